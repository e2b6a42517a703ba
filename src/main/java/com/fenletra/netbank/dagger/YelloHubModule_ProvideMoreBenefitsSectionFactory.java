/*
 * Supplies a MoreBenefitsSection through YelloHubModule.provideMoreBenefitsSection, a no-argument
 * module method. get calls the static provideMoreBenefitsSection, which calls the module every
 * time, so this factory keeps no instance of its own.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.sections.tiles.MoreBenefitsSection;

public final class YelloHubModule_ProvideMoreBenefitsSectionFactory implements Factory<MoreBenefitsSection> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideMoreBenefitsSectionFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public MoreBenefitsSection get() {
    return provideMoreBenefitsSection(module);
  }

  public static YelloHubModule_ProvideMoreBenefitsSectionFactory create(YelloHubModule module) {
    return new YelloHubModule_ProvideMoreBenefitsSectionFactory(module);
  }

  public static MoreBenefitsSection provideMoreBenefitsSection(YelloHubModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideMoreBenefitsSection());
  }
}
