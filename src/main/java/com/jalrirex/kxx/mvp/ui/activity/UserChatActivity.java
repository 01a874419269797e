/*
 * Runs a one-to-one customer-service chat screen on top of the Tencent IM V2 message manager and a
 * local chat database. The conversation id comes from the launching intent; when it is absent, the
 * presenter is asked to launch a service session, and onLaunchServiceLoaded supplies the id.
 * History is read page by page from ChatDbManager and converted to Message objects for a
 * reverse-laid-out list, where index 0 is the newest item at the bottom. Messages sent through the
 * IM SDK are saved locally once the SDK reports success, then read back from the database before
 * insertion at index 0. A shared Handler finishes the refresh (what 99) or scrolls to the newest
 * item (what 102) after a delay.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.chat.AppConfig;
import com.jalrirex.kxx.app.chat.ChatDbManager;
import com.jalrirex.kxx.app.chat.ConversationSetup;
import com.jalrirex.kxx.app.chat.MessageConverter;
import com.jalrirex.kxx.app.chat.MessageFactory;
import com.jalrirex.kxx.app.im.bean.AutoMsgBody;
import com.jalrirex.kxx.app.im.bean.CustomMsgBody;
import com.jalrirex.kxx.app.im.bean.ImageMsgBody;
import com.jalrirex.kxx.app.im.bean.LocalTextMsgBean;
import com.jalrirex.kxx.app.im.bean.Message;
import com.jalrirex.kxx.app.im.bean.MsgSendStatus;
import com.jalrirex.kxx.app.im.bean.MsgType;
import com.jalrirex.kxx.app.im.bean.TextMsgBody;
import com.jalrirex.kxx.app.utils.ChatUtils;
import com.jalrirex.kxx.app.utils.KeyboardHelper;
import com.jalrirex.kxx.app.utils.SharedPrefs;
import com.jalrirex.kxx.app.utils.TimeUtils;
import com.jalrirex.kxx.app.view.ClassicsHeader;
import com.jalrirex.kxx.di.component.DaggerUserChatComponent;
import com.jalrirex.kxx.di.component.UserChatComponent;
import com.jalrirex.kxx.module.contract.ChatView;
import com.jalrirex.kxx.module.ui.adapter.MessageListAdapter;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;
import com.jalrirex.kxx.mvp.presenter.UserChatPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * Acts as the ChatView for UserChatPresenter and as the pull-to-refresh listener that pages back
 * through older history.
 */
public class UserChatActivity extends BaseActivity<UserChatPresenter> implements ChatView, OnRefreshListener {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;

    @BindView(R.id.rv_chat_list)
    RecyclerView rvChatList;
    @BindView(R.id.swipe_chat)
    SmartRefreshLayout swipeChat;

    MessageListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Starting list handed to the adapter in initChatList; later loads go through
     * adapter.setNewData and addData.
     */
    private List<Message> messages = new ArrayList<>();

    public KeyboardHelper keyboardHelper;

    /**
     * Resets the emoticon keyboard bar whenever the soft keyboard is shown or hidden.
     */
    KeyboardHelper.KeyboardListener keyboardListener = new KeyboardHelper.KeyboardListener() {
        @Override
        public void onKeyboardVisibilityChanged(boolean isShow) {
            ek_bar.reset();
        }
    };

