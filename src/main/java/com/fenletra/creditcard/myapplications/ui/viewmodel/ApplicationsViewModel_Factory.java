/*
 * Builds ApplicationsViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only on demand. Dagger calls create once with the five providers,
 * then calls get each time a view model is needed. get pulls a value from every provider and
 * passes them to newInstance, which calls the constructor. Whether those values are shared or new
 * on each call depends on how each provider is scoped, not on this class.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcard.myapplications.business.ApplicationsModel;
import com.fenletra.creditcard.myapplications.ui.ApplicationsAnalytics;
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentMapper;
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProvider;
import com.fenletra.creditcard.myapplications.ui.flag.CreditCardApplicationsFlag;

public final class ApplicationsViewModel_Factory implements Factory<ApplicationsViewModel> {
  /**
   * The factory keeps Providers rather than resolved objects, so no dependency is looked up until
   * get runs. This lets the graph be wired before any of its objects exist.
   */
  private final Provider<ApplicationsModel> applicationsModelProvider;

  private final Provider<ApplicationsContentMapper> applicationsContentMapperProvider;

  private final Provider<ApplicationsContentProvider> applicationsContentProvider;

  private final Provider<CreditCardApplicationsFlag> creditCardApplicationsFlagProvider;

  private final Provider<ApplicationsAnalytics> applicationsAnalyticsProvider;

  public ApplicationsViewModel_Factory(
      Provider<ApplicationsModel> applicationsModelProvider,
      Provider<ApplicationsContentMapper> applicationsContentMapperProvider,
      Provider<ApplicationsContentProvider> applicationsContentProvider,
      Provider<CreditCardApplicationsFlag> creditCardApplicationsFlagProvider,
      Provider<ApplicationsAnalytics> applicationsAnalyticsProvider) {
    this.applicationsModelProvider = applicationsModelProvider;
    this.applicationsContentMapperProvider = applicationsContentMapperProvider;
    this.applicationsContentProvider = applicationsContentProvider;
    this.creditCardApplicationsFlagProvider = creditCardApplicationsFlagProvider;
    this.applicationsAnalyticsProvider = applicationsAnalyticsProvider;
  }

  @Override
  public ApplicationsViewModel get() {
    // Each get resolves all five providers in constructor order: model, content mapper, content
    // provider, flag, analytics. A provider that throws aborts the call before the view model is
    // built.
    return newInstance(applicationsModelProvider.get(), applicationsContentMapperProvider.get(), applicationsContentProvider.get(), creditCardApplicationsFlagProvider.get(), applicationsAnalyticsProvider.get());
  }

  /**
   * Wires the factory without checking its arguments, so a null provider fails only later, when
   * get dereferences it.
   */
  public static ApplicationsViewModel_Factory create(
      Provider<ApplicationsModel> applicationsModelProvider,
      Provider<ApplicationsContentMapper> applicationsContentMapperProvider,
      Provider<ApplicationsContentProvider> applicationsContentProvider,
      Provider<CreditCardApplicationsFlag> creditCardApplicationsFlagProvider,
      Provider<ApplicationsAnalytics> applicationsAnalyticsProvider) {
    return new ApplicationsViewModel_Factory(applicationsModelProvider, applicationsContentMapperProvider, applicationsContentProvider, creditCardApplicationsFlagProvider, applicationsAnalyticsProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so callers that hold the
   * dependencies can skip the providers.
   */
  public static ApplicationsViewModel newInstance(ApplicationsModel applicationsModel,
      ApplicationsContentMapper applicationsContentMapper,
      ApplicationsContentProvider applicationsContentProvider,
      CreditCardApplicationsFlag creditCardApplicationsFlag,
      ApplicationsAnalytics applicationsAnalytics) {
    return new ApplicationsViewModel(applicationsModel, applicationsContentMapper, applicationsContentProvider, creditCardApplicationsFlag, applicationsAnalytics);
  }
}
