/*
 * Profile of the logged-in user, parsed from JSON and stored as one greenDAO row. Plain fields map
 * to columns one by one. The nested MapBean holds QQ, campus, campus image and game nick names,
 * and MapBeanConverter turns it into one JSON text column with Gson and back again on load.
 * GameListBean maps the keys id, logo, name and nick_name onto its own field names through
 * SerializedName, and the same keys are used when it is parsed and when it is stored.
 */
package com.lx.competition.entity.user;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.List;

/**
 * The profile of the logged-in user, as {@code match/json/getMyInfo} returns it. It is also kept
 * in the local database (one row), where {@link #id} and {@link #userId} are both set to
 * {@link #uid} by {@code LxDbHelper.refreshUserInfo}.
 */
@Entity
public class UserInfoEntity implements Serializable {

    /**
     * local row id.
     */
    @Id
    private long id;

    /**
     * local copy of the user id.
     */
    private long userId;

    /**
     * Server user id as an int. Copying it into the long id and userId widens it without loss.
     */
    private int uid;

    private String avatar;

    private String nickName;

    private String personalName;

    private String gender;

    private int countryId;

    private String countryName;

    /**
     * 0 is the ID card, any other value another certificate.
     */
    private int cardType;

    private String cardNo;

    private String mobile;

    /**
     * QQ, campus, campus card and the game nick names; kept in the database as JSON text.
     */
    @Convert(converter = MapBeanConverter.class, columnType = String.class)
    private MapBean map;

    /**
     * The only constructor, so both loaded rows and parsed objects start with every field at its
     * default value.
     */
    public UserInfoEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    /**
     * Nested profile extras. Gson reads and writes them by field name (QQ, campus, campus_img,
     * game_list). MapBean is Serializable, so a UserInfoEntity holding a map can still pass
     * through Java serialization.
     */
    public static class MapBean implements Serializable {

        private String QQ;

        private String campus;

        private String campus_img;

        private List<GameListBean> game_list;

        public String getQQ() {
            return QQ;
        }

        public String getCampus() {
            return campus;
        }

        public String getCampus_img() {
            return campus_img;
        }

        public List<GameListBean> getGame_list() {
            return game_list;
        }

        /**
         * one game nick name of the user.
         */
        public static class GameListBean implements Serializable {

            /**
             * Gson reads and writes only the key "id" for this field. The JSON text the converter
             * stores therefore uses "id", "logo", "name" and "nick_name" as well, and reading it
             * back round-trips.
             */
            @SerializedName("id")
            private int game_id;

            @SerializedName("logo")
            private String game_logo;

            @SerializedName("name")
            private String game_name;

            @SerializedName("nick_name")
            private String nick_name;

            public int getGame_id() {
                return game_id;
            }

            public String getGame_logo() {
                return game_logo;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getNick_name() {
                return nick_name;
            }
        }
    }

    /**
     * Stores {@link MapBean} in one text column as JSON.
     */
    public static class MapBeanConverter implements PropertyConverter<MapBean, String> {

        @Override
        public MapBean convertToEntityProperty(String databaseValue) {
            // A null column gives a null map. Otherwise a fresh Gson parses the text, and
            // malformed text makes Gson throw a JsonSyntaxException while the row is read.
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, MapBean.class);
        }

        @Override
        public String convertToDatabaseValue(MapBean entityProperty) {
            // A null map is stored as SQL NULL, not as the text "null" that Gson would write, so
            // reading it back gives null again.
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
