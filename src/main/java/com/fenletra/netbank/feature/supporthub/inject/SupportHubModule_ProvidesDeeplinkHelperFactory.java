/*
 * Wraps SupportHubModule.providesDeeplinkHelper so the helper can be obtained either through get()
 * on an instance or through the static method that the component calls directly.
 */
package com.fenletra.netbank.feature.supporthub.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;

public final class SupportHubModule_ProvidesDeeplinkHelperFactory implements Factory<DeepLinkHelper> {
  private final SupportHubModule module;

  public SupportHubModule_ProvidesDeeplinkHelperFactory(SupportHubModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkHelper get() {
    return providesDeeplinkHelper(module);
  }

  public static SupportHubModule_ProvidesDeeplinkHelperFactory create(SupportHubModule module) {
    return new SupportHubModule_ProvidesDeeplinkHelperFactory(module);
  }

  public static DeepLinkHelper providesDeeplinkHelper(SupportHubModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkHelper());
  }
}
