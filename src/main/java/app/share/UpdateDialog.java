/*
 * Presents an app update offer in a full-screen dialog with confirm and cancel buttons. The
 * AppUpdate is passed in the constructor, and the setters store button texts and listeners.
 * onCreate then finds the views, fills in the version and release notes, and wires each button to
 * its own listener. Texts are read once in onCreate, so they must be set before the first show,
 * while listeners are looked up on each tap. Neither button dismisses the dialog; the listeners
 * decide what happens.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AppUpdate;

public class UpdateDialog extends Dialog {

    private Button confirmButton;
    private Button cancelButton;

    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    private TextView titleView;
    private TextView contentView;
    private String titleText;
    private String cancelText;
    private String confirmText;
    private String contentText;
    private TextView versionView;
    private TextView notesView;
    /**
     * May be null; then the version and notes views keep the layout's text.
     */
    private AppUpdate appUpdate;

    public UpdateDialog(Context context, AppUpdate appUpdate) {
        super(context, R.style.MessageDialog);
        this.appUpdate = appUpdate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(false);

        // initViews must run before initData and initListeners, which use the buttons and text
        // views it finds.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void show() {
        // The window is resized after super.show(), once onCreate has built it, to fill the screen
        // with no decor padding.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    private void initData() {
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (contentText != null) {
            contentView.setText(contentText);
        }
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        if (appUpdate != null) {
            // The version is shown with a "v" prefix; for example, "2.1.0" is shown as "v2.1.0".
            versionView.setText("v" + appUpdate.getShowVersions());
            // Each '&' in the release notes becomes a line break, so "Fix crash&Faster load" is
            // shown as two lines.
            notesView.setText(appUpdate.getReleaseNotes().replace("&", "\n"));
        }

    }

    private void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no confirm listener set, a tap is ignored.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    private void initViews() {
        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);
        versionView = findViewById(R.id.version);
        notesView = findViewById(R.id.notes);

    }

    /**
     * A null cancelText keeps the stored text. The listener is replaced even when null.
     */
    public void setCancelAction(String cancelText, CancelListener cancelListener) {
        if (cancelText != null) {
            this.cancelText = cancelText;
        }

        this.cancelListener = cancelListener;
    }

    /**
     * A null confirmText keeps the earlier text, which initData applies to the confirm button. The
     * listener is always replaced.
     */
    public void setConfirmAction(String confirmText, ConfirmListener confirmListener) {
        if (confirmText != null) {
            this.confirmText = confirmText;
        }

        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
