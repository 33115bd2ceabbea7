/*
 * Checks that a user written twice to the greenDAO cache under one phone number comes back, after
 * the session cache is cleared, as a separate object whose fields all match the last write.
 */
package com.cytaren.consumer.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.utils.JsonUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The greenDAO user cache keeps every field of a user, keyed by phone number. */
@RunWith(RobolectricTestRunner.class)
public class UserCacheTest {

    @Test
    public void insertOrReplaceThenLoadByPhoneNumber() {
        UserBean user = new UserBean(13800138000L, "2000-01-02", "12:00", 1, 7L, "a.png", "梦想", 42L, "18:00",
                "13800138000", 10.5, 3, 120L, 2, true, false, true, false, true, 4, "07:30", "白银", "30/100",
                true, 30L, 70L);
        UserBeanDao dao = GreenDaoUtils.getUserDao();
        dao.insertOrReplace(user);
        user.userName = "新名字";
        user.usableBalance = 8.25;
        // The second insertOrReplace uses the same key, so it replaces the row with the new name
        // and balance rather than adding a row.
        dao.insertOrReplace(user);
        // Clearing the session's identity scope makes load read the row from the database instead
        // of returning the cached object, which assertNotSame checks.
        GreenDaoHelper.getDaoSession().clear();

        UserBean loaded = dao.load(13800138000L);
        assertNotSame(user, loaded);
        // Comparing the Gson output compares every serialized field at once.
        assertEquals(JsonUtils.GsonString(user), JsonUtils.GsonString(loaded));
    }
}
