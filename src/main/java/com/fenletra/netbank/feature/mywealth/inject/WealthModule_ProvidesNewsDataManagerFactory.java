/*
 * Produces the news data manager from two dependencies, the service facade and the event bus.
 * get() reads both providers only when called, then goes through the static method to the module,
 * which constructs a new manager. checkNotNull turns a null result into a NullPointerException.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;

public final class WealthModule_ProvidesNewsDataManagerFactory implements Factory<NewsDataManager> {
  private final WealthModule module;

  /**
   * The module builds this facade from the wealth service and the event bus, so resolving it here
   * also resolves that service.
   */
  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider<EventBus> eventBusProvider;

  @Override
  public NewsDataManager get() {
    // The facade is fetched before the bus because arguments are evaluated left to right. A
    // failure while resolving the facade therefore stops the call before the bus is requested.
    return providesNewsDataManager(module, wealthServiceFacadeProvider.get(), eventBusProvider.get());
  }

  public WealthModule_ProvidesNewsDataManagerFactory(WealthModule module,
      Provider<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.wealthServiceFacadeProvider = wealthServiceFacadeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesNewsDataManagerFactory create(WealthModule module,
      Provider<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider<EventBus> eventBusProvider) {
    // Same as the constructor; it only stores the two providers.
    return new WealthModule_ProvidesNewsDataManagerFactory(module, wealthServiceFacadeProvider, eventBusProvider);
  }

  public static NewsDataManager providesNewsDataManager(WealthModule module,
      WealthServiceFacade wealthServiceFacade, EventBus eventBusProvider) {
    // A null manager from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(module.providesNewsDataManager(wealthServiceFacade, eventBusProvider));
  }
}
