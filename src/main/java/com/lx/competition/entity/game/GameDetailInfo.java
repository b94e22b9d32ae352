/*
 * Carries the detail data of one game as a mutable bean made of text values, several string lists,
 * a list of Editor_saying entries and one Comment, each reached only through its own getter and
 * setter. No constructor sets anything, so every field, the lists included, stays null until its
 * setter runs. The accessors keep the underscores of the field names, so JavaBeans introspection
 * reports properties such as game_name and hot_type_text. No accessor validates, converts or
 * copies anything, so the object holds exactly what the last setter was given.
 */
package com.lx.competition.entity.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Marked Serializable, so Java serialization writes every non-transient field. It succeeds only if
 * the Comment and Editor_saying objects held here are serializable as well; otherwise writeObject
 * throws NotSerializableException.
 */
public class GameDetailInfo implements Serializable {

    /**
     * This flag is stored as text, not as a boolean, and so are hasAppointment, has_comment,
     * is_follow and is_bespeak. Callers must compare the string values themselves and handle null
     * when nothing was set.
     */
    private String isBan;
    private String type;
    private String game_name;
    private String hot_type_text;//游戏状态
    private String version;
    private String hot_type;
    private String hasAppointment;
    /**
     * This count is a plain string, as are comment_score, comment_num and size. Any arithmetic
     * needs parsing by the caller, and that parsing fails on null or non-numeric text.
     */
    private String follow_num;
    private String developer_saying;
    private String comment_score;
    private String has_comment;
    private String company_name;
    private String share_url;
    private String game_profile;
    private String game_id;
    private String recent_version;//最新版本
    private String top_image;//头部图片
    /**
     * Each list field keeps whatever List its setter received, so the concrete type and whether
     * the list can be changed both come from the caller.
     */
    private List<String> crowd;
    private String develop_company;
    private String video;//视频
    private String share_content;
    private List<String> tags;
    private String is_follow;
    private String develop_company_name;
    private String icon;
    private List<String> base_tag_arr;//游戏特色标签
    private String website;//官网地址
    /**
     * Declared as ArrayList rather than List, so its setter accepts only ArrayList instances,
     * unlike the other list fields.
     */
    private ArrayList<Editor_saying> ediortArray;
    private List<String> image;//图片集
    private String version_date;//更新时间
    private String size;//大小
    private String is_bespeak;//是否预约
    private String content;

    public String getIsBan() {
        return isBan;
    }

    public void setIsBan(String isBan) {
        this.isBan = isBan;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getHot_type_text() {
        return hot_type_text;
    }

    public void setHot_type_text(String hot_type_text) {
        this.hot_type_text = hot_type_text;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHot_type() {
        return hot_type;
    }

    public void setHot_type(String hot_type) {
        this.hot_type = hot_type;
    }

    public String getHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(String hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getDeveloper_saying() {
        return developer_saying;
    }

    public void setDeveloper_saying(String developer_saying) {
        this.developer_saying = developer_saying;
    }

    public String getComment_score() {
        return comment_score;
    }

    public void setComment_score(String comment_score) {
        this.comment_score = comment_score;
    }

    public String getHas_comment() {
        return has_comment;
    }

    public void setHas_comment(String has_comment) {
        this.has_comment = has_comment;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getGame_profile() {
        return game_profile;
    }

    public void setGame_profile(String game_profile) {
        this.game_profile = game_profile;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getRecent_version() {
        return recent_version;
    }

    public void setRecent_version(String recent_version) {
        this.recent_version = recent_version;
    }

    public String getTop_image() {
        return top_image;
    }

    public void setTop_image(String top_image) {
        this.top_image = top_image;
    }

    /**
     * Returns the stored list itself, so changes the caller makes through it show up in this
     * object.
     */
    public List<String> getCrowd() {
        return crowd;
    }

    /**
     * Stores the caller's reference without copying it, so later edits the caller makes to that
     * list also change this object's crowd.
     */
    public void setCrowd(List<String> crowd) {
        this.crowd = crowd;
    }

    public String getDevelop_company() {
        return develop_company;
    }

    public void setDevelop_company(String develop_company) {
        this.develop_company = develop_company;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    /**
     * tags, crowd, image and base_tag_arr are separate lists, and nothing here links their
     * contents or sizes.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getDevelop_company_name() {
        return develop_company_name;
    }

    public void setDevelop_company_name(String develop_company_name) {
        this.develop_company_name = develop_company_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<String> getBase_tag_arr() {
        return base_tag_arr;
    }

    public void setBase_tag_arr(List<String> base_tag_arr) {
        this.base_tag_arr = base_tag_arr;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public ArrayList<Editor_saying> getEdiortArray() {
        return ediortArray;
    }

    /**
     * Accepts null, which leaves getEdiortArray returning null.
     */
    public void setEdiortArray(ArrayList<Editor_saying> ediortArray) {
        this.ediortArray = ediortArray;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getVersion_date() {
        return version_date;
    }

    public void setVersion_date(String version_date) {
        this.version_date = version_date;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getIs_bespeak() {
        return is_bespeak;
    }

    public void setIs_bespeak(String is_bespeak) {
        this.is_bespeak = is_bespeak;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * These fields are declared after the accessors above but belong to the same object and are
     * serialized with it.
     */
    private Comment game_comment;
    private String status_text;
    private String comment_num;
    private String explain;
    private String base_tag;
    private String company;
    private String type_text;

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns the held Comment reference as it was set, or null if setGame_comment was never
     * called.
     */
    public Comment getGame_comment() {
        return game_comment;
    }

    public void setGame_comment(Comment game_comment) {
        this.game_comment = game_comment;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getBase_tag() {
        // Like the other text getters, returns the stored value unchanged. base_tag is a single
        // string, separate from the base_tag_arr list, and this class does not keep the two in
        // step.
        return base_tag;
    }

    public void setBase_tag(String base_tag) {
        this.base_tag = base_tag;
    }
}
