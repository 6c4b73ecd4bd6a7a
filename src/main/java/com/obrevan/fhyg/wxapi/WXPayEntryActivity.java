package com.obrevan.fhyg.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
* 微信支付处理类
*/
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
