/*
 * Builds a PrivacyNoticeModel for Dagger from a PrivacyNoticeRepository and a
 * PrivacyNoticeContentMapper, each reached through its own provider. get() resolves both and
 * passes them, with the module, to the static providePrivacyNoticeModel. That method calls
 * PrivacyNoticeModule.providePrivacyNoticeModel and throws instead of returning null. The
 * constructor and create() only store the module and providers, so nothing is resolved until get()
 * runs.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeContentMapper;
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeModel;
import com.fenletra.repository.privacynotice.PrivacyNoticeRepository;

public final class PrivacyNoticeModule_ProvidePrivacyNoticeModelFactory implements Factory<PrivacyNoticeModel> {

  @Override
  public PrivacyNoticeModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // mapper provider. A new model is requested from the module on every call, with no caching in
    // this factory.
    return providePrivacyNoticeModel(module, privacyNoticeRepositoryProvider.get(), privacyNoticeContentMapperProvider.get());
  }

  private final PrivacyNoticeModule module;

  private final Provider<PrivacyNoticeRepository> privacyNoticeRepositoryProvider;

  private final Provider<PrivacyNoticeContentMapper> privacyNoticeContentMapperProvider;

  public PrivacyNoticeModule_ProvidePrivacyNoticeModelFactory(PrivacyNoticeModule module,
                                                              Provider<PrivacyNoticeRepository> privacyNoticeRepositoryProvider,
                                                              Provider<PrivacyNoticeContentMapper> privacyNoticeContentMapperProvider) {
    this.module = module;
    this.privacyNoticeRepositoryProvider = privacyNoticeRepositoryProvider;
    this.privacyNoticeContentMapperProvider = privacyNoticeContentMapperProvider;
  }

  public static PrivacyNoticeModule_ProvidePrivacyNoticeModelFactory create(PrivacyNoticeModule module,
                                                                            Provider<PrivacyNoticeRepository> privacyNoticeRepositoryProvider,
                                                                            Provider<PrivacyNoticeContentMapper> privacyNoticeContentMapperProvider) {
    return new PrivacyNoticeModule_ProvidePrivacyNoticeModelFactory(module, privacyNoticeRepositoryProvider, privacyNoticeContentMapperProvider);
  }

  /**
   * Callers that already hold a repository and a mapper can call this directly and skip the
   * providers. The same null check applies to the result.
   */
  public static PrivacyNoticeModel providePrivacyNoticeModel(PrivacyNoticeModule instance,
                                                             PrivacyNoticeRepository privacyNoticeRepository,
                                                             PrivacyNoticeContentMapper privacyNoticeContentMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyNoticeModel(privacyNoticeRepository, privacyNoticeContentMapper));
  }
}
