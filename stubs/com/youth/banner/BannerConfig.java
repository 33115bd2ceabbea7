// Stand-in for Banner 1.4 (not served here): the banner style the app names (indicators aren't drawn here).
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
