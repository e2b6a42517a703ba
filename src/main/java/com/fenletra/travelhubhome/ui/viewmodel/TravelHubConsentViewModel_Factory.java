/*
 * Creates TravelHubConsentViewModel instances from five dependencies: the home model, content
 * mapper, local content provider, error logger and analytics. create() only stores the providers,
 * and nothing is resolved until get() runs. get() then asks each provider once and passes the
 * results to newInstance in the order the constructor expects. newInstance is the only place the
 * view model's constructor is called, so any change to that constructor's parameters must be
 * mirrored in the fields, in both factory methods and in the argument list of get().
 */
package com.fenletra.travelhubhome.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.travelhubhome.business.usecase.TravelHubHomeModel;
import com.fenletra.travelhubhome.ui.analytics.TravelHubHomeAnalytics;
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider;
import com.fenletra.travelhubhome.ui.mapper.TravelHubHomeContentMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TravelHubConsentViewModel_Factory implements Factory<TravelHubConsentViewModel> {
  // Providers are stored instead of resolved values so that each get() receives fresh or scoped
  // instances, as their own bindings decide.
  private final Provider<TravelHubHomeModel> travelHubHomeModelProvider;

  private final Provider<TravelHubHomeContentMapper> contentMapperProvider;

  private final Provider<TravelHubHomeLocalContentProvider> localContentProvider;

  private final Provider<ErrorLogger> loggerProvider;

  private final Provider<TravelHubHomeAnalytics> analyticsProvider;

  public TravelHubConsentViewModel_Factory(
      Provider<TravelHubHomeModel> travelHubHomeModelProvider,
      Provider<TravelHubHomeContentMapper> contentMapperProvider,
      Provider<TravelHubHomeLocalContentProvider> localContentProvider,
      Provider<ErrorLogger> loggerProvider,
      Provider<TravelHubHomeAnalytics> analyticsProvider) {
    this.travelHubHomeModelProvider = travelHubHomeModelProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.localContentProvider = localContentProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TravelHubConsentViewModel get() {
    // Providers are resolved left to right in constructor parameter order. If a provider throws,
    // construction stops before the view model exists.
    return newInstance(travelHubHomeModelProvider.get(), contentMapperProvider.get(), localContentProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static TravelHubConsentViewModel_Factory create(
      Provider<TravelHubHomeModel> travelHubHomeModelProvider,
      Provider<TravelHubHomeContentMapper> contentMapperProvider,
      Provider<TravelHubHomeLocalContentProvider> localContentProvider,
      Provider<ErrorLogger> loggerProvider,
      Provider<TravelHubHomeAnalytics> analyticsProvider) {
    return new TravelHubConsentViewModel_Factory(travelHubHomeModelProvider, contentMapperProvider, localContentProvider, loggerProvider, analyticsProvider);
  }

  public static TravelHubConsentViewModel newInstance(TravelHubHomeModel travelHubHomeModel,
      TravelHubHomeContentMapper contentMapper,
      TravelHubHomeLocalContentProvider localContentProvider, ErrorLogger logger,
      TravelHubHomeAnalytics analytics) {
    return new TravelHubConsentViewModel(travelHubHomeModel, contentMapper, localContentProvider, logger, analytics);
  }
}
