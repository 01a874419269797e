/*
 * Declares the injection contract for MessageActivity: a Builder accepts an AppComponent and a
 * MessageListView, and build() returns a component whose inject() fills the activity.
 */
package app.di;

import app.contract.MessageListView;
import com.jalrirex.kxx.mvp.ui.activity.MessageActivity;
import com.jess.arms.di.component.AppComponent;

public interface MessageComponent {
    void inject(MessageActivity activity);

    interface Builder {
        Builder appComponent( AppComponent appComponent);
        Builder module(MessageListView module);

        MessageComponent build();
    }
}
