/*
 * Models one incoming event as a mutable bean: an event name string, a data payload, a broadcast
 * scope and an int sequence number, each with a plain getter and setter. The two nested static
 * classes hold the payload and the scope, and neither checks nor converts values. No toString is
 * defined here, so printing any of these objects shows the default Object form.
 */
package com.lx.competition.entity.chat;

public class MsgUnitEntity {

    private String      event;
    private DataBean    data;
    private BroadcastBean broadcast;
    /**
     * Primitive int, so an unset sequence reads as 0.
     */
    private int         seq;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * One shape shared by every event, holding channel, status, server-version and sender fields
     * together. Any field not set stays null.
     */
    public static class DataBean {

        private String channel_display_name;
        private String channel_name;
        private String channel_type;
        private String server_version;
        private String status;
        private String user_id;
        //接受消息
        private String post;
        private String sender_name;
        private String team_id;

        public String getChannel_display_name() {
            return channel_display_name;
        }

        public void setChannel_display_name(String channel_display_name) {
            this.channel_display_name = channel_display_name;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(String channel_type) {
            this.channel_type = channel_type;
        }

        public String getServer_version() {
            return server_version;
        }

        public void setServer_version(String server_version) {
            this.server_version = server_version;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getSender_name() {
            return sender_name;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }
    }

    public static class BroadcastBean {

        /**
         * Declared as Object, so any value shape can be stored. Callers must check and cast it
         * before using it as a list or map.
         */
        private Object omit_users;
        /**
         * user_id, channel_id and team_id repeat names found in DataBean and ChatMsgEntity, but
         * nothing links them, and each copy is set separately.
         */
        private String user_id;
        private String channel_id;
        private String team_id;

        public Object getOmit_users() {
            return omit_users;
        }

        public void setOmit_users(Object omit_users) {
            this.omit_users = omit_users;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }
    }
}
