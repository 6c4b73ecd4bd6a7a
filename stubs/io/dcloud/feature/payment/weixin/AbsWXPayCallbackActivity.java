package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/** Stand-in for the uni-app runtime's WeChat pay callback, not rebuilt: no payment is confirmed. */
public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
