/*
 * Produces the TokenisedCardResourceProvider that the TokenisationManager factory takes as a
 * dependency by combining a ContentService with a TokenisationResourceCache. Both come from
 * Providers resolved only inside get() and are then passed to
 * AppTokenisationModule.providesTokenisationResourceProvider. It ends a chain of sibling types:
 * DataStorage and Gson build the storage Impl, the Impl builds the cache, and the cache feeds this
 * provider.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationResourceCache;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;

public final class AppTokenisationModule_ProvidesTokenisedCardResourceProviderFactory implements Factory<TokenisedCardResourceProvider> {
  private final AppTokenisationModule module;

  /**
   * Content source, passed as the first dependency to the module method.
   */
  private final Provider<ContentService> contentServiceProvider;

  /**
   * Supplies the cache type that the sibling resource cache factory builds from the storage Impl.
   */
  private final Provider<TokenisationResourceCache> tokenisationResourceCacheProvider;

  public AppTokenisationModule_ProvidesTokenisedCardResourceProviderFactory(AppTokenisationModule module,
      Provider<ContentService> contentServiceProvider,
      Provider<TokenisationResourceCache> tokenisationResourceCacheProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.tokenisationResourceCacheProvider = tokenisationResourceCacheProvider;
  }

  @Override
  public TokenisedCardResourceProvider get() {
    // Each call resolves the ContentService and then the cache, in that order, before calling the
    // module.
    return providesTokenisedCardResourceProvider(module, contentServiceProvider.get(), tokenisationResourceCacheProvider.get());
  }

  public static AppTokenisationModule_ProvidesTokenisedCardResourceProviderFactory create(
      AppTokenisationModule module, Provider<ContentService> contentServiceProvider,
      Provider<TokenisationResourceCache> tokenisationResourceCacheProvider) {
    // Static counterpart to the constructor, taking the same three arguments in the same order.
    return new AppTokenisationModule_ProvidesTokenisedCardResourceProviderFactory(module, contentServiceProvider, tokenisationResourceCacheProvider);
  }

  public static TokenisedCardResourceProvider providesTokenisedCardResourceProvider(AppTokenisationModule instance,
      ContentService contentService, TokenisationResourceCache tokenisationResourceCache) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here, so the
    // manager never receives a null resource provider from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisedCardResourceProvider(contentService, tokenisationResourceCache));
  }
}
