/*
 * Creates TravelBookingViewModel for injection by resolving eight dependencies and passing them to
 * its constructor. The providers are stored at construction time. get() then asks each provider
 * for a value and forwards the values to newInstance in the same order as the constructor
 * parameters. Nothing is cached, so each get() yields a new view model, and the SavedStateHandle
 * is obtained through a provider just like the business dependencies.
 */
package com.fenletra.travelbooking.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.travelbooking.business.TravelBookingModel;
import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch;
import com.fenletra.travelbooking.ui.analytics.TravelBookingAnalytics;
import com.fenletra.travelbooking.ui.flag.TravelHubBookingRedirectOptimizationFlag;
import com.fenletra.travelbooking.ui.localcontent.TravelBookingLocalContentProvider;
import com.fenletra.travelbooking.ui.mapper.TravelBookingContentMapper;

public final class TravelBookingViewModel_Factory implements Factory<TravelBookingViewModel> {
  private final Provider<TravelBookingModel> travelBookingModelProvider;

  private final Provider<TravelBookingSwitch> travelBookingSwitchProvider;

  private final Provider<TravelBookingContentMapper> mapperProvider;

  private final Provider<TravelBookingAnalytics> analyticsProvider;

  private final Provider<TravelBookingLocalContentProvider> localContentProvider;

  private final Provider<TravelHubBookingRedirectOptimizationFlag> travelHubBookingRedirectOptimizationFlagProvider;

  /**
   * The error logger is handed to the view model unchanged; this factory never logs anything
   * itself.
   */
  private final Provider<ErrorLogger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * All eight providers are kept unresolved, and no dependency is created until get() runs, so
   * constructing this factory builds nothing in the dependency graph.
   */
  public TravelBookingViewModel_Factory(Provider<TravelBookingModel> travelBookingModelProvider,
      Provider<TravelBookingSwitch> travelBookingSwitchProvider,
      Provider<TravelBookingContentMapper> mapperProvider,
      Provider<TravelBookingAnalytics> analyticsProvider,
      Provider<TravelBookingLocalContentProvider> localContentProvider,
      Provider<TravelHubBookingRedirectOptimizationFlag> travelHubBookingRedirectOptimizationFlagProvider,
      Provider<ErrorLogger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.travelBookingModelProvider = travelBookingModelProvider;
    this.travelBookingSwitchProvider = travelBookingSwitchProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.localContentProvider = localContentProvider;
    this.travelHubBookingRedirectOptimizationFlagProvider = travelHubBookingRedirectOptimizationFlagProvider;
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TravelBookingViewModel get() {
    // Providers are called left to right in parameter order. If any of them throws, no view model
    // is built and the exception propagates out of get().
    return newInstance(travelBookingModelProvider.get(), travelBookingSwitchProvider.get(), mapperProvider.get(), analyticsProvider.get(), localContentProvider.get(), travelHubBookingRedirectOptimizationFlagProvider.get(), loggerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, letting the injection graph build this factory without
   * calling new directly.
   */
  public static TravelBookingViewModel_Factory create(
      Provider<TravelBookingModel> travelBookingModelProvider,
      Provider<TravelBookingSwitch> travelBookingSwitchProvider,
      Provider<TravelBookingContentMapper> mapperProvider,
      Provider<TravelBookingAnalytics> analyticsProvider,
      Provider<TravelBookingLocalContentProvider> localContentProvider,
      Provider<TravelHubBookingRedirectOptimizationFlag> travelHubBookingRedirectOptimizationFlagProvider,
      Provider<ErrorLogger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TravelBookingViewModel_Factory(travelBookingModelProvider, travelBookingSwitchProvider, mapperProvider, analyticsProvider, localContentProvider, travelHubBookingRedirectOptimizationFlagProvider, loggerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers. This
   * parameter order must stay aligned with get() and with the TravelBookingViewModel constructor,
   * so adding a dependency means changing all three together with the fields and create().
   */
  public static TravelBookingViewModel newInstance(TravelBookingModel travelBookingModel,
      TravelBookingSwitch travelBookingSwitch, TravelBookingContentMapper mapper,
      TravelBookingAnalytics analytics, TravelBookingLocalContentProvider localContentProvider,
      TravelHubBookingRedirectOptimizationFlag travelHubBookingRedirectOptimizationFlag,
      ErrorLogger logger, SavedStateHandle savedStateHandle) {
    return new TravelBookingViewModel(travelBookingModel, travelBookingSwitch, mapper, analytics, localContentProvider, travelHubBookingRedirectOptimizationFlag, logger, savedStateHandle);
  }
}
