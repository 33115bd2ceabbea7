/*
 * Shortcut to the user DAO of the shared session; it throws before initDatabase.
 */
package com.cytaren.consumer.db;

public class GreenDaoUtils {

    public static UserBeanDao getUserDao() {
        return GreenDaoHelper.getDaoSession().getUserBeanDao();
    }
}
