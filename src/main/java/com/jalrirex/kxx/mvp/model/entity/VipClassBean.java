/*
 * Groups a few top-level strings, one nested member record and a list of role records, all as
 * plain mutable fields with getters and setters and no logic. The two nested static classes share
 * one set of integer counts: direct and notDirect counts for six groups, plus active counts for
 * two. A member's counts and each role's counts therefore have the same shape side by side.
 * Nothing here compares them, totals them or links a member to a role, and every field is stored
 * and returned exactly as set.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class VipClassBean {

    /**
     * Both button and buttonMessage are free text; no method here parses either or ties one to the
     * other.
     */
    private String button;
    private String buttonMessage;
    /**
     * A single nested record that stays null until setMemberInfo runs, so reading its counts on a
     * fresh bean needs a null check first.
     */
    private MemberInfoBean memberInfo;
    private String memberMessage;
    /**
     * Separate from memberMessage; the class neither merges nor picks between the two strings.
     */
    private String message;
    /**
     * Null, not an empty list, until setRoleInfo is called; order and duplicates are kept just as
     * the list holds them.
     */
    private List<RoleInfoBean> roleInfo;
    /**
     * Any text is accepted; there is no enum or fixed set of allowed values.
     */
    private String type;

    /**
     * Top-level getters return the stored strings directly, null included.
     */
    public String getButton() {
        return button;
    }

    public String getButtonMessage() {
        return buttonMessage;
    }

    /**
     * Returns the same MemberInfoBean held here, not a copy, so its setters change this bean's
     * member data.
     */
    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public String getMemberMessage() {
        return memberMessage;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Hands back the stored list object itself, so a caller that adds or removes roles changes
     * this bean's contents too.
     */
    public List<RoleInfoBean> getRoleInfo() {
        return roleInfo;
    }

    public String getType() {
        return type;
    }

    /**
     * Top-level setters overwrite without checks, so empty text and null are both kept as given.
     */
    public void setButton(String button) {
        this.button = button;
    }

    public void setButtonMessage(String buttonMessage) {
        this.buttonMessage = buttonMessage;
    }

    /**
     * Stores the given reference, so later edits through that MemberInfoBean show up here; passing
     * null clears it.
     */
    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setMemberMessage(String memberMessage) {
        this.memberMessage = memberMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list without copying; passing null puts the field back to its unset
     * state.
     */
    public void setRoleInfo(List<RoleInfoBean> roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Being static, it can be built on its own without an enclosing VipClassBean, and it holds one
     * member's profile strings next to that member's counts.
     */
    public static class MemberInfoBean {

        /**
         * Active counts exist only for the General and Store groups; the AdvancedStore, Partner,
         * Dealer and CoFounder groups have no active pair.
         */
        private int activeDirectGeneralNum;
        private int activeDirectStoreNum;
        /**
         * The activeNotDirect counts pair with the activeDirect ones above. No rule here keeps an
         * active count at or below its plain direct or notDirect count.
         */
        private int activeNotDirectGeneralNum;
        private int activeNotDirectStoreNum;
        private String attaId;
        /**
         * Dates such as birthday, createdTime and updatedTime are held as String, so no parsing or
         * format check happens here and any text is kept.
         */
        private String birthday;
        private String city;
        private String createdBy;
        private String createdTime;
        /**
         * Each count is a primitive int, so a value never set reads as 0 and cannot be told from a
         * real zero.
         */
        private int directAdvancedStoreNum;
        private int directCoFounderNum;
        private int directDealerNum;
        private int directGeneralNum;
        /**
         * Direct and notDirect counts are separate fields. For example, directPartnerNum 3 with
         * notDirectPartnerNum 4 stays 3 and 4, and no total of 7 is stored or computed.
         */
        private int directPartnerNum;
        private int directStoreNum;
        private String gender;
        /**
         * growth and integration are Strings, not numbers, so any arithmetic on them needs a parse
         * by the caller, which fails on non-numeric text.
         */
        private String growth;
        private String iconUrl;
        private String integration;
        /**
         * invitationCode and parentInvitationCode are two independent strings; nothing here checks
         * that they differ or that the parent code exists.
         */
        private String invitationCode;
        private String job;
        private String letter;
        private String memberLevelUuid;
        private String memberUuid;
        private String merchantId;
        private String nickname;
        /**
         * The notDirect block mirrors the direct block above field for field, for the same six
         * groups.
         */
        private int notDirectAdvancedStoreNum;
        private int notDirectCoFounderNum;
        private int notDirectDealerNum;
        private int notDirectGeneralNum;
        private int notDirectPartnerNum;
        private int notDirectStoreNum;
        /**
         * openid, phone and username are independent strings with no format check; an empty string
         * is stored as is.
         */
        private String openid;
        private String parentInvitationCode;
        private String personalizedSignature;
        private String phone;
        private String qcellCore;
        /**
         * No method here matches roleCode against RoleInfoBean.code, so finding this member's
         * entry in roleInfo means scanning the list.
         */
        private String roleCode;
        private String serialNumber;
        private String sourceType;
        private String updatedBy;
        private String updatedTime;
        /**
         * Last profile field; none of the strings here is trimmed or checked for being empty.
         */
        private String username;

        /**
         * Getters return the stored value directly; none derives or defaults anything.
         */
        public int getActiveDirectGeneralNum() {
            return activeDirectGeneralNum;
        }

        public int getActiveDirectStoreNum() {
            return activeDirectStoreNum;
        }

        public int getActiveNotDirectGeneralNum() {
            return activeNotDirectGeneralNum;
        }

        public int getActiveNotDirectStoreNum() {
            return activeNotDirectStoreNum;
        }

        public String getAttaId() {
            return attaId;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getDirectAdvancedStoreNum() {
            return directAdvancedStoreNum;
        }

        public int getDirectCoFounderNum() {
            return directCoFounderNum;
        }

        public int getDirectDealerNum() {
            return directDealerNum;
        }

        public int getDirectGeneralNum() {
            return directGeneralNum;
        }

        public int getDirectPartnerNum() {
            return directPartnerNum;
        }

        public int getDirectStoreNum() {
            return directStoreNum;
        }

        public String getGender() {
            return gender;
        }

        public String getGrowth() {
            return growth;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getIntegration() {
            return integration;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getJob() {
            return job;
        }

        public String getLetter() {
            return letter;
        }

        public String getMemberLevelUuid() {
            return memberLevelUuid;
        }

        public String getMemberUuid() {
            return memberUuid;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getNotDirectAdvancedStoreNum() {
            return notDirectAdvancedStoreNum;
        }

        public int getNotDirectCoFounderNum() {
            return notDirectCoFounderNum;
        }

        public int getNotDirectDealerNum() {
            return notDirectDealerNum;
        }

        public int getNotDirectGeneralNum() {
            return notDirectGeneralNum;
        }

        public int getNotDirectPartnerNum() {
            return notDirectPartnerNum;
        }

        public int getNotDirectStoreNum() {
            return notDirectStoreNum;
        }

        public String getOpenid() {
            return openid;
        }

        public String getParentInvitationCode() {
            return parentInvitationCode;
        }

        public String getPersonalizedSignature() {
            return personalizedSignature;
        }

        public String getPhone() {
            return phone;
        }

        public String getQcellCore() {
            return qcellCore;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Setters accept any int, negative values included, since no range check is made.
         */
        public void setActiveDirectGeneralNum(int activeDirectGeneralNum) {
            this.activeDirectGeneralNum = activeDirectGeneralNum;
        }

        public void setActiveDirectStoreNum(int activeDirectStoreNum) {
            this.activeDirectStoreNum = activeDirectStoreNum;
        }

        public void setActiveNotDirectGeneralNum(int activeNotDirectGeneralNum) {
            this.activeNotDirectGeneralNum = activeNotDirectGeneralNum;
        }

        public void setActiveNotDirectStoreNum(int activeNotDirectStoreNum) {
            this.activeNotDirectStoreNum = activeNotDirectStoreNum;
        }

        public void setAttaId(String attaId) {
            this.attaId = attaId;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDirectAdvancedStoreNum(int directAdvancedStoreNum) {
            this.directAdvancedStoreNum = directAdvancedStoreNum;
        }

        public void setDirectCoFounderNum(int directCoFounderNum) {
            this.directCoFounderNum = directCoFounderNum;
        }

        public void setDirectDealerNum(int directDealerNum) {
            this.directDealerNum = directDealerNum;
        }

        public void setDirectGeneralNum(int directGeneralNum) {
            this.directGeneralNum = directGeneralNum;
        }

        public void setDirectPartnerNum(int directPartnerNum) {
            this.directPartnerNum = directPartnerNum;
        }

        public void setDirectStoreNum(int directStoreNum) {
            this.directStoreNum = directStoreNum;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGrowth(String growth) {
            this.growth = growth;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setMemberLevelUuid(String memberLevelUuid) {
            this.memberLevelUuid = memberLevelUuid;
        }

        public void setMemberUuid(String memberUuid) {
            this.memberUuid = memberUuid;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNotDirectAdvancedStoreNum(int notDirectAdvancedStoreNum) {
            this.notDirectAdvancedStoreNum = notDirectAdvancedStoreNum;
        }

        public void setNotDirectCoFounderNum(int notDirectCoFounderNum) {
            this.notDirectCoFounderNum = notDirectCoFounderNum;
        }

        public void setNotDirectDealerNum(int notDirectDealerNum) {
            this.notDirectDealerNum = notDirectDealerNum;
        }

        public void setNotDirectGeneralNum(int notDirectGeneralNum) {
            this.notDirectGeneralNum = notDirectGeneralNum;
        }

        public void setNotDirectPartnerNum(int notDirectPartnerNum) {
            this.notDirectPartnerNum = notDirectPartnerNum;
        }

        public void setNotDirectStoreNum(int notDirectStoreNum) {
            this.notDirectStoreNum = notDirectStoreNum;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setParentInvitationCode(String parentInvitationCode) {
            this.parentInvitationCode = parentInvitationCode;
        }

        public void setPersonalizedSignature(String personalizedSignature) {
            this.personalizedSignature = personalizedSignature;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQcellCore(String qcellCore) {
            this.qcellCore = qcellCore;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * Like every setter here, this overwrites the old value with no validation, so null is
         * stored as given.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Static record for one role: an id, a code and name, an upgradeAmount, two flags, a parentId,
     * and the same count fields as MemberInfoBean in a different order.
     */
    public static class RoleInfoBean {

        /**
         * id and parentId are both int, so an unset parentId reads as 0; nothing here checks that
         * parentId matches the id of another entry in the list.
         */
        private int id;
        private String code;
        private String name;
        /**
         * Whole numbers only; a fractional amount cannot be held in this int.
         */
        private int upgradeAmount;
        private boolean grade;
        /**
         * The getter for this field is isIsDel, so under JavaBeans naming the property it exposes
         * is called isDel, matching setIsDel.
         */
        private boolean isDel;
        private int parentId;
        /**
         * These counts follow the member's shape: six direct and notDirect pairs, then active
         * counts for General and Store only. A role's directStoreNum can be read beside the
         * member's directStoreNum, but no method here compares the two.
         */
        private int directGeneralNum;
        private int notDirectGeneralNum;
        private int directStoreNum;
        private int notDirectStoreNum;
        private int directAdvancedStoreNum;
        private int notDirectAdvancedStoreNum;
        private int directPartnerNum;
        private int notDirectPartnerNum;
        private int directDealerNum;
        private int notDirectDealerNum;
        private int directCoFounderNum;
        private int notDirectCoFounderNum;
        private int activeDirectGeneralNum;
        private int activeNotDirectGeneralNum;
        private int activeDirectStoreNum;
        private int activeNotDirectStoreNum;

        /**
         * RoleInfoBean getters follow field order and return each value directly.
         */
        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getUpgradeAmount() {
            return upgradeAmount;
        }

        /**
         * A plain boolean, so an unset grade reads as false.
         */
        public boolean isGrade() {
            return grade;
        }

        /**
         * Reads false until setIsDel(true) is called, since booleans default to false.
         */
        public boolean isIsDel() {
            return isDel;
        }

        public int getParentId() {
            return parentId;
        }

        public int getDirectGeneralNum() {
            return directGeneralNum;
        }

        public int getNotDirectGeneralNum() {
            return notDirectGeneralNum;
        }

        public int getDirectStoreNum() {
            return directStoreNum;
        }

        public int getNotDirectStoreNum() {
            return notDirectStoreNum;
        }

        public int getDirectAdvancedStoreNum() {
            return directAdvancedStoreNum;
        }

        public int getNotDirectAdvancedStoreNum() {
            return notDirectAdvancedStoreNum;
        }

        public int getDirectPartnerNum() {
            return directPartnerNum;
        }

        public int getNotDirectPartnerNum() {
            return notDirectPartnerNum;
        }

        public int getDirectDealerNum() {
            return directDealerNum;
        }

        public int getNotDirectDealerNum() {
            return notDirectDealerNum;
        }

        public int getDirectCoFounderNum() {
            return directCoFounderNum;
        }

        public int getNotDirectCoFounderNum() {
            return notDirectCoFounderNum;
        }

        public int getActiveDirectGeneralNum() {
            return activeDirectGeneralNum;
        }

        public int getActiveNotDirectGeneralNum() {
            return activeNotDirectGeneralNum;
        }

        public int getActiveDirectStoreNum() {
            return activeDirectStoreNum;
        }

        public int getActiveNotDirectStoreNum() {
            return activeNotDirectStoreNum;
        }

        /**
         * Setters on RoleInfoBean store values exactly as given; setting id does not touch
         * parentId or any other entry.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Accepts any int, zero and negative amounts included.
         */
        public void setUpgradeAmount(int upgradeAmount) {
            this.upgradeAmount = upgradeAmount;
        }

        public void setGrade(boolean grade) {
            this.grade = grade;
        }

        /**
         * Pairs with isIsDel; the setter drops one "is", so the two names differ while writing and
         * reading the same field.
         */
        public void setIsDel(boolean isDel) {
            this.isDel = isDel;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setDirectGeneralNum(int directGeneralNum) {
            this.directGeneralNum = directGeneralNum;
        }

        public void setNotDirectGeneralNum(int notDirectGeneralNum) {
            this.notDirectGeneralNum = notDirectGeneralNum;
        }

        public void setDirectStoreNum(int directStoreNum) {
            this.directStoreNum = directStoreNum;
        }

        public void setNotDirectStoreNum(int notDirectStoreNum) {
            this.notDirectStoreNum = notDirectStoreNum;
        }

        public void setDirectAdvancedStoreNum(int directAdvancedStoreNum) {
            this.directAdvancedStoreNum = directAdvancedStoreNum;
        }

        public void setNotDirectAdvancedStoreNum(int notDirectAdvancedStoreNum) {
            this.notDirectAdvancedStoreNum = notDirectAdvancedStoreNum;
        }

        public void setDirectPartnerNum(int directPartnerNum) {
            this.directPartnerNum = directPartnerNum;
        }

        public void setNotDirectPartnerNum(int notDirectPartnerNum) {
            this.notDirectPartnerNum = notDirectPartnerNum;
        }

        public void setDirectDealerNum(int directDealerNum) {
            this.directDealerNum = directDealerNum;
        }

        public void setNotDirectDealerNum(int notDirectDealerNum) {
            this.notDirectDealerNum = notDirectDealerNum;
        }

        public void setDirectCoFounderNum(int directCoFounderNum) {
            this.directCoFounderNum = directCoFounderNum;
        }

        public void setNotDirectCoFounderNum(int notDirectCoFounderNum) {
            this.notDirectCoFounderNum = notDirectCoFounderNum;
        }

        /**
         * Active setters, like the others, are independent; setting an active count does not
         * change the matching direct count.
         */
        public void setActiveDirectGeneralNum(int activeDirectGeneralNum) {
            this.activeDirectGeneralNum = activeDirectGeneralNum;
        }

        public void setActiveNotDirectGeneralNum(int activeNotDirectGeneralNum) {
            this.activeNotDirectGeneralNum = activeNotDirectGeneralNum;
        }

        public void setActiveDirectStoreNum(int activeDirectStoreNum) {
            this.activeDirectStoreNum = activeDirectStoreNum;
        }

        /**
         * The last setter; like the rest, it overwrites the field and returns nothing, so calls
         * cannot be chained.
         */
        public void setActiveNotDirectStoreNum(int activeNotDirectStoreNum) {
            this.activeNotDirectStoreNum = activeNotDirectStoreNum;
        }
    }
}
