/*
 * Supplies a WelcomeSection by calling YelloHubModule.provideWelcomeSection with no inputs. get
 * forwards to the static provideWelcomeSection, so each call reaches the module and this class
 * caches nothing.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.sections.tiles.WelcomeSection;

public final class YelloHubModule_ProvideWelcomeSectionFactory implements Factory<WelcomeSection> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideWelcomeSectionFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public WelcomeSection get() {
    return provideWelcomeSection(module);
  }

  public static YelloHubModule_ProvideWelcomeSectionFactory create(YelloHubModule module) {
    return new YelloHubModule_ProvideWelcomeSectionFactory(module);
  }

  public static WelcomeSection provideWelcomeSection(YelloHubModule module) {
    // A null module result ends in a NullPointerException rather than a null section.
    return Preconditions.checkNotNullFromProvides(module.provideWelcomeSection());
  }
}
