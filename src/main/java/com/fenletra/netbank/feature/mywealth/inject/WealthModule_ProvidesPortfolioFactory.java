/*
 * Creates the portfolio holder from the event bus: get() fetches the bus, the static method asks
 * the module for a new holder, and a null result throws a NullPointerException. get() itself
 * builds a new holder on every call; the module's @Singleton mark is what limits the holder to one
 * instance in the component.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;

public final class WealthModule_ProvidesPortfolioFactory implements Factory<PortfolioHolder> {
  private final WealthModule module;

  private final Provider<EventBus> eventBusProvider;

  @Override
  public PortfolioHolder get() {
    // Each call constructs a separate holder from the current bus.
    return providesPortfolio(module, eventBusProvider.get());
  }

  public WealthModule_ProvidesPortfolioFactory(WealthModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesPortfolioFactory create(WealthModule module,
      Provider<EventBus> eventBusProvider) {
    return new WealthModule_ProvidesPortfolioFactory(module, eventBusProvider);
  }

  /**
   * Lets callers that already hold the bus build a holder directly.
   */
  public static PortfolioHolder providesPortfolio(WealthModule module,
      EventBus eventBusProvider) {
    return Preconditions.checkNotNull(module.providesPortfolio(eventBusProvider));
  }
}