    /**
     * Product card data read by sendProductCard; a card goes out only when imgName, shopName and
     * price are all non-empty, and a null productId is sent as "".
     */
    public String productId = "", imgName, shopName, price;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.et_content)
    EmoticonsEditText etContent;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_chat_camera)
    TextView tvChatCamera;
    @BindView(R.id.rl_couent)
    RelativeLayout rlpicture;
    @BindView(R.id.tv_chat_picture)
    TextView tvChatPicture;

    boolean checkedFlag;

    @BindView(R.id.input_content)
    LinearLayout inputContent;
    @BindView(R.id.chat_tips)
    TextView chatTips;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserChatComponent.Builder builder = DaggerUserChatComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Returns the layout resource for the base activity to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    /**
     * Cached user_type preference, read once in initData; loadMessages shows the service-hours
     * hint only when it is not 5.
     */
    private int userType;

    /**
     * Order matters here: the list and adapter must exist (initChatList) before loadMessages or
     * adapter.setServiceIcon run, and chatUuid must be resolved from the intent before deciding
     * between loading local history and asking the presenter to launch a service session.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userType = SharedPrefs.getInstance().getInt("user_type");

        Log.d("lahu", "user_mark: " + userType);

        // Computed once per screen; loadMessages sets it to true after adding an out-of-hours
        // hint, so later pages do not add it again.
        inServiceHours = TimeUtils.isInRange(9, 0, 17, 30);

        barTitle.setText("会话");
        Intent intent = getIntent();
        // An intent carrying both extras ends with chatUuid set from fromMemberUuid, because that
        // check runs second and overwrites this one.
        if (!TextUtils.isEmpty(intent.getStringExtra("uuid"))) {

            chatUuid = intent.getStringExtra("uuid");
            memberIcon = intent.getStringExtra("fromMemberIcon");

            // Stores the other side's avatar URL under im_left_header_url in shared preferences.
            SharedPrefs.getInstance().putString("im_left_header_url", intent.getStringExtra("fromMemberIcon"));

            Log.d(TAG, "客服专用页面跳转过来的聊天ID: " + chatUuid);

        }

        if (!TextUtils.isEmpty(intent.getStringExtra("fromMemberUuid"))) {
            chatUuid = intent.getStringExtra("fromMemberUuid");
            memberIcon = intent.getStringExtra("fromMemberIcon");

            SharedPrefs.getInstance().putString("im_left_header_url", intent.getStringExtra("fromMemberIcon"));

            Log.d(TAG, "从消息详情页跳转过来: " + chatUuid);
        }

        // A missing otherName falls back to a fixed official service name, which MessageConverter
        // then receives for every converted page.
        otherName = intent.getStringExtra("otherName");

        // The service icon starts as the member icon from the intent and is replaced in
        // onLaunchServiceLoaded when a session is launched.
        serviceIcon = memberIcon;

        if (otherName == null) {
            otherName = "酷消销官方客服";
        }

        remove.setVisibility(View.VISIBLE);

        ConversationSetup.init(AppConfig.getInstance());
        initChatList();
        bindEditorAction();

        // With a known conversation, history page 0 is loaded at once; otherwise the id arrives
        // later through onLaunchServiceLoaded.
        if (!TextUtils.isEmpty(chatUuid)) {
            markAsRead();
            adapter.setServiceIcon(serviceIcon);
            loadMessages(chatUuid, pageNum);
            //滑动到底部
            handler.sendEmptyMessageDelayed(102, 100);
        } else {
            // Asks the presenter to start a service session with no parameters; the result comes
            // back through onLaunchServiceLoaded.
            mPresenter.requestLaunchService(new HashMap<>());
        }


        keyboardHelper = new KeyboardHelper(barBack.getRootView());
        keyboardHelper.setKeyboardListener(keyboardListener);

        // A tap on a toolbar item of the emoticon bar sends the product card, and the item
        // position is passed along.
        ek_bar.setShowListener(new XhsEmoticonsKeyBoard.ActionListener() {
            @Override
            public void bindToContent(View contentView) {

            }

            @Override
            public void onToolBarItemClick(int position) {
                sendProductCard(position);
            }

            @Override
            public void bindToEmoticonButton(View emoticonsButton) {

            }
        });
    }

    private boolean inServiceHours;

    /**
     * Sends the product held in the fields as a custom IM message whose data is a JSON object with
     * shopName, imgName, price and productId; if any of the first three is empty, nothing is sent.
     */
    private void sendProductCard(int position) {

        Log.d(TAG, "点击了sendKefu: " + productId);

        if (TextUtils.isEmpty(productId)) {
            productId = "";
        }
        // Hides the soft keyboard before sending, even when no card ends up being sent.
        ChatUtils.hideKeyboard(this);

        JSONObject object = new JSONObject();
        try {

            if (!TextUtils.isEmpty(imgName) && !TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(price)) {

                object.put("shopName", shopName);
                object.put("imgName", imgName);
                object.put("price", price);
                object.put("productId", productId);

                // The JSON text becomes the custom element's bytes; saveCustomMessage parses the
                // same four keys back out after a successful send.
                sendMessageAt(V2TIMManager.getMessageManager().createCustomMessage(object.toString().getBytes()), position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String memberIcon, otherName, serviceIcon, imageUrl;

    /**
     * Set by onLaunchServiceLoaded; the menu click handler uses it only when it is non-null.
     */
    LaunchServiceBean launchService;
    /**
     * Peer id for the conversation; it is the receiver for every send, the key for read marks and
     * unread clearing, and the id for history loads.
     */
    String chatUuid;
    /**
     * Delayed UI steps shared by all loaders: 99 finishes the pull-to-refresh animation, and 102
     * scrolls to position 0, which in the reverse layout is the newest message at the bottom.
     * Returning false lets the Handler carry on with its normal handling.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 99:
                swipeChat.finishRefresh();
                break;
            case 102:
                rvChatList.scrollToPosition(0);
                swipeChat.finishLoadMore();
                break;
        }
        return false;
    });

    boolean loadingMore = false;
    /**
     * Zero-based history page; page 0 is the newest page and each pull-to-refresh moves one page
     * older.
     */
    int pageNum = 0;

    /**
     * A pull-down asks for the next older page; loadMessages appends it at the end of the adapter
     * data, which the reverse layout draws above the current items.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        pageNum++;
        loadMessages(chatUuid, pageNum);
        refreshLayout.finishRefresh();
    }

    private void initChatList() {

        swipeChat.setRefreshHeader(new ClassicsHeader(this));

        adapter = new MessageListAdapter(this, messages);
        layoutManager = new LinearLayoutManager(this);
        // Reverse layout puts adapter index 0 at the bottom, so the newest message is inserted at
        // index 0 and scrollToPosition(0) shows the latest message.
        layoutManager.setReverseLayout(true);

        rvChatList.setLayoutManager(layoutManager);
        rvChatList.setHasFixedSize(true);
        rvChatList.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        TextView emptyTitle = view.findViewById(R.id.empty_title);
        TextView emptyContent = view.findViewById(R.id.empty_content);
        emptyContent.setVisibility(View.GONE);
        emptyTitle.setVisibility(View.VISIBLE);

        // The empty view shows only its title while the adapter has no data.
        adapter.setEmptyView(view);
        swipeChat.setOnRefreshListener(this);
        // Only the pull-down header pages history; load-more at the bottom is switched off.
        swipeChat.setEnableLoadMore(false);

        // A tap on a message's menu view sends the canned answer at that adapter position as a
        // service reply, but only after a service session has been loaded.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.menu:
                        if (launchService != null) {
                            sendProblemAnswer(launchService, launchService, position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // A long press vibrates for 50 ms and, on a text bubble, opens the message detail popup
        // and consumes the event; presses on other views return false.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                Vibrator vibrator = (Vibrator) getSystemService(UserChatActivity.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
                switch (view.getId()) {
                    case R.id.item_text:
                        UserChatActivity.this.adapter.showDetailPop(view, position, UserChatActivity.this);
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        rvChatList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private boolean loading = false;

    /**
     * Loads one page of local history, adds the system reminder and the out-of-hours hint where
     * they apply, and then either replaces the adapter data (when it is empty) or appends the page
     * as older items. For example, page 0 on an empty adapter goes through setNewData, and page 1
     * after a pull-down goes through addData.
     */
    public void loadMessages(String chatId, int page) {

        // Clears the conversation's unread count on every page load, including pages loaded by
        // pull-to-refresh.
        ChatDbManager.getInstance().clearUnread(chatId);
        List<LocalTextMsgBean> beans = ChatDbManager.getInstance().loadMessages(chatId, page);
        List<Message> messages = MessageConverter.convert(beans, otherName);
        // A pending message is added to the end of the converted list; when conversion gives null
        // on a page after 0, the list holds only that message.
        if (messages != null && pendingMessage != null) {
            messages.add(pendingMessage);
            pendingMessage = null;
        } else if (pendingMessage != null && page > 0) {
            messages = new ArrayList<>();
            messages.add(pendingMessage);
            pendingMessage = null;
        }

        // The reminder check uses the chatUuid field, not the chatId parameter, so both must name
        // the same conversation.
        boolean isClosed = ChatDbManager.getInstance().hasRemind(chatUuid);

        int userTypeValue = SharedPrefs.getInstance().getInt("user_type");

        // The system reminder is added only on page 0, only when the database has no reminder for
        // this chat and only when user_type is not 5. It is saved right away, so hasRemind should
        // report it on later loads.
        if (!isClosed && userTypeValue != 5 && page < 1) {

            // With history present, the reminder goes to index 0, the newest slot at the bottom;
            // on an empty page it is the only item, with the target set to "left".
            if (messages.size() > 0) {
                Message chatMessage = new Message();
                chatMessage.setMsgType(MsgType.SYSTEM_REMAIND);
                chatMessage.setMsgId(ChatUtils.createMsgId());
                chatMessage.setSenderId("right");
                chatMessage.setUuid(chatUuid);
                chatMessage.setSentTime(System.currentTimeMillis() / 1000 + "");
                messages.add(0, chatMessage);
                ChatDbManager.getInstance().saveMessage(chatMessage);
            } else {
                Message chatMessage = new Message();
                chatMessage.setMsgType(MsgType.SYSTEM_REMAIND);
                chatMessage.setUuid(chatUuid);
                chatMessage.setMsgId(ChatUtils.createMsgId());
                chatMessage.setSenderId("right");
                chatMessage.setTargetId("left");
                chatMessage.setSentTime(System.currentTimeMillis() / 1000 + "");
                messages.add(chatMessage);
                ChatDbManager.getInstance().saveMessage(chatMessage);
            }
        }
        // The hint is built locally as an AUTO2 service message that is already marked SENT, and
        // it is not saved to the database. It is placed at index 0, so it shows as the newest
        // item.
        if (this.userType != 5) {
            Log.d("xianshias", inServiceHours + "");
            if (!inServiceHours) {
                //客服不在线的时间
                inServiceHours = true;
                LaunchServiceBean launchServiceBean = new LaunchServiceBean();
                launchServiceBean.setCustomerHintMsg("在线客服工作时间为：周一至周五9:00--17:30 ，当前时间段客服未在线哦～");

                launchServiceBean.setCustomerServiceIcon(serviceIcon);
                launchServiceBean.setCustomerServiceName("官方客服");
                launchServiceBean.setCustomerServiceUuid(chatUuid);
                Message chatMessage = MessageFactory.createFromService(MsgType.AUTO2, launchServiceBean);
                AutoMsgBody autoMsgBody = new AutoMsgBody();
                autoMsgBody.setLaunchServiceBean(launchServiceBean);
                autoMsgBody.setAnswer("");
                chatMessage.setBody(autoMsgBody);
                chatMessage.setSentStatus(MsgSendStatus.SENT);
                messages.add(0, chatMessage);

            } else {

                int weekDay = TimeUtils.getWeekDay();
                // Inside the time window, the hint is still added on page 0 when getWeekDay
                // returns a value below 2 or above 6.
                if (page == 0 && (weekDay > 6 || weekDay < 2)) {
                    inServiceHours = true;
                    LaunchServiceBean launchServiceBean = new LaunchServiceBean();
                    launchServiceBean.setCustomerHintMsg("在线客服工作时间为：周一至周五9:00--17:30 ，当前时间段客服未在线哦～");

                    launchServiceBean.setCustomerServiceIcon(serviceIcon);
                    launchServiceBean.setCustomerServiceName("官方客服");
                    launchServiceBean.setCustomerServiceUuid(chatUuid);
                    Message chatMessage = MessageFactory.createFromService(MsgType.AUTO2, launchServiceBean);
                    AutoMsgBody autoMsgBody = new AutoMsgBody();
                    autoMsgBody.setLaunchServiceBean(launchServiceBean);
                    autoMsgBody.setAnswer("");
                    chatMessage.setBody(autoMsgBody);
                    chatMessage.setSentStatus(MsgSendStatus.SENT);
                    messages.add(0, chatMessage);
                }
            }

        }

        // Data already on screen is newer than this page, so the page is appended at the end,
        // which is the top of the reverse layout.
        if (adapter.getData().size() > 0) {
            adapter.addData(messages);
        } else {
            adapter.setNewData(messages);
        }
        // Finishes the refresh animation after 200 ms through the shared handler.
        handler.sendEmptyMessageDelayed(99, 200);
    }

    private Message pendingMessage;

    /**
     * Marks the peer's one-to-one messages as read on the IM server; a failure is only logged.
     */
    public void markAsRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatUuid, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onError(int RefreshLayout, String s) {
                Log.d(TAG, "onError: 表示无法标记为已读" + "[" + RefreshLayout + "]：" + s);
            }
        });
    }

    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ek_bar;
    @BindView(R.id.ll_couent)
    LinearLayout llCouent;

    @SuppressLint("RestrictedApi")
    private void bindEditorAction() {

        // The IME search action is the send key: non-empty text is sent and the field cleared. The
        // action is consumed even when the field is empty.
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    if(!TextUtils.isEmpty(etContent.getText())) {
                        sendText(etContent.getText().toString());
                        etContent.setText("");
                    }
                    return true;
            }
            return false;
        });
    }

    boolean pendingFlag = false;

    /**
     * Wraps plain text in an IM text message and hands it to sendMessage.
     */
    final void sendText(String text) {
        sendMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    int retryCount;

    /**
     * Sends to chatUuid as a one-to-one message, with no group, priority 0, no online-only
     * restriction and an empty offline push info. Nothing is shown until the SDK reports success,
     * and errors are only logged.
     */
    private void sendMessage(V2TIMMessage v2TIMMessage) {
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatUuid, null, 0, false, info, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Routes by element type to the matching saver; element types other than text,
                // custom and image are not saved or shown.
                switch (v2TIMMessage.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        saveTextMessage(v2TIMMessage);
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                        saveCustomMessage(v2TIMMessage);
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        saveImageMessage(v2TIMMessage);
                        break;
                }
            }

            @Override
            public void onError(int RefreshLayout, String s) {
                Log.d(TAG, "onError: " + "[" + RefreshLayout + "]：" + s);
            }
        });
    }

    /**
     * Same send as sendMessage, except that any successful result is handled as a custom message.
     */
    private void sendMessageAt(V2TIMMessage v2TIMMessage, int position) {
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatUuid, null, 0, false, info, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                saveCustomMessage(v2TIMMessage);
            }

            @Override
            public void onError(int RefreshLayout, String s) {
                Log.d(TAG, "onError: " + "[" + RefreshLayout + "]：" + s);
            }
        });

    }

    /**
     * Turns a sent text message into a local Message, saves it as sent by "right", then reads it
     * back from the database by IM message id and user id. The list shows the stored copy, not the
     * object built here.
     */
    final void saveTextMessage(V2TIMMessage v2TIMMessage) {
        Log.d(TAG, "updateTextMsg: " + v2TIMMessage.getUserID());
        Message chatMessage = MessageFactory.createFromV2(MsgType.TEXT, v2TIMMessage);
        TextMsgBody msgBody = new TextMsgBody();
        msgBody.setMessage(v2TIMMessage.getTextElem().getText());
        chatMessage.setBody(msgBody);

        ChatDbManager.getInstance().saveSentMessage(v2TIMMessage, "", "right", chatMessage);
        List<LocalTextMsgBean> localMessageList = ChatDbManager.getInstance().findMessages(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID());
        if (localMessageList != null) {
            List<Message> messages = MessageConverter.convert(localMessageList, otherName);
            if (adapter.getData().size() > 0) {
                // Newest items go to index 0 of the reverse list; only one insertion is reported,
                // even if findMessages returned more rows.
                adapter.getData().addAll(0, messages);
                adapter.notifyItemInserted(0);
            } else {
                adapter.setNewData(messages);
            }
            // Scrolls to the newest message after 100 ms through the shared handler.
            handler.sendEmptyMessageDelayed(102, 100);
        }

        ChatDbManager.getInstance().clearUnread(chatUuid);
    }

    final void saveCustomMessage(V2TIMMessage v2TIMMessage) {
        // The custom data bytes are turned into a String with the platform default charset before
        // JSON parsing.
        byte[] customElem = v2TIMMessage.getCustomElem().getData();
        String json = new String(customElem);

        Message chatMessage = MessageFactory.createFromV2(MsgType.CUSTOM, v2TIMMessage);
        CustomMsgBody body = new CustomMsgBody();
        try {
            // If any of the four keys is missing, getString throws before setBody runs, and the
            // message is still saved below without a body.
            JSONObject object = new JSONObject(json);
            body.setImgName(object.getString("imgName"));
            body.setShopName(object.getString("shopName"));
            body.setPrice(object.getString("price"));
            body.setProductId(object.getString("productId"));

            chatMessage.setBody(body);

            Log.d(TAG, "sendCustomMessage: " + object.getString("price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "自定义消息发送成功: ");
        ChatDbManager.getInstance().saveSentMessage(v2TIMMessage, "", "right", chatMessage);
        List<LocalTextMsgBean> localMessageList = ChatDbManager.getInstance().findMessages(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID());
        if (localMessageList != null) {
            List<Message> messages = MessageConverter.convert(localMessageList, otherName);
            if (adapter.getData().size() > 0) {
                adapter.getData().addAll(0, messages);
                adapter.notifyItemInserted(0);
            } else {
                adapter.setNewData(messages);
            }

            handler.sendEmptyMessageDelayed(102, 100);
        }

        ChatDbManager.getInstance().clearUnread(chatUuid);
    }

    /**
     * Saves a sent image with the imageUrl field as both the thumbnail and the stored URL. Unlike
     * the other savers, it always inserts into the existing adapter list and scrolls at once as
     * well as again after 300 ms.
     */
    private void saveImageMessage(V2TIMMessage v2TIMMessage) {
        Message chatMessage = MessageFactory.createFromV2(MsgType.IMAGE, v2TIMMessage);
        ImageMsgBody msgBody = new ImageMsgBody();
        msgBody.setThumbUrl(imageUrl);
        chatMessage.setBody(msgBody);
        ChatDbManager.getInstance().saveSentMessage(v2TIMMessage, imageUrl, "right", chatMessage);
        List<LocalTextMsgBean> localMessageList = ChatDbManager.getInstance().findMessages(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID());
        if (localMessageList != null) {
            List<Message> messages = MessageConverter.convert(localMessageList, otherName);
            adapter.getData().addAll(0, messages);
            adapter.notifyItemInserted(0);
            rvChatList.scrollToPosition(0);
            handler.sendEmptyMessageDelayed(102, 300);
        }
        ChatDbManager.getInstance().clearUnread(chatUuid);
    }

    /**
     * Shows a message that is already in the local database, for this conversation only; messages
     * for any other uuid are ignored. The caller must save the message before calling, since it is
     * found by msgId and uuid.
     */
    public void onMessageReceived(String msgId, String uuid) {

        Log.d(TAG, "高级监听: ");

        if (uuid.equals(chatUuid)) {

            markAsRead();

            ChatDbManager.getInstance().clearUnread(chatUuid);
            List<LocalTextMsgBean> localMessageList = ChatDbManager.getInstance().findMessages(msgId, uuid);
            if (localMessageList != null) {
                List<Message> messages = MessageConverter.convert(localMessageList, otherName);
                if (adapter.getData().size() < 1) {
                    adapter.setNewData(messages);
                } else {
                    adapter.getData().addAll(0, messages);
                    adapter.notifyItemInserted(0);
                }
                // Scrolls to the newest message after 100 ms through the shared handler.
                handler.sendEmptyMessageDelayed(102, 100);
            }
        }
    }

    /**
     * Shows a canned answer as a reply from the service side ("left" sends to "right"). The answer
     * is the problem at the clicked position, saved locally as a SENDING text message and then
     * drawn through onMessageReceived. The position indexes questions.getProblem(), so the list
     * must have an entry there.
     */
    final void sendProblemAnswer(LaunchServiceBean questions, LaunchServiceBean launchService, int position) {
        long selfId = System.currentTimeMillis();
        // Sent time is stored in seconds as a string; for example, 1700000000123 ms becomes
        // "1700000000".
        String mTargetId = selfId / 1000 + "";
        Message message = new Message();
        Log.d(TAG, "onItemClick: 走到这里了666666");
        message.setUuid(launchService.getCustomerServiceUuid());
        message.setMsgId(ChatUtils.createMsgId());
        message.setSenderId("left");
        message.setTargetId("right");
        message.setSentTime(mTargetId);
        message.setSentStatus(MsgSendStatus.SENDING);
        Log.d(TAG, "onItemClick: 走到这里了777777777");
        message.setLeftUserIcon(questions.getCustomerServiceIcon());
        message.setRightUserIcon(SharedPrefs.getInstance().getString("header_url"));
        message.setMsgType(MsgType.TEXT);
        TextMsgBody textMsgBody = new TextMsgBody();
        Log.d(TAG, "onItemClick: 走到这里了8888888");
        textMsgBody.setMessage(questions.getProblem().get(position).getAnswer());
        message.setBody(textMsgBody);

        ChatDbManager.getInstance().saveLocalMessage(message, questions.getProblem().get(position).getAnswer());
        onMessageReceived(message.getMsgId(), message.getUuid());
    }

    /**
     * Presenter callback after requestLaunchService: the session supplies the service icon and the
     * conversation id, and from then on chatUuid is the launched service's uuid for sends and
     * loads.
     */
    @Override
    public void onLaunchServiceLoaded(LaunchServiceBean launchService) {
        this.launchService = launchService;
        if (launchService != null) {
            serviceIcon = launchService.getCustomerServiceIcon();
            adapter.setServiceIcon(serviceIcon);
            chatUuid = launchService.getCustomerServiceUuid();
            markAsRead();
            // The conversation and history are fetched only for a non-empty service uuid.
            if (!TextUtils.isEmpty(chatUuid)) {
                // Requests the one-to-one conversation object for this id from the older IM API
                // before history is loaded.
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, chatUuid);
                loadMessages(chatUuid, pageNum);
                handler.sendEmptyMessageDelayed(102, 100);
            }
            Log.d(TAG, "成功调用了发起客服的接口: " + chatUuid);
        }
    }

    /**
     * No loading indicator is shown for presenter requests.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }
}
