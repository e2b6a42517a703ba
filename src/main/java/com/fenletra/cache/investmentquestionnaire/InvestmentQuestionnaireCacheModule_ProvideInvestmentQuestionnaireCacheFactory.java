/*
 * Supplies an InvestmentQuestionnaireCache to Dagger. Construction just records the
 * InvestmentQuestionnaireCacheModule and two providers. get() later asks those providers for the
 * app CoroutineScope and the UserLoginSessionLifetime. It passes them to the module's
 * provideInvestmentQuestionnaireCache through a static helper that checks the result for null.
 */
package com.fenletra.cache.investmentquestionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestmentQuestionnaireCacheModule_ProvideInvestmentQuestionnaireCacheFactory implements Factory<InvestmentQuestionnaireCache> {
  /**
   * A direct reference, so all requests share this module instance while the other inputs come
   * from providers.
   */
  private final InvestmentQuestionnaireCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public InvestmentQuestionnaireCacheModule_ProvideInvestmentQuestionnaireCacheFactory(
      InvestmentQuestionnaireCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InvestmentQuestionnaireCache get() {
    // Nothing is cached here, so each call resolves both providers and runs the module method
    // again.
    return provideInvestmentQuestionnaireCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static InvestmentQuestionnaireCacheModule_ProvideInvestmentQuestionnaireCacheFactory create(
      InvestmentQuestionnaireCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new InvestmentQuestionnaireCacheModule_ProvideInvestmentQuestionnaireCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  /**
   * Usable without a factory instance, and a null result from the module causes
   * NullPointerException.
   */
  public static InvestmentQuestionnaireCache provideInvestmentQuestionnaireCache(
      InvestmentQuestionnaireCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentQuestionnaireCache(appScope, userLoginSessionLifetime));
  }
}
