/*
 * Maps Suggestion objects to the SUGGESTION table for greenDAO. Column 0 is the INTEGER PRIMARY
 * KEY _id and column 1 is the QUERY text. bindValues fills insert and update statements by 1-based
 * parameter index, readKey and readEntity read by column offset, and updateKeyAfterInsert writes
 * the new row id back into the entity.
 */
package ru.galdara.android.app.data.local.db.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUGGESTION".
 */
public class SuggestionDao extends AbstractDao<Suggestion, Long> {

    public static final String TABLENAME = "SUGGESTION";

    /**
     * Properties of entity Suggestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's ordinal equals its cursor offset from the entity start and its bind index
         * minus one; _id is the primary-key column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Query = new Property(1, String.class, "query", false, "QUERY");
    }

    public SuggestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so an insert with no id gets a
        // fresh value.
        db.execSQL("CREATE TABLE " + constraint + "\"SUGGESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QUERY\" TEXT);"); // 1: query
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUGGESTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Suggestion entity) {
        // The statement is reused, so it is cleared first: a null field skips its bind and must
        // then read as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.id;
        // A null id stays unbound, which leaves SQLite to assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String query = entity.query;
        if (query != null) {
            stmt.bindString(2, query);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for greenDAO's path that uses the platform
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Suggestion entity) {
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String query = entity.query;
        if (query != null) {
            stmt.bindString(2, query);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; for example, with offset 3
        // the _id is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Suggestion readEntity(Cursor cursor, int offset) {
        Suggestion entity = new Suggestion( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // query
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Suggestion entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.query = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected final Long updateKeyAfterInsert(Suggestion entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Suggestion entity) {
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Suggestion entity) {
        // Unlike getKey, there is no null check on the entity here.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
