/*
 * Holds the mutable state of one running app instance: its manifest, its JSON params, its parent
 * instance, the active interface and a weakly held listener. Most members are plain accessors.
 * isNative asks the manifest whenever an active interface id is set and otherwise returns the
 * stored flag. isCloseDelayed reads its answer from the params object, so it follows whatever
 * setParams last supplied.
 */
package com.fenletra.helix.app;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * An app.
 */
public class AppInstance {

  /**
   * Key in params that isCloseDelayed reads.
   */
  public static final String PARAM_DELAYED_CLOSE_ON_DISCONNECT = "delayedCloseOnDisconnect";

  private String activeInterfaceId;
  private String activeInterfaceVersion;
  private String appInstanceId;
  /**
   * Weak, so this instance does not keep the hosting Activity alive after it is destroyed.
   */
  private WeakReference<AppInstanceListener> appInstanceCallback;
  private DeviceIntegrationLayer deviceIntegrationLayer;
  private String httpVerb;
  private boolean isNative;
  private String navRequestId;
  private JSONObject params;
  private AppInstance parent;
  private AppManifest manifest;
  private String themeId;
  private String urlString;

  /**
   * Constructor.
   */
  public AppInstance() {
    // Params start as an empty object so that isCloseDelayed answers false before setParams is
    // ever called.
    this.params = new JSONObject();
  }

  /**
   * Constructor with {@link AppManifest}.
   *
   * @param manifest - the {@link AppManifest}
   */
  public AppInstance(AppManifest manifest) {
    this.manifest = manifest;
    this.params = new JSONObject();
  }

  public String getActiveInterfaceId() {
    return activeInterfaceId;
  }

  public String getActiveInterfaceVersion() {
    return activeInterfaceVersion;
  }

  public String getAppInstanceId() {
    return appInstanceId;
  }

  public AppInstanceListener getAppInstanceListener() {
    // Returns null once the referenced Activity has been garbage collected, so callers must handle
    // that case.
    return appInstanceCallback.get();
  }

  public DeviceIntegrationLayer getDeviceIntegrationLayer() {
    return deviceIntegrationLayer;
  }

  public String getHttpVerb() {
    return httpVerb;
  }

  public AppManifest getManifest() {
    return manifest;
  }

  public String getNavRequestId() {
    return navRequestId;
  }

  public JSONObject getParams() {
    return params;
  }

  public AppInstance getParent() {
    return parent;
  }

  public String getThemeId() {
    return themeId;
  }

  public String getUrlString() {
    return urlString;
  }

  public boolean isCloseDelayed() {
    // Gives false when the key is absent or its value cannot be read as a boolean.
    return params.optBoolean(PARAM_DELAYED_CLOSE_ON_DISCONNECT, false);
  }

  public boolean isNative() {

    // A non-empty active interface id overrides the stored flag. This path needs a manifest, which
    // the no-argument constructor does not set. For example, an id of "" skips the lookup and
    // returns whatever setNative stored.
    if (activeInterfaceId != null && activeInterfaceId.length() > 0) {
      return manifest.isNative(activeInterfaceId);
    }

    return isNative;
  }

  public void setActiveInterfaceId(String activeInterfaceId) {
    this.activeInterfaceId = activeInterfaceId;
  }

  public void setActiveInterfaceVersion(String activeInterfaceVersion) {
    this.activeInterfaceVersion = activeInterfaceVersion;
  }

  public void setAppInstanceId(String appInstanceId) {
    this.appInstanceId = appInstanceId;
  }

  /**
   * The bound admits only an Activity that also implements the listener. The Activity is wrapped
   * in a new weak reference on every call.
   */
  public <T extends Activity & AppInstanceListener> void setAppInstanceListener(T appInstanceCallback) {
    this.appInstanceCallback = new WeakReference<>(appInstanceCallback);
  }

  public void setDeviceIntegrationLayer(DeviceIntegrationLayer deviceIntegrationLayer) {
    this.deviceIntegrationLayer = deviceIntegrationLayer;
  }

  public void setHttpVerb(String httpVerb) {
    this.httpVerb = httpVerb;
  }

  public void setManifest(AppManifest manifest) {
    this.manifest = manifest;
  }

  public void setNative(boolean isNative) {
    this.isNative = isNative;
  }

  public void setNavRequestId(String navRequestId) {
    this.navRequestId = navRequestId;
  }

  public void setParams(JSONObject params) {
    this.params = params;
  }

  public void setParent(AppInstance parent) {
    this.parent = parent;
  }

  public void setThemeId(String themeId) {
    this.themeId = themeId;
  }

  public void setUrlString(String urlString) {
    this.urlString = urlString;
  }
}
