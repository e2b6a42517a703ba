/*
 * Produces a CardsRepositoryManager from four dependencies: a Handler, a Gson, a
 * DomainApiServiceProxy and a CardsCache. Each is pulled from its own provider and handed to
 * AppModule.providesRepositoryManager. Besides the module, the class keeps only the four
 * providers. Each get() therefore resolves all four and calls the module method again rather than
 * reusing an earlier manager.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.os.Handler;

import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.netbank.repository.CardsRepositoryManager;
import com.fenletra.netbank.services.DomainApiServiceProxy;
import com.google.gson.Gson;

public final class AppModule_ProvidesRepositoryManagerFactory implements Factory<CardsRepositoryManager> {
  private final AppModule module;

  private final Provider<Handler> handlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DomainApiServiceProxy> domainApiServiceProxyProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  public AppModule_ProvidesRepositoryManagerFactory(AppModule module,
      Provider<Handler> handlerProvider, Provider<Gson> gsonProvider,
      Provider<DomainApiServiceProxy> domainApiServiceProxyProvider,
      Provider<CardsCache> cardsCacheProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.gsonProvider = gsonProvider;
    this.domainApiServiceProxyProvider = domainApiServiceProxyProvider;
    this.cardsCacheProvider = cardsCacheProvider;
  }

  @Override
  public CardsRepositoryManager get() {
    // Providers are queried in parameter order: handler, gson, proxy, then cache. If one of them
    // throws, the later ones are not queried and the module method never runs.
    return providesRepositoryManager(module, handlerProvider.get(), gsonProvider.get(), domainApiServiceProxyProvider.get(), cardsCacheProvider.get());
  }

  public static AppModule_ProvidesRepositoryManagerFactory create(AppModule module,
      Provider<Handler> handlerProvider, Provider<Gson> gsonProvider,
      Provider<DomainApiServiceProxy> domainApiServiceProxyProvider,
      Provider<CardsCache> cardsCacheProvider) {
    return new AppModule_ProvidesRepositoryManagerFactory(module, handlerProvider, gsonProvider, domainApiServiceProxyProvider, cardsCacheProvider);
  }

  /**
   * Static entry point that skips the providers and takes resolved values directly.
   * checkNotNullFromProvides rejects a null return from the module with a NullPointerException.
   */
  public static CardsRepositoryManager providesRepositoryManager(AppModule instance,
      Handler handler, Gson gson, DomainApiServiceProxy domainApiServiceProxy,
      CardsCache cardsCache) {
    return Preconditions.checkNotNullFromProvides(instance.providesRepositoryManager(handler, gson, domainApiServiceProxy, cardsCache));
  }
}
