package io.dcloud.feature.uniapp.bridge;

/** Stand-in for the uni-app runtime: a JS callback. */
public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
