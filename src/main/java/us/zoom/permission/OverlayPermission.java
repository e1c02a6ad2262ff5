/*
 * Caches whether the app may draw overlays, reading Settings.canDrawOverlays once in startWatching
 * and then toggling the flag on each SYSTEM_ALERT_WINDOW op change for the app's own package. One
 * shared instance holds both the flag and the listener, and stopWatching does nothing unless a
 * listener was registered first.
 */
package us.zoom.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import us.zoom.androidlib.utils.ZmOsUtils;
import us.zoom.androidlib.utils.ZmStringUtils;

public final class OverlayPermission {
  private final static OverlayPermission instance = new OverlayPermission();
  
  /**
   * Volatile so getCanDrawOverlays sees writes made inside the listener callback.
   */
  private volatile boolean canDrawOverlays;
  
  private AppOpsManager.OnOpChangedListener opListener = null;
  
  private OverlayPermission() {
  }
  
  public static OverlayPermission getInstance() {
    return instance;
  }
  
  public static boolean isOverlayCheckRequired() {
    // Needs SDK_INT to be exactly 26 or 27, so API 28 gives false.
    return ZmOsUtils.isAtLeastM() && 
        ((Build.VERSION.SDK_INT == 26) || (Build.VERSION.SDK_INT == 27));
  }
  
  public final void startWatching(Context context) {
    AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
    if(appOpsManager == null) {
      return;
    }
    
    canDrawOverlays = Settings.canDrawOverlays(context);
    final String packageName = context.getPackageName();
    if(ZmStringUtils.isEmptyOrNull(packageName)) {
      return;
    }
    
    // Each overlay op change for this package flips the cached state.
    opListener = (op, opPackageName) -> {
      if(packageName.equals(opPackageName) && AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW.equals(op)) {
        canDrawOverlays = !canDrawOverlays;
      }
    };
    // A null package watches every package, which is why the listener compares package names.
    appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, null, opListener);
  }
  
  public final void stopWatching(Context context) {
    if(opListener == null) {
      return;
    }
    AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
    if(appOpsManager == null) {
      return;
    }
    appOpsManager.stopWatchingMode(opListener);
    // Clearing the field makes a repeated stopWatching call return early.
    opListener = null;
  }
  
  public final boolean getCanDrawOverlays() {
    return canDrawOverlays;
  }
}
