/*
 * Dagger factory that builds AmlOccupationContentUseCaseImpl from six injected providers. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider and hands them to newInstance, the one place that calls the
 * use-case constructor. Any change to that constructor's parameters must be matched in the fields,
 * the factory constructor, create(), get() and newInstance().
 */
package com.fenletra.netbank.idv.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;
import com.google.gson.Gson;

public final class AmlOccupationContentUseCaseImpl_Factory implements Factory<AmlOccupationContentUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IdvSessionHelper> idvSessionHelperProvider;

  private final Provider<IdvRepository> repositoryProvider;

  private final Provider<IdvSessionResponseMapper> mapperProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AmlOccupationContentUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<IdvSessionHelper> idvSessionHelperProvider,
      Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionResponseMapper> mapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.idvSessionHelperProvider = idvSessionHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AmlOccupationContentUseCaseImpl get() {
    // Each call builds a new use case. Whether the six dependencies are shared between calls
    // depends on how each provider is bound, not on this factory.
    return newInstance(contextProvider.get(), gsonProvider.get(), idvSessionHelperProvider.get(), repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them, so missing bindings only
   * surface when get() is called.
   */
  public static AmlOccupationContentUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<IdvSessionHelper> idvSessionHelperProvider,
      Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionResponseMapper> mapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AmlOccupationContentUseCaseImpl_Factory(contextProvider, gsonProvider, idvSessionHelperProvider, repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Arguments are passed in the constructor's exact order: context, gson, session helper,
   * repository, mapper, then dispatcher provider.
   */
  public static AmlOccupationContentUseCaseImpl newInstance(Context context, Gson gson,
      IdvSessionHelper idvSessionHelper, IdvRepository repository,
      IdvSessionResponseMapper mapper, CoroutinesDispatcherProvider dispatcher) {
    return new AmlOccupationContentUseCaseImpl(context, gson, idvSessionHelper, repository, mapper, dispatcher);
  }
}
