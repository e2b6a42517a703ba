/*
 * Holds no members, and its private constructor prevents any instance.
 */
package com.fenletra.netbank.business_api.mynotifications;

public final class MyNotificationsResources {
  private MyNotificationsResources() {
  }
}
