/*
 * Dagger Factory for RemoveWakeAndTapInterceptorViewModel. It keeps providers for the interceptor
 * use case, the view-item mapper and the analytics. Each get() takes one instance from every
 * provider and passes them to the constructor. create() wraps three providers in a new factory,
 * while newInstance() builds the view model straight from ready instances, so both paths end in
 * the same constructor.
 */
package com.fenletra.netbank.feature.tokenisation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationInterceptorAnalytics;
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationViewItemMapper;
import com.fenletra.netbank.feature.tokenisation.usecase.TokenisationInterceptorUseCase;

public final class RemoveWakeAndTapInterceptorViewModel_Factory implements Factory<RemoveWakeAndTapInterceptorViewModel> {
  private final Provider<TokenisationInterceptorUseCase> useCaseProvider;

  private final Provider<TokenisationViewItemMapper> viewItemMapperProvider;

  private final Provider<TokenisationInterceptorAnalytics> analyticsProvider;

  public RemoveWakeAndTapInterceptorViewModel_Factory(
      Provider<TokenisationInterceptorUseCase> useCaseProvider,
      Provider<TokenisationViewItemMapper> viewItemMapperProvider,
      Provider<TokenisationInterceptorAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.viewItemMapperProvider = viewItemMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RemoveWakeAndTapInterceptorViewModel get() {
    // The three providers are queried on every call, so whether dependencies are shared depends on
    // their providers. A fresh view model is always built through newInstance.
    return newInstance(useCaseProvider.get(), viewItemMapperProvider.get(), analyticsProvider.get());
  }

  public static RemoveWakeAndTapInterceptorViewModel_Factory create(
      Provider<TokenisationInterceptorUseCase> useCaseProvider,
      Provider<TokenisationViewItemMapper> viewItemMapperProvider,
      Provider<TokenisationInterceptorAnalytics> analyticsProvider) {
    return new RemoveWakeAndTapInterceptorViewModel_Factory(useCaseProvider, viewItemMapperProvider, analyticsProvider);
  }

  /**
   * Argument order matches the view model constructor: use case, mapper, then analytics. Changing
   * the constructor requires changing this call and get().
   */
  public static RemoveWakeAndTapInterceptorViewModel newInstance(
      TokenisationInterceptorUseCase useCase, TokenisationViewItemMapper viewItemMapper,
      TokenisationInterceptorAnalytics analytics) {
    return new RemoveWakeAndTapInterceptorViewModel(useCase, viewItemMapper, analytics);
  }
}
