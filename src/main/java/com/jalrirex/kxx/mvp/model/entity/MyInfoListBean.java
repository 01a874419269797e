/*
 * The outer class has no fields; only its nested row type is used. That row is a mutable record
 * that the list screen fills through setters.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Rows of the customer-service conversation list. The rows are built on the phone from the chat
 * SDK's conversations, so only the row class is used.
 */
public class MyInfoListBean {
    /**
     * One conversation: the other side's icon, name and id, and the chat SDK's conversation id.
     */
    public static class RecordsBean {
        private String fromMemberIcon;
        private String fromMemberName;
        private String fromMemberUuid;
        /**
         * Stored independently of fromMemberUuid. Nothing here keeps the two ids in step, so set
         * both whenever a row is built.
         */
        private String conversationID;

        public String getFromMemberIcon() {
            return fromMemberIcon;
        }

        public void setFromMemberIcon(String fromMemberIcon) {
            this.fromMemberIcon = fromMemberIcon;
        }

        public String getFromMemberName() {
            return fromMemberName;
        }

        public void setFromMemberName(String fromMemberName) {
            this.fromMemberName = fromMemberName;
        }

        public String getFromMemberUuid() {
            return fromMemberUuid;
        }

        public void setFromMemberUuid(String fromMemberUuid) {
            this.fromMemberUuid = fromMemberUuid;
        }

        public String getConversationID() {
            return conversationID;
        }

        public void setConversationID(String conversationID) {
            this.conversationID = conversationID;
        }
    }
}
