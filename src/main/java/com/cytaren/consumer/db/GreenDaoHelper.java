/*
 * Holds one process-wide greenDAO session in static fields: initDatabase opens the writable
 * database and creates the session once, later calls do nothing, and getDaoSession throws until
 * that first call has run.
 */
package com.cytaren.consumer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class GreenDaoHelper {

    public static final String DATABASE_NAME = "consumer.db";

    private static DaoSession daoSession;

    private static MySQLiteOpenHelper devOpenHelper;

    private static SQLiteDatabase database;

    private static DaoMaster daoMaster;

    public static void initDatabase(Context appContext) {
        if (null == daoSession) {
            devOpenHelper = new MySQLiteOpenHelper(appContext, DATABASE_NAME, null);
            database = devOpenHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
        }
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            throw new RuntimeException("GreenDaoHelper未初始化完成");
        }
        return daoSession;
    }

    /**
     * Returns null until initDatabase has run.
     */
    public static SQLiteDatabase getDb(){
        return database;
    }

}
