/*
 * Describes the article-detail component: the Builder chains an ArticleDetailView and the shared
 * AppComponent, and build returns the component whose inject accepts the activity.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.TheArticleDetailsActivity;

import app.contract.ArticleDetailView;
import com.jess.arms.di.component.AppComponent;

public interface TheArticleDetailsComponent {

    void inject(TheArticleDetailsActivity activity);

    interface Builder{
        TheArticleDetailsComponent.Builder module(ArticleDetailView view);

        TheArticleDetailsComponent.Builder appComponent(AppComponent appComponent);

        TheArticleDetailsComponent build();
    }
}
