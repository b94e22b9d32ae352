/*
 * Holds one trade union record as a plain Serializable bean of thirteen fields, each with its own
 * getter and setter and no logic between them. Values are stored as given, so nothing here keeps
 * related fields in step. That includes the numeric status and its text, and the two ints used for
 * automatic applications. Unset ints read 0 and unset Strings read null.
 */
package com.lx.competition.mvp.model.tradeunion;

import java.io.Serializable;

/**
 * 描    述：公会数据Item
 */
public class TradeUnionItem implements Serializable {

    /**
     * asso_status and status are two separate ints; setting one never changes the other.
     */
    private int asso_status;
    private int asso_id;
    private String title;
    private String icon;
    /**
     * listorder is only stored; this class does no sorting, so any ordering by it happens
     * elsewhere.
     */
    private int listorder;
    /**
     * The member and team counts are plain ints with no lower bound, so a negative value passes
     * through unchanged.
     */
    private int member_num;
    private int team_num;
    private int status;
    private String create_time;
    // 公会状态文字
    private String status_text;
    // 公会会长
    private String president;
    // 自动申请公会相关的字段
    private int has_asso;
    // 自动申请公会相关的字段
    private int is_president;

    public int getAsso_status() {
        return asso_status;
    }

    public void setAsso_status(int asso_status) {
        this.asso_status = asso_status;
    }

    public int getAsso_id() {
        return asso_id;
    }

    public void setAsso_id(int asso_id) {
        this.asso_id = asso_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getListorder() {
        return listorder;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public int getTeam_num() {
        return team_num;
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * status_text is not derived from status; both are set on their own, so they can disagree
     * unless the code that fills them keeps them consistent.
     */
    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getPresident() {
        return president;
    }

    public void setPresident(String president) {
        this.president = president;
    }

    /**
     * has_asso is an int rather than a boolean, and nothing here limits it to 0 or 1. Callers must
     * decide which values they treat as true.
     */
    public int getHas_asso() {
        return has_asso;
    }

    public void setHas_asso(int has_asso) {
        this.has_asso = has_asso;
    }

    /**
     * Like has_asso, is_president is a free int with no range check, so a value other than 0 or 1
     * is kept as is.
     */
    public int getIs_president() {
        return is_president;
    }

    public void setIs_president(int is_president) {
        this.is_president = is_president;
    }
}
