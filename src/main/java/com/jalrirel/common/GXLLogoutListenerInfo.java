/*
 * Single-method callback for account logout, carrying an info object.
 */
package com.jalrirel.common;

/**
 * 注销回调
 */
public interface GXLLogoutListenerInfo {
    void onLogout(Object info);
}
