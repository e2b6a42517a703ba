/*
 * Supplies a BenefitSection by calling YelloHubModule.provideBenefitSection, which takes no
 * dependencies. get delegates to the static provideBenefitSection each time, so this class shares
 * nothing between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.sections.tiles.BenefitSection;

public final class YelloHubModule_ProvideBenefitSectionFactory implements Factory<BenefitSection> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideBenefitSectionFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public BenefitSection get() {
    return provideBenefitSection(module);
  }

  public static YelloHubModule_ProvideBenefitSectionFactory create(YelloHubModule module) {
    return new YelloHubModule_ProvideBenefitSectionFactory(module);
  }

  public static BenefitSection provideBenefitSection(YelloHubModule module) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBenefitSection());
  }
}
