package com.fenletra.netbank.idv.business;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;
import com.google.gson.Gson;

/**
 * Every provider is read again on each get(), so scoping of the created use case is left to the
 * providers.
 */
public final class AmlOccupationContentUseCaseImpl_Factory implements d_2<AmlOccupationContentUseCaseImpl> {
  private final h_2<Context> contextProvider;

  private final h_2<Gson> gsonProvider;

  private final h_2<IdvSessionHelper> idvSessionHelperProvider;

  private final h_2<IdvRepository> repositoryProvider;

  private final h_2<IdvSessionResponseMapper> mapperProvider;

  private final h_2<CoroutinesDispatcherProvider> dispatcherProvider;

  public AmlOccupationContentUseCaseImpl_Factory(h_2<Context> contextProvider,
      h_2<Gson> gsonProvider, h_2<IdvSessionHelper> idvSessionHelperProvider,
      h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionResponseMapper> mapperProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.idvSessionHelperProvider = idvSessionHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AmlOccupationContentUseCaseImpl get() {
    // The argument order must match the AmlOccupationContentUseCaseImpl constructor, since several
    // parameters could be reordered unnoticed when types repeat elsewhere.
    return newInstance(contextProvider.get(), gsonProvider.get(), idvSessionHelperProvider.get(), repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static AmlOccupationContentUseCaseImpl_Factory create(
      h_2<Context> contextProvider, h_2<Gson> gsonProvider,
      h_2<IdvSessionHelper> idvSessionHelperProvider,
      h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionResponseMapper> mapperProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AmlOccupationContentUseCaseImpl_Factory(contextProvider, gsonProvider, idvSessionHelperProvider, repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from ready instances, bypassing providers, which lets tests pass
   * their own collaborators.
   */
  public static AmlOccupationContentUseCaseImpl newInstance(Context context, Gson gson,
      IdvSessionHelper idvSessionHelper, IdvRepository repository,
      IdvSessionResponseMapper mapper, CoroutinesDispatcherProvider dispatcher) {
    return new AmlOccupationContentUseCaseImpl(context, gson, idvSessionHelper, repository, mapper, dispatcher);
  }
}
