package com.fenletra.netbank.feature.mywealth.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import eventbus.EventBusProvider;

import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;

/**
 * Factory for the portfolio holder; without scoping, each get() yields a separate holder, and
 * consumers would not share portfolio state.
 */
public final class WealthModule_ProvidesPortfolioFactory implements Factory<PortfolioHolder> {
  private final WealthModule module;

  private final Provider2<EventBusProvider> eventBusProvider;

  @Override
  public PortfolioHolder get() {
    // Delegates to the static method so the null check is applied.
    return providesPortfolio(module, eventBusProvider.get());
  }

  public WealthModule_ProvidesPortfolioFactory(WealthModule module,
      Provider2<EventBusProvider> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesPortfolioFactory create(WealthModule module,
      Provider2<EventBusProvider> eventBusProvider) {
    return new WealthModule_ProvidesPortfolioFactory(module, eventBusProvider);
  }

  public static PortfolioHolder providesPortfolio(WealthModule module,
      EventBusProvider eventBusProvider) {
    // A null holder from the module is rejected here.
    return Preconditions.checkNotNull(module.providesPortfolio(eventBusProvider));
  }
}
