package com.fenletra.helix.app;

import org.json.JSONObject;

/**
 * Listener interface to be implemented by an Activity hosting a container instance.
 */
public interface AppInstanceListener {

  /**
   * Closing of the app.
   *
   * @param appResult - The result to be returned to parent app.
   */
  void closingApp(JSONObject appResult);

  /**
   * Finish an app instance.
   */
  void finish();

  /**
   * Check if the destination activity has been destroyed.
   * @return true if activity has been destroyed. False otherwise.
   */
  boolean isActivityDestroyed();
}
