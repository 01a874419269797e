/*
 * A paged holder for invited friends: pages gives the page count and records the read-only rows of
 * the current page. Callers stop requesting further pages once they have loaded that many.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of the friends the user has invited (or who invited the user), with the page count.
 */
public class NewInvitatBean {
    /**
     * A page count, not a row count: a value of 3 means three pages exist. It reads 0, the int
     * default, when the field is absent.
     */
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One friend. roleCode is the member level (10, 20 ... 60). memberUuid is the user's own id
     * and toMemberUuid the friend's, both sent when the friend's details are asked for.
     */
    public static class RecordsBean {
        private String memberUuid;
        private String toMemberUuid;
        private String nickname;
        private String remark;
        private String iconUrl;
        private String phone;
        /**
         * An int here but text in NewInviteMsgBean, so parse one side before comparing levels
         * across the two.
         */
        private int roleCode;
        private int invitationNumber;

        public String getMemberUuid() {
            return memberUuid;
        }

        public String getToMemberUuid() {
            return toMemberUuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRemark() {
            return remark;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPhone() {
            return phone;
        }

        public int getRoleCode() {
            return roleCode;
        }

        public int getInvitationNumber() {
            return invitationNumber;
        }
    }
}
