/*
 * Maps Category to the CATEGORY table: _id as INTEGER PRIMARY KEY, then SERVER_ID, TITLE,
 * DESCRIPTION and PRODUCT_COUNT. Properties, bind indexes and cursor offsets share one column
 * order, so a new field means changing createTable, both bindValues methods, readEntity and
 * Properties together. Because DevOpenHelper only drops and recreates tables,
 * DaoMaster.SCHEMA_VERSION must also rise before existing installs get the new column. serverId
 * and productCount are primitives stored NOT NULL; the other columns may be NULL.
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
 * DAO for table "CATEGORY".
 */
public class CategoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 equal the cursor offsets from the entity start and the bind indexes
         * minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, int.class, "serverId", false, "SERVER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property ProductCount = new Property(4, int.class, "productCount", false, "PRODUCT_COUNT");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SERVER_ID has no UNIQUE constraint, so inserting the same server category twice stores
        // two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SERVER_ID\" INTEGER NOT NULL ," + // 1: serverId
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"PRODUCT_COUNT\" INTEGER NOT NULL );"); // 4: productCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Clearing first stops a value from the previous entity from staying in the reused
        // statement when a field here is null and left unbound.
        stmt.clearBindings();

        Long id = entity.id;
        // With a null id, the key is left for SQLite to assign.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound; a value missing from the JSON arrives here as 0.
        stmt.bindLong(2, entity.serverId);

        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
        stmt.bindLong(5, entity.productCount);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        // Same binding as above, for the platform SQLiteStatement path.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.serverId);

        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
        stmt.bindLong(5, entity.productCount);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // Delegates to the filling overload, so both read paths share one column mapping.
        Category entity = new Category();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // No null check, because the column is NOT NULL.
        entity.serverId = cursor.getInt(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.productCount = cursor.getInt(offset + 4);
    }

    @Override
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // Writes the rowid back so the object now holds its key; for example, the first insert
        // into an empty table usually gets 1.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Category entity) {
        // A null id means the entity has not been stored yet; loading, updating and deleting by
        // key need it set.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
