/*
 * Runs a one-to-one customer-service chat screen on the Tencent IM V2 SDK, with sent and received
 * messages kept in a local store. initData reads the peer and the product or order details from
 * the intent, builds the list and the emoticon keyboard, and asks the presenter for the service
 * account. getServiceUuidSuccess then sets chatUuid, marks the chat read and loads the first
 * history page. Outgoing messages go through sendV2Message or sendMessageWithCallback, whose
 * success handlers save each message locally, read it back and insert it at index 0. KefuHandler
 * then scrolls the reversed list to that newest item.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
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
import com.yanzhenjie.permission.AndPermission;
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
import com.jalrirex.kxx.app.utils.ImageUtils;
import com.jalrirex.kxx.app.utils.KeyboardHelper;
import com.jalrirex.kxx.app.utils.KeyboardHelper.KeyboardListener;
import com.jalrirex.kxx.app.utils.SharedPrefs;
import com.jalrirex.kxx.app.utils.UriUtils;
import com.jalrirex.kxx.app.utils.face.Emoji;
import com.jalrirex.kxx.app.utils.face.EmojiUtils;
import com.jalrirex.kxx.app.view.ClassicsHeader;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.di.component.CustomerServiceChatComponent;
import com.jalrirex.kxx.di.component.DaggerCustomerServiceChatComponent;
import com.jalrirex.kxx.module.contract.CustomerServiceView;
import com.jalrirex.kxx.module.ui.adapter.ChatAdapter;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;
import com.jalrirex.kxx.mvp.presenter.CustomerServiceChatPresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * Serves as the MVP view for CustomerServiceChatPresenter, which answers through
 * getServiceUuidSuccess, and as the pull-to-refresh listener whose refresh loads older history
 * pages.
 */
