package com.fenletra.netbank.data.tokenisation.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.repository.ProvisioningSettingServiceManager;
import com.fenletra.netbank.data.tokenisation.cache.TokenisationCache;
import com.fenletra.netbank.data.tokenisation.service.TokenisationContentService;
import com.fenletra.netbank.feature.cards.CardsCache;

/**
 * Supplies TokenisationRepositoryImpl from five providers: content service, service manager,
 * provisioning manager, cards cache and tokenisation cache.
 */
public final class TokenisationRepositoryImpl_Factory implements d_2<TokenisationRepositoryImpl> {
  private final h_2<TokenisationContentService> contentServiceProvider;

  private final h_2<TokenisationServiceManager> tokenisationServiceManagerProvider;

  /**
   * The type comes from the legacy tap-and-pay data API, not from this package. Its implementation
   * is chosen wherever the bindings are set up.
   */
  private final h_2<ProvisioningSettingServiceManager> provisioningSettingServiceManagerProvider;

  private final h_2<CardsCache> cardsCacheProvider;

  private final h_2<TokenisationCache> tokenisationCacheProvider;

  public TokenisationRepositoryImpl_Factory(
      h_2<TokenisationContentService> contentServiceProvider,
      h_2<TokenisationServiceManager> tokenisationServiceManagerProvider,
      h_2<ProvisioningSettingServiceManager> provisioningSettingServiceManagerProvider,
      h_2<CardsCache> cardsCacheProvider,
      h_2<TokenisationCache> tokenisationCacheProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.tokenisationServiceManagerProvider = tokenisationServiceManagerProvider;
    this.provisioningSettingServiceManagerProvider = provisioningSettingServiceManagerProvider;
    this.cardsCacheProvider = cardsCacheProvider;
    this.tokenisationCacheProvider = tokenisationCacheProvider;
  }

  @Override
  public TokenisationRepositoryImpl get() {
    // The five arguments must stay in the order of the repository constructor, because several of
    // them could easily be swapped by mistake when parameters are added or reordered.
    return newInstance(contentServiceProvider.get(), tokenisationServiceManagerProvider.get(), provisioningSettingServiceManagerProvider.get(), cardsCacheProvider.get(), tokenisationCacheProvider.get());
  }

  public static TokenisationRepositoryImpl_Factory create(
      h_2<TokenisationContentService> contentServiceProvider,
      h_2<TokenisationServiceManager> tokenisationServiceManagerProvider,
      h_2<ProvisioningSettingServiceManager> provisioningSettingServiceManagerProvider,
      h_2<CardsCache> cardsCacheProvider,
      h_2<TokenisationCache> tokenisationCacheProvider) {
    return new TokenisationRepositoryImpl_Factory(contentServiceProvider, tokenisationServiceManagerProvider, provisioningSettingServiceManagerProvider, cardsCacheProvider, tokenisationCacheProvider);
  }

  /**
   * Builds the repository from ready instances. Its parameter order must match
   * TokenisationRepositoryImpl's constructor exactly.
   */
  public static TokenisationRepositoryImpl newInstance(
      TokenisationContentService contentService,
      TokenisationServiceManager tokenisationServiceManager,
      ProvisioningSettingServiceManager provisioningSettingServiceManager,
      CardsCache cardsCache, TokenisationCache tokenisationCache) {
    return new TokenisationRepositoryImpl(contentService, tokenisationServiceManager, provisioningSettingServiceManager, cardsCache, tokenisationCache);
  }
}
