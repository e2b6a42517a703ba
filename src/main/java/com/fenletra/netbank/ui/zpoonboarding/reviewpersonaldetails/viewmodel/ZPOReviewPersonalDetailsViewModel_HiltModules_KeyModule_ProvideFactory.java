/*
 * Exposes KeyModule.provide() as a Boolean factory, shared through one lazily created instance.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel;

import dagger.internal.Factory;

public final class ZPOReviewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true that provide() returns.
    return provide();
  }

  public static ZPOReviewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOReviewPersonalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the JVM builds
   * exactly one factory, and only on demand.
   */
  private static final class InstanceHolder {
    static final ZPOReviewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOReviewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
