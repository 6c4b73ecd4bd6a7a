package com.obrevan.fhyg.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
* 微信登录处理类
*/
public class WXEntryActivity extends AbsWXCallbackActivity {
}
