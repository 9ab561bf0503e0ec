/*
 * Callback pair for game exit, carrying either a success message or a failure message.
 */
package com.jalrirel.common;

public interface GXLExitListener {
    void ExitSuccess(String message);
    void fail(String msg);
}
