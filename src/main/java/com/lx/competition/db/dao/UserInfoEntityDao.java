/*
 * Maps UserInfoEntity to USER_INFO_ENTITY, whose _id is a required key taken from the entity
 * rather than assigned by SQLite. Property ordinals, CREATE column order, bind indices (ordinal
 * plus one) and read offsets line up and must change together. The four int or long fields are
 * stored NOT NULL and always bound. Text fields may be NULL and are bound only when set. The map
 * field is a MapBean stored as text through MapBeanConverter in both directions, so the
 * converter's write and read forms must agree.
 */
package com.lx.competition.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lx.competition.entity.user.UserInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_ENTITY".
 */
public class UserInfoEntityDao extends AbstractDao<UserInfoEntity, Long> {

    public static final String TABLENAME = "USER_INFO_ENTITY";

    /**
     * Properties of entity UserInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long rather than Long, so an entity always carries a key, and an insert uses that value
         * as given.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Uid = new Property(2, int.class, "uid", false, "UID");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property PersonalName = new Property(5, String.class, "personalName", false, "PERSONAL_NAME");
        public final static Property Gender = new Property(6, String.class, "gender", false, "GENDER");
        public final static Property CountryId = new Property(7, int.class, "countryId", false, "COUNTRY_ID");
        public final static Property CountryName = new Property(8, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property CardType = new Property(9, int.class, "cardType", false, "CARD_TYPE");
        public final static Property CardNo = new Property(10, String.class, "cardNo", false, "CARD_NO");
        public final static Property Mobile = new Property(11, String.class, "mobile", false, "MOBILE");
        public final static Property Map = new Property(12, String.class, "map", false, "MAP");
    }

    /**
     * One converter instance serves every bind and every read of this DAO.
     */
    private final UserInfoEntity.MapBeanConverter mapConverter = new UserInfoEntity.MapBeanConverter();

    public UserInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"PERSONAL_NAME\" TEXT," + // 5: personalName
                "\"GENDER\" TEXT," + // 6: gender
                "\"COUNTRY_ID\" INTEGER NOT NULL ," + // 7: countryId
                "\"COUNTRY_NAME\" TEXT," + // 8: countryName
                "\"CARD_TYPE\" INTEGER NOT NULL ," + // 9: cardType
                "\"CARD_NO\" TEXT," + // 10: cardNo
                "\"MOBILE\" TEXT," + // 11: mobile
                "\"MAP\" TEXT);"); // 12: map
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoEntity entity) {
        // Clearing leaves every unbound index as NULL, which is how null text fields and a null
        // map get stored.
        stmt.clearBindings();
        // Bind indices are one-based, so column 0 (_id) is bound at 1 and column 12 (MAP) at 13.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getUid());
        bindString(stmt, 4, entity.getAvatar());
        bindString(stmt, 5, entity.getNickName());
        bindString(stmt, 6, entity.getPersonalName());
        bindString(stmt, 7, entity.getGender());
        stmt.bindLong(8, entity.getCountryId());
        bindString(stmt, 9, entity.getCountryName());
        stmt.bindLong(10, entity.getCardType());
        bindString(stmt, 11, entity.getCardNo());
        bindString(stmt, 12, entity.getMobile());
        // A null map skips the converter and leaves MAP as NULL; readEntity turns NULL back into
        // null.
        UserInfoEntity.MapBean map = entity.getMap();
        if (map != null) {
            stmt.bindString(13, mapConverter.convertToDatabaseValue(map));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getUid());
        bindString(stmt, 4, entity.getAvatar());
        bindString(stmt, 5, entity.getNickName());
        bindString(stmt, 6, entity.getPersonalName());
        bindString(stmt, 7, entity.getGender());
        stmt.bindLong(8, entity.getCountryId());
        bindString(stmt, 9, entity.getCountryName());
        stmt.bindLong(10, entity.getCardType());
        bindString(stmt, 11, entity.getCardNo());
        bindString(stmt, 12, entity.getMobile());
        UserInfoEntity.MapBean map = entity.getMap();
        if (map != null) {
            stmt.bindString(13, mapConverter.convertToDatabaseValue(map));
        }
    }

    /**
     * Skips null values so that clearBindings leaves the column NULL; there are two overloads
     * because DatabaseStatement and SQLiteStatement are separate types.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check because the key column is NOT NULL, so every stored row has a
        // value.
        return cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the overload below, so all column reads live
        // in one place.
        UserInfoEntity entity = new UserInfoEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoEntity entity, int offset) {
        // Cursor offsets are zero-based and shifted by offset, the index of this entity's first
        // column; with offset 3, for example, the MAP text is read from column 15.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        // uid, countryId and cardType are read with getInt because the entity holds them as int.
        entity.setUid(cursor.getInt(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPersonalName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGender(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountryId(cursor.getInt(offset + 7));
        entity.setCountryName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCardType(cursor.getInt(offset + 9));
        entity.setCardNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The converter runs only on a non-NULL MAP value.
        entity.setMap(cursor.isNull(offset + 12) ? null : mapConverter.convertToEntityProperty(cursor.getString(offset + 12)));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id is the key itself, so this writes the inserted id
        // back into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoEntity entity) {
        // Always throws; the key is a primitive and is never absent, so callers must not ask
        // whether one is set.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
