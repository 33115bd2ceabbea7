/*
 * Maps UserBean objects to the USER_BEAN SQLite table for greenDAO, keyed by phone number rather
 * than a generated id. Its 26 properties share one order across Properties, createTable, the bind
 * positions and the cursor offsets, so a new column has to go in the same place in all of them.
 * Booleans are stored as INTEGER 0 or 1, text columns may be NULL and all numeric columns are NOT
 * NULL. bindValues fills insert and update statements, and readEntity builds or refills an entity
 * from a row.
 */
package com.cytaren.consumer.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.cytaren.consumer.entity.UserBean;

/** 
 * DAO for table "USER_BEAN".
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so every UserBean has a key value; PHONE_NUM is declared
         * INTEGER PRIMARY KEY and so aliases the SQLite row id.
         */
        public final static Property PhoneNum = new Property(0, long.class, "phoneNum", true, "PHONE_NUM");
        public final static Property Birthday = new Property(1, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Lunch = new Property(2, String.class, "lunch", false, "LUNCH");
        public final static Property Sex = new Property(3, int.class, "sex", false, "SEX");
        /**
         * ParentUserId and UserId are plain NOT NULL integer columns; no foreign-key constraint is
         * declared on them.
         */
        public final static Property ParentUserId = new Property(4, long.class, "parentUserId", false, "PARENT_USER_ID");
        public final static Property Portrait = new Property(5, String.class, "portrait", false, "PORTRAIT");
        public final static Property UserName = new Property(6, String.class, "userName", false, "USER_NAME");
        public final static Property UserId = new Property(7, long.class, "userId", false, "USER_ID");
        public final static Property Dinner = new Property(8, String.class, "dinner", false, "DINNER");
        public final static Property LoginNo = new Property(9, String.class, "loginNo", false, "LOGIN_NO");
        /**
         * The only floating-point column; it is bound with bindDouble and read with getDouble.
         */
        public final static Property UsableBalance = new Property(10, double.class, "usableBalance", false, "USABLE_BALANCE");
        public final static Property GradeValue = new Property(11, int.class, "gradeValue", false, "GRADE_VALUE");
        public final static Property Integral = new Property(12, long.class, "integral", false, "INTEGRAL");
        public final static Property UserMessageSize = new Property(13, int.class, "userMessageSize", false, "USER_MESSAGE_SIZE");
        /**
         * The six boolean properties (indices 14 to 18 and 23) become INTEGER columns holding 1
         * for true and 0 for false.
         */
        public final static Property IsCredit = new Property(14, boolean.class, "isCredit", false, "IS_CREDIT");
        public final static Property IsAuth = new Property(15, boolean.class, "isAuth", false, "IS_AUTH");
        public final static Property IsSetPayPassword = new Property(16, boolean.class, "isSetPayPassword", false, "IS_SET_PAY_PASSWORD");
        public final static Property ResetPasswordNeeded = new Property(17, boolean.class, "resetPasswordNeeded", false, "RESET_PASSWORD_NEEDED");
        public final static Property IsSignin = new Property(18, boolean.class, "isSignin", false, "IS_SIGNIN");
        public final static Property UserCouponSize = new Property(19, int.class, "userCouponSize", false, "USER_COUPON_SIZE");
        /**
         * Breakfast, GradeText and GradeRatio come after the boolean and count columns, so their
         * indices (20 to 22) are not grouped with the other text fields.
         */
        public final static Property Breakfast = new Property(20, String.class, "breakfast", false, "BREAKFAST");
        public final static Property GradeText = new Property(21, String.class, "gradeText", false, "GRADE_TEXT");
        public final static Property GradeRatio = new Property(22, String.class, "gradeRatio", false, "GRADE_RATIO");
        public final static Property IsPerfectUser = new Property(23, boolean.class, "isPerfectUser", false, "IS_PERFECT_USER");
        public final static Property GradeNumber = new Property(24, long.class, "gradeNumber", false, "GRADE_NUMBER");
        /**
         * GradeNext at index 25 is the last property, which gives the table 26 columns.
         */
        public final static Property GradeNext = new Property(25, long.class, "gradeNext", false, "GRADE_NEXT");
    }


    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false, an
        // existing table makes it fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the property indices, e.g. USABLE_BALANCE is column 10, bound at
        // parameter 11 and read at offset + 10.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"PHONE_NUM\" INTEGER PRIMARY KEY NOT NULL ," + // 0: phoneNum
                "\"BIRTHDAY\" TEXT," + // 1: birthday
                "\"LUNCH\" TEXT," + // 2: lunch
                "\"SEX\" INTEGER NOT NULL ," + // 3: sex
                "\"PARENT_USER_ID\" INTEGER NOT NULL ," + // 4: parentUserId
                "\"PORTRAIT\" TEXT," + // 5: portrait
                "\"USER_NAME\" TEXT," + // 6: userName
                "\"USER_ID\" INTEGER NOT NULL ," + // 7: userId
                "\"DINNER\" TEXT," + // 8: dinner
                "\"LOGIN_NO\" TEXT," + // 9: loginNo
                "\"USABLE_BALANCE\" REAL NOT NULL ," + // 10: usableBalance
                "\"GRADE_VALUE\" INTEGER NOT NULL ," + // 11: gradeValue
                "\"INTEGRAL\" INTEGER NOT NULL ," + // 12: integral
                "\"USER_MESSAGE_SIZE\" INTEGER NOT NULL ," + // 13: userMessageSize
                "\"IS_CREDIT\" INTEGER NOT NULL ," + // 14: isCredit
                "\"IS_AUTH\" INTEGER NOT NULL ," + // 15: isAuth
                "\"IS_SET_PAY_PASSWORD\" INTEGER NOT NULL ," + // 16: isSetPayPassword
                "\"RESET_PASSWORD_NEEDED\" INTEGER NOT NULL ," + // 17: resetPasswordNeeded
                "\"IS_SIGNIN\" INTEGER NOT NULL ," + // 18: isSignin
                "\"USER_COUPON_SIZE\" INTEGER NOT NULL ," + // 19: userCouponSize
                "\"BREAKFAST\" TEXT," + // 20: breakfast
                "\"GRADE_TEXT\" TEXT," + // 21: gradeText
                "\"GRADE_RATIO\" TEXT," + // 22: gradeRatio
                "\"IS_PERFECT_USER\" INTEGER NOT NULL ," + // 23: isPerfectUser
                "\"GRADE_NUMBER\" INTEGER NOT NULL ," + // 24: gradeNumber
                "\"GRADE_NEXT\" INTEGER NOT NULL );"); // 25: gradeNext
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; MySQLiteOpenHelper's upgrade
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // clearBindings resets whatever the previous use of a reused statement left, so a skipped
        // null string ends up bound as NULL.
        stmt.clearBindings();
        // The key is bound unconditionally, even when it is zero, because phoneNum is primitive;
        // parameter n always holds property n - 1.
        stmt.bindLong(1, entity.getPhoneNum());
 
        // Nullable strings are bound only when set; all other columns are NOT NULL and always
        // bound.
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(2, birthday);
        }
 
        String lunch = entity.getLunch();
        if (lunch != null) {
            stmt.bindString(3, lunch);
        }
        // Int fields such as sex are widened to long for bindLong.
        stmt.bindLong(4, entity.getSex());
        stmt.bindLong(5, entity.getParentUserId());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(6, portrait);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
        stmt.bindLong(8, entity.getUserId());
 
        String dinner = entity.getDinner();
        if (dinner != null) {
            stmt.bindString(9, dinner);
        }
 
        String loginNo = entity.getLoginNo();
        if (loginNo != null) {
            stmt.bindString(10, loginNo);
        }
        // usableBalance goes in at parameter 11 through the only bindDouble call.
        stmt.bindDouble(11, entity.getUsableBalance());
        stmt.bindLong(12, entity.getGradeValue());
        stmt.bindLong(13, entity.getIntegral());
        stmt.bindLong(14, entity.getUserMessageSize());
        // Booleans are written as 1L or 0L, e.g. isCredit true binds 1 at parameter 15.
        stmt.bindLong(15, entity.getIsCredit() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsAuth() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsSetPayPassword() ? 1L: 0L);
        stmt.bindLong(18, entity.getResetPasswordNeeded() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsSignin() ? 1L: 0L);
        stmt.bindLong(20, entity.getUserCouponSize());
 
        String breakfast = entity.getBreakfast();
        if (breakfast != null) {
            stmt.bindString(21, breakfast);
        }
 
        String gradeText = entity.getGradeText();
        if (gradeText != null) {
            stmt.bindString(22, gradeText);
        }
 
        String gradeRatio = entity.getGradeRatio();
        if (gradeRatio != null) {
            stmt.bindString(23, gradeRatio);
        }
        stmt.bindLong(24, entity.getIsPerfectUser() ? 1L: 0L);
        stmt.bindLong(25, entity.getGradeNumber());
        // Parameter 26 is the last one, matching the table's 26 columns.
        stmt.bindLong(26, entity.getGradeNext());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPhoneNum());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(2, birthday);
        }
 
        String lunch = entity.getLunch();
        if (lunch != null) {
            stmt.bindString(3, lunch);
        }
        stmt.bindLong(4, entity.getSex());
        stmt.bindLong(5, entity.getParentUserId());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(6, portrait);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
        stmt.bindLong(8, entity.getUserId());
 
        String dinner = entity.getDinner();
        if (dinner != null) {
            stmt.bindString(9, dinner);
        }
 
        String loginNo = entity.getLoginNo();
        if (loginNo != null) {
            stmt.bindString(10, loginNo);
        }
        stmt.bindDouble(11, entity.getUsableBalance());
        stmt.bindLong(12, entity.getGradeValue());
        stmt.bindLong(13, entity.getIntegral());
        stmt.bindLong(14, entity.getUserMessageSize());
        stmt.bindLong(15, entity.getIsCredit() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsAuth() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsSetPayPassword() ? 1L: 0L);
        stmt.bindLong(18, entity.getResetPasswordNeeded() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsSignin() ? 1L: 0L);
        stmt.bindLong(20, entity.getUserCouponSize());
 
        String breakfast = entity.getBreakfast();
        if (breakfast != null) {
            stmt.bindString(21, breakfast);
        }
 
        String gradeText = entity.getGradeText();
        if (gradeText != null) {
            stmt.bindString(22, gradeText);
        }
 
        String gradeRatio = entity.getGradeRatio();
        if (gradeRatio != null) {
            stmt.bindString(23, gradeRatio);
        }
        stmt.bindLong(24, entity.getIsPerfectUser() ? 1L: 0L);
        stmt.bindLong(25, entity.getGradeNumber());
        stmt.bindLong(26, entity.getGradeNext());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because PHONE_NUM is NOT NULL; offset + 0 is this entity's first
        // column in the row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Arguments go in UserBean constructor order, one per column at offset + index. Only the
        // text columns check isNull to map SQL NULL to null; numbers are read directly.
        UserBean entity = new UserBean( //
            cursor.getLong(offset + 0), // phoneNum,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // birthday,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lunch,
            cursor.getInt(offset + 3), // sex,
            cursor.getLong(offset + 4), // parentUserId,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // portrait,
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userName,
            cursor.getLong(offset + 7), // userId,
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dinner,
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // loginNo,
            cursor.getDouble(offset + 10), // usableBalance,
            cursor.getInt(offset + 11), // gradeValue,
            cursor.getLong(offset + 12), // integral,
            cursor.getInt(offset + 13), // userMessageSize,
            cursor.getShort(offset + 14) != 0, // isCredit,
            cursor.getShort(offset + 15) != 0, // isAuth,
            cursor.getShort(offset + 16) != 0, // isSetPayPassword,
            cursor.getShort(offset + 17) != 0, // resetPasswordNeeded,
            cursor.getShort(offset + 18) != 0, // isSignin,
            cursor.getInt(offset + 19), // userCouponSize,
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // breakfast,
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // gradeText,
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // gradeRatio,
            cursor.getShort(offset + 23) != 0, // isPerfectUser,
            cursor.getLong(offset + 24), // gradeNumber,
            cursor.getLong(offset + 25) // gradeNext
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Overwrites every field of an existing UserBean from the row, using the same offsets as
        // the constructor path above.
        entity.setPhoneNum(cursor.getLong(offset + 0));
        entity.setBirthday(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLunch(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // sex, gradeValue, userMessageSize and userCouponSize are read with getInt to match their
        // int properties; the long properties use getLong.
        entity.setSex(cursor.getInt(offset + 3));
        entity.setParentUserId(cursor.getLong(offset + 4));
        entity.setPortrait(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserId(cursor.getLong(offset + 7));
        entity.setDinner(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLoginNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUsableBalance(cursor.getDouble(offset + 10));
        entity.setGradeValue(cursor.getInt(offset + 11));
        entity.setIntegral(cursor.getLong(offset + 12));
        entity.setUserMessageSize(cursor.getInt(offset + 13));
        // Any nonzero stored value reads as true, e.g. both 1 and 2 give true.
        entity.setIsCredit(cursor.getShort(offset + 14) != 0);
        entity.setIsAuth(cursor.getShort(offset + 15) != 0);
        entity.setIsSetPayPassword(cursor.getShort(offset + 16) != 0);
        entity.setResetPasswordNeeded(cursor.getShort(offset + 17) != 0);
        entity.setIsSignin(cursor.getShort(offset + 18) != 0);
        entity.setUserCouponSize(cursor.getInt(offset + 19));
        // Null checks appear only for the TEXT columns, since they are the only columns without
        // NOT NULL.
        entity.setBreakfast(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setGradeText(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGradeRatio(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsPerfectUser(cursor.getShort(offset + 23) != 0);
        entity.setGradeNumber(cursor.getLong(offset + 24));
        entity.setGradeNext(cursor.getLong(offset + 25));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id equals the key column, so writing rowId back
        // leaves phoneNum at the number that was bound.
        entity.setPhoneNum(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserBean entity) {
        if(entity != null) {
            // The primitive field is boxed into a Long, so a non-null entity always yields a
            // non-null key.
            return entity.getPhoneNum();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // Every call throws UnsupportedOperationException; the key is a primitive long and so
        // always holds a value.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this table by key.
        return true;
    }
    
}
