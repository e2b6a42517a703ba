/*
 * Creates TravelHubSupportViewModel instances from six dependencies: the home model, content
 * mapper, local content provider, error logger, analytics and a view item container. These are the
 * same dependency types, in the same order, that the home view model factory uses. Building the
 * factory only records the providers. Each get() call resolves them once and hands them to
 * newInstance, which is the sole call site of the view model's constructor. Any change to that
 * constructor's parameters must be carried through the fields, both construction paths of this
 * factory and the argument list in get().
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
public final class TravelHubSupportViewModel_Factory implements Factory<TravelHubSupportViewModel> {
  // The factory holds providers, not values, so each view model receives whatever instance its
  // binding's scope supplies when get() runs.
  private final Provider<TravelHubHomeModel> travelHubHomeModelProvider;

  private final Provider<TravelHubHomeContentMapper> contentMapperProvider;

  private final Provider<TravelHubHomeLocalContentProvider> localContentProvider;

  private final Provider<ErrorLogger> loggerProvider;

  private final Provider<TravelHubHomeAnalytics> analyticsProvider;

  private final Provider<TravelHubHomeViewItemContainer> viewItemContainerProvider;

  public TravelHubSupportViewModel_Factory(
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
  public TravelHubSupportViewModel get() {
    // Resolution happens in parameter order. A failing provider throws out of get(), so no partly
    // built view model is ever returned.
    return newInstance(travelHubHomeModelProvider.get(), contentMapperProvider.get(), localContentProvider.get(), loggerProvider.get(), analyticsProvider.get(), viewItemContainerProvider.get());
  }

  public static TravelHubSupportViewModel_Factory create(
      Provider<TravelHubHomeModel> travelHubHomeModelProvider,
      Provider<TravelHubHomeContentMapper> contentMapperProvider,
      Provider<TravelHubHomeLocalContentProvider> localContentProvider,
      Provider<ErrorLogger> loggerProvider,
      Provider<TravelHubHomeAnalytics> analyticsProvider,
      Provider<TravelHubHomeViewItemContainer> viewItemContainerProvider) {
    return new TravelHubSupportViewModel_Factory(travelHubHomeModelProvider, contentMapperProvider, localContentProvider, loggerProvider, analyticsProvider, viewItemContainerProvider);
  }

  public static TravelHubSupportViewModel newInstance(TravelHubHomeModel travelHubHomeModel,
      TravelHubHomeContentMapper contentMapper,
      TravelHubHomeLocalContentProvider localContentProvider, ErrorLogger logger,
      TravelHubHomeAnalytics analytics, TravelHubHomeViewItemContainer viewItemContainer) {
    // Allows direct construction from dependencies the caller already holds, bypassing the
    // providers entirely.
    return new TravelHubSupportViewModel(travelHubHomeModel, contentMapper, localContentProvider, logger, analytics, viewItemContainer);
  }
}
