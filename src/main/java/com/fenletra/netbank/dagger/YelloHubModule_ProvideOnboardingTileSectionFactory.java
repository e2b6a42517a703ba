/*
 * Supplies an OnboardingTileSection from YelloHubModule.provideOnboardingTileSection with no
 * inputs. create and the constructor just store the module, and get delegates to the static
 * provideOnboardingTileSection, which runs the module method on each call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.sections.tiles.OnboardingTileSection;

public final class YelloHubModule_ProvideOnboardingTileSectionFactory implements Factory<OnboardingTileSection> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideOnboardingTileSectionFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public OnboardingTileSection get() {
    return provideOnboardingTileSection(module);
  }

  public static YelloHubModule_ProvideOnboardingTileSectionFactory create(YelloHubModule module) {
    return new YelloHubModule_ProvideOnboardingTileSectionFactory(module);
  }

  public static OnboardingTileSection provideOnboardingTileSection(YelloHubModule module) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingTileSection());
  }
}
