/*
 * Holds one locally stored chat message as a plain mutable record. Each field maps to one column
 * of the LOCAL_TEXT_MSG_BEAN table, and LocalTextMsgBeanDao moves values between this object and
 * database rows through the getters, the setters and the all-field constructor. Reference fields
 * may be null and are stored as SQL NULL. The primitive int and boolean fields always hold a value
 * and map to NOT NULL columns.
 */
package com.jalrirex.kxx.app.im.bean;

public class LocalTextMsgBean {
    /**
     * Row key. Null means the object has not been inserted yet; after an insert the DAO writes the
     * SQLite-assigned row id back through setId.
     */
    private Long id;
    private String message ;//消息
    private String msgId ;//消息Id
    private String senderId ;//发送者的Id
    private String targetId ;//接受者Id
    private String sentTime ;//发送时间
    private String leftUserIcon ;//左边用户的头像
    private String rightUserIcon ;//右边用户的头像
    private String userId ;//会话的id；
    private String userName ;//会话的名字；
    private String myId ;//本人的id;
    /**
     * Stored as 1 or 0 in an INTEGER column, and read back as true for any nonzero value.
     */
    private boolean isRead ;
    /**
     * A plain int rather than a boolean, so it can hold values other than 0 and 1; it is stored
     * and read back as an int with no conversion.
     */
    private int otherIsRead ;
    /**
     * Like status below, stored unchanged as an int, and nothing here limits its range.
     */
    private int elemType ;
    private int status ;
    /**
     * thumbPath and thumbUrl are independent nullable strings; neither is derived from the other
     * here.
     */
    private String thumbPath ;
    private String thumbUrl;
    /**
     * Stored the same way as isRead, as 1 or 0.
     */
    private boolean compress;
    /**
     * height and width stay 0 when never set, because primitives cannot be null and their columns
     * are NOT NULL.
     */
    private int height ;
    private int width ;
    private String shopName;
    private String imgName;
    /**
     * Held as text, so no numeric parsing or rounding happens when it is stored or loaded.
     */
    private String price;
    private String productId;
    /**
     * An int stored as-is. Unlike the string fields it is never null, so an unset value reads back
     * as 0.
     */
    private int goodsLink;
    private String answer;

    public String getAnswer() {
        return this.answer;
    }

    /**
     * Boolean getter named getCompress rather than isCompress; the DAO calls it by this name.
     */
    public boolean getCompress() {
        return this.compress;
    }

    public int getElemType() {
        return this.elemType;
    }

    public int getGoodsLink() {
        return this.goodsLink;
    }

    public int getHeight() {
        return this.height;
    }

    public Long getId() {
        return this.id;
    }

    public String getImgName() {
        return this.imgName;
    }

    /**
     * Boolean getter named getIsRead; the DAO relies on this exact name when binding column 11.
     */
    public boolean getIsRead() {
        return this.isRead;
    }

    public String getLeftUserIcon() {
        return this.leftUserIcon;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getMyId() {
        return this.myId;
    }

    public int getOtherIsRead() {
        return this.otherIsRead;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getRightUserIcon() {
        return this.rightUserIcon;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public String getSentTime() {
        return this.sentTime;
    }

    public String getShopName() {
        return this.shopName;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getWidth() {
        return this.width;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    public void setGoodsLink(int goodsLink) {
        this.goodsLink = goodsLink;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setLeftUserIcon(String leftUserIcon) {
        this.leftUserIcon = leftUserIcon;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setOtherIsRead(int otherIsRead) {
        this.otherIsRead = otherIsRead;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRightUserIcon(String rightUserIcon) {
        this.rightUserIcon = rightUserIcon;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The argument order must match the column order 0 to 25 that LocalTextMsgBeanDao.readEntity
     * passes, because the DAO builds objects positionally through this constructor. Reordering
     * parameters would silently swap same-typed fields, for example message and msgId.
     */
    public LocalTextMsgBean(Long id, String message, String msgId, String senderId, String targetId, String sentTime, String leftUserIcon, String rightUserIcon, String userId, String userName, String myId, boolean isRead, int otherIsRead, int elemType, int status, String thumbPath, String thumbUrl,  boolean compress, int height, int width, String shopName, String imgName, String price, String productId, int goodsLink, String answer) {
        this.id = id;
        this.message = message;
        this.msgId = msgId;
        this.senderId = senderId;
        this.targetId = targetId;
        this.sentTime = sentTime;
        this.leftUserIcon = leftUserIcon;
        this.rightUserIcon = rightUserIcon;
        this.userId = userId;
        this.userName = userName;
        this.myId = myId;
        this.isRead = isRead;
        this.otherIsRead = otherIsRead;
        this.elemType = elemType;
        this.status = status;
        this.thumbPath = thumbPath;
        this.thumbUrl = thumbUrl;
        this.compress = compress;
        this.height = height;
        this.width = width;
        this.shopName = shopName;
        this.imgName = imgName;
        this.price = price;
        this.productId = productId;
        this.goodsLink = goodsLink;
        this.answer = answer;
    }

    /**
     * Leaves references null, ints 0 and booleans false, so an object built this way has no key
     * until it is inserted or given an id.
     */
    public LocalTextMsgBean() {
    }


}
