/*
 * Shows the details of one gift record in a full-screen dialog that touching outside does not
 * close. The bean is taken in the constructor, and setButtonAction stores a button text and a
 * listener. onCreate then finds the views, copies the bean's fields and the stored texts into
 * them, and wires both the status button and the image to the same listener. Texts are read only
 * in onCreate, so they must be set before the first show, while the listener is looked up at click
 * time. Neither click closes the dialog; the listener has to.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;

/**
 * 赠品对话框
 */
public class GiftDetailDialog extends Dialog {

    private Button confirmButton;

    /**
     * Shared by confirmButton and imageView; when it is null, taps on either do nothing.
     */
    private ButtonListener buttonListener;

    private TextView titleView;
    private TextView messageView;
    private String titleText;
    private String buttonText;
    private String messageText;

    private TextView serialNumberView;        //流水号
    private TextView shareNumberView;        //关联股票数
    private TextView stockView;                //股票
    private TextView statusView;                //状态
    private TextView createdTimeView;            //创建时间
    private TextView deliveryTimeView;                //发货时间
    private TextView expressCompanyView;                //快递公司
    private TextView expressNumberView;                //快递单号
    private TextView receiptTimeView;                //收货时间

    private ImageView imageView;

    /**
     * May be null; then every detail view keeps the text the layout gives it.
     */
    private GiftDetailsBean giftDetails;

    public GiftDetailDialog(Context context, GiftDetailsBean giftDetails) {
        super(context, R.style.MessageDialog);

        this.giftDetails = giftDetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_detail);
        setCanceledOnTouchOutside(false);

        // initViews must run first, because initData and initListeners dereference the fields it
        // fills.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so that the window built by onCreate exists. Setting
        // MATCH_PARENT both ways and zeroing the decor padding makes the dialog fill the screen.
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
        if (messageText != null) {
            messageView.setText(messageText);
        }
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }

        if (giftDetails != null) {
            serialNumberView.setText(giftDetails.getSerialNumber());
            // Appending an empty string turns the share number into a String before setText.
            shareNumberView.setText(giftDetails.getShareNumber() + "");
            stockView.setText(giftDetails.getStockQuantity());
            // Maps the status code to a label: "0" to awaiting shipment, "1" to awaiting receipt,
            // "2" to confirmed. Any other code leaves statusView as the layout set it.
            switch (giftDetails.getStatus()) {
                case "0":
                    statusView.setText("待发货");
                    break;
                case "1":
                    statusView.setText("待收货");
                    break;
                case "2":
                    statusView.setText("已确认");
                    break;
            }

            // Each optional time or courier field is written only when non-empty; otherwise the
            // view keeps whatever the layout shows.
            if (!TextUtils.isEmpty(giftDetails.getCreatedTime())) {
                createdTimeView.setText(giftDetails.getCreatedTime());
            }

            if (!TextUtils.isEmpty(giftDetails.getDeliveryTime())) {
                deliveryTimeView.setText(giftDetails.getDeliveryTime());
            }

            if (!TextUtils.isEmpty(giftDetails.getExpressCompany())) {
                expressCompanyView.setText(giftDetails.getExpressCompany());
            }

            if (!TextUtils.isEmpty(giftDetails.getExpressNumber())) {
                expressNumberView.setText(giftDetails.getExpressNumber());
            }

            if (!TextUtils.isEmpty(giftDetails.getReceiptTime())) {
                receiptTimeView.setText(giftDetails.getReceiptTime());
            }

        }
    }

    private void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) {
                    buttonListener.onClick4();
                }
            }
        });
        // The image gives a second tap target that fires the same onClick4 as the button.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) {
                    buttonListener.onClick4();
                }
            }
        });
    }

    private void initViews() {
        // The button comes from R.id.status, which is a different view from statusView's
        // R.id.status_result.
        confirmButton = findViewById(R.id.status);
        serialNumberView = findViewById(R.id.gift_serial_number);
        shareNumberView = findViewById(R.id.relate_number);
        stockView = findViewById(R.id.stock_quantity);
        statusView = findViewById(R.id.status_result);
        createdTimeView = findViewById(R.id.mail_time);
        deliveryTimeView = findViewById(R.id.delivery_time);
        expressCompanyView = findViewById(R.id.express_company);
        expressNumberView = findViewById(R.id.express_number);
        receiptTimeView = findViewById(R.id.receipt_time);

        imageView = findViewById(R.id.iv_call);

    }

    /**
     * A null buttonText keeps the earlier text. The listener is always replaced, so passing null
     * clears any earlier one.
     */
    public void setButtonAction(String buttonText, ButtonListener buttonListener) {
        if (buttonText != null) {
            this.buttonText = buttonText;
        }

        this.buttonListener = buttonListener;
    }

    public interface ButtonListener {
        void onClick4();
    }
}
