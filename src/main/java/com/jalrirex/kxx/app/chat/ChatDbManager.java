/*
 * Keeps chat messages in a local greenDAO table and reads them back per conversation. init opens
 * the database once per application instance, and getInstance opens it with default settings only
 * if nothing opened it first, so the first settings win. Every save goes through toBean, which
 * flattens a Message and its body into one row; saveSentMessage and saveLocalMessage then
 * overwrite a few columns. Reads filter on the conversation id, and history pages run newest first
 * by row id; MessageConverter turns the rows back into Messages.
 */
package com.jalrirex.kxx.app.chat;

import com.jalrirex.kxx.app.im.bean.AutoMsgBody;
import com.jalrirex.kxx.app.im.bean.CustomMsgBody;
import com.jalrirex.kxx.app.im.bean.ImageMsgBody;
import com.jalrirex.kxx.app.im.bean.LocalTextMsgBean;
import com.jalrirex.kxx.app.im.bean.Message;
import com.jalrirex.kxx.app.im.bean.MsgBody;
import com.jalrirex.kxx.app.im.bean.MsgType;
import com.jalrirex.kxx.app.im.bean.TextMsgBody;
import com.jalrirex.kxx.app.im.dao.DaoSession;
import com.jalrirex.kxx.app.im.dao.LocalTextMsgBeanDao;
import com.jalrirex.kxx.app.im.dao.LocalTextMsgBeanDao.Properties;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.share.SpUtils;
import boot.AppStartup;

/**
 * The chat messages kept on the device, one LOCAL_TEXT_MSG_BEAN row per message. A row's USER_ID
 * is the conversation (the other side's IM id), SENDER_ID is "right" for this user and "left" for
 * the other side, and ELEM_TYPE is the MsgType's ordinal. Pages of history come newest first.
 */
public final class ChatDbManager {

    /**
     * Replaced only by init, under the class lock, when it is absent or was opened for another
     * application object.
     */
    private static ChatDbManager instance;

    /**
     * The session has no identity scope, so every query builds fresh row objects; changing one
     * does not change rows held elsewhere until it is written back.
     */
    private final LocalTextMsgBeanDao dao;
    /**
     * Rows per history page, fixed when the store opens.
     */
    private final int pageSize;
    /** The application whose database this is (a new application instance opens its own). */
    private final Object app = AppStartup.getApp();

    /**
     * Opens or creates the database named by config at schema version 1. The table is created only
     * in onCreate, which runs when the database file is first made.
     */
    private ChatDbManager(AppConfig config) {
        Database db = new DatabaseOpenHelper(AppStartup.getApp(), config.getDatabaseName(), 1) {
            @Override
            public void onCreate(Database db) {
                LocalTextMsgBeanDao.createTable(db, false);
            }
        }.getWritableDb();
        // The session is given a config for this one DAO only, the single table this store uses.
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(LocalTextMsgBeanDao.class, new DaoConfig(db, LocalTextMsgBeanDao.class));
        dao = new DaoSession(db, IdentityScopeType.None, configs).getLocalTextMsgBeanDao();
        pageSize = config.getPageSize();
    }

    /**
     * Opens the store with these settings, unless it is open already.
     */
    static synchronized void init(AppConfig config) {
        // Compares the application by identity. A different application object reopens the store
        // with this config; otherwise the call does nothing and the earlier settings stay.
        if (instance == null || instance.app != AppStartup.getApp()) {
            instance = new ChatDbManager(config);
        }
    }

    /**
     * The store, opened with the default AppConfig if ConversationSetup has not run.
     */
    public static synchronized ChatDbManager getInstance() {
        // Each call goes through init, which does nothing once the store is open for the current
        // application, so the default config applies only when nothing opened the store first.
        init(AppConfig.getInstance());
        return instance;
    }

    /**
     * Stores a message the IM service has accepted. side is who sent it ("right": this user);
     * imagePath is the local picture of an image message, "" otherwise.
     */
    public void saveSentMessage(V2TIMMessage imMessage, String imagePath, String side, Message message) {
        // Starts from the Message's row, then lets the IM message decide the ids: its message id
        // and its user id (the conversation) replace the Message's.
        LocalTextMsgBean bean = toBean(message);
        bean.setMsgId(imMessage.getMsgID());
        bean.setUserId(imMessage.getUserID());
        bean.setSenderId(side);
        // Repeats toBean's read rule for side, because side replaces the Message's sender.
        bean.setIsRead("right".equals(side));
        // Always overwrites the thumb path. For an image the given path replaces the body's; other
        // messages store "".
        bean.setThumbPath(imagePath);
        dao.insert(bean);
    }

    /**
     * Stores a message made on this device (the system reminder).
     */
    public void saveMessage(Message message) {
        dao.insert(toBean(message));
    }

