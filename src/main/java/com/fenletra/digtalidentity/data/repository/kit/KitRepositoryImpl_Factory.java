/*
 * Dagger factory that builds a KitRepositoryImpl from a KitAemService and a KitService. Both are
 * pulled from their providers on each get() and handed to newInstance. create builds the factory
 * from providers, and newInstance builds the repository from ready instances.
 */
package com.fenletra.digtalidentity.data.repository.kit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.service.kit.KitAemService;
import com.fenletra.digtalidentity.data.service.kit.KitService;

public final class KitRepositoryImpl_Factory implements Factory<KitRepositoryImpl> {
  private final Provider<KitAemService> aemServiceProvider;

  private final Provider<KitService> kitServiceProvider;

  public KitRepositoryImpl_Factory(Provider<KitAemService> aemServiceProvider,
      Provider<KitService> kitServiceProvider) {
    this.aemServiceProvider = aemServiceProvider;
    this.kitServiceProvider = kitServiceProvider;
  }

  @Override
  public KitRepositoryImpl get() {
    // Arguments follow the constructor order: the AEM service first, then the kit service.
    return newInstance(aemServiceProvider.get(), kitServiceProvider.get());
  }

  public static KitRepositoryImpl_Factory create(Provider<KitAemService> aemServiceProvider,
      Provider<KitService> kitServiceProvider) {
    return new KitRepositoryImpl_Factory(aemServiceProvider, kitServiceProvider);
  }

  public static KitRepositoryImpl newInstance(KitAemService aemService, KitService kitService) {
    return new KitRepositoryImpl(aemService, kitService);
  }
}
