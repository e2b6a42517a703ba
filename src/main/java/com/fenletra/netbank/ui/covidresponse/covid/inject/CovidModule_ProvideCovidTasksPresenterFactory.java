/*
 * Supplies CovidTasksPresenter objects to Dagger. It takes a CovidManager and an Analytics from
 * their providers and passes both, with the held CovidModule, to the module's
 * provideCovidTasksPresenter method. The static method carries the same null check for callers
 * that bypass the factory instance.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.netbank.ui.covidresponse.covid.tasklist.CovidTasksPresenter;

public final class CovidModule_ProvideCovidTasksPresenterFactory implements Factory<CovidTasksPresenter> {
  private final CovidModule module;

  /**
   * Both providers are bound at construction and asked for values only when get() runs.
   */
  private final Provider<CovidManager> covidManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CovidModule_ProvideCovidTasksPresenterFactory(CovidModule module,
      Provider<CovidManager> covidManagerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.covidManagerProvider = covidManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Obtains fresh inputs on every call and keeps no presenter, so repeated calls can yield
   * distinct presenters unless wrapped.
   */
  @Override
  public CovidTasksPresenter get() {
    return provideCovidTasksPresenter(module, covidManagerProvider.get(), analyticsProvider.get());
  }

  public static CovidModule_ProvideCovidTasksPresenterFactory create(CovidModule module,
      Provider<CovidManager> covidManagerProvider, Provider<Analytics> analyticsProvider) {
    return new CovidModule_ProvideCovidTasksPresenterFactory(module, covidManagerProvider, analyticsProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static CovidTasksPresenter provideCovidTasksPresenter(CovidModule instance,
      CovidManager covidManager, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCovidTasksPresenter(covidManager, analytics));
  }
}
