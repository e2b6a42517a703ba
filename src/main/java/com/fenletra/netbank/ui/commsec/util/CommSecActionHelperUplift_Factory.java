/*
 * Makes CommSecActionHelperUplift objects, each built around the CommSecUtil that the stored
 * provider returns when get is called.
 */
package com.fenletra.netbank.ui.commsec.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommSecActionHelperUplift_Factory implements Factory<CommSecActionHelperUplift> {
  private final Provider<CommSecUtil> commSecUtilProvider;

  public CommSecActionHelperUplift_Factory(Provider<CommSecUtil> commSecUtilProvider) {
    this.commSecUtilProvider = commSecUtilProvider;
  }

  @Override
  public CommSecActionHelperUplift get() {
    // CommSecUtil is fetched on each call, so every call does a fresh lookup and builds a new
    // helper.
    return newInstance(commSecUtilProvider.get());
  }

  public static CommSecActionHelperUplift_Factory create(
      Provider<CommSecUtil> commSecUtilProvider) {
    return new CommSecActionHelperUplift_Factory(commSecUtilProvider);
  }

  /**
   * Direct construction path with no provider lookup.
   */
  public static CommSecActionHelperUplift newInstance(CommSecUtil commSecUtil) {
    return new CommSecActionHelperUplift(commSecUtil);
  }
}
