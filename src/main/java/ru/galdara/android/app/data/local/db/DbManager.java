/*
 * Opens the database named by DB_NAME with greenDAO's DevOpenHelper, which drops and recreates
 * every table on a schema version change, and builds one DaoSession on the writable database.
 */
package ru.galdara.android.app.data.local.db;

import android.content.Context;

import ru.galdara.android.app.data.local.db.search.DaoMaster;
import ru.galdara.android.app.data.local.db.search.DaoSession;

/**
 * Opens the app's SQLite database and holds the one DaoSession on it.
 */
public class DbManager {

    private static final String DB_NAME = "smartcity-db";

    private final DaoSession daoSession;

    public DbManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        // getWritableDb opens the file and runs onCreate or onUpgrade when needed, so this
        // constructor can do disk work.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
