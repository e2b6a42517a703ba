/*
 * Builds PaymentOptionsPresenter for Dagger from six providers: coroutine support, the
 * tokenisation repository, the mapper, analytics, the content provider and the least-cost-routing
 * flag. create stores the providers, and each get call asks every provider for a value at that
 * moment and passes the values to newInstance. Whether a dependency is shared or new on each call
 * therefore depends on how its provider is bound. newInstance can also build the presenter from
 * ready objects without any provider.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository;
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationAnalytics;
import com.fenletra.netbank.feature.tokenisation.paymentoptions.mapper.PaymentOptionsMapper;
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider;

public final class PaymentOptionsPresenter_Factory implements Factory<PaymentOptionsPresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<TokenisationRepository> repositoryProvider;

  private final Provider<PaymentOptionsMapper> mapperProvider;

  private final Provider<TokenisationAnalytics> tokenisationAnalyticsProvider;

  private final Provider<TokenisationContentProvider> contentProvider;

  private final Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider;

  /**
   * Stores providers without calling them, so no dependency is created until get runs.
   */
  public PaymentOptionsPresenter_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<TokenisationRepository> repositoryProvider,
      Provider<PaymentOptionsMapper> mapperProvider,
      Provider<TokenisationAnalytics> tokenisationAnalyticsProvider,
      Provider<TokenisationContentProvider> contentProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.tokenisationAnalyticsProvider = tokenisationAnalyticsProvider;
    this.contentProvider = contentProvider;
    this.leastCostRoutingFlagProvider = leastCostRoutingFlagProvider;
  }

  @Override
  public PaymentOptionsPresenter get() {
    // Providers are queried in the constructor's parameter order on every call; each call yields a
    // separate presenter.
    return newInstance(coroutineSupportProvider.get(), repositoryProvider.get(), mapperProvider.get(), tokenisationAnalyticsProvider.get(), contentProvider.get(), leastCostRoutingFlagProvider.get());
  }

  public static PaymentOptionsPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<TokenisationRepository> repositoryProvider,
      Provider<PaymentOptionsMapper> mapperProvider,
      Provider<TokenisationAnalytics> tokenisationAnalyticsProvider,
      Provider<TokenisationContentProvider> contentProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
    return new PaymentOptionsPresenter_Factory(coroutineSupportProvider, repositoryProvider, mapperProvider, tokenisationAnalyticsProvider, contentProvider, leastCostRoutingFlagProvider);
  }

  /**
   * Passes the given objects straight to the presenter constructor, bypassing the providers.
   */
  public static PaymentOptionsPresenter newInstance(CoroutineSupport coroutineSupport,
      TokenisationRepository repository, PaymentOptionsMapper mapper,
      TokenisationAnalytics tokenisationAnalytics, TokenisationContentProvider contentProvider,
      LeastCostRoutingFlag leastCostRoutingFlag) {
    return new PaymentOptionsPresenter(coroutineSupport, repository, mapper, tokenisationAnalytics, contentProvider, leastCostRoutingFlag);
  }
}
