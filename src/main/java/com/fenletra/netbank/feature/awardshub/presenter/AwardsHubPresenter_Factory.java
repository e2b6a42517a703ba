/*
 * Builds AwardsHubPresenter instances for Dagger by calling the presenter's constructor with four
 * dependencies taken from Providers. get() resolves each Provider on every call and passes the
 * values to newInstance, the one place in this class where the constructor is invoked. create() is
 * the static entry point that wires the Providers in.
 */
package com.fenletra.netbank.feature.awardshub.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class AwardsHubPresenter_Factory implements Factory<AwardsHubPresenter> {
  private final Provider<AwardsRepository> awardsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider;

  public AwardsHubPresenter_Factory(Provider<AwardsRepository> awardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider) {
    this.awardsRepositoryProvider = awardsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.awardsHubSwitchProvider = awardsHubSwitchProvider;
  }

  @Override
  public AwardsHubPresenter get() {
    // Every call resolves the four providers anew and constructs a separate presenter; nothing is
    // memoised in this class.
    return newInstance(awardsRepositoryProvider.get(), analyticsProvider.get(), webTrackerRepositoryProvider.get(), awardsHubSwitchProvider.get());
  }

  public static AwardsHubPresenter_Factory create(
      Provider<AwardsRepository> awardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider) {
    return new AwardsHubPresenter_Factory(awardsRepositoryProvider, analyticsProvider, webTrackerRepositoryProvider, awardsHubSwitchProvider);
  }

  /**
   * Static so that code holding already-resolved dependencies can build a presenter without a
   * Factory. There is no null check here because a constructor call cannot yield null.
   */
  public static AwardsHubPresenter newInstance(AwardsRepository awardsRepository,
      Analytics analytics, WebTrackerRepository webTrackerRepository,
      AwardsHubUpliftSwitch ahus) {
    return new AwardsHubPresenter(awardsRepository, analytics, webTrackerRepository, ahus);
  }
}
