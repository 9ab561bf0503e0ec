/*
 * Callback pair for login: either a login result object, or a cancellation with no data.
 */
package com.jalrirel.common;

public interface GXLLoginListener {
    /**
     * 登录成功回调
     */
    void onSuccess(Object loginInfo);

    /**
     * 登录取消回调
     */
    void onCancel();
}
