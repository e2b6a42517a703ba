/*
 * Builds StatusTrackerViewModel instances from seven providers: the saved state handle, the status
 * tracker model, content mapper, content provider, analytics and two flag objects. The constructor
 * only stores the providers and resolves nothing. Each get() call asks every provider once and
 * passes the results to newInstance, so each call yields a new view model. create() is the static
 * way to build the factory from those providers, and newInstance() builds a view model from
 * ready-made objects without any provider.
 */
package com.fenletra.creditcard.appstatustracker.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.creditcard.appstatustracker.business.StatusTrackerModel;
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerAnalytics;
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentMapper;
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentProvider;
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerCebaMessagingFlag;
import com.fenletra.creditcard.appstatustracker.ui.flag.CreditCardApplicationStatusTrackerFlag;

/**
 * Factory for viewmodel construction.
 */
public final class StatusTrackerViewModel_Factory implements Factory<StatusTrackerViewModel> {
  /**
   * Each dependency is kept as a provider rather than a value, so it is fetched when get() runs
   * and not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StatusTrackerModel> statusTrackerModelProvider;

  private final Provider<StatusTrackerContentMapper> statusTrackerContentMapperProvider;

  private final Provider<StatusTrackerContentProvider> statusTrackerContentProvider;

  private final Provider<StatusTrackerAnalytics> statusTrackerAnalyticsProvider;

  private final Provider<CreditCardApplicationStatusTrackerFlag> creditCardApplicationStatusTrackerFlagProvider;

  private final Provider<ApplicationStatusTrackerCebaMessagingFlag> applicationStatusTrackerCebaMessagingFlagProvider;

  /**
   * Stores the providers in the same order as the view model constructor's parameters, without
   * calling any of them.
   */
  public StatusTrackerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StatusTrackerModel> statusTrackerModelProvider,
      Provider<StatusTrackerContentMapper> statusTrackerContentMapperProvider,
      Provider<StatusTrackerContentProvider> statusTrackerContentProvider,
      Provider<StatusTrackerAnalytics> statusTrackerAnalyticsProvider,
      Provider<CreditCardApplicationStatusTrackerFlag> creditCardApplicationStatusTrackerFlagProvider,
      Provider<ApplicationStatusTrackerCebaMessagingFlag> applicationStatusTrackerCebaMessagingFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.statusTrackerModelProvider = statusTrackerModelProvider;
    this.statusTrackerContentMapperProvider = statusTrackerContentMapperProvider;
    this.statusTrackerContentProvider = statusTrackerContentProvider;
    this.statusTrackerAnalyticsProvider = statusTrackerAnalyticsProvider;
    this.creditCardApplicationStatusTrackerFlagProvider = creditCardApplicationStatusTrackerFlagProvider;
    this.applicationStatusTrackerCebaMessagingFlagProvider = applicationStatusTrackerCebaMessagingFlagProvider;
  }

  @Override
  public StatusTrackerViewModel get() {
    // Resolves the providers left to right in constructor order; if one throws, no view model is
    // built and the exception propagates. Whether two view models share a dependency instance
    // depends on how that provider is bound, not on this factory.
    return newInstance(savedStateHandleProvider.get(), statusTrackerModelProvider.get(), statusTrackerContentMapperProvider.get(), statusTrackerContentProvider.get(), statusTrackerAnalyticsProvider.get(), creditCardApplicationStatusTrackerFlagProvider.get(), applicationStatusTrackerCebaMessagingFlagProvider.get());
  }

  /**
   * Returns a new factory on every call; it cannot share one instance like the no-argument
   * factories below because it holds providers.
   */
  public static StatusTrackerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StatusTrackerModel> statusTrackerModelProvider,
      Provider<StatusTrackerContentMapper> statusTrackerContentMapperProvider,
      Provider<StatusTrackerContentProvider> statusTrackerContentProvider,
      Provider<StatusTrackerAnalytics> statusTrackerAnalyticsProvider,
      Provider<CreditCardApplicationStatusTrackerFlag> creditCardApplicationStatusTrackerFlagProvider,
      Provider<ApplicationStatusTrackerCebaMessagingFlag> applicationStatusTrackerCebaMessagingFlagProvider) {
    return new StatusTrackerViewModel_Factory(savedStateHandleProvider, statusTrackerModelProvider, statusTrackerContentMapperProvider, statusTrackerContentProvider, statusTrackerAnalyticsProvider, creditCardApplicationStatusTrackerFlagProvider, applicationStatusTrackerCebaMessagingFlagProvider);
  }

  /**
   * All seven parameter types differ, so if this call stops matching the order of
   * StatusTrackerViewModel's constructor, the mismatch is a compile error rather than a silent
   * swap of arguments.
   */
  public static StatusTrackerViewModel newInstance(SavedStateHandle savedStateHandle,
      StatusTrackerModel statusTrackerModel, StatusTrackerContentMapper statusTrackerContentMapper,
      StatusTrackerContentProvider statusTrackerContentProvider,
      StatusTrackerAnalytics statusTrackerAnalytics,
      CreditCardApplicationStatusTrackerFlag creditCardApplicationStatusTrackerFlag,
      ApplicationStatusTrackerCebaMessagingFlag applicationStatusTrackerCebaMessagingFlag) {
    return new StatusTrackerViewModel(savedStateHandle, statusTrackerModel, statusTrackerContentMapper, statusTrackerContentProvider, statusTrackerAnalytics, creditCardApplicationStatusTrackerFlag, applicationStatusTrackerCebaMessagingFlag);
  }
}
