package app.di;

import app.contract.PersonaView;
import com.jalrirex.kxx.mvp.ui.activity.CommentActivityActivity;

/**
 * Built from the app component and a PersonaView passed through module().
 */
public interface CommentActivityActivityComponent {
    void inject(CommentActivityActivity commentActivityActivity);

    interface Builder {
        CommentActivityActivityComponent build();

        Builder appComponent(q3.a_2 appComponent);

        Builder module(PersonaView view);
    }
}
