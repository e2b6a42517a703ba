/*
 * Declares the hook the Hilt component uses to inject ManageDevicesActivity's fields.
 */
package com.fenletra.netbank.feature.settings.activities;

public interface ManageDevicesActivity_GeneratedInjector {
  void injectManageDevicesActivity(ManageDevicesActivity manageDevicesActivity);
}
