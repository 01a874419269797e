package app.di;

import app.contract.ConsumerListView;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerListActivity;

public interface ConsumerListComponent {
  void inject(ConsumerListActivity activity);

  /**
   * Setters return the builder, so component and module calls chain before build.
   */
  interface Builder {
    Builder component(q3.a_2 appComponent);

    Builder module(ConsumerListView model);

    ConsumerListComponent build();
  }
}
