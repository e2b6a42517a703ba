/*
 * Exposes an AppBackgroundingObserver as a HelixAppInBackgroundObserver. Each get call takes the
 * observer from its provider and hands it to the stored HelixModule's providesAppLifecycleObserver
 * method, then returns that method's result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.application.HelixAppInBackgroundObserver;
import com.fenletra.netbank.utils.AppBackgroundingObserver;

public final class HelixModule_ProvidesAppLifecycleObserverFactory implements Factory<HelixAppInBackgroundObserver> {
  private final HelixModule module;

  /**
   * Holds the source of the concrete observer; it is read only inside get, never in the
   * constructor.
   */
  private final Provider<AppBackgroundingObserver> appBackgroundingObserverProvider;

  public HelixModule_ProvidesAppLifecycleObserverFactory(HelixModule module,
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider) {
    this.module = module;
    this.appBackgroundingObserverProvider = appBackgroundingObserverProvider;
  }

  @Override
  public HelixAppInBackgroundObserver get() {
    return providesAppLifecycleObserver(module, appBackgroundingObserverProvider.get());
  }

  public static HelixModule_ProvidesAppLifecycleObserverFactory create(HelixModule module,
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider) {
    return new HelixModule_ProvidesAppLifecycleObserverFactory(module, appBackgroundingObserverProvider);
  }

  /**
   * Static so the same conversion can run on an observer the caller already has.
   * checkNotNullFromProvides makes a null module result fail with NullPointerException instead of
   * reaching the caller.
   */
  public static HelixAppInBackgroundObserver providesAppLifecycleObserver(HelixModule instance,
      AppBackgroundingObserver appBackgroundingObserver) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppLifecycleObserver(appBackgroundingObserver));
  }
}
