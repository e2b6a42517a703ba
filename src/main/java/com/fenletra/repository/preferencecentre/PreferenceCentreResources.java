/*
 * No members; the private constructor keeps other classes from instantiating it.
 */
package com.fenletra.repository.preferencecentre;

public final class PreferenceCentreResources {
  private PreferenceCentreResources() {
  }
}
