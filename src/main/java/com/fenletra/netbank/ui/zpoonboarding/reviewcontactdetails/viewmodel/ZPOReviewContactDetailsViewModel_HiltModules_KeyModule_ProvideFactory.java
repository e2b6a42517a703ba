/*
 * Exposes KeyModule.provide() as a Boolean factory, shared through one lazily created instance.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel;

import dagger.internal.Factory;

public final class ZPOReviewContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true that provide() returns.
    return provide();
  }

  public static ZPOReviewContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOReviewContactDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the JVM builds
   * exactly one factory, and only on demand.
   */
  private static final class InstanceHolder {
    static final ZPOReviewContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOReviewContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