    /**
     * Stores a local answer to a common question, with the answer kept in its own column too.
     */
    public void saveLocalMessage(Message message, String answer) {
        LocalTextMsgBean bean = toBean(message);
        // Written after toBean, so it replaces any answer an AutoMsgBody set.
        bean.setAnswer(answer);
        dao.insert(bean);
    }

    /**
     * The stored rows of one message of a conversation.
     */
    public List<LocalTextMsgBean> findMessages(String msgId, String conversationId) {
        // Matches both the id and the conversation; an empty list means the message is not stored
        // for that conversation.
        return dao.queryBuilder()
                .where(Properties.MsgId.eq(msgId), Properties.UserId.eq(conversationId))
                .list();
    }

    /**
     * Marks every message of the conversation read.
     */
    public void clearUnread(String conversationId) {
        // Loads only rows still unread, so a conversation with none gives an empty list and no row
        // changes.
        List<LocalTextMsgBean> unread = dao.queryBuilder()
                .where(Properties.UserId.eq(conversationId), Properties.IsRead.eq(false))
                .list();
        for (LocalTextMsgBean bean : unread) {
            bean.setIsRead(true);
        }
        // All the changes are written in one transaction.
        dao.updateInTx(unread);
    }

    /**
     * Page page (from 0) of the conversation's history, newest message first.
     */
    public List<LocalTextMsgBean> loadMessages(String conversationId, int page) {
        // Row ids grow with each insert, so descending id is newest first. Example: with pageSize
        // 20, page 2 gives offset 40 and limit 20, the 41st to 60th newest messages; a page past
        // the end is empty.
        return dao.queryBuilder()
                .where(Properties.UserId.eq(conversationId))
                .orderDesc(Properties.Id)
                .offset(page * pageSize)
                .limit(pageSize)
                .list();
    }

    /**
     * Whether the conversation already has its system reminder stored.
     */
    public boolean hasRemind(String conversationId) {
        // The reminder is recognised by its element type alone (the ordinal toBean stores), not by
        // its text.
        return dao.queryBuilder()
                .where(Properties.UserId.eq(conversationId),
                        Properties.ElemType.eq(MsgType.SYSTEM_REMAIND.ordinal()))
                .count() > 0;
    }

    /**
     * The product cards of this product already sent in the conversation.
     */
    public List<LocalTextMsgBean> findProductLinks(String shopName, String imgName, String price, String conversationId) {
        // GoodsLink 1 is set only by toBean for a CustomMsgBody, so only product card rows match;
        // all four values must equal the stored ones exactly.
        return dao.queryBuilder()
                .where(Properties.ShopName.eq(shopName), Properties.ImgName.eq(imgName),
                        Properties.Price.eq(price), Properties.UserId.eq(conversationId),
                        Properties.GoodsLink.eq(1))
                .list();
    }

    /**
     * The row for a message: its ids, sides, time and icons, and what its body holds. A message
     * this user sent counts as read.
     */
    private static LocalTextMsgBean toBean(Message message) {
        LocalTextMsgBean bean = new LocalTextMsgBean();
        bean.setMsgId(message.getMsgId());
        bean.setUserId(message.getUuid());
        bean.setSenderId(message.getSenderId());
        bean.setTargetId(message.getTargetId());
        bean.setSentTime(message.getSentTime());
        bean.setLeftUserIcon(message.getLeftUserIcon());
        bean.setRightUserIcon(message.getRightUserIcon());
        bean.setUserName(message.getLeftUserName());
        // Reads the signed-in user's id from settings on every call; the row keeps it as MyId.
        bean.setMyId(SpUtils.getDefault().getString("userId"));
        bean.setIsRead("right".equals(message.getSenderId()));
        // A message with no type is stored as TEXT. MessageConverter reads the ordinal back by
        // index, so stored rows depend on the order of MsgType's constants.
        bean.setElemType((message.getMsgType() == null ? MsgType.TEXT : message.getMsgType()).ordinal());
        bean.setStatus(message.getStatus());
        // Only the columns of the body's own kind are set; a null body or another kind leaves them
        // all unset.
        MsgBody body = message.getBody();
        if (body instanceof TextMsgBody) {
            bean.setMessage(((TextMsgBody) body).getMessage());
        } else if (body instanceof ImageMsgBody) {
            ImageMsgBody image = (ImageMsgBody) body;
            bean.setThumbPath(image.getThumbPath());
            bean.setThumbUrl(image.getThumbUrl());
            bean.setCompress(image.isCompress());
            bean.setHeight(image.getHeight());
            bean.setWidth(image.getWidth());
        } else if (body instanceof CustomMsgBody) {
            CustomMsgBody card = (CustomMsgBody) body;
            bean.setShopName(card.getShopName());
            bean.setImgName(card.getImgName());
            bean.setPrice(card.getPrice());
            bean.setProductId(card.getProductId());
            // Marks the row as a product card for findProductLinks.
            bean.setGoodsLink(1);
        } else if (body instanceof AutoMsgBody) {
            bean.setAnswer(((AutoMsgBody) body).getAnswer());
        }
        return bean;
    }
}
