package com.cytaren.consumer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Both tables are caches (the user profile and the map search history), so an upgrade drops and
 * recreates them.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Every cached row is lost on upgrade. IF EXISTS keeps the drop from failing when a table
        // is absent, and onCreate then builds the current schema.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
