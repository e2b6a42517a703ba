/*
 * Empty class whose private constructor means it is never instantiated.
 */
package com.fenletra.netbank.core.device;

public final class DeviceResources {
  private DeviceResources() {
  }
}
