/*
 * Supplies an OffersHighlightSection by calling YelloHubModule.provideOffersHighlightSection,
 * which needs no dependencies. The only state is the module reference, and every get call goes to
 * the module again through the static provideOffersHighlightSection.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.sections.tiles.OffersHighlightSection;

public final class YelloHubModule_ProvideOffersHighlightSectionFactory implements Factory<OffersHighlightSection> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideOffersHighlightSectionFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public OffersHighlightSection get() {
    return provideOffersHighlightSection(module);
  }

  public static YelloHubModule_ProvideOffersHighlightSectionFactory create(YelloHubModule module) {
    return new YelloHubModule_ProvideOffersHighlightSectionFactory(module);
  }

  public static OffersHighlightSection provideOffersHighlightSection(YelloHubModule module) {
    // Rejects a null module result with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideOffersHighlightSection());
  }
}
