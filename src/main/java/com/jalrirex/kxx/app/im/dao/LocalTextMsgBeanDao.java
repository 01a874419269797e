/*
 * Maps LocalTextMsgBean objects to rows of the LOCAL_TEXT_MSG_BEAN SQLite table for greenDAO.
 * createTable and dropTable manage the schema. The bindValues overloads copy an entity's fields
 * into a prepared statement, and readKey and the readEntity methods rebuild keys and entities from
 * a cursor. The column order in Properties, the CREATE TABLE text, the bind indices and the cursor
 * offsets must stay in step: column n is bound at index n+1 and read at offset+n. After an insert
 * the generated row id is copied back into the entity, which is what makes hasKey true afterwards.
 */
package com.jalrirex.kxx.app.im.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrirex.kxx.app.im.bean.LocalTextMsgBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_TEXT_MSG_BEAN".
*/
public class LocalTextMsgBeanDao extends AbstractDao<LocalTextMsgBean, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat it as a literal.
     */
    public static final String TABLENAME = "LOCAL_TEXT_MSG_BEAN";

    /**
     * Properties of entity LocalTextMsgBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. Only id is flagged as primary key, and it
         * maps to the column name _id rather than an upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Message = new Property(1, String.class, "message", false, "MESSAGE");
        public final static Property MsgId = new Property(2, String.class, "msgId", false, "MSG_ID");
        public final static Property SenderId = new Property(3, String.class, "senderId", false, "SENDER_ID");
        public final static Property TargetId = new Property(4, String.class, "targetId", false, "TARGET_ID");
        public final static Property SentTime = new Property(5, String.class, "sentTime", false, "SENT_TIME");
        public final static Property LeftUserIcon = new Property(6, String.class, "leftUserIcon", false, "LEFT_USER_ICON");
        public final static Property RightUserIcon = new Property(7, String.class, "rightUserIcon", false, "RIGHT_USER_ICON");
        public final static Property UserId = new Property(8, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(9, String.class, "userName", false, "USER_NAME");
        public final static Property MyId = new Property(10, String.class, "myId", false, "MY_ID");
        /**
         * Primitive-typed properties map to NOT NULL columns, and booleans are stored as INTEGER 1
         * or 0.
         */
        public final static Property IsRead = new Property(11, boolean.class, "isRead", false, "IS_READ");
        public final static Property OtherIsRead = new Property(12, int.class, "otherIsRead", false, "OTHER_IS_READ");
        public final static Property ElemType = new Property(13, int.class, "elemType", false, "ELEM_TYPE");
        public final static Property Status = new Property(14, int.class, "status", false, "STATUS");
        public final static Property ThumbPath = new Property(15, String.class, "thumbPath", false, "THUMB_PATH");
        public final static Property ThumbUrl = new Property(16, String.class, "thumbUrl", false, "THUMB_URL");
        public final static Property Compress = new Property(17, boolean.class, "compress", false, "COMPRESS");
        public final static Property Height = new Property(18, int.class, "height", false, "HEIGHT");
        public final static Property Width = new Property(19, int.class, "width", false, "WIDTH");
        public final static Property ShopName = new Property(20, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ImgName = new Property(21, String.class, "imgName", false, "IMG_NAME");
        public final static Property Price = new Property(22, String.class, "price", false, "PRICE");
        public final static Property ProductId = new Property(23, String.class, "productId", false, "PRODUCT_ID");
        public final static Property GoodsLink = new Property(24, int.class, "goodsLink", false, "GOODS_LINK");
        /**
         * Answer is last at position 25. A new column would take position 26 and bind index 27,
         * with matching changes in createTable, both bindValues overloads and both readEntity
         * methods.
         */
        public final static Property Answer = new Property(25, String.class, "answer", false, "ANSWER");
    }


    /**
     * This constructor takes a config only, with no session; DaoSession uses the two-argument one
     * below.
     */
    public LocalTextMsgBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LocalTextMsgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns a fresh value
        // when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_TEXT_MSG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE\" TEXT," + // 1: message
                "\"MSG_ID\" TEXT," + // 2: msgId
                "\"SENDER_ID\" TEXT," + // 3: senderId
                "\"TARGET_ID\" TEXT," + // 4: targetId
                "\"SENT_TIME\" TEXT," + // 5: sentTime
                "\"LEFT_USER_ICON\" TEXT," + // 6: leftUserIcon
                "\"RIGHT_USER_ICON\" TEXT," + // 7: rightUserIcon
                "\"USER_ID\" TEXT," + // 8: userId
                "\"USER_NAME\" TEXT," + // 9: userName
                "\"MY_ID\" TEXT," + // 10: myId
                "\"IS_READ\" INTEGER NOT NULL ," + // 11: isRead
                "\"OTHER_IS_READ\" INTEGER NOT NULL ," + // 12: otherIsRead
                "\"ELEM_TYPE\" INTEGER NOT NULL ," + // 13: elemType
                "\"STATUS\" INTEGER NOT NULL ," + // 14: status
                "\"THUMB_PATH\" TEXT," + // 15: thumbPath
                "\"THUMB_URL\" TEXT," + // 16: thumbUrl
                "\"COMPRESS\" INTEGER NOT NULL ," + // 17: compress
                "\"HEIGHT\" INTEGER NOT NULL ," + // 18: height
                "\"WIDTH\" INTEGER NOT NULL ," + // 19: width
                "\"SHOP_NAME\" TEXT," + // 20: shopName
                "\"IMG_NAME\" TEXT," + // 21: imgName
                "\"PRICE\" TEXT," + // 22: price
                "\"PRODUCT_ID\" TEXT," + // 23: productId
                "\"GOODS_LINK\" INTEGER NOT NULL ," + // 24: goodsLink
                "\"ANSWER\" TEXT);"); // 25: answer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, no error is raised when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_TEXT_MSG_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalTextMsgBean entity) {
        // The statement is reused across entities, so bindings are cleared first. A null field is
        // then left unbound and becomes NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Worked example: an entity with id null, message "hi" and isRead true leaves index 1
        // unbound, binds "hi" at index 2 and 1 at index 12; SQLite then assigns the _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(3, msgId);
        }
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(4, senderId);
        }
 
        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(5, targetId);
        }
 
        String sentTime = entity.getSentTime();
        if (sentTime != null) {
            stmt.bindString(6, sentTime);
        }
 
        String leftUserIcon = entity.getLeftUserIcon();
        if (leftUserIcon != null) {
            stmt.bindString(7, leftUserIcon);
        }
 
        String rightUserIcon = entity.getRightUserIcon();
        if (rightUserIcon != null) {
            stmt.bindString(8, rightUserIcon);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(11, myId);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL; true
        // becomes 1 and false becomes 0.
        stmt.bindLong(12, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(13, entity.getOtherIsRead());
        stmt.bindLong(14, entity.getElemType());
        stmt.bindLong(15, entity.getStatus());
 
        String thumbPath = entity.getThumbPath();
        if (thumbPath != null) {
            stmt.bindString(16, thumbPath);
        }
 
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(17, thumbUrl);
        }
        stmt.bindLong(18, entity.getCompress() ? 1L: 0L);
        stmt.bindLong(19, entity.getHeight());
        stmt.bindLong(20, entity.getWidth());
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(21, shopName);
        }
 
        String imgName = entity.getImgName();
        if (imgName != null) {
            stmt.bindString(22, imgName);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(23, price);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(24, productId);
        }
        // goodsLink sits between the nullable productId and answer because its position follows
        // the column order, not the field type.
        stmt.bindLong(25, entity.getGoodsLink());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(26, answer);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalTextMsgBean entity) {
        // Binds the same values as the DatabaseStatement overload, for when greenDAO works with a
        // raw Android SQLiteStatement. Any column change has to be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(3, msgId);
        }
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(4, senderId);
        }
 
        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(5, targetId);
        }
 
        String sentTime = entity.getSentTime();
        if (sentTime != null) {
            stmt.bindString(6, sentTime);
        }
 
        String leftUserIcon = entity.getLeftUserIcon();
        if (leftUserIcon != null) {
            stmt.bindString(7, leftUserIcon);
        }
 
        String rightUserIcon = entity.getRightUserIcon();
        if (rightUserIcon != null) {
            stmt.bindString(8, rightUserIcon);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(11, myId);
        }
        // Must mirror indices 12 to 15 of the other overload, including the 1 or 0 encoding of
        // isRead.
        stmt.bindLong(12, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(13, entity.getOtherIsRead());
        stmt.bindLong(14, entity.getElemType());
        stmt.bindLong(15, entity.getStatus());
 
        String thumbPath = entity.getThumbPath();
        if (thumbPath != null) {
            stmt.bindString(16, thumbPath);
        }
 
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(17, thumbUrl);
        }
        stmt.bindLong(18, entity.getCompress() ? 1L: 0L);
        stmt.bindLong(19, entity.getHeight());
        stmt.bindLong(20, entity.getWidth());
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(21, shopName);
        }
 
        String imgName = entity.getImgName();
        if (imgName != null) {
            stmt.bindString(22, imgName);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(23, price);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(24, productId);
        }
        stmt.bindLong(25, entity.getGoodsLink());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(26, answer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is at offset+0; a
        // NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalTextMsgBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+25 in constructor order. For example, with offset
        // 0, isRead comes from column 11 and width from column 19; with offset 5, they come from
        // columns 16 and 24.
        LocalTextMsgBean entity = new LocalTextMsgBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // message
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // senderId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // targetId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sentTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // leftUserIcon
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // rightUserIcon
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // myId
            cursor.getShort(offset + 11) != 0, // isRead
            cursor.getInt(offset + 12), // otherIsRead
            cursor.getInt(offset + 13), // elemType
            cursor.getInt(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // thumbPath
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // thumbUrl
            cursor.getShort(offset + 17) != 0, // compress
            cursor.getInt(offset + 18), // height
            cursor.getInt(offset + 19), // width
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // shopName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // imgName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // price
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // productId
            cursor.getInt(offset + 24), // goodsLink
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // answer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalTextMsgBean entity, int offset) {
        // Refills an existing entity in place, field by field, using the same column positions and
        // null handling as the overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSenderId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTargetId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSentTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLeftUserIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRightUserIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMyId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any nonzero stored value reads as true, matching the 1 or 0 written by bindValues.
        entity.setIsRead(cursor.getShort(offset + 11) != 0);
        entity.setOtherIsRead(cursor.getInt(offset + 12));
        entity.setElemType(cursor.getInt(offset + 13));
        entity.setStatus(cursor.getInt(offset + 14));
        entity.setThumbPath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setThumbUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCompress(cursor.getShort(offset + 17) != 0);
        entity.setHeight(cursor.getInt(offset + 18));
        entity.setWidth(cursor.getInt(offset + 19));
        entity.setShopName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setImgName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPrice(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setProductId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGoodsLink(cursor.getInt(offset + 24));
        entity.setAnswer(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocalTextMsgBean entity, long rowId) {
        // Writes the SQLite row id into the entity so the in-memory object matches the inserted
        // row and later updates and deletes find it by key. For example, an insert returning row
        // id 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalTextMsgBean entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalTextMsgBean entity) {
        // Expects a non-null entity. Returns true once an id exists, whether the caller set it or
        // updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity, not only insert and
        // delete them.
        return true;
    }
    
}
