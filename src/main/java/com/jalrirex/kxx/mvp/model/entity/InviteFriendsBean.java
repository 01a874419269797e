/*
 * Models a grouped list of invited users in three levels. The outer bean holds a list of
 * UsersBeanX groups, each group holds a tittle string and its own list of UsersBean entries, and
 * each entry carries per-user strings and an exclusiveRate int. There is no logic. Each list is
 * stored and returned by reference, so a caller that changes a returned list changes the bean. A
 * list stays null until its setter runs.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class InviteFriendsBean {


    private List<UsersBeanX> users;

    public List<UsersBeanX> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBeanX> users) {
        this.users = users;
    }

    /**
     * One group in the list: callers read tittle and then walk users, which must be checked for
     * null before iterating.
     */
    public static class UsersBeanX {

        private String tittle;
        private List<UsersBean> users;

        public String getTittle() {
            return tittle;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        /**
         * One user entry. createdTime stays an unparsed String, and toMemberPhone and toMemberUuid
         * are kept as fields separate from memberUuid.
         */
        public static class UsersBean {

            private String createdTime;
            /**
             * exclusiveRate is an int, so a non-integer value cannot be stored here, and it reads
             * 0 until set.
             */
            private int exclusiveRate;
            private String iconUrl;
            private String letter;
            private String memberUuid;
            private String nickname;
            private String toMemberPhone;
            private String toMemberUuid;

            public String getCreatedTime() {
                return createdTime;
            }

            public int getExclusiveRate() {
                return exclusiveRate;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getLetter() {
                return letter;
            }

            public String getMemberUuid() {
                return memberUuid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getToMemberPhone() {
                return toMemberPhone;
            }

            public String getToMemberUuid() {
                return toMemberUuid;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setExclusiveRate(int exclusiveRate) {
                this.exclusiveRate = exclusiveRate;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public void setMemberUuid(String memberUuid) {
                this.memberUuid = memberUuid;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setToMemberPhone(String toMemberPhone) {
                this.toMemberPhone = toMemberPhone;
            }

            public void setToMemberUuid(String toMemberUuid) {
                this.toMemberUuid = toMemberUuid;
            }
        }
    }
}
