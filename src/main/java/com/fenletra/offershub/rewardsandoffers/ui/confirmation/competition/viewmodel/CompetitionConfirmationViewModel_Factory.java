/*
 * Builds CompetitionConfirmationViewModel instances for Dagger. The constructor stores four
 * providers, and each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the ViewModel constructor. A component obtains this factory through the
 * static create method. newInstance also lets a caller build the ViewModel from values it already
 * holds, without going through the providers.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompetitionConfirmationViewModel_Factory implements Factory<CompetitionConfirmationViewModel> {
  // Supplies the SavedStateHandle; none of the four providers is checked for null here, they are
  // only stored.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public CompetitionConfirmationViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.stateProvider = stateProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  @Override
  public CompetitionConfirmationViewModel get() {
    // Each call reads all four providers again and constructs a new ViewModel, so two get() calls
    // give two distinct ViewModel objects.
    return newInstance(stateProvider.get(), rewardsAndOffersModelProvider.get(), analyticsProvider.get(), contentPlaceholdersManagerProvider.get());
  }

  public static CompetitionConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new CompetitionConfirmationViewModel_Factory(stateProvider, rewardsAndOffersModelProvider, analyticsProvider, contentPlaceholdersManagerProvider);
  }

  // The argument order must match the ViewModel constructor: state, model, analytics, then the
  // placeholders manager.
  public static CompetitionConfirmationViewModel newInstance(SavedStateHandle state,
      RewardsAndOffersModel rewardsAndOffersModel, RewardsAndOffersAnalytics analytics,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    return new CompetitionConfirmationViewModel(state, rewardsAndOffersModel, analytics, contentPlaceholdersManager);
  }
}
