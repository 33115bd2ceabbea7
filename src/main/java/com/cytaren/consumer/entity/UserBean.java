/*
 * Holds a user's profile, balance, points, grade and meal-time texts. Every field is public and
 * also has a getter and setter that only read or assign it, so direct field writes and setter
 * calls change the same state with no checks. An instance can be built empty with the no-argument
 * constructor and filled later, or all at once with the full constructor.
 */
package com.cytaren.consumer.entity;

public class UserBean {

    /**
     * userId : 1
     * phoneNum :
     * parentUserId : 0
     * sex : 1
     * birthday : 2007-10-26
     * isAuth : false
     * isSigin : false
     * loginNo :
     * userName : 梦想
     * portrait : Assets/img/Head-portrait.png
     * usableBalance : 10.0
     * gradeValue : 0
     * integral : 0
     * userMessageSize :
     * userCouponSize : 1
     * isSetPayPassword : false
     * resetPasswordNeeded : true
     */

    public long userId;
    public long phoneNum;
    public long parentUserId;
    /**
     * sex is a bare int code. The sample uses 1, and no mapping to labels is held here.
     */
    public int sex;
    /**
     * Kept as text in the server's format, with no parsing.
     */
    public String birthday;
    public boolean isAuth;
    public boolean isSignin;
    public String loginNo;
    public String userName;
    public String portrait;
    public double usableBalance;//余额
    public int gradeValue;//等级值
    public long integral;//积分
    public int userMessageSize;//消息类容长度
    public int userCouponSize;
    public boolean isSetPayPassword;
    public boolean resetPasswordNeeded;
    public boolean isCredit;
    /**
     * breakfast, lunch and dinner are plain text, and nothing here parses them into times.
     */
    public String breakfast;
    public String lunch;
    public String dinner;
    public String gradeText;//等级称呼
    public String gradeRatio;//等级比例（分数）
    public boolean isPerfectUser;
    /**
     * gradeNumber and gradeNext are stored as sent. Nothing here adds them to find the next
     * grade's threshold, and they can be set independently.
     */
    public long gradeNumber;//当前等级分数
    public long gradeNext;//与下一等级的分数差


    /**
     * The parameter order matches neither the field order nor any sort. It starts with phoneNum,
     * birthday and lunch, and it puts five booleans in a row: isCredit, isAuth, isSetPayPassword,
     * resetPasswordNeeded and isSignin. Swapping two arguments of the same type still compiles and
     * silently stores values in the wrong fields. Each of the 26 fields is assigned once from its
     * parameter, with no checks.
     */
    public UserBean(long phoneNum, String birthday, String lunch, int sex, long parentUserId, String portrait, String userName, long userId, String dinner, String loginNo, double usableBalance, int gradeValue, long integral, int userMessageSize, boolean isCredit, boolean isAuth, boolean isSetPayPassword, boolean resetPasswordNeeded, boolean isSignin, int userCouponSize, String breakfast, String gradeText, String gradeRatio, boolean isPerfectUser, long gradeNumber, long gradeNext) {
        this.phoneNum = phoneNum;
        this.birthday = birthday;
        this.lunch = lunch;
        this.sex = sex;
        this.parentUserId = parentUserId;
        this.portrait = portrait;
        this.userName = userName;
        this.userId = userId;
        this.dinner = dinner;
        this.loginNo = loginNo;
        this.usableBalance = usableBalance;
        this.gradeValue = gradeValue;
        this.integral = integral;
        this.userMessageSize = userMessageSize;
        this.isCredit = isCredit;
        this.isAuth = isAuth;
        this.isSetPayPassword = isSetPayPassword;
        this.resetPasswordNeeded = resetPasswordNeeded;
        this.isSignin = isSignin;
        this.userCouponSize = userCouponSize;
        this.breakfast = breakfast;
        this.gradeText = gradeText;
        this.gradeRatio = gradeRatio;
        this.isPerfectUser = isPerfectUser;
        this.gradeNumber = gradeNumber;
        this.gradeNext = gradeNext;
    }

    /**
     * Leaves every field at 0, false or null so the instance can be filled later through the
     * fields or the setters.
     */
    public UserBean() {
    }

    /**
     * Every getter and setter below only reads or assigns the matching field, with no copying or
     * validation.
     */
    public long getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(long phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLunch() {
        return lunch;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(long parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public double getUsableBalance() {
        return usableBalance;
    }

    public void setUsableBalance(double usableBalance) {
        this.usableBalance = usableBalance;
    }

    public int getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(int gradeValue) {
        this.gradeValue = gradeValue;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public int getUserMessageSize() {
        return userMessageSize;
    }

    public void setUserMessageSize(int userMessageSize) {
        this.userMessageSize = userMessageSize;
    }

    /**
     * Boolean accessors use the getIsX and setIsX form instead of isX. JavaBeans introspection
     * therefore names these properties isCredit, isAuth, isSetPayPassword, isSignin and
     * isPerfectUser, matching the field names.
     */
    public boolean getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(boolean credit) {
        isCredit = credit;
    }

    public boolean getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(boolean auth) {
        isAuth = auth;
    }

    public boolean getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(boolean setPayPassword) {
        isSetPayPassword = setPayPassword;
    }

    public boolean getResetPasswordNeeded() {
        return resetPasswordNeeded;
    }

    public void setResetPasswordNeeded(boolean resetPasswordNeeded) {
        this.resetPasswordNeeded = resetPasswordNeeded;
    }

    public boolean getIsSignin() {
        return isSignin;
    }

    public void setIsSignin(boolean signin) {
        isSignin = signin;
    }

    public int getUserCouponSize() {
        return userCouponSize;
    }

    public void setUserCouponSize(int userCouponSize) {
        this.userCouponSize = userCouponSize;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public String getGradeText() {
        return gradeText;
    }

    public void setGradeText(String gradeText) {
        this.gradeText = gradeText;
    }

    public String getGradeRatio() {
        return gradeRatio;
    }

    public void setGradeRatio(String gradeRatio) {
        this.gradeRatio = gradeRatio;
    }

    public boolean getIsPerfectUser() {
        return isPerfectUser;
    }

    public void setIsPerfectUser(boolean perfectUser) {
        isPerfectUser = perfectUser;
    }

    public long getGradeNumber() {
        return gradeNumber;
    }

    public void setGradeNumber(long gradeNumber) {
        this.gradeNumber = gradeNumber;
    }

    public long getGradeNext() {
        return gradeNext;
    }

    public void setGradeNext(long gradeNext) {
        this.gradeNext = gradeNext;
    }
}
