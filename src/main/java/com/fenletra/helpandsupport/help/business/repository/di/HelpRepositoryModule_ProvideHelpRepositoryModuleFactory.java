/*
 * Dagger Factory that obtains a HelpRepository from the module's provideHelpRepositoryModule
 * method. On every call, get resolves a ContentService and then a HelpCache from their providers.
 * It passes both, with the module instance, to the static helper, so no repository is cached here.
 */
package com.fenletra.helpandsupport.help.business.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helpandsupport.help.business.repository.HelpRepository;
import com.fenletra.helpandsupport.help.data.cache.HelpCache;

public final class HelpRepositoryModule_ProvideHelpRepositoryModuleFactory implements Factory<HelpRepository> {
  private final HelpRepositoryModule module;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<HelpCache> helpCacheProvider;

  public HelpRepositoryModule_ProvideHelpRepositoryModuleFactory(HelpRepositoryModule module,
      Provider<ContentService> contentServiceProvider, Provider<HelpCache> helpCacheProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.helpCacheProvider = helpCacheProvider;
  }

  @Override
  public HelpRepository get() {
    return provideHelpRepositoryModule(module, contentServiceProvider.get(), helpCacheProvider.get());
  }

  public static HelpRepositoryModule_ProvideHelpRepositoryModuleFactory create(
      HelpRepositoryModule module, Provider<ContentService> contentServiceProvider,
      Provider<HelpCache> helpCacheProvider) {
    return new HelpRepositoryModule_ProvideHelpRepositoryModuleFactory(module, contentServiceProvider, helpCacheProvider);
  }

  public static HelpRepository provideHelpRepositoryModule(HelpRepositoryModule instance,
      ContentService contentService, HelpCache helpCache) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null repository fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpRepositoryModule(contentService, helpCache));
  }
}
