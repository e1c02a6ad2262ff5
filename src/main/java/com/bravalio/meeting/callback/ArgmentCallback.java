/*
 * Two no-argument callbacks, confirm and dismiss, for a listener to implement.
 */
package com.bravalio.meeting.callback;

public interface ArgmentCallback {
    void confirm();

    void dismiss();
}
