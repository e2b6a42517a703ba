/*
 * Presents KeyModule's constant true entry as a Factory<Boolean>, with get() and provide() both
 * delegating to KeyModule.provide().
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class FeaturedCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeaturedCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeaturedCarouselViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built lazily on the first create() call, once even with
   * concurrent callers.
   */
  private static final class InstanceHolder {
    static final FeaturedCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
