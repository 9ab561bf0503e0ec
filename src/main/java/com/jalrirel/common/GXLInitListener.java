/*
 * Callback pair reporting whether SDK initialisation succeeded or failed, each with a message.
 */
package com.jalrirel.common;

public interface GXLInitListener {
    /**
     * 初始化成功回调
     */
    void Success(String code);

    /**
     * 初始化失败回调
     */
    void fail(String msg);
}
