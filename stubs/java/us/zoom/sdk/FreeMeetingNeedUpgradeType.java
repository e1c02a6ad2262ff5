package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's FreeMeetingNeedUpgradeType (not served by any registry
 * here): callers use only the type.
 */
public enum FreeMeetingNeedUpgradeType {
}
