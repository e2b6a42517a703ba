/*
 * Dagger factory for TokenisationRepositoryImpl, which depends on five collaborators: a content
 * service, a tokenisation service manager, a provisioning setting service manager, the cards cache
 * and the tokenisation cache. get() reads each provider and passes the values to newInstance.
 * newInstance calls the repository constructor with them in that same order. create builds a
 * factory from the five providers. newInstance also builds a repository from values that are
 * already resolved.
 */
package com.fenletra.netbank.data.tokenisation.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.repository.ProvisioningSettingServiceManager;
import com.fenletra.netbank.data.tokenisation.cache.TokenisationCache;
import com.fenletra.netbank.data.tokenisation.service.TokenisationContentService;
import com.fenletra.netbank.feature.cards.CardsCache;

public final class TokenisationRepositoryImpl_Factory implements Factory<TokenisationRepositoryImpl> {
  private final Provider<TokenisationContentService> contentServiceProvider;

  /**
   * TokenisationServiceManager needs no import because it is in this same package.
   */
  private final Provider<TokenisationServiceManager> tokenisationServiceManagerProvider;

  private final Provider<ProvisioningSettingServiceManager> provisioningSettingServiceManagerProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  private final Provider<TokenisationCache> tokenisationCacheProvider;

  public TokenisationRepositoryImpl_Factory(
      Provider<TokenisationContentService> contentServiceProvider,
      Provider<TokenisationServiceManager> tokenisationServiceManagerProvider,
      Provider<ProvisioningSettingServiceManager> provisioningSettingServiceManagerProvider,
      Provider<CardsCache> cardsCacheProvider,
      Provider<TokenisationCache> tokenisationCacheProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.tokenisationServiceManagerProvider = tokenisationServiceManagerProvider;
    this.provisioningSettingServiceManagerProvider = provisioningSettingServiceManagerProvider;
    this.cardsCacheProvider = cardsCacheProvider;
    this.tokenisationCacheProvider = tokenisationCacheProvider;
  }

  @Override
  public TokenisationRepositoryImpl get() {
    // All five providers are read on every call, so this class never reuses a repository. The
    // argument order must match the constructor, so changing the parameter order in one place
    // means changing it in the other.
    return newInstance(contentServiceProvider.get(), tokenisationServiceManagerProvider.get(), provisioningSettingServiceManagerProvider.get(), cardsCacheProvider.get(), tokenisationCacheProvider.get());
  }

  public static TokenisationRepositoryImpl_Factory create(
      Provider<TokenisationContentService> contentServiceProvider,
      Provider<TokenisationServiceManager> tokenisationServiceManagerProvider,
      Provider<ProvisioningSettingServiceManager> provisioningSettingServiceManagerProvider,
      Provider<CardsCache> cardsCacheProvider,
      Provider<TokenisationCache> tokenisationCacheProvider) {
    return new TokenisationRepositoryImpl_Factory(contentServiceProvider, tokenisationServiceManagerProvider, provisioningSettingServiceManagerProvider, cardsCacheProvider, tokenisationCacheProvider);
  }

  /**
   * The five values go straight to the constructor with no null check here, unlike the cache path
   * in TokenisationCacheModule, which uses checkNotNullFromProvides.
   */
  public static TokenisationRepositoryImpl newInstance(
      TokenisationContentService contentService,
      TokenisationServiceManager tokenisationServiceManager,
      ProvisioningSettingServiceManager provisioningSettingServiceManager,
      CardsCache cardsCache, TokenisationCache tokenisationCache) {
    return new TokenisationRepositoryImpl(contentService, tokenisationServiceManager, provisioningSettingServiceManager, cardsCache, tokenisationCache);
  }
}
