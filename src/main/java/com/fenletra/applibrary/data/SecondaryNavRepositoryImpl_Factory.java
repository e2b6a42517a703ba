/*
 * Dagger factory that assembles SecondaryNavRepositoryImpl from a current and a legacy
 * secondary-nav service, a SecondaryNavServiceSwitch and a SecondaryNavCache. get() pulls one
 * value from each of the four providers and passes them positionally to newInstance, which invokes
 * the constructor. create() and the public constructor only store the providers, so no dependency
 * is created until get() is called.
 */
package com.fenletra.applibrary.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.applibrary.data.cache.SecondaryNavCache;
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavService;
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavServiceLegacy;

public final class SecondaryNavRepositoryImpl_Factory implements Factory<SecondaryNavRepositoryImpl> {
  private final Provider<SecondaryNavService> secondaryNavServiceProvider;

  private final Provider<SecondaryNavServiceLegacy> secondaryNavServiceLegacyProvider;

  /**
   * Supplies the SecondaryNavServiceSwitch, the one dependency whose type comes from this same
   * package, since it is not imported.
   */
  private final Provider<SecondaryNavServiceSwitch> switchesProvider;

  private final Provider<SecondaryNavCache> secondaryNavCacheProvider;

  @Override
  public SecondaryNavRepositoryImpl get() {
    // Values are fetched in constructor order: service, legacy service, switch, cache. Because all
    // four types differ, a misordered argument fails to compile instead of wiring the wrong
    // object. A new repository is built on every call.
    return newInstance(secondaryNavServiceProvider.get(), secondaryNavServiceLegacyProvider.get(), switchesProvider.get(), secondaryNavCacheProvider.get());
  }

  public SecondaryNavRepositoryImpl_Factory(
      Provider<SecondaryNavService> secondaryNavServiceProvider,
      Provider<SecondaryNavServiceLegacy> secondaryNavServiceLegacyProvider,
      Provider<SecondaryNavServiceSwitch> switchesProvider,
      Provider<SecondaryNavCache> secondaryNavCacheProvider) {
    this.secondaryNavServiceProvider = secondaryNavServiceProvider;
    this.secondaryNavServiceLegacyProvider = secondaryNavServiceLegacyProvider;
    this.switchesProvider = switchesProvider;
    this.secondaryNavCacheProvider = secondaryNavCacheProvider;
  }

  public static SecondaryNavRepositoryImpl_Factory create(
      Provider<SecondaryNavService> secondaryNavServiceProvider,
      Provider<SecondaryNavServiceLegacy> secondaryNavServiceLegacyProvider,
      Provider<SecondaryNavServiceSwitch> switchesProvider,
      Provider<SecondaryNavCache> secondaryNavCacheProvider) {
    return new SecondaryNavRepositoryImpl_Factory(secondaryNavServiceProvider, secondaryNavServiceLegacyProvider, switchesProvider, secondaryNavCacheProvider);
  }

  /**
   * Usable without providers; the repository gets exactly the objects passed here.
   */
  public static SecondaryNavRepositoryImpl newInstance(SecondaryNavService secondaryNavService,
      SecondaryNavServiceLegacy secondaryNavServiceLegacy, SecondaryNavServiceSwitch switches,
      SecondaryNavCache secondaryNavCache) {
    return new SecondaryNavRepositoryImpl(secondaryNavService, secondaryNavServiceLegacy, switches, secondaryNavCache);
  }
}
