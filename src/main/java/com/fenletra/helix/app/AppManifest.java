package com.fenletra.helix.app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * An appManifest represents a service available in an app to a target.
 */
class AppManifest {

  private final String appId;
  private final String version;
  private final String cpv;
  private final String publisherId;
  private final List<NativeModule> nativeModules = new ArrayList<>(); // Only native modules are stored here.
  private final Exposes exposes;
  private final Invokes invokes;

  /**
   * Constructor for an App Manifest.
   *
   * @param jsonApp {@link JSONObject}.
   * @throws JSONException if the json is invalid or doesn't contain required data
   */
  AppManifest(JSONObject jsonApp) throws JSONException {

    // appId and publisherId are required and throw when absent; version and cpv default to empty
    // strings.
    this.appId = jsonApp.getString("appId");
    this.version = jsonApp.optString("version");
    this.cpv = jsonApp.optString("cpv");
    this.publisherId = jsonApp.getString("publisherId");

    // Both accept a possibly null object, since opt returns null when the key is missing.
    this.exposes = new Exposes(jsonApp.optJSONObject("exposes"), this);
    this.invokes = new Invokes(jsonApp.optJSONObject("invokes"));

    Timber.d("%s %s %s %s", appId, publisherId, version, cpv);
    checkForNative();
  }

  /**
   * Collects the exposed interfaces that resolve to native modules.
   */
  private void checkForNative() {

    for (Exposes.Expose expose : exposes.getExposes()) {
      if (expose.resolvesTo != null && expose.resolvesTo.startsWith("native://")) {
        String nativeModule = expose.resolvesTo.substring(9);
        NativeModule nativeModuleMap = new NativeModule(expose.interfaceId, expose.interfaceVersion, nativeModule);
        nativeModules.add(nativeModuleMap);
      }
    }
  }

  /**
   * Finds native module.
   *
   * @param interfaceId to match
   * @param interfaceVersion to match
   *
   * @return native module
   */
  String findNativeModule(String interfaceId, String interfaceVersion) {

    // Search is in exposes order and the first match wins.
    final int s = nativeModules.size();

    for (int i = 0; i < s; i++) {
      NativeModule module = nativeModules.get(i);
      // A null or empty version matches any version of the interface; the null check must come
      // before length().
      if (module.interfaceId.equals(interfaceId)
        && (interfaceVersion == null || module.interfaceVersion.equals(interfaceVersion)
        || interfaceVersion.length() == 0)) {
        return module.nativeModule;
      }

    }
    // Returns an empty string, never null, when nothing matches.
    return "";
  }

  /**
   * Gets the App ID.
   *
   * @return  The app id.
   */
  String getAppId() {
    return this.appId;
  }

  /**
   * Gets the cpv.
   *
   * @return The cpv.
   */
  String getCpv() {
    return this.cpv;
  }

  /**
   * Gets the {@link Exposes} of the app.
   *
   * @return The {@link Exposes}.
   */
  Exposes getExposes() {
    return exposes;
  }

  /**
   * Gets the Full Id, which is in the format of 'publisherId.appId'.
   *
   * @return The full id.
   */
  String getFullId() {
    return publisherId + "." + appId;
  }

  /**
   * Gets the {@link Invokes} of the app.
   *
   * @return The {@link Invokes}.
   */
  Invokes getInvokes() {
    return this.invokes;
  }

  /**
   * Gets the Publisher ID.
   *
   * @return The publisher id.
   */
  String getPublisherId() {
    return this.publisherId;
  }

  /**
   * Gets the version of the app.
   *
   * @return The app version string.
   */
  String getVersion() {
    return this.version;
  }

  /**
   * Checks if a module is native registered interaface ID.
   *
   * @param interfaceId to match
   * @return is native
   */
  boolean isNative(String interfaceId) {
    for (NativeModule nativeModule : nativeModules) {
      // Only the interface id is compared; version is ignored.
      if (nativeModule.interfaceId != null && nativeModule.interfaceId.equals(interfaceId)) {
        return true;
      }
    }
    return false;
  }

  private static class NativeModule {
    final String interfaceId;
    final String interfaceVersion;
    final String nativeModule;

    NativeModule(String interfaceId, String interfaceVersion, String nativeModule) {
      this.interfaceId = interfaceId;
      this.interfaceVersion = interfaceVersion;
      this.nativeModule = nativeModule;
    }
  }
}
