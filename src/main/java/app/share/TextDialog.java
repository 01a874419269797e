/*
 * Shows a full-screen message dialog with one confirm control. setMessage and setConfirmAction
 * only store values. onCreate finds the views, copies the stored texts into them and wires the
 * confirm tap to the listener, so texts must be set before the first show, while the listener is
 * read on each tap. Confirming does not close the dialog; the listener has to dismiss it.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrirex.kxx.R;

/**
 * 提示语弹窗
 */
public class TextDialog extends Dialog {

    /**
     * May be null; a tap then does nothing.
     */
    private ConfirmListener confirmListener;
    private TextView titleView;
    private TextView messageView;
    private String titleText;
    private String confirmText;
    private TextView confirmView;
    private String messageText;

    public TextDialog(Context context) {
        super(context, com.jalrirex.kxx.R.style.MessageDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalrirex.kxx.R.layout.dialog_text);
        setCanceledOnTouchOutside(false);

        // initViews must run before initData and initListeners, which use the views it finds.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show() so they apply to the created window,
        // stretching it to the full screen with no decor padding.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);

    }

    private void initData() {
        // Each stored text is applied only when non-null; otherwise the layout's own text stays.
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (messageText != null) {
            messageView.setText(messageText);
        }
        if (confirmText != null) {
            confirmView.setText(confirmText);
        }
    }

    private void initListeners() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    private void initViews() {
        // The confirm control is a TextView, not a Button.
        confirmView = findViewById(com.jalrirex.kxx.R.id.tv_determine);
        messageView = findViewById(R.id.message);

    }

    /**
     * Takes effect only when called before onCreate runs, that is, before the first show.
     */
    public void setMessage(String message) {
        this.messageText = message;
    }


    /**
     * A null confirmText keeps the earlier text. The listener is always replaced, so passing null
     * clears it.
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

}
