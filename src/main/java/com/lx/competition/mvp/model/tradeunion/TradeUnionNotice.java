/*
 * Holds one notice shown in trade union details as a Serializable bean of ten fields, each
 * accessed only through its getter and setter. The fields are the notice's id, title and content,
 * who last edited it, what object it belongs to, when it was updated and an edit flag. Nothing
 * links or checks the fields against each other.
 */
package com.lx.competition.mvp.model.tradeunion;

import java.io.Serializable;

/**
 * @description：公会详情的公告实体类
 */
public class TradeUnionNotice implements Serializable {

    private int notice_id;
    private String title;
    private String content;
    /**
     * The editor is stored twice, as an int id here and as a display name below. They are set
     * separately, so the name is never looked up from the id.
     */
    private int editor;
    private String editor_name;
    private int editor_role;
    /**
     * object_id and object_type are meant to be read as a pair. The class does not check that a
     * type is set whenever an id is.
     */
    private int object_id;
    private int object_type;
    /**
     * update_time is a raw String with no parsing, so comparing or sorting notices by time needs
     * conversion by the caller.
     */
    private String update_time;
    /**
     * can_edit is an int, not a boolean. Any value is accepted, and the meaning of each value is
     * left to the code that reads it.
     */
    private int can_edit;

    public int getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEditor() {
        return editor;
    }

    public void setEditor(int editor) {
        this.editor = editor;
    }

    public String getEditor_name() {
        return editor_name;
    }

    public void setEditor_name(String editor_name) {
        this.editor_name = editor_name;
    }

    public int getEditor_role() {
        return editor_role;
    }

    public void setEditor_role(int editor_role) {
        this.editor_role = editor_role;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getCan_edit() {
        return can_edit;
    }

    public void setCan_edit(int can_edit) {
        this.can_edit = can_edit;
    }
}
