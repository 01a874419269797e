/*
 * Declares a component for EvaluationListActivity: its Builder accepts an AppComponent and an
 * EvaluationView through module, and build() returns the component exposing inject.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.EvaluationListActivity;

import app.contract.EvaluationView;
import com.jess.arms.di.component.AppComponent;

public interface EvaluationListComponent {
  void inject(EvaluationListActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(EvaluationView view);

    EvaluationListComponent build();
  }
}
