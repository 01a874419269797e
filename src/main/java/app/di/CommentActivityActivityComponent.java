/*
 * Declares how CommentActivityActivity gets injected: a Builder takes an AppComponent and a
 * PersonaView, build() yields the component, and inject() then fills the activity.
 */
package app.di;

import app.contract.PersonaView;
import com.jalrirex.kxx.mvp.ui.activity.CommentActivityActivity;

public interface CommentActivityActivityComponent {
    void inject(CommentActivityActivity commentActivityActivity);

    interface Builder {
        CommentActivityActivityComponent build();

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(PersonaView view);
    }
}
