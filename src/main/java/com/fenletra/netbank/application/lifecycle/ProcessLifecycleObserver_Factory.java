/*
 * Builds ProcessLifecycleObserver objects for Dagger from a NavigationStateTracker provider and a
 * SessionTimeoutController provider. The static create method stores the two providers. Each get
 * call resolves both providers and passes the results through newInstance to the observer's
 * constructor. A fresh observer is built per call, because nothing is cached here.
 */
package com.fenletra.netbank.application.lifecycle;

import com.fenletra.netbank.base.NavigationStateTracker;
import com.fenletra.netbank.base.SessionTimeoutController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessLifecycleObserver_Factory implements Factory<ProcessLifecycleObserver> {

  private final Provider<NavigationStateTracker> navigationStateTrackerProvider;

  private final Provider<SessionTimeoutController> sessionTimeoutControllerProvider;

  public ProcessLifecycleObserver_Factory(Provider<NavigationStateTracker> navigationStateTrackerProvider,
      Provider<SessionTimeoutController> sessionTimeoutControllerProvider) {
    this.navigationStateTrackerProvider = navigationStateTrackerProvider;
    this.sessionTimeoutControllerProvider = sessionTimeoutControllerProvider;
  }

  @Override
  public ProcessLifecycleObserver get() {
    // The tracker is resolved before the timeout controller, matching the constructor's parameter
    // order.
    return newInstance(navigationStateTrackerProvider.get(), sessionTimeoutControllerProvider.get());
  }

  public static ProcessLifecycleObserver_Factory create(Provider<NavigationStateTracker> navigationStateTrackerProvider,
      Provider<SessionTimeoutController> sessionTimeoutControllerProvider) {
    return new ProcessLifecycleObserver_Factory(navigationStateTrackerProvider, sessionTimeoutControllerProvider);
  }

  public static ProcessLifecycleObserver newInstance(NavigationStateTracker navigationStateTracker,
      SessionTimeoutController sessionTimeoutController) {
    return new ProcessLifecycleObserver(navigationStateTracker, sessionTimeoutController);
  }
}
