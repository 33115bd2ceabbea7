// Stand-in for JPush (not served here): a push service with no server, so no notification is ever drawn with the builder given.
package cn.jpush.android.api;

public class JPushInterface {
    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
    }
}