public class CustomerServiceChatActivity extends BaseActivity<CustomerServiceChatPresenter> implements CustomerServiceView, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the phrase
     * editor's code 918 is written inline instead.
     */
    private final int requestCamera = 1;
    private final int requestPick = 2;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    /**
     * Backing list given to ChatAdapter in initChatList; later code also passes it to setNewData
     * when the adapter is empty, so it can be the adapter's own data list.
     */
    List<Message> messageList = new ArrayList<>();
    @BindView(R.id.rv_chat_list)
    RecyclerView rvChatList;
    @BindView(R.id.et_content)
    EmoticonsEditText etContent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.chat_tips)
    TextView chatTips;
    @BindView(R.id.input_content)
    LinearLayout inputContent;
    @BindView(R.id.swipe_chat)
    SmartRefreshLayout swipeChat;
    @BindView(R.id.tv_chat_camera)
    TextView tvChatCamera;
    @BindView(R.id.tv_chat_picture)
    TextView tvChatPicture;
    @BindView(R.id.rlpicture)
    RelativeLayout rlpicture;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.ll_couent)
    LinearLayout llCouent;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ek_bar;
    ChatAdapter chatAdapter;
    public KeyboardHelper keyboardHeightHelper;
    public String shopTitle;
    /**
     * Target file for a camera capture and also for the scaled copy of a gallery pick; set by
     * createPhotoFile, which openGallery and startCamera both call before launching their intents.
     */
    private File cameraFile;
    /**
     * Peer IM user ID, taken first from the intent and replaced by getServiceUuidSuccess when the
     * lookup returns one; every send, read mark and history load uses it.
     */
    String chatUuid;
    public String productId = "";
    public String productPrice;
    public String productPic;
    String userId;
    /**
     * From the "autoMsg" extra, default true; when set, getServiceUuidSuccess adds the greeting
     * and product card, and onLoadMore does nothing.
     */
    private boolean autoMsgEnabled;
    /**
     * From the "from" extra; the value 101 makes onBackPressed post a "skipStore" event before
     * finishing.
     */
    private int fromSource;
    private String merchantUuid;
    private boolean autoReplyEnabled = true;

    LinearLayoutManager layoutManager;
    boolean isLoading, loadingMore = false;
    private String memberIcon;

    private String serviceIcon;
    private String otherName;
    /**
     * 加载历史记录时待追加的消息
     */
    private Message pendingMessage;

    /**
     * Uri given to the camera as EXTRA_OUTPUT: a file Uri below Android 7.0, a FileProvider
     * content Uri from 7.0 on.
     */
    private Uri imageUri;

    /**
     * Kept in a field so the dialog's own callbacks can dismiss it.
     */
    private Dialog deleteDialog;
    /**
     * Result of the service-account lookup; null until getServiceUuidSuccess runs, and read by
     * list item clicks, sendProblemAnswer, showServiceNotice and loadHistory's hint message.
     */
    LaunchServiceBean launchServiceBean;

    /*表情和软键盘隐藏监听*/
    final EmoticonClickListener emoticonListener = new EmoticonClickListener() {

        @Override
        public void onEmoticonDelete() {
            // Simulates a delete key press on the editor, so removal follows the EditText's normal
            // backspace handling, including removing a selected range.
            int action = KeyEvent.ACTION_DOWN;
            int code = KeyEvent.KEYCODE_DEL;
            KeyEvent event = new KeyEvent(action, code);
            etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        }

        @Override
        public void onEmoticonSelected(String val) {
            Editable edit = etContent.getEditableText();
            int start = etContent.getSelectionStart();
            int end = etContent.getSelectionEnd();
            // A selection of -1 means the editor has no cursor, so nothing is inserted.
            if (start == -1 || end == -1) {
                return;
            }
            // With no selection the emoticon text is inserted at the cursor; otherwise it replaces
            // the selected range.
            if (start == end) {
                edit.insert(end, val);
            } else {
                edit.replace(start, end, val);
            }
        }
    };
    /*表情和软键盘隐藏监听  设置在控制方法里回调*/
    final sj.keyboard.interfaces.EmoticonDisplayListener keyboardListener = new sj.keyboard.interfaces.EmoticonDisplayListener() {
        // Both callbacks are empty; scrolling when the panel opens is handled by the ShowListener
        // set in initData.
        @Override
        public void show() {
        }

        @Override
        public void hide() {
        }
    };
    /*表情翻页监听*/
    sj.keyboard.interfaces.PageViewInstantiateListener emoticonPageListener = new sj.keyboard.interfaces.PageViewInstantiateListener() {

        @Override
        public void onPageChangeTo(int position) {

        }
    };
    /**
     * Created in initData and handed to KeyboardHelper; it scrolls to the newest message when the
     * soft keyboard opens.
     */
    KeyboardListener keyboardStateListener;
    /**
     * History page index passed to loadHistory; page 0 is the first load and onRefresh increments
     * it before each load, so the first pull asks for page 1.
     */
    int pageNumber = 0;
    /**
     * Set by checkProductLayout and cleared by sendProductLink, so one check adds at most one
     * local product card.
     */
    private boolean productLayoutPending = false;
    /**
     * Set by handler message 99 after the first history load; later 99 messages no longer scroll,
     * so loading older pages keeps the user's place.
     */
    boolean firstLoad = false;
    public String refundFlag;
    public String orderId;
    private String orderSn;
    public String orderProductId;
    public String orderState;
    public int orderType;
    /**
     * Path of the last captured or picked image; handleImageMessage stores it as the thumbnail and
     * saved path, so it must be set before an image send succeeds.
     */
    private String imagePath;
    private final String TAG = "lahu";

    /**
     * Returns the layout resource that BaseActivity uses for this screen; the ButterKnife-bound
     * views above come from it.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_customer_service_chat;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // activity, including the presenter that initData calls.
        CustomerServiceChatComponent.Builder builder = DaggerCustomerServiceChatComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Cached user type; the value 5 suppresses the system reminder and the service hint in
        // loadHistory.
        userType = SharedPrefs.getInstance().getInt("user_type");
        Log.d("lahu", "user_mark: " + userType);
        // Caps the title at 10 characters and ellipsizes anything longer at the end.
        barTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)}); //只限制10个字
        barTitle.setEllipsize(TextUtils.TruncateAt.END);
        Intent intent = getIntent();
        fromSource = intent.getIntExtra("from", 0);
        merchantUuid = intent.getStringExtra("merchantUuid");
        // Two extras can carry the peer ID; when both are set, the "fromMemberUuid" block runs
        // second and wins. The icon is also stored under "im_left_header_url", which onDestroy and
        // the back button remove.
        if (!TextUtils.isEmpty(intent.getStringExtra("uuid"))) {
            chatUuid = intent.getStringExtra("uuid");
            memberIcon = intent.getStringExtra("fromMemberIcon");
            SharedPrefs.getInstance().putString("im_left_header_url", intent.getStringExtra("fromMemberIcon"));
            Log.d("lahu", "客服专用页面跳转过来的聊天ID: " + chatUuid);

        }
        if (!TextUtils.isEmpty(intent.getStringExtra("fromMemberUuid"))) {
            chatUuid = intent.getStringExtra("fromMemberUuid");
            memberIcon = intent.getStringExtra("fromMemberIcon");
            SharedPrefs.getInstance().putString("im_left_header_url", intent.getStringExtra("fromMemberIcon"));
            Log.d("lahu", "从消息详情页跳转过来: " + chatUuid);

        }

        // Product and order details from the caller; sendServiceMessage and checkProductLayout act
        // only when the picture, title and price are all non-empty.
        autoMsgEnabled = intent.getBooleanExtra("autoMsg", true);
        productPic = intent.getStringExtra("pic");
        shopTitle = intent.getStringExtra("title");
        productPrice = intent.getStringExtra("price");
        productId = intent.getStringExtra("productId");
        otherName = intent.getStringExtra("otherName");
        orderSn = intent.getStringExtra("orderSn"); // 订单的sn
        orderId = getIntent().getStringExtra("orderId"); //订单ID
        orderProductId = getIntent().getStringExtra("orderProductId");
        orderType = getIntent().getIntExtra("orderType", 0);
        orderState = getIntent().getStringExtra("orderState"); // 订单的状态
        refundFlag = getIntent().getStringExtra("isRefund");
        // Uses a fixed default title when no name was passed. otherName itself is replaced only
        // when null, so an empty extra leaves an empty name for MessageConverter.
        if (!TextUtils.isEmpty(otherName)) {
            barTitle.setText(otherName);
        } else {
            barTitle.setText("星河优品官方客服");
        }
        // Until the lookup returns, the service avatar is the member icon from the intent.
        serviceIcon = memberIcon;
        if (otherName == null) {
            otherName = "星河优品官方客服";
        }

        remove.setVisibility(View.VISIBLE);
        ConversationSetup.init(AppConfig.getInstance());
        initChatList();
        initEditorListener();
        // Builds the lookup request: merchantUuid is always put, even when null, and memberUuid
        // only when the intent supplied a peer ID. The presenter answers through
        // getServiceUuidSuccess, which does the first history load.
        Map<String, String> map = new HashMap<>();
        map.put("merchantUuid", merchantUuid);
        if (!TextUtils.isEmpty(chatUuid)) {
            map.put("memberUuid", chatUuid);
        }
        mPresenter.getServiceUuid(map);
        keyboardStateListener = new KeyboardListener() {
            @Override
            public void keyboardVisibilityChanged(int keyboardHeight) {
                // A positive height means the keyboard is open; scrolling to position 0 keeps the
                // newest message visible above it.
                if (keyboardHeight > 0) {
                    rvChatList.scrollToPosition(0);
                }
            }
        };
        keyboardHeightHelper = new KeyboardHelper(barBack.getRootView());
        keyboardHeightHelper.setKeyboardListener(keyboardStateListener);
        // Does the same scroll when the emoticon or function panel becomes visible.
        ek_bar.setShowListener(new XhsEmoticonsKeyBoard.ShowListener() {
            @Override
            public void changeVisibility(int visibility) {
                if (visibility == View.VISIBLE) {
                    rvChatList.scrollToPosition(0);
                }
            }
        });
        ek_bar.setEmoticonClickListener(emoticonListener);
        // Opens the phrase editor with request code 918; a result code of 981 makes
        // onActivityResult reload the phrases.
        ek_bar.setAddPhrase(new XhsEmoticonsKeyBoard.AddPhrase() {
            @Override
            public void addPhrase() {
                Intent intent = new Intent(CustomerServiceChatActivity.this, AddPhraseActivity.class);
                intent.putExtra("fromQuickAddIm", 1);
                startActivityForResult(intent, 918);
            }
        });
        // Builds one emoticon page set from the local emoji list, with the delete button status
        // set to MyGONE, and installs it as the keyboard's only set.
        ArrayList<Emoji> list = EmojiUtils.getEmojis();
        EmoticonPageSetEntity.Builder pageSetBuilder = new EmoticonPageSetEntity.Builder<>();
        pageSetBuilder.setLine(5);
        pageSetBuilder.setRow(8);
        pageSetBuilder.setEmoticonList(list);
        pageSetBuilder.setIPageViewInstantiateItem(emoticonPageListener);
        pageSetBuilder.setShowDelBtn(EmoticonPageEntity.DelBtnStatus.MyGONE);
        pageSetBuilder.setIconUri(R.mipmap.ic_pt_1);
        EmoticonPageSetEntity entity = pageSetBuilder.build();
        sj.keyboard.adpater.PageSetAdapter emoticonAdapter = new sj.keyboard.adpater.PageSetAdapter();
        emoticonAdapter.add(entity);
        ek_bar.setAdapter(emoticonAdapter);

        // userId must be read before loadPhrases, which builds its preference key from it.
        userId = SharedPrefs.getInstance().getString("userId");
        loadPhrases(false);
    }

    /**
     * Runs after a text send succeeds. Saves the message as a right-side row, reads the stored
     * rows back by message and user ID, converts them with otherName and puts them at index 0, the
     * newest end. Message 102 scrolls to the bottom after 100 ms, so the insert is laid out first.
     */
    final void handleTextMessage(V2TIMMessage message) {
        Log.d("lahu", "updateTextMsg: " + message.getUserID());

        Message message1 = MessageFactory.createFromV2(MsgType.TEXT, message);
        TextMsgBody body = new TextMsgBody();
        body.setMessage(message.getTextElem().getText());
        message1.setBody(body);
        ChatDbManager.getInstance().saveSentMessage(message, "", "right", message1);
        List<LocalTextMsgBean> list = ChatDbManager.getInstance().findMessages(message.getMsgID(), message.getUserID());
        if (list != null) {
            List<Message> list1 = MessageConverter.convert(list, otherName);
            if (chatAdapter.getData().size() > 0) {
                chatAdapter.getData().addAll(0, list1);
                chatAdapter.notifyItemInserted(0);
            } else {
                chatAdapter.setNewData(list1);
            }
            handler.sendEmptyMessageDelayed(102, 100);
        }
        // Clears the unread count for the open chat, since its messages are on screen.
        ChatDbManager.getInstance().clearUnread(chatUuid);
    }

    /**
     * Decodes the custom element's bytes with the platform charset and parses the product JSON
     * that sendServiceMessage built. getString throws when a key is missing; the exception is only
     * printed, the message keeps no body, and it is still saved and shown.
     */
    private void handleCustomMessage(V2TIMMessage message) {
        byte[] data = message.getCustomElem().getData();
        String jsonStr = new String(data);
        Message message1 = MessageFactory.createFromV2(MsgType.CUSTOM, message);
        CustomMsgBody body = new CustomMsgBody();

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            body.setImgName(jsonObject.getString("imgName"));
            body.setShopName(jsonObject.getString("shopName"));
            body.setPrice(jsonObject.getString("price"));
            body.setProductId(jsonObject.getString("productId"));

            message1.setBody(body);
            Log.d("lahu", "sendCustomMessage: " + jsonObject.getString("price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("lahu", "自定义消息发送成功: ");
        ChatDbManager.getInstance().saveSentMessage(message, "", "right", message1);
        List<LocalTextMsgBean> list = ChatDbManager.getInstance().findMessages(message.getMsgID(), message.getUserID());
        if (list != null) {
            List<Message> list1 = MessageConverter.convert(list, otherName);
            // Unlike the text path, this always adds to the existing data, even when the adapter
            // is empty.
            chatAdapter.getData().addAll(0, list1);
            chatAdapter.notifyItemInserted(0);
            handler.sendEmptyMessageDelayed(102, 100);
        }
        ChatDbManager.getInstance().clearUnread(chatUuid);

    }

    /**
     * Takes the thumbnail and saved path from the imagePath field, not from the sent message, so
     * the row shows the local file chosen in onActivityResult. It scrolls once right away and
     * again after 300 ms.
     */
    private void handleImageMessage(V2TIMMessage message) {
        Message message1 = MessageFactory.createFromV2(MsgType.IMAGE, message);
        ImageMsgBody body = new ImageMsgBody();
        body.setThumbUrl(imagePath);
        message1.setBody(body);
        ChatDbManager.getInstance().saveSentMessage(message, imagePath, "right", message1);
        List<LocalTextMsgBean> list = ChatDbManager.getInstance().findMessages(message.getMsgID(), message.getUserID());
        if (list != null) {
            List<Message> list1 = MessageConverter.convert(list, otherName);
            if (chatAdapter != null && chatAdapter.getData() != null && chatAdapter.getData().size() > 0) {
                chatAdapter.getData().addAll(0, list1);
                chatAdapter.notifyItemInserted(0);

            } else {
                chatAdapter.getData().addAll(list1);
                chatAdapter.notifyDataSetChanged();
            }
            rvChatList.scrollToPosition(0);
            handler.sendEmptyMessageDelayed(102, 300);
        }
        ChatDbManager.getInstance().clearUnread(chatUuid);
    }

    /**
     * Resets the keyboard panel and sends a V2 image message built from the local path; the list
     * changes only once the send succeeds.
     */
    private void sendImageMessage(String path) {
        Log.d("lahu", "本地发送图片路径: " + path);
        ek_bar.reset();
        sendV2Message(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    /**
     * Phrases are stored as one string under "phrase_" plus userId, joined by a fixed separator.
     * Example: "hi_@N_nN_bye" splits into ["hi", "bye"]; "hi" alone becomes a one-item list; a
     * blank string gives an empty list. String.split drops trailing empty pieces. bulk selects
     * refreshPhrases, used after the editor returns, over setPhrases at start-up.
     */
    private void loadPhrases(boolean bulk) {
        String s = SharedPrefs.getInstance().getString("phrase_" + userId);
        s = s.trim();
        ArrayList<String> phrases = new ArrayList<>();
        System.out.println("==这是个啥==========" + s);
        if (!s.contains("_@N_nN_")) {
            if (!TextUtils.isEmpty(s.trim())) {
                String[] split = {s};
                phrases = new ArrayList<>(split.length);
                Collections.addAll(phrases, split);
            }
        } else {
            String[] split = s.split("_@N_nN_");
            phrases = new ArrayList<>(split.length);

            Collections.addAll(phrases, split);
        }

        if (bulk) {
            ek_bar.refreshPhrases(phrases);
        } else {
            ek_bar.setPhrases(phrases);
        }

    }

    private void initEditorListener() {
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the IME send action. Blank or whitespace-only text is consumed by
                // returning true without sending. The field is cleared at once, before the send
                // result arrives.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                        sendTextMessage(etContent.getText().toString().trim());
                        etContent.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends through sendV2Message; the text appears in the list only after the SDK reports
     * success.
     */
    final void sendTextMessage(String text) {
        sendV2Message(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    private void initChatList() {
        swipeChat.setRefreshHeader(new ClassicsHeader(this));
        chatAdapter = new ChatAdapter(this, messageList);
        layoutManager = new LinearLayoutManager(this);
        // A reversed layout puts item 0 at the bottom, so the adapter data runs newest first: new
        // messages go to index 0, and older history is appended at the end, which shows at the
        // top.
        layoutManager.setReverseLayout(true);
        rvChatList.setLayoutManager(layoutManager);
        rvChatList.setHasFixedSize(true);
        rvChatList.setAdapter(chatAdapter);
        //显示空页面
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_message_empty, null, false);
        TextView textView = inflate.findViewById(R.id.tv_message_price);
        TextView tvMessageTime = inflate.findViewById(R.id.tv_message_time);
        tvMessageTime.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        chatAdapter.setEmptyView(inflate);
        swipeChat.setOnRefreshListener(this);
        // Load-more is turned off, so from the layout only pull-to-refresh, which loads older
        // pages, is active.
        swipeChat.setEnableLoadMore(false);
        chatAdapter.setSendAgainListener(new ChatAdapter.SendAgainListener() {
            @Override
            public void sendAgain(MsgSendStatus sendStatus, int type) {
                Log.d("CustomerServiceChat", "sendAgain: " + type);
            }
        });
        chatAdapter.setItemClickListener(new ChatAdapter.OnItemClickListener() {

            @Override
            public void onItemSendKefu(View v, int position) {
                // The card's send button sends the product, and first an order note when orderSn
                // is set, to the service account.
                sendServiceMessage(position);
            }

            @Override
            public void onItemClick(View v, int position) {
                // A tapped question is answered from launchServiceBean's problem list at the same
                // position, so this needs the lookup to have returned a non-null bean.
                sendProblemAnswer(launchServiceBean, launchServiceBean, position);
            }

            @Override
            public void onItemDelete(View v, int position) {

            }

            @Override
            public void onItemClickImg(View v, int position) {

            }

        });
        rvChatList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Sends nothing unless the picture, title and price are all non-empty. With an order number, a
     * tagged text goes first: it carries orderSn, a separator line, then a JSON of orderId,
     * orderProductId, orderType, orderState and isRefund. The product JSON then goes out as a
     * custom message, whose callback also updates the tapped item.
     */
    private void sendServiceMessage(final int position) {
        Log.d(TAG, "点击了sendKefu: " + productId);
        Log.d(TAG, "点击了sendKefu: " + chatUuid);

        // A null productId becomes an empty string, because org.json drops a key whose put value
        // is null and the product JSON must always carry the key.
        if (TextUtils.isEmpty(productId)) {
            productId = "";
        }
        ChatUtils.hideKeyboard(this);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(productPic) && !TextUtils.isEmpty(shopTitle) && !TextUtils.isEmpty(productPrice)) {
                if (!TextUtils.isEmpty(orderSn)) {
                    JSONObject orderObject = new JSONObject();
                    orderObject.put("orderId", orderId);
                    orderObject.put("orderProductId", orderProductId);
                    orderObject.put("orderType", orderType);
                    orderObject.put("orderState", orderState);
                    orderObject.put("isRefund", refundFlag);
                    sendTextMessage("<客服专属sh>(订单编号):" + orderSn + "\n==========\n<客服专属sh>(订单数据):" + orderObject.toString());

                }
                jsonObject.put("shopName", shopTitle);
                jsonObject.put("imgName", productPic);
                jsonObject.put("price", productPrice);
                jsonObject.put("productId", productId);
                sendMessageWithCallback(V2TIMManager.getMessageManager().createCustomMessage(jsonObject.toString().getBytes()), position);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * createPhotoFile runs first because onActivityResult writes the scaled copy of the picked
     * image into cameraFile and sends that file. From Android 6.0 the storage permissions are
     * requested at runtime through AndPermission; a denial shows a toast and opens nothing.
     */
    private void openGallery() {
        createPhotoFile();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .onGranted(list -> {
                        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
                        pickPhotoIntent.setType("image/*");
                        startActivityForResult(pickPhotoIntent, requestPick);
                    }).onDenied(list -> Toast.makeText(CustomerServiceChatActivity.this, "相册权限被禁止", Toast.LENGTH_SHORT).show()).start();
        } else {
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
            pickPhotoIntent.setType("image/*");
            startActivityForResult(pickPhotoIntent, requestPick);
        }

    }

    /**
     * Names the file "Jyt" plus a yyyyMMddHHmmss timestamp plus ".jpg", under DCIM/camera on
     * external storage; two calls within the same second produce the same name.
     */
    public void createPhotoFile() {
        File file1 = Environment.getExternalStorageDirectory();
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        String name = "Jyt" + time + ".jpg";
        cameraFile = new File(file1.getPath() + "/DCIM/camera/" + name);
    }

    private void startCamera() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no installed app can handle image capture.
        if (intent.resolveActivity(getPackageManager()) != null) {
            createPhotoFile();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Below Android 6.0 no runtime permission is needed, so a file Uri is passed
                // straight away.
                imageUri = Uri.fromFile(cameraFile);                //这里传递了一个 uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                startActivityForResult(intent, requestCamera);
            } else {
                AndPermission.with(this).permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .onGranted(list -> {
                            //判断当前系统, android 7.0 以上和一下的就不一样了
                            imageUri = Uri.fromFile(cameraFile);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(CustomerServiceChatActivity.this, getPackageName() + ".provider", cameraFile);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, requestCamera);
                        }).onDenied(list -> Toast.makeText(CustomerServiceChatActivity.this, "相机权限被禁止", Toast.LENGTH_SHORT).show()).start();
            }
        }
    }

    /**
     * EventBus subscriber for the "messageRead" tag; it acts only when the ID is the open chat.
     * The range starts six from the end, so 10 items gives positions 4 to 9; the full refresh that
     * follows redraws every row.
     */
    @Subscriber(tag = "messageRead")
    public void messageRead(String uuid) {
        if (uuid.equals(chatUuid)) {
            chatAdapter.notifyItemRangeChanged(chatAdapter.getData().size() > 6 ? chatAdapter.getData().size() - 6 : chatAdapter.getData().size(), 6);
            chatAdapter.notifyDataSetChanged();
            handler.sendEmptyMessageDelayed(102, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: from Android 7.0 imageUri is a content Uri whose path is not a file path,
        // so the path comes from cameraFile; below that, the file Uri's encoded path is the file
        // path.
        if (requestCode == requestCamera && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imagePath = String.valueOf(cameraFile);
            } else {
                imagePath = imageUri.getEncodedPath();
            }
            Log.d("拍照返回图片路径:", imagePath + "--" + cameraFile);
            // Decodes the capture, scales it with 1024 as the limit, rewrites it as JPEG into
            // cameraFile, then sends that file.
            Bitmap bitmap = ImageUtils.scaleBitmap(ImageUtils.decodeFile(imagePath), 1024);
            try {
                saveBitmap(bitmap, imagePath);
                ek_bar.reset();
                sendImageMessage(cameraFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == requestPick && resultCode == RESULT_OK) {
            // Gallery result: resolves the picked Uri to a path, scales the image and saves the
            // copy into the cameraFile prepared by openGallery. That copy is what gets sent, while
            // imagePath keeps the picked path for the local record.
            imagePath = UriUtils.getPath(this, data.getData());
            Log.d("拍照返回图片路径:", imagePath + "--" + cameraFile);
            Bitmap bitmap = ImageUtils.scaleBitmap(ImageUtils.decodeFile(imagePath), 1024);
            try {
                saveBitmap(bitmap, imagePath);
                ek_bar.reset();
                sendImageMessage(cameraFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            // 918 with result 981 is the phrase editor's round trip; the bulk reload refreshes the
            // keyboard's phrase list.
            if (requestCode == 918 && resultCode == 981) {
                loadPhrases(true);
            }

        }
    }

    /**
     * Compresses the bitmap at JPEG quality 90 into cameraFile, overwriting it; that file is what
     * sendImageMessage is then given.
     */
    private void saveBitmap(Bitmap bitmap, String imagePath) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cameraFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        bos.flush();
        bos.close();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from source 101, posts 0 with the "skipStore" tag before
        // finishing.
        if (fromSource == 101) {
            EventBus.getDefault().post(0, "skipStore");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the avatar URL that initData stored for this chat.
        SharedPrefs.getInstance().remove("im_left_header_url");
        super.onDestroy();
    }

    @OnClick({R.id.bar_back, R.id.remove, R.id.rlpicture, R.id.rl_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                SharedPrefs.getInstance().remove("im_left_header_url");
                this.onBackPressed();
                break;
            case R.id.remove:
                Log.d(TAG, "onViewClicked: 删除会话");
                // Both dialog callbacks only dismiss the dialog.
                deleteDialog = CommonDialog.deleteMsgDialog(this, new CommonDialog.DeleteMsgInterface() {
                    public void onLeftClick(View v) {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void DeleteMsgOk() {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
                break;
            case R.id.rl_photo:
                startCamera();
                break;
//            打开相册
            case R.id.rlpicture:
                openGallery();

                break;
            default:
                break;
        }
    }

    /**
     * Finds each adapter item whose uuid equals msgId, sets its status to 6 and redraws that row.
     * A null msgId matches nothing. An exception on one item is printed and the loop goes on.
     */
    public void markMessageFailed(String msgId) {
        List<Message> data = chatAdapter.getData();
        if (data.size() > 0) {
            for (int RefreshLayout = 0; RefreshLayout < data.size(); RefreshLayout++) {
                try {
                    String uuid = data.get(RefreshLayout).getUuid();
                    if (msgId != null) {
                        if (msgId.equals(uuid)) {
                            data.get(RefreshLayout).setStatus(6);
                            chatAdapter.notifyItemChanged(RefreshLayout);
                            rvChatList.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Presenter callback with the lookup result; a null bean leaves the screen without any history
     * load. What follows depends on isCustomerService.
     */
    @Override
    public void getServiceUuidSuccess(LaunchServiceBean icon) {
        launchServiceBean = icon;
        if (icon != null) {

            // Not a service account: keeps the intent's chat ID unless the bean has one, keeps the
            // intent icon as the avatar, and loads the current page without the automatic
            // greeting.
            if (!icon.isCustomerService()) {


                if (!TextUtils.isEmpty(icon.getCustomerServiceUuid())) {
                    chatUuid = icon.getCustomerServiceUuid();
                }
                if (!TextUtils.isEmpty(icon.getCustomerServiceName())) {
                    barTitle.setText(icon.getCustomerServiceName());
                }

                chatAdapter.setChatUuid(chatUuid);
                markChatRead();
                chatAdapter.setServiceIcon(serviceIcon);
                loadHistory(chatUuid, pageNumber);

                handler.sendEmptyMessageDelayed(102, 100);
                return;
            }

            // Service account: the avatar, chat ID and title all come from the bean, with the
            // fixed default title when the name is empty.
            serviceIcon = icon.getCustomerServiceIcon();
            chatAdapter.setServiceIcon(serviceIcon);
            chatUuid = icon.getCustomerServiceUuid();
            chatAdapter.setChatUuid(chatUuid);
            if (TextUtils.isEmpty(icon.getCustomerServiceName())) {
                barTitle.setText("星河优品官方客服");
            } else {
                barTitle.setText(icon.getCustomerServiceName());
            }

            markChatRead();
            // Fetches the C2C conversation for the chat; the returned object is not kept.
            if (!TextUtils.isEmpty(chatUuid))
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, chatUuid);
            Log.d("lahu", "成功调用了发起客服的接口: " + chatUuid);
            // With auto messages on, the product card is checked first (skipped for user type 5),
            // then history loads, then an AUTO greeting built from the bean goes to index 0, the
            // bottom. loadHistory runs before pendingMessage is assigned, and the field is cleared
            // right after the insert, so that call does not pick it up.
            if (autoMsgEnabled) {
                if (SharedPrefs.getInstance().getInt("user_type") != 5) {
                    // Running before loadHistory puts the card ahead of the history rows in the
                    // data, so the history shows above it on screen.
                    checkProductLayout();
                }

                loadHistory(chatUuid, pageNumber);
                Message message = MessageFactory.createFromService(MsgType.AUTO, icon);
                AutoMsgBody body = new AutoMsgBody();

                body.setLaunchServiceBean(icon);
                body.setAnswer("");
                message.setBody(body);
                pendingMessage = message;

                pendingMessage.setSentStatus(MsgSendStatus.SENT); //设置发送状态
                if (chatAdapter.getData().size() > 0) {
                    chatAdapter.addData(0, pendingMessage);
                } else {
                    // With an empty adapter, the greeting goes into messageList and becomes the
                    // adapter data.
                    messageList.add(pendingMessage);
                    chatAdapter.setNewData(messageList);
                }
                pendingMessage = null;

                handler.sendEmptyMessageDelayed(102, 100);
            }
            Log.d(TAG, "getServiceUuidSuccess: 1111111");

        }
    }

    /**
     * Load-more is disabled in initChatList. If it fires, it reloads page 0 only when auto
     * messages are off, and it always ends the load-more animation.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!autoMsgEnabled) {
            pageNumber = 0;
            loadHistory(chatUuid, pageNumber);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Loads the next older page and appends it. Starting from 0, the first pull loads page 1 and
     * the second loads page 2. The indicator ends at once because the local read is synchronous.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        pageNumber++;
        loadHistory(chatUuid, pageNumber);
        refreshLayout.finishRefresh();
    }

    /**
     * Reads one page of stored messages for chatWith, converts it and adds it to the adapter:
     * appended when rows exist, otherwise set as the whole data. Before that it may add the
     * pending message, a one-time system reminder on page 0, and a service hint. Message 99 then
     * scrolls to the bottom, but only on the first load.
     */
    public void loadHistory(String chatWith, int page) {

        // Clears the unread count for the chat being loaded.
        ChatDbManager.getInstance().clearUnread(chatWith);
        List<LocalTextMsgBean> beans = ChatDbManager.getInstance().loadMessages(chatWith, page);
        List<Message> list = MessageConverter.convert(beans, otherName);
        // A pending message goes at the end of the converted page, the oldest position; on a later
        // page with no converted list, a new list holds only it.
        if (list != null && pendingMessage != null) {
            list.add(pendingMessage);
            pendingMessage = null;
        } else if (pendingMessage != null && page > 0) {
            list = new ArrayList<>();
            list.add(pendingMessage);
            pendingMessage = null;
        }

        boolean f = ChatDbManager.getInstance().hasRemind(chatUuid);
        int user_type = SharedPrefs.getInstance().getInt("user_type");

        // Adds the reminder only on page 0, when none is stored for this chat, the user type is
        // not 5 and auto-reply is on. With rows present it goes to index 0, the newest end, and it
        // is saved so it stays with the stored history.
        if (!f && user_type != 5 && page < 1 && autoReplyEnabled) {
            //插入系统提示消息
            if (list.size() > 0) {
                Message message1 = new Message();
                message1.setMsgType(MsgType.SYSTEM_REMAIND);
                message1.setMsgId(ChatUtils.createMsgId());
                message1.setSenderId("right");
                message1.setUuid(chatUuid);
                message1.setSentTime("" + System.currentTimeMillis() / 1000);
                list.add(0, message1);
                ChatDbManager.getInstance().saveMessage(message1);

            } else {
                // On an empty page the reminder also gets the target "left" and becomes the only
                // row.
                Message message1 = new Message();
                message1.setMsgType(MsgType.SYSTEM_REMAIND);
                message1.setUuid(chatUuid);
                message1.setMsgId(ChatUtils.createMsgId());
                message1.setSenderId("right");
                message1.setTargetId("left");
                message1.setSentTime("" + System.currentTimeMillis() / 1000);
                list.add(message1);
                ChatDbManager.getInstance().saveMessage(message1);
            }

        }
        // launchServiceBean is set by getServiceUuidSuccess; a load before that, or after the
        // lookup failed, builds no hint. This check does not look at the page number, so a fresh
        // hint message is built on every history load that meets it. It is only shown, never saved.
        if (userType != 5 && autoReplyEnabled && launchServiceBean != null && launchServiceBean.isStatus() != true && launchServiceBean.isCustomerService() == true) {
            // A fresh bean carries the hint text, the current service icon and the chat ID for
            // MessageFactory, while the body keeps the original bean; the hint goes to index 0,
            // the bottom.
            LaunchServiceBean lunchServiceBean = new LaunchServiceBean();
            lunchServiceBean.setCustomerHintMsg(launchServiceBean.getCustomerHintMsg());
            lunchServiceBean.setCustomerServiceIcon(serviceIcon);
            lunchServiceBean.setCustomerServiceName(launchServiceBean.getCustomerServiceName());
            lunchServiceBean.setCustomerServiceUuid(chatUuid);
            Message kxxMessage = MessageFactory.createFromService(MsgType.AUTO2, lunchServiceBean);
            AutoMsgBody body = new AutoMsgBody();

            body.setLaunchServiceBean(launchServiceBean);
            body.setAnswer("");
            kxxMessage.setBody(body);
            kxxMessage.setSentStatus(MsgSendStatus.SENT); //设置发送状态
            list.add(0, kxxMessage);
        }
        // Rows already in the adapter stay at the newest end, and this page is appended after
        // them, so it shows above them.
        if (chatAdapter.getData().size() > 0) {
            chatAdapter.addData(list);
        } else {
            chatAdapter.setNewData(list);
        }

        // Message 99 scrolls to the newest item only on the first load; later pages keep the
        // user's place.
        handler.sendEmptyMessageDelayed(99, 200);
    }

    /**
     * Marks the C2C chat with chatUuid as read on the IM server; the result is only logged.
     */
    public void markChatRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatUuid, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "setRead: 设置成功");
            }

            @Override
            public void onError(int RefreshLayout, String s) {
                Log.d(TAG, "onError: " + s);
            }
        });
    }

    /**
     * Sends to chatUuid as a one-to-one message: no group ID, priority 0, not online-only, with an
     * empty offline push info. On success it picks the handler by element type, and that handler
     * saves and shows the message. On error it only logs, so a failed send adds nothing to the
     * list.
     */
    private void sendV2Message(V2TIMMessage v2TIMMessage) {
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, this.chatUuid, null, 0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override

            //发送消息的进度
            public void onProgress(int progress) {
            }

            @Override
            //发送消息成功
            public void onSuccess(final V2TIMMessage v2TIMMessage) {
                if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    handleImageMessage(v2TIMMessage);
                } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    handleTextMessage(v2TIMMessage);
                } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    handleCustomMessage(v2TIMMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "消息发送错误, " + desc);


            }
        });
    }

    /**
     * Sends the same way as sendV2Message, except that a successful custom message first sets the
     * item at position, the card the user tapped, to status 5 and redraws it.
     */
    private void sendMessageWithCallback(V2TIMMessage message, int position) {
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        V2TIMManager.getMessageManager().sendMessage(message, chatUuid, null, 0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
                Log.d("onProgress", progress + "");
            }

            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "消息发送错误, " + desc);
            }

            @Override
            public void onSuccess(final V2TIMMessage message) {
                Log.d("lahu", "消息发送成功, data：" + message.toString());
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    handleImageMessage(message);
                } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    handleTextMessage(message);
                } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {

                    // position is the index taken at tap time; the status is updated before
                    // handleCustomMessage inserts the new row at index 0.
                    chatAdapter.getData().get(position).setStatus(5);
                    chatAdapter.notifyItemChanged(position);
                    rvChatList.requestLayout();
                    handleCustomMessage(message);
                }

            }

        });
    }

    /**
     * Shows a canned answer locally without sending it over IM. Builds a TEXT message from the
     * service side (sender "left"), with the answer at position in icon's problem list as its
     * body. It is stored with saveLocalMessage, then onAdvancedMessage reads it back and inserts
     * it. The chat ID comes from the second bean, which the caller passes as the same object.
     */
    final void sendProblemAnswer(LaunchServiceBean icon, LaunchServiceBean uuid, int position) {
        String sentTime = "" + System.currentTimeMillis() / 1000;
        Message msg = new Message();
        Log.d("lahu", "onItemClick: 走到这里了666666");
        msg.setUuid(uuid.getCustomerServiceUuid());
        msg.setMsgId(ChatUtils.createMsgId());
        msg.setSenderId("left");
        msg.setTargetId("right");
        msg.setSentTime(sentTime);
        msg.setSentStatus(MsgSendStatus.SENDING);
        Log.d("lahu", "onItemClick: 走到这里了777777777");
        msg.setLeftUserIcon(icon.getCustomerServiceIcon());
        msg.setRightUserIcon(SharedPrefs.getInstance().getString("header_url"));
        msg.setMsgType(MsgType.TEXT);
        TextMsgBody body1 = new TextMsgBody();
        Log.d("lahu", "onItemClick: 走到这里了8888888");
        body1.setMessage(icon.getProblem().get(position).getAnswer());
        msg.setBody(body1);
        // Must be saved before onAdvancedMessage, which looks rows up by message ID and would
        // otherwise find nothing.
        ChatDbManager.getInstance().saveLocalMessage(msg, icon.getProblem().get(position).getAnswer());
        onAdvancedMessage(msg.getMsgId(), msg.getUuid());

    }

    /**
     * 以客服身份在本地插入一条固定的提示消息
     */
    final void showServiceNotice() {
        // Same local-only flow as sendProblemAnswer, but with fixed text and the current
        // serviceIcon; needs launchServiceBean to be non-null.
        String sentTime = "" + System.currentTimeMillis() / 1000;
        Message msg = new Message();
        Log.d("lahu", "onItemClick: 走到这里了666666");
        msg.setUuid(launchServiceBean.getCustomerServiceUuid());
        msg.setMsgId(ChatUtils.createMsgId());
        msg.setSenderId("left");
        msg.setTargetId("right");
        msg.setSentTime(sentTime);
        msg.setSentStatus(MsgSendStatus.SENDING);
        Log.d("lahu", "onItemClick: 走到这里了777777777");
        msg.setLeftUserIcon(serviceIcon);
        msg.setRightUserIcon(SharedPrefs.getInstance().getString("header_url"));
        msg.setMsgType(MsgType.TEXT);
        TextMsgBody body1 = new TextMsgBody();
        Log.d("lahu", "onItemClick: 走到这里了8888888");
        body1.setMessage("您好，由于问题咨询量大，客服接口有限，如没有客服及时回复，请关注官方微信公众号：星河优品，将您的问题直接发送即可联系人工客服，感谢您的理解与信任！");
        msg.setBody(body1);
        ChatDbManager.getInstance().saveLocalMessage(msg, "您好，由于问题咨询量大，客服接口有限，如没有客服及时回复，请关注官方微信公众号：星河优品，将您的问题直接发送即可联系人工客服，感谢您的理解与信任！");
        onAdvancedMessage(msg.getMsgId(), msg.getUuid());
    }

    /**
     * Refreshes the list from a message already in the local store. Ignored unless uuid is the
     * open chat; otherwise it marks the chat read, clears unread, reads the rows for msgId and
     * puts them at index 0, or makes them the data when the adapter is empty, then scrolls.
     */
    public void onAdvancedMessage(String msgId, String uuid) {
        Log.d("lahu", "高级监听: ");
        if (uuid.equals(chatUuid)) {
            markChatRead();
            ChatDbManager.getInstance().clearUnread(chatUuid);
            List<LocalTextMsgBean> bodys = ChatDbManager.getInstance().findMessages(msgId, uuid);
            if (bodys != null) {
                List<Message> list = MessageConverter.convert(bodys, otherName);
                if (chatAdapter.getData().size() < 1) {
                    chatAdapter.setNewData(list);
                } else {
                    chatAdapter.getData().addAll(0, list);
                    chatAdapter.notifyItemInserted(0);
                }
                handler.sendEmptyMessageDelayed(102, 100);
            }

        }
    }


    /**
     * Field initializers run at construction, so the handler exists before initData or any
     * callback posts to it.
     */
    private Handler handler = new KefuHandler(this);
    private int userType;

    /**
     * Needs the picture, title, price and chatUuid. Marks a card as pending, and adds it through
     * sendProductLink only when the store has no product link with these four values; a match
     * leaves the flag set and adds no card.
     */
    public void checkProductLayout() {
        // 四个值必须有
        if (!TextUtils.isEmpty(productPic) && !TextUtils.isEmpty(shopTitle) && !TextUtils.isEmpty(productPrice) && !TextUtils.isEmpty(chatUuid)) {
            productLayoutPending = true;
            if (ChatDbManager.getInstance().findProductLinks(shopTitle, productPic, productPrice, chatUuid).size() == 0) {
                Log.d(TAG, "没有商品布局: ");
                sendProductLink();
            }
        }
    }

    /**
     * Adds a right-side LINK card from the intent's product fields; it is shown locally and not
     * sent over IM here. Clearing the pending flag first makes repeat calls do nothing. With
     * existing data the card is appended, so it shows above the newer rows.
     */
    public void sendProductLink() {

        if (!TextUtils.isEmpty(productPic) && !TextUtils.isEmpty(shopTitle) && !TextUtils.isEmpty(productPrice) && productLayoutPending) {
            productLayoutPending = false;
            Message message = new Message();
            message.setMsgType(MsgType.LINK);
            message.setSenderId("right");
            CustomMsgBody body = new CustomMsgBody();
            body.setPrice(productPrice);
            body.setShopName(shopTitle);
            body.setImgName(productPic);
            body.setProductId(productId);
            message.setBody(body);
            if (chatAdapter.getData().size() > 0) {
                chatAdapter.addData(message);
            } else {
                messageList.add(message);
                chatAdapter.setNewData(messageList);
            }
        }


    }

    /**
     * Main-looper handler that holds the activity weakly, so a delayed scroll message does not
     * keep a finished activity alive; messages that arrive after the activity is collected are
     * dropped. Message 99 scrolls only until the first load has run; message 102 always scrolls to
     * the newest item.
     */
    static class KefuHandler extends Handler {
        private final WeakReference<CustomerServiceChatActivity> target;

        public KefuHandler(CustomerServiceChatActivity activity) {
            super(Looper.getMainLooper());
            target = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (target.get() != null) {
                switch (msg.what) {
                    case 99:
                        if (!target.get().firstLoad) {
                            target.get().rvChatList.scrollToPosition(0);
                        }
                        target.get().firstLoad = true;
                        break;
                    case 102:
                        target.get().rvChatList.scrollToPosition(0);
                        break;
                    default:
                        break;
                }

            }
        }
    }


}
