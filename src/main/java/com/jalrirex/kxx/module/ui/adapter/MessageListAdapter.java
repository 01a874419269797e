/*
 * getDefItemViewType picks one of three layouts from the message type and sender, and convert then
 * fills the time line, the avatar and exactly one content block for the message's type. For this
 * user's own rows it also shows the send-state marks. Clicks go through protected hooks that
 * subclasses may override; the base hooks forward to the child-click listener captured in
 * setOnItemChildClickListener. Sent times are epoch seconds held as strings, and unparsable ones
 * give empty time text and no gap line.
 */
package com.jalrirex.kxx.module.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.im.bean.AutoMsgBody;
import com.jalrirex.kxx.app.im.bean.CustomMsgBody;
import com.jalrirex.kxx.app.im.bean.FileMsgBody;
import com.jalrirex.kxx.app.im.bean.ImageMsgBody;
import com.jalrirex.kxx.app.im.bean.Message;
import com.jalrirex.kxx.app.im.bean.MsgSendStatus;
import com.jalrirex.kxx.app.im.bean.MsgType;
import com.jalrirex.kxx.app.im.bean.TextMsgBody;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 聊天消息列表 (list shown newest first in a reversed layout): rows whose sender is "right" are this
 * user's and sit on the right, the others on the left; system reminders are centred. A row shows
 * text, an image, a goods card or the service's greeting with its question list, by message type.
 * Child clicks: R.id.menu is a question of the greeting and reports the question's index,
 * R.id.chat_item_send (a goods card's send button), R.id.chat_item_image and R.id.chat_item_fail
 * report the row. A long press on R.id.item_text goes to the item-child long-click listener.
 */
public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * The three view-type constants map one to one onto layouts in onCreateDefViewHolder.
     */
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;
    private static final int TYPE_NOTICE = 3;
    /** A time line shows above a row when it is this many seconds after the row before it. */
    private static final long TIME_GAP = 5 * 60;
    /**
     * Used for Glide loads and for building the greeting's TextViews at bind time.
     */
    private final Context context;
    /**
     * Null until setServiceIcon is called.
     */
    private String serviceIcon;
    /**
     * Kept here too so the click hooks below can call it directly, including for views whose
     * clicks are wired by hand.
     */
    private OnItemChildClickListener childClickListener;

    public MessageListAdapter(Context context, List<Message> data) {
        super(data);
        this.context = context;
    }

    /**
     * Avatar for the left rows that carry none of their own.
     */
    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
        // Every row is redrawn because any left row without its own icon shows this value.
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        // super is still called so the base adapter holds the same listener.
        super.setOnItemChildClickListener(listener);
        childClickListener = listener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        Message message = getItem(position);
        // Reminders are checked first, so a reminder is centred no matter who sent it.
        if (message.getMsgType() == MsgType.SYSTEM_REMAIND) return TYPE_NOTICE;
        // Only the exact sender id "right" counts as this user's; null or any other id gives
        // TYPE_LEFT.
        return "right".equals(message.getSenderId()) ? TYPE_RIGHT : TYPE_LEFT;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Anything that is neither notice nor right falls to the left layout.
        int layout = viewType == TYPE_NOTICE ? R.layout.item_chat_notice
                : viewType == TYPE_RIGHT ? R.layout.item_chat_right : R.layout.item_chat_left;
        return createBaseViewHolder(parent, layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        int position = helper.getLayoutPosition();
        // Set before the reminder check so that reminder rows carry their time text too.
        helper.setText(R.id.item_tv_time, timeText(item.getSentTime()));
        // A system reminder row is only its time line.
        if (item.getMsgType() == MsgType.SYSTEM_REMAIND) {
            // setGone's boolean means visible: true shows the view, so a reminder always shows its
            // time and nothing else.
            helper.setGone(R.id.item_tv_time, true);
            return;
        }
        // Other rows show the time only when showTime reports a large enough gap from the row
        // below.
        helper.setGone(R.id.item_tv_time, showTime(position));
        boolean right = "right".equals(item.getSenderId());
        // Right rows use their own icon as given; left rows fall back to serviceIcon when theirs
        // is null or empty.
        String icon = right ? item.getRightUserIcon() : (TextUtils.isEmpty(item.getLeftUserIcon()) ? serviceIcon : item.getLeftUserIcon());
        // Placeholder and error images depend on the side: the default portrait for this user, the
        // service image for the other side.
        Glide.with(context).load(icon)
                .placeholder(right ? R.mipmap.icon_default_portrait : R.mipmap.img_kefu)
                .error(right ? R.mipmap.icon_default_portrait : R.mipmap.img_kefu)
                .into((ImageView) helper.getView(R.id.chat_item_header));

        // A message with no type is drawn as text.
        MsgType type = item.getMsgType() == null ? MsgType.TEXT : item.getMsgType();
        // All four content blocks are hidden first because holders are recycled; otherwise a
        // holder that last showed an image would keep it when rebound as text.
        helper.setGone(R.id.item_text, false);
        helper.setGone(R.id.chat_item_image, false);
        helper.setGone(R.id.chat_item_goods, false);
        helper.setGone(R.id.chat_item_problems, false);
        switch (type) {
            case TEXT:
                helper.setGone(R.id.item_text, true);
                // A body that is not a TextMsgBody shows empty text instead of failing on a cast.
                helper.setText(R.id.item_text, item.getBody() instanceof TextMsgBody ? ((TextMsgBody) item.getBody()).getMessage() : "");
                // Routes a long press to the base adapter's item-child long-click listener.
                helper.addOnLongClickListener(R.id.item_text);
                break;
            case IMAGE:
                helper.setGone(R.id.chat_item_image, true);
                ImageMsgBody image = (ImageMsgBody) item.getBody();
                // Source priority is the thumbnail URL, then the local thumbnail path, then the
                // remote URL; an empty thumbnail URL with a thumbnail path set loads the path. A
                // null body leaves the URL null.
                String url = image == null ? null : !TextUtils.isEmpty(image.getThumbUrl()) ? image.getThumbUrl()
                        : !TextUtils.isEmpty(image.getThumbPath()) ? image.getThumbPath() : image.getRemoteUrl();
                Glide.with(context).load(url).into((ImageView) helper.getView(R.id.chat_item_image));
                // The position is read at click time, so it stays correct if rows were inserted
                // after this bind.
                helper.getView(R.id.chat_item_image).setOnClickListener(v -> onImageClick(v, helper.getLayoutPosition()));
                break;
            case CUSTOM:
            case LINK:
                // CUSTOM and LINK share the goods card; only LINK shows the send button.
                bindGoods(helper, item, type == MsgType.LINK);
                break;
            case AUTO:
            case AUTO2:
                // AUTO shows the greeting hint with its questions; AUTO2 shows the hint alone.
                bindGreeting(helper, item, type == MsgType.AUTO);
                break;
            default:
                helper.setGone(R.id.item_text, true);
                // Files show "[文件]" followed by their display name; every other type shows a fixed
                // placeholder.
                helper.setText(R.id.item_text, item.getBody() instanceof FileMsgBody
                        ? "[文件] " + ((FileMsgBody) item.getBody()).getDisplayName() : "[暂不支持的消息]");
                break;
        }
        if (right) {
            // A row counts as failed if either its send status is FAILED or its status code is 6.
            boolean failed = item.getSentStatus() == MsgSendStatus.FAILED || item.getStatus() == 6;
            // The spinner shows only while the send status is SENDING.
            helper.setGone(R.id.chat_item_progress, item.getSentStatus() == MsgSendStatus.SENDING);
            helper.setGone(R.id.chat_item_fail, failed);
            helper.getView(R.id.chat_item_fail).setOnClickListener(v -> onFailClick(item, helper.getLayoutPosition()));
        }
    }

    private void bindGoods(BaseViewHolder helper, Message item, boolean sendable) {
        helper.setGone(R.id.chat_item_goods, true);
        CustomMsgBody goods = (CustomMsgBody) item.getBody();
        // Returns before any field or the send button is bound.
        if (goods == null) return;
        Glide.with(context).load(goods.getImgName()).into((ImageView) helper.getView(R.id.chat_item_goods_pic));
        helper.setText(R.id.chat_item_goods_name, goods.getShopName());
        // The price is appended as plain string conversion, with no rounding or formatting.
        helper.setText(R.id.chat_item_goods_price, "¥" + goods.getPrice());
        helper.setGone(R.id.chat_item_send, sendable);
        // Status 5 marks the card as already sent: the label changes and the button is disabled so
        // it cannot be sent again.
        boolean sent = item.getStatus() == 5;
        helper.setText(R.id.chat_item_send, sent ? "已发送" : "发送给客服");
        View send = helper.getView(R.id.chat_item_send);
        send.setEnabled(!sent);
        send.setOnClickListener(v -> onSendClick(v, helper.getLayoutPosition()));
    }

    private void bindGreeting(BaseViewHolder helper, Message item, boolean withQuestions) {
        helper.setGone(R.id.chat_item_problems, true);
        LinearLayout block = helper.getView(R.id.chat_item_problems);
        // The block is reused across binds, so old children are cleared; without this the
        // questions would pile up on each rebind.
        block.removeAllViews();
        // A body that is not an AutoMsgBody gives an empty hint and no questions.
        AutoMsgBody body = item.getBody() instanceof AutoMsgBody ? (AutoMsgBody) item.getBody() : null;
        LaunchServiceBean service = body == null ? null : body.getLaunchServiceBean();
        TextView hint = new TextView(context);
        hint.setTextColor(Color.parseColor("#333333"));
        hint.setTextSize(14);
        hint.setText(service == null ? "" : service.getCustomerHintMsg());
        block.addView(hint);
        // Stops after the hint for AUTO2, a missing service or a null question list.
        if (!withQuestions || service == null || service.getProblem() == null) return;
        List<LaunchServiceBean.ProblemBean> problems = service.getProblem();
        for (int i = 0; i < problems.size(); i++) {
            TextView question = new TextView(context);
            // Every question shares R.id.menu, so a listener can tell question clicks apart by
            // view id.
            question.setId(R.id.menu);
            question.setTextColor(Color.parseColor("#3D7EFF"));
            question.setTextSize(14);
            question.setPadding(0, ArmsUtils.dip2px(context, 8), 0, 0);
            // Display numbering starts at 1: index 0 reads "1. …", while a click on it reports 0.
            question.setText((i + 1) + ". " + problems.get(i).getProblem());
            // Copied to a final local so each lambda keeps its own index.
            final int index = i;
            question.setOnClickListener(v -> onProblemClick(v, index));
            block.addView(question);
        }
    }

    /**
     * A time line shows above the oldest row and above any row sent more than TIME_GAP after the
     * row before it (the next one in the data, as the newest comes first).
     */
    private boolean showTime(int position) {
        // Out-of-range positions, such as -1 for a holder that is no longer in the list, show no
        // time.
        if (position < 0 || position >= getData().size()) return false;
        // The last data item is the oldest, so it always gets a time line.
        if (position == getData().size() - 1) return true;
        try {
            // With times 1000 and 600 the gap is 400, above 300, so the line shows; with 1000 and
            // 800 the gap is 200 and it stays hidden.
            long now = Long.parseLong(getData().get(position).getSentTime());
            long before = Long.parseLong(getData().get(position + 1).getSentTime());
            return now - before > TIME_GAP;
        } catch (NumberFormatException e) {
            // A null or non-numeric time on either row hides the line.
            return false;
        }
    }

    private String timeText(String sentTime) {
        try {
            // Seconds are multiplied by 1000 to get milliseconds; formatting uses the device's
            // default time zone.
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(sentTime) * 1000));
        } catch (NumberFormatException e) {
            // A null or non-numeric time gives empty text.
            return "";
        }
    }

    /**
     * Passes the question index where other hooks pass an adapter position, so a listener must not
     * look the row up by it.
     */
    protected void onProblemClick(View v, int problemIndex) {
        if (childClickListener != null) childClickListener.onItemChildClick(this, v, problemIndex);
    }

    protected void onSendClick(View v, int position) {
        if (childClickListener != null) childClickListener.onItemChildClick(this, v, position);
    }

    protected void onImageClick(View v, int position) {
        if (childClickListener != null) childClickListener.onItemChildClick(this, v, position);
    }

    /**
     * Does nothing in the base class; a failed row's mark only reacts if a subclass overrides
     * this.
     */
    protected void onFailClick(Message message, int position) {
    }

    /**
     * Long-press menu over a text row: "复制" puts the row's text on the clipboard.
     */
    public void showDetailPop(View anchor, int position, Activity activity) {
        Message message = getItem(position);
        // Only text rows get the menu; a null item or any other body returns without showing
        // anything.
        if (message == null || !(message.getBody() instanceof TextMsgBody)) return;
        final String text = ((TextMsgBody) message.getBody()).getMessage();
        TextView copy = (TextView) LayoutInflater.from(activity).inflate(R.layout.pop_chat_copy, null);
        // The popup is focusable, and with the transparent background and outside touch enabled a
        // tap outside dismisses it.
        PopupWindow pop = new PopupWindow(copy, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        copy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // If the clipboard service is missing, nothing is copied but the popup still closes.
            if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("message", text));
            pop.dismiss();
        });
        // Shifts right by half the anchor width and up by twice its height; a 200 by 40 anchor
        // places the popup 100 right and 80 up.
        pop.showAsDropDown(anchor, anchor.getWidth() / 2, -anchor.getHeight() * 2, Gravity.START);
    }
}
