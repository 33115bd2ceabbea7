/*
 * Subclasses the Umeng Weibo share callback activity unchanged, adding no code of its own.
 */
package com.cytaren.consumer.wxapi;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
