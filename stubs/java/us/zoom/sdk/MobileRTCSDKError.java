package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's MobileRTCSDKError (not served by any registry here).
 */
public enum MobileRTCSDKError {
    SDKERR_SUCCESS,
    SDKERR_WRONG_USEAGE,
    SDKERR_OTHER_ERROR,
    SDKERR_NO_PERMISSION
}
