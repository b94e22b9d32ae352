/*
 * Maps UserEntity to the USER_ENTITY table, whose _id is an optional, auto-assigned key. Each
 * Property ordinal is the column's position in the CREATE statement and its cursor offset, so the
 * columns, Properties, bind indices (ordinal plus one) and read offsets must change together.
 * Before insert the key may be null; SQLite then picks the row id and updateKeyAfterInsert copies
 * it into the entity. Loaded entities get this DAO's session in attachEntity.
 */
package com.lx.competition.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lx.competition.entity.user.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY".
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone_number = new Property(1, String.class, "phone_number", false, "PHONE_NUMBER");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        /**
         * A primitive long, so it is stored NOT NULL and always bound, unlike the three nullable
         * columns.
         */
        public final static Property UserId = new Property(3, long.class, "userId", false, "USER_ID");
    }

    /**
     * Kept so attachEntity can hand it to each entity it attaches.
     */
    private DaoSession daoSession;

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phone_number
                "\"TOKEN\" TEXT," + // 2: token
                "\"USER_ID\" INTEGER NOT NULL );"); // 3: userId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Clearing first makes every skipped bind below go in as NULL, not as a value left over
        // from the previous entity on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id binds NULL to the AUTOINCREMENT key, so SQLite assigns one; if the highest id
        // ever used is 4, the new row gets 5.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(2, phone_number);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
        stmt.bindLong(4, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // Same binding as the DatabaseStatement overload above; either one may be used, so the two
        // must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(2, phone_number);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
        stmt.bindLong(4, entity.getUserId());
    }

    @Override
    protected final void attachEntity(UserEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a row whose key column is NULL, which matches hasKey's meaning of
        // having no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same code can
        // read it inside a joined row where other columns come first.
        return new UserEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone_number
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
                cursor.getLong(offset + 3) // userId
        );
    }

    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone_number(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // rowId is the INTEGER PRIMARY KEY that SQLite assigned; writing it back lets later
        // updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
