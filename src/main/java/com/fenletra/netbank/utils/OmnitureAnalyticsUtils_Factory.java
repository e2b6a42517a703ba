/*
 * Dagger factory that builds a new analytics utility on each get call. create returns one shared
 * factory held in a lazily loaded holder class.
 */
package com.fenletra.netbank.utils;

import dagger.internal.Factory;

public final class OmnitureAnalyticsUtils_Factory implements Factory<OmnitureAnalyticsUtils> {
  @Override
  public OmnitureAnalyticsUtils get() {
    return newInstance();
  }

  public static OmnitureAnalyticsUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OmnitureAnalyticsUtils newInstance() {
    return new OmnitureAnalyticsUtils();
  }

  private static final class InstanceHolder {
    static final OmnitureAnalyticsUtils_Factory INSTANCE = new OmnitureAnalyticsUtils_Factory();
  }
}
