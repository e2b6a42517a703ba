/*
 * Builds YelloLockedDelegate objects for Dagger from four providers: service, DHP service, cache
 * and service switch. The constructor and create only store the providers. Nothing is resolved
 * until get, which reads each provider and passes the results to newInstance. newInstance is
 * static, so a delegate can also be built directly from ready values without any provider.
 */
package com.fenletra.yello.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.data.cache.YelloCache;
import com.fenletra.yello.data.service.YelloService;
import com.fenletra.yello.data.service.YelloServiceDhp;

public final class YelloLockedDelegate_Factory implements Factory<YelloLockedDelegate> {
  private final Provider<YelloService> yelloServiceProvider;

  private final Provider<YelloServiceDhp> yelloServiceDhpProvider;

  private final Provider<YelloCache> yelloCacheProvider;

  private final Provider<YelloServiceSwitch> yelloServiceSwitchProvider;

  public YelloLockedDelegate_Factory(
      Provider<YelloService> yelloServiceProvider,
      Provider<YelloServiceDhp> yelloServiceDhpProvider,
      Provider<YelloCache> yelloCacheProvider,
      Provider<YelloServiceSwitch> yelloServiceSwitchProvider) {
    this.yelloServiceProvider = yelloServiceProvider;
    this.yelloServiceDhpProvider = yelloServiceDhpProvider;
    this.yelloCacheProvider = yelloCacheProvider;
    this.yelloServiceSwitchProvider = yelloServiceSwitchProvider;
  }

  /**
   * Queries the four providers left to right on every call and builds a fresh delegate each time,
   * since no result is cached here. If one provider throws, the later ones are not queried and no
   * delegate is built.
   */
  @Override
  public YelloLockedDelegate get() {
    return newInstance(yelloServiceProvider.get(), yelloServiceDhpProvider.get(), yelloCacheProvider.get(), yelloServiceSwitchProvider.get());
  }

  public static YelloLockedDelegate_Factory create(
      Provider<YelloService> yelloServiceProvider,
      Provider<YelloServiceDhp> yelloServiceDhpProvider,
      Provider<YelloCache> yelloCacheProvider,
      Provider<YelloServiceSwitch> yelloServiceSwitchProvider) {
    return new YelloLockedDelegate_Factory(yelloServiceProvider, yelloServiceDhpProvider, yelloCacheProvider, yelloServiceSwitchProvider);
  }

  public static YelloLockedDelegate newInstance(YelloService yelloService,
      YelloServiceDhp yelloServiceDhp, YelloCache yelloCache,
      YelloServiceSwitch yelloServiceSwitch) {
    return new YelloLockedDelegate(yelloService, yelloServiceDhp, yelloCache, yelloServiceSwitch);
  }
}
