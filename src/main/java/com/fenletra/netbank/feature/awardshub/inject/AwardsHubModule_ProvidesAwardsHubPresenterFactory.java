/*
 * Supplies an AwardsHubPresenter to Dagger by calling a provider method on an AwardsHubModule
 * instance. It does not call the presenter's constructor itself. The four dependency Providers are
 * stored unresolved. Each get() pulls a value from every one of them, in the order repository,
 * analytics, web tracker, uplift switch, and passes them to the module. The static
 * providesAwardsHubPresenter lets callers that already hold resolved dependencies skip the Factory
 * object.
 */
package com.fenletra.netbank.feature.awardshub.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.awardshub.presenter.AwardsHubPresenter;

public final class AwardsHubModule_ProvidesAwardsHubPresenterFactory implements Factory<AwardsHubPresenter> {
  /**
   * The module whose providesAwardsHubPresenter method builds the presenter; this factory only
   * forwards arguments to it.
   */
  private final AwardsHubModule module;

  private final Provider<AwardsRepository> awardsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider;

  public AwardsHubModule_ProvidesAwardsHubPresenterFactory(
      AwardsHubModule module,
      Provider<AwardsRepository> awardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider) {
    this.module = module;
    this.awardsRepositoryProvider = awardsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.awardsHubSwitchProvider = awardsHubSwitchProvider;
  }

  @Override
  public AwardsHubPresenter get() {
    // Nothing is cached here. Each call resolves all four providers again and calls the module
    // again, so any scoping must come from whatever wraps this factory.
    return providesAwardsHubPresenter(module, awardsRepositoryProvider.get(), analyticsProvider.get(), webTrackerRepositoryProvider.get(), awardsHubSwitchProvider.get());
  }

  public static AwardsHubModule_ProvidesAwardsHubPresenterFactory create(
      AwardsHubModule module,
      Provider<AwardsRepository> awardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider) {
    return new AwardsHubModule_ProvidesAwardsHubPresenterFactory(module, awardsRepositoryProvider, analyticsProvider, webTrackerRepositoryProvider, awardsHubSwitchProvider);
  }

  public static AwardsHubPresenter providesAwardsHubPresenter(AwardsHubModule instance,
      AwardsRepository awardsRepository, Analytics analytics,
      WebTrackerRepository webTrackerRepository, AwardsHubUpliftSwitch ahus) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method
    // returns null, so a null presenter never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesAwardsHubPresenter(awardsRepository, analytics, webTrackerRepository, ahus));
  }
}
