/*
 * Declares the inject method for AddPhraseActivity and a builder whose chainable setters take an
 * AppComponent and a FavoriteView before build() returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.AddPhraseActivity;

import com.jess.arms.di.component.AppComponent;
import app.contract.FavoriteView;

public interface AddPhraseComponent {

    void inject(AddPhraseActivity activity);

    interface AddPhraseComponentBuilder {
        AddPhraseComponentBuilder appComponent(AppComponent appComponent);

        AddPhraseComponentBuilder module(FavoriteView module);//将module传过去

        AddPhraseComponent build();
    }
}
