/*
 * Declares the one injection method that Hilt_DeviceSecurityFragment calls after casting its
 * component to this type.
 */
package com.fenletra.netbank.feature.registration.view;

public interface DeviceSecurityFragment_GeneratedInjector {
  void injectDeviceSecurityFragment(DeviceSecurityFragment deviceSecurityFragment);
}
