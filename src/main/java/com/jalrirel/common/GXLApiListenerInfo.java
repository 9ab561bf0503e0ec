/*
 * Single-method callback that delivers the result object of an SDK call.
 */
package com.jalrirel.common;

/**
 * 接口回调
 */
public interface GXLApiListenerInfo {
    void onSuccess(Object result);
}
