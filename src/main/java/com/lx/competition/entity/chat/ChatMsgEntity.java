/*
 * Holds one chat message as a mutable bean. Every field is private and reached only through a
 * public getter and setter pair, and nothing is checked or derived on the way in. Two nested
 * static classes carry grouped parts: an empty props holder and the sender's user details.
 * toString flattens all fields into one readable line.
 */
package com.lx.competition.entity.chat;

public class ChatMsgEntity {

    private String          channel_id;
    /**
     * The three timestamps are primitive longs, so a value never set reads as 0 and cannot be told
     * apart from an explicit 0. This class fixes no unit or epoch for them.
     */
    private long            create_at;
    private long            delete_at;
    private long            edit_at;
    private String          hashtags;
    private String          id;
    /**
     * Primitive boolean, so it defaults to false. Its getter is isIs_pinned, whose bean property
     * name works out to is_pinned, matching the field.
     */
    private boolean         is_pinned;
    private String          message;
    private String          original_id;
    private String          parent_id;
    private String          pending_post_id;
    /**
     * Held by reference: setProps stores the given object as is, so later changes made through
     * that object show here too.
     */
    private PropsBean       props;
    private String          root_id;
    private String          type;
    private long            update_at;
    private String          user_id;
    /**
     * Stays null if never set, and toString then prints user_info=null.
     */
    private UserInfoBean    user_info;

    /**
     * Accessor names keep the field's underscores, so getChannel_id and setChannel_id give the
     * bean property channel_id rather than a camel-case name.
     */
    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public long getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(long delete_at) {
        this.delete_at = delete_at;
    }

    public long getEdit_at() {
        return edit_at;
    }

    public void setEdit_at(long edit_at) {
        this.edit_at = edit_at;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIs_pinned() {
        return is_pinned;
    }

    public void setIs_pinned(boolean is_pinned) {
        this.is_pinned = is_pinned;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getPending_post_id() {
        return pending_post_id;
    }

    public void setPending_post_id(String pending_post_id) {
        this.pending_post_id = pending_post_id;
    }

    public PropsBean getProps() {
        return props;
    }

    public void setProps(PropsBean props) {
        this.props = props;
    }

    public String getRoot_id() {
        return root_id;
    }

    public void setRoot_id(String root_id) {
        this.root_id = root_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Has no fields, so an instance carries no data and prints in Object's default
     * class-name-and-hash form inside toString.
     */
    public static class PropsBean {

    }

    /**
     * Sender details attached to a message. It has no toString of its own, so
     * ChatMsgEntity.toString shows it as class name plus hash, not its fields.
     */
    public static class UserInfoBean {

        private String  avatar;
        /**
         * The three role flags are independent primitives defaulting to false, and nothing here
         * stops two of them being true at once.
         */
        private boolean is_captain;
        private boolean is_co_captain;
        private boolean is_member;
        private String  nick_name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isIs_captain() {
            return is_captain;
        }

        public void setIs_captain(boolean is_captain) {
            this.is_captain = is_captain;
        }

        public boolean isIs_co_captain() {
            return is_co_captain;
        }

        public void setIs_co_captain(boolean is_co_captain) {
            this.is_co_captain = is_co_captain;
        }

        public boolean isIs_member() {
            return is_member;
        }

        public void setIs_member(boolean is_member) {
            this.is_member = is_member;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers, booleans and the two nested
        // objects are not. A null message prints as message='null', so the quotes alone do not
        // show whether text was set.
        return "ChatMsgEntity{" +
                "channel_id='" + channel_id + '\'' +
                ", create_at=" + create_at +
                ", delete_at=" + delete_at +
                ", edit_at=" + edit_at +
                ", hashtags='" + hashtags + '\'' +
                ", id='" + id + '\'' +
                ", is_pinned=" + is_pinned +
                ", message='" + message + '\'' +
                ", original_id='" + original_id + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", pending_post_id='" + pending_post_id + '\'' +
                ", props=" + props +
                ", root_id='" + root_id + '\'' +
                ", type='" + type + '\'' +
                ", update_at=" + update_at +
                ", user_id='" + user_id + '\'' +
                ", user_info=" + user_info +
                '}';
    }
}
