/*
 * Creates SessionTimeoutControllerImpl with its six collaborators: auth tools, a Context, a
 * DataStorage, a navigation state tracker, a default background timeout and an EventBus. get()
 * asks each provider in turn and passes the values to newInstance in the order the controller's
 * constructor takes them. create only wraps the providers in a new factory.
 */
package com.fenletra.netbank.base;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.greenrobot.event.EventBus;

import android.content.Context;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

public final class SessionTimeoutControllerImpl_Factory implements Factory<SessionTimeoutControllerImpl> {
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Named appPreferences although it is typed DataStorage; it is passed to the controller's
   * appPreferences parameter.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<NavigationStateTracker> navigationStateTrackerProvider;

  /**
   * Boxed as Provider<Integer> because type arguments cannot be primitives. The value is unboxed
   * to int when passed to newInstance, so a null from this provider would throw a
   * NullPointerException.
   */
  private final Provider<Integer> defaultBackgroundTimeoutProvider;

  private final Provider<EventBus> eventBusProvider;

  public SessionTimeoutControllerImpl_Factory(Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<Context> contextProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<NavigationStateTracker> navigationStateTrackerProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider,
      Provider<EventBus> eventBusProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigationStateTrackerProvider = navigationStateTrackerProvider;
    this.defaultBackgroundTimeoutProvider = defaultBackgroundTimeoutProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SessionTimeoutControllerImpl get() {
    // Every call fetches fresh values from all six providers. The timeout is read once, when the
    // controller is constructed, and this factory never updates it afterwards.
    return newInstance(uiAuthToolsProvider.get(), contextProvider.get(), appPreferencesProvider.get(), navigationStateTrackerProvider.get(), defaultBackgroundTimeoutProvider.get(), eventBusProvider.get());
  }

  public static SessionTimeoutControllerImpl_Factory create(
      Provider<UiAuthTools> uiAuthToolsProvider, Provider<Context> contextProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<NavigationStateTracker> navigationStateTrackerProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider,
      Provider<EventBus> eventBusProvider) {
    return new SessionTimeoutControllerImpl_Factory(uiAuthToolsProvider, contextProvider, appPreferencesProvider, navigationStateTrackerProvider, defaultBackgroundTimeoutProvider, eventBusProvider);
  }

  public static SessionTimeoutControllerImpl newInstance(UiAuthTools uiAuthTools, Context context,
      DataStorage appPreferences, NavigationStateTracker navigationStateTracker,
      int defaultBackgroundTimeout, EventBus eventBus) {
    return new SessionTimeoutControllerImpl(uiAuthTools, context, appPreferences, navigationStateTracker, defaultBackgroundTimeout, eventBus);
  }
}
