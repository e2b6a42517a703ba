/*
 * Builds ActivatedOffersViewModel for Dagger from a SavedStateHandle, analytics, the
 * rewards-and-offers model, an offers history mapper and the activity tab flag. get() resolves
 * each provider and passes the values to newInstance, which is the only place that calls the
 * constructor. Unlike the module factories, it has no null check, because a constructor call
 * cannot return null. Every get() creates a new view model; the ViewModel store decides how long
 * one lives.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.flag.ActivityTabFlag;
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryMapper;

public final class ActivatedOffersViewModel_Factory implements Factory<ActivatedOffersViewModel> {
  /**
   * Supplies the handle for this view model's saved state; a fresh value is requested for each
   * construction.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<OffersHistoryMapper> offersHistoryMapperProvider;

  private final Provider<ActivityTabFlag> activityTabFlagProvider;

  public ActivatedOffersViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<OffersHistoryMapper> offersHistoryMapperProvider,
      Provider<ActivityTabFlag> activityTabFlagProvider) {
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.offersHistoryMapperProvider = offersHistoryMapperProvider;
    this.activityTabFlagProvider = activityTabFlagProvider;
  }

  @Override
  public ActivatedOffersViewModel get() {
    // All five providers are asked once per call, in the same order as the constructor parameters.
    return newInstance(stateProvider.get(), analyticsProvider.get(), rewardsAndOffersModelProvider.get(), offersHistoryMapperProvider.get(), activityTabFlagProvider.get());
  }

  public static ActivatedOffersViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<OffersHistoryMapper> offersHistoryMapperProvider,
      Provider<ActivityTabFlag> activityTabFlagProvider) {
    // Only wraps the constructor, so callers can build the factory without naming its constructor.
    return new ActivatedOffersViewModel_Factory(stateProvider, analyticsProvider, rewardsAndOffersModelProvider, offersHistoryMapperProvider, activityTabFlagProvider);
  }

  public static ActivatedOffersViewModel newInstance(SavedStateHandle state,
      RewardsAndOffersAnalytics analytics, RewardsAndOffersModel rewardsAndOffersModel,
      OffersHistoryMapper offersHistoryMapper, ActivityTabFlag activityTabFlag) {
    // Adding or reordering constructor parameters on ActivatedOffersViewModel requires this call,
    // newInstance, get() and the provider fields to change in step.
    return new ActivatedOffersViewModel(state, analytics, rewardsAndOffersModel, offersHistoryMapper, activityTabFlag);
  }
}
