package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository;
import com.fenletra.creditcardawards.awardshub.data.service.AwardsService;
import com.fenletra.storage.UserSessionCache;

/**
 * Factory for AwardsRepository, built by the repository module from the awards service and the
 * user session cache.
 */
public final class RepositoryModule_ProvideAwardsRepositoryFactory implements d_2<AwardsRepository> {
  private final RepositoryModule module;

  private final h_2<AwardsService> awardsServiceProvider;

  private final h_2<UserSessionCache> userSessionCacheProvider;

  public RepositoryModule_ProvideAwardsRepositoryFactory(RepositoryModule module,
      h_2<AwardsService> awardsServiceProvider,
      h_2<UserSessionCache> userSessionCacheProvider) {
    this.module = module;
    this.awardsServiceProvider = awardsServiceProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
  }

  @Override
  public AwardsRepository get() {
    return provideAwardsRepository(module, awardsServiceProvider.get(), userSessionCacheProvider.get());
  }

  public static RepositoryModule_ProvideAwardsRepositoryFactory create(RepositoryModule module,
      h_2<AwardsService> awardsServiceProvider,
      h_2<UserSessionCache> userSessionCacheProvider) {
    return new RepositoryModule_ProvideAwardsRepositoryFactory(module, awardsServiceProvider, userSessionCacheProvider);
  }

  /**
   * Static form given both dependencies directly, in the same order as the module method. The
   * repository the module returns passes through g_2.f.
   */
  public static AwardsRepository provideAwardsRepository(RepositoryModule instance,
      AwardsService awardsService, UserSessionCache userSessionCache) {
    return g_2.f(instance.provideAwardsRepository(awardsService, userSessionCache));
  }
}
