/*
 * Builds YelloRepository objects for Dagger from six providers: service, DHP service, cache,
 * DataStorageV2 storage, service switch and the locked delegate. The providers are stored at
 * construction, either directly or through create, and are read only inside get. get passes their
 * results, in constructor order, to newInstance. The locked delegate comes from its own provider,
 * so this factory never builds one itself. The delegate and the repository each receive the
 * service, cache and switch values through separate lookups.
 */
package com.fenletra.yello.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;
import com.fenletra.yello.data.cache.YelloCache;
import com.fenletra.yello.data.service.YelloService;
import com.fenletra.yello.data.service.YelloServiceDhp;

public final class YelloRepository_Factory implements Factory<YelloRepository> {
  private final Provider<YelloService> yelloServiceProvider;

  private final Provider<YelloServiceDhp> yelloServiceDhpProvider;

  private final Provider<YelloCache> yelloCacheProvider;

  private final Provider<DataStorageV2> storageProvider;

  private final Provider<YelloServiceSwitch> yelloServiceSwitchProvider;

  private final Provider<YelloLockedDelegate> yelloLockedDelegateProvider;

  public YelloRepository_Factory(Provider<YelloService> yelloServiceProvider,
      Provider<YelloServiceDhp> yelloServiceDhpProvider,
      Provider<YelloCache> yelloCacheProvider,
      Provider<DataStorageV2> storageProvider,
      Provider<YelloServiceSwitch> yelloServiceSwitchProvider,
      Provider<YelloLockedDelegate> yelloLockedDelegateProvider) {
    this.yelloServiceProvider = yelloServiceProvider;
    this.yelloServiceDhpProvider = yelloServiceDhpProvider;
    this.yelloCacheProvider = yelloCacheProvider;
    this.storageProvider = storageProvider;
    this.yelloServiceSwitchProvider = yelloServiceSwitchProvider;
    this.yelloLockedDelegateProvider = yelloLockedDelegateProvider;
  }

  /**
   * Calls every provider once per invocation, in argument order, and returns a new repository each
   * time. If one provider throws, the later providers are not queried and no repository is built.
   */
  @Override
  public YelloRepository get() {
    return newInstance(yelloServiceProvider.get(), yelloServiceDhpProvider.get(), yelloCacheProvider.get(), storageProvider.get(), yelloServiceSwitchProvider.get(), yelloLockedDelegateProvider.get());
  }

  public static YelloRepository_Factory create(
      Provider<YelloService> yelloServiceProvider,
      Provider<YelloServiceDhp> yelloServiceDhpProvider,
      Provider<YelloCache> yelloCacheProvider,
      Provider<DataStorageV2> storageProvider,
      Provider<YelloServiceSwitch> yelloServiceSwitchProvider,
      Provider<YelloLockedDelegate> yelloLockedDelegateProvider) {
    return new YelloRepository_Factory(yelloServiceProvider, yelloServiceDhpProvider, yelloCacheProvider, storageProvider, yelloServiceSwitchProvider, yelloLockedDelegateProvider);
  }

  /**
   * Lets a caller build a repository from six ready values without going through any provider.
   */
  public static YelloRepository newInstance(YelloService yelloService,
      YelloServiceDhp yelloServiceDhp, YelloCache yelloCache, DataStorageV2 storage,
      YelloServiceSwitch yelloServiceSwitch, YelloLockedDelegate yelloLockedDelegate) {
    return new YelloRepository(yelloService, yelloServiceDhp, yelloCache, storage, yelloServiceSwitch, yelloLockedDelegate);
  }
}
