/*
 * Builds a PrivacyNoticeModel from a DigiConsentRepository and a DigitalConsentDetailsMapper. The
 * constructor or create() stores the module and two providers. Each get() resolves the repository
 * first and then the mapper, since Java evaluates arguments left to right. Both go through the
 * static helper to the module's providePrivacyNoticeModelImpl, and the helper rejects a null
 * result.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.data.digiconsent.repository.DigiConsentRepository;
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel;
import com.fenletra.netbank.business.digiconsent.mapper.DigitalConsentDetailsMapper;

public final class HomeBuyingCompanionModule_ProvidePrivacyNoticeModelImplFactory implements Factory<PrivacyNoticeModel> {
  private final HomeBuyingCompanionModule module;

  private final Provider<DigiConsentRepository> repositoryProvider;

  private final Provider<DigitalConsentDetailsMapper> digitalConsentDetailsMapperProvider;

  /**
   * Neither this constructor nor create() checks its arguments, so a null module or provider fails
   * only later, when get() runs.
   */
  public HomeBuyingCompanionModule_ProvidePrivacyNoticeModelImplFactory(HomeBuyingCompanionModule module,
      Provider<DigiConsentRepository> repositoryProvider,
      Provider<DigitalConsentDetailsMapper> digitalConsentDetailsMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.digitalConsentDetailsMapperProvider = digitalConsentDetailsMapperProvider;
  }

  @Override
  public PrivacyNoticeModel get() {
    // There is no memoization, so a second get() repeats both provider lookups and the module
    // call.
    return providePrivacyNoticeModelImpl(module, repositoryProvider.get(), digitalConsentDetailsMapperProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvidePrivacyNoticeModelImplFactory create(HomeBuyingCompanionModule module,
      Provider<DigiConsentRepository> repositoryProvider,
      Provider<DigitalConsentDetailsMapper> digitalConsentDetailsMapperProvider) {
    return new HomeBuyingCompanionModule_ProvidePrivacyNoticeModelImplFactory(module, repositoryProvider, digitalConsentDetailsMapperProvider);
  }

  public static PrivacyNoticeModel providePrivacyNoticeModelImpl(HomeBuyingCompanionModule module,
      DigiConsentRepository repository, DigitalConsentDetailsMapper digitalConsentDetailsMapper) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, so
    // consumers never receive a null model.
    return Preconditions.checkNotNull(module.providePrivacyNoticeModelImpl(repository, digitalConsentDetailsMapper));
  }
}
