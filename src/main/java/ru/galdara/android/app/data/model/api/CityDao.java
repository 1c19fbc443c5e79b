/*
 * Maps City to the CITY table with four columns and no primary key: ID and NAME are nullable TEXT,
 * while LATITUDE and LONGITUDE are REAL NOT NULL. With no key, readKey, getKey and
 * updateKeyAfterInsert return null and hasKey returns false. Rows can be inserted and read through
 * queries, but key-based loading, updating and deleting have nothing to work with, and a City
 * object holds nothing that ties it to its row.
 */
package ru.galdara.android.app.data.model.api;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ru.galdara.android.app.data.local.db.search.DaoSession;

/**
 * DAO for table "CITY". The entity has no primary key, so the key type is Void.
 */
public class CityDao extends AbstractDao<City, Void> {

    public static final String TABLENAME = "CITY";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID holds the server's string id as a plain column, not as a key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
    }

    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No PRIMARY KEY or UNIQUE constraint, so inserting the same city twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 3: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, City entity) {
        // Clearing first keeps a null id or name from reusing the previous entity's bound value.
        stmt.clearBindings();

        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Coordinates are primitives and are always bound; City's string constructor turns an
        // empty coordinate into 0.
        stmt.bindDouble(3, entity.latitude);
        stmt.bindDouble(4, entity.longitude);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, City entity) {
        // Same binding as above, for the platform SQLiteStatement path.
        stmt.clearBindings();

        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindDouble(3, entity.latitude);
        stmt.bindDouble(4, entity.longitude);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is never a key to read.
        return null;
    }

    @Override
    public City readEntity(Cursor cursor, int offset) {
        City entity = new City();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // These columns are NOT NULL, so they are read without a null check.
        entity.latitude = cursor.getDouble(offset + 2);
        entity.longitude = cursor.getDouble(offset + 3);
    }

    @Override
    protected final Void updateKeyAfterInsert(City entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(City entity) {
        return null;
    }

    @Override
    public boolean hasKey(City entity) {
        // Always false, so no City counts as having a key, whether or not it has been stored.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
