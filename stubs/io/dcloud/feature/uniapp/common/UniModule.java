package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

/** Stand-in for the uni-app runtime: a native module. */
public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
