/*
 * Creates TravelHubHomeViewModel instances from six dependencies: the home model, content mapper,
 * local content provider, error logger, analytics and a view item container. The constructor only
 * stores the providers. Each get() resolves all six once and passes them to newInstance in
 * constructor order. create() and the public constructor are interchangeable ways to build the
 * factory. Because newInstance is the single call site of the view model constructor, adding,
 * removing or reordering a constructor parameter requires matching edits to the fields, both
 * constructors of this factory and the argument list in get().
 */
package com.fenletra.travelhubhome.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.travelhubhome.business.usecase.TravelHubHomeModel;
import com.fenletra.travelhubhome.ui.analytics.TravelHubHomeAnalytics;
import com.fenletra.travelhubhome.ui.container.TravelHubHomeViewItemContainer;
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider;
import com.fenletra.travelhubhome.ui.mapper.TravelHubHomeContentMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TravelHubHomeViewModel_Factory implements Factory<TravelHubHomeViewModel> {
  // Each dependency is held as a provider and not as a resolved value, so every view model built
  // here gets whatever instance its binding's scope yields at creation time.
  private final Provider<TravelHubHomeModel> travelHubHomeModelProvider;

  private final Provider<TravelHubHomeContentMapper> contentMapperProvider;

  private final Provider<TravelHubHomeLocalContentProvider> localContentProvider;

  private final Provider<ErrorLogger> loggerProvider;

  private final Provider<TravelHubHomeAnalytics> analyticsProvider;

  private final Provider<TravelHubHomeViewItemContainer> viewItemContainerProvider;

  public TravelHubHomeViewModel_Factory(
      Provider<TravelHubHomeModel> travelHubHomeModelProvider,
      Provider<TravelHubHomeContentMapper> contentMapperProvider,
      Provider<TravelHubHomeLocalContentProvider> localContentProvider,
      Provider<ErrorLogger> loggerProvider,
      Provider<TravelHubHomeAnalytics> analyticsProvider,
      Provider<TravelHubHomeViewItemContainer> viewItemContainerProvider) {
    this.travelHubHomeModelProvider = travelHubHomeModelProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.localContentProvider = localContentProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewItemContainerProvider = viewItemContainerProvider;
  }

  @Override
  public TravelHubHomeViewModel get() {
    // Argument order must match the newInstance signature exactly. Several of these types are
    // distinct, but reordering would still break compilation or construction.
    return newInstance(travelHubHomeModelProvider.get(), contentMapperProvider.get(), localContentProvider.get(), loggerProvider.get(), analyticsProvider.get(), viewItemContainerProvider.get());
  }

  public static TravelHubHomeViewModel_Factory create(
      Provider<TravelHubHomeModel> travelHubHomeModelProvider,
      Provider<TravelHubHomeContentMapper> contentMapperProvider,
      Provider<TravelHubHomeLocalContentProvider> localContentProvider,
      Provider<ErrorLogger> loggerProvider,
      Provider<TravelHubHomeAnalytics> analyticsProvider,
      Provider<TravelHubHomeViewItemContainer> viewItemContainerProvider) {
    return new TravelHubHomeViewModel_Factory(travelHubHomeModelProvider, contentMapperProvider, localContentProvider, loggerProvider, analyticsProvider, viewItemContainerProvider);
  }

  public static TravelHubHomeViewModel newInstance(TravelHubHomeModel travelHubHomeModel,
      TravelHubHomeContentMapper contentMapper,
      TravelHubHomeLocalContentProvider localContentProvider, ErrorLogger logger,
      TravelHubHomeAnalytics analytics, TravelHubHomeViewItemContainer viewItemContainer) {
    // Lets a caller that already holds every dependency construct the view model directly, without
    // any providers.
    return new TravelHubHomeViewModel(travelHubHomeModel, contentMapper, localContentProvider, logger, analytics, viewItemContainer);
  }
}
