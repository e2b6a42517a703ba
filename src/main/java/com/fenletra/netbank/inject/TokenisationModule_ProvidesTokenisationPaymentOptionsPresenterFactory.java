/*
 * Supplies PaymentOptionsPresenter through
 * TokenisationModule.providesTokenisationPaymentOptionsPresenter. Six Providers are stored at
 * construction: coroutine support, the tokenisation repository, a payment options mapper,
 * tokenisation analytics, a content provider and the least cost routing flag. Each get() resolves
 * all six in that order and hands them to the static helper, which invokes the module method and
 * throws NullPointerException if it yields null. Nothing is cached, so whether each get() builds a
 * new presenter depends on the module method.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository;
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationAnalytics;
import com.fenletra.netbank.feature.tokenisation.paymentoptions.mapper.PaymentOptionsMapper;
import com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation.PaymentOptionsPresenter;
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider;

public final class TokenisationModule_ProvidesTokenisationPaymentOptionsPresenterFactory implements Factory<PaymentOptionsPresenter> {
  private final TokenisationModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<TokenisationRepository> tokenisationRepositoryProvider;

  private final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;

  private final Provider<TokenisationAnalytics> tokenisationAnalyticsProvider;

  /**
   * Named contentProvider, without the Provider suffix the other fields use, but it is still a
   * Provider<TokenisationContentProvider> resolved on each get().
   */
  private final Provider<TokenisationContentProvider> contentProvider;

  private final Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider;

  /**
   * Each of the six Provider types is distinct, so passing them in the wrong position fails to
   * compile rather than wiring the wrong dependency.
   */
  public TokenisationModule_ProvidesTokenisationPaymentOptionsPresenterFactory(
      TokenisationModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<TokenisationRepository> tokenisationRepositoryProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<TokenisationAnalytics> tokenisationAnalyticsProvider,
      Provider<TokenisationContentProvider> contentProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.tokenisationRepositoryProvider = tokenisationRepositoryProvider;
    this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
    this.tokenisationAnalyticsProvider = tokenisationAnalyticsProvider;
    this.contentProvider = contentProvider;
    this.leastCostRoutingFlagProvider = leastCostRoutingFlagProvider;
  }

  @Override
  public PaymentOptionsPresenter get() {
    // All six Provider calls complete, left to right, before the module method runs; an exception
    // from any of them aborts the build, and later Providers are not called.
    return providesTokenisationPaymentOptionsPresenter(module, coroutineSupportProvider.get(), tokenisationRepositoryProvider.get(), paymentOptionsMapperProvider.get(), tokenisationAnalyticsProvider.get(), contentProvider.get(), leastCostRoutingFlagProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationPaymentOptionsPresenterFactory create(
      TokenisationModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<TokenisationRepository> tokenisationRepositoryProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<TokenisationAnalytics> tokenisationAnalyticsProvider,
      Provider<TokenisationContentProvider> contentProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
    return new TokenisationModule_ProvidesTokenisationPaymentOptionsPresenterFactory(module, coroutineSupportProvider, tokenisationRepositoryProvider, paymentOptionsMapperProvider, tokenisationAnalyticsProvider, contentProvider, leastCostRoutingFlagProvider);
  }

  /**
   * Static entry point taking already-resolved dependencies; its argument order matches the module
   * method's parameters one to one.
   */
  public static PaymentOptionsPresenter providesTokenisationPaymentOptionsPresenter(
      TokenisationModule instance, CoroutineSupport coroutineSupport,
      TokenisationRepository tokenisationRepository, PaymentOptionsMapper paymentOptionsMapper,
      TokenisationAnalytics tokenisationAnalytics, TokenisationContentProvider contentProvider,
      LeastCostRoutingFlag leastCostRoutingFlag) {
    return Preconditions.checkNotNull(instance.providesTokenisationPaymentOptionsPresenter(coroutineSupport, tokenisationRepository, paymentOptionsMapper, tokenisationAnalytics, contentProvider, leastCostRoutingFlag));
  }
}
