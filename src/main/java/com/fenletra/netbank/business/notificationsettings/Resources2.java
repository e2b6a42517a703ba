/*
 * Empty final class whose private constructor blocks any instance.
 */
package com.fenletra.netbank.business.notificationsettings;

public final class Resources2 {
  private Resources2() {}
}
