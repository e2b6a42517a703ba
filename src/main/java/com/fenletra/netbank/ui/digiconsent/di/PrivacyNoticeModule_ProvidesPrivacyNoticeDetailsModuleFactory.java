/*
 * Supplies PrivacyNoticeModel objects by calling
 * PrivacyNoticeModule.providesPrivacyNoticeDetailsModule with a DigiConsentRepository and a
 * DigitalConsentDetailsMapper. create() and the constructor only store the module and the two
 * providers. Each get() resolves both providers, passes their values into the module method and
 * null-checks the model before returning it.
 */
package com.fenletra.netbank.ui.digiconsent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.data.digiconsent.repository.DigiConsentRepository;
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel;
import com.fenletra.netbank.business.digiconsent.mapper.DigitalConsentDetailsMapper;

public final class PrivacyNoticeModule_ProvidesPrivacyNoticeDetailsModuleFactory implements Factory<PrivacyNoticeModel> {
  private final PrivacyNoticeModule module;

  private final Provider<DigiConsentRepository> digiConsentRepositoryProvider;

  private final Provider<DigitalConsentDetailsMapper> digitalConsentDetailsMapperProvider;

  public PrivacyNoticeModule_ProvidesPrivacyNoticeDetailsModuleFactory(PrivacyNoticeModule module,
      Provider<DigiConsentRepository> digiConsentRepositoryProvider,
      Provider<DigitalConsentDetailsMapper> digitalConsentDetailsMapperProvider) {
    this.module = module;
    this.digiConsentRepositoryProvider = digiConsentRepositoryProvider;
    this.digitalConsentDetailsMapperProvider = digitalConsentDetailsMapperProvider;
  }

  @Override
  public PrivacyNoticeModel get() {
    // Both providers are resolved on every call, repository first and then mapper, so each get()
    // asks them afresh; whether it gets new or shared objects depends on how those bindings are
    // scoped.
    return providesPrivacyNoticeDetailsModule(module, digiConsentRepositoryProvider.get(), digitalConsentDetailsMapperProvider.get());
  }

  public static PrivacyNoticeModule_ProvidesPrivacyNoticeDetailsModuleFactory create(
      PrivacyNoticeModule module,
      Provider<DigiConsentRepository> digiConsentRepositoryProvider,
      Provider<DigitalConsentDetailsMapper> digitalConsentDetailsMapperProvider) {
    return new PrivacyNoticeModule_ProvidesPrivacyNoticeDetailsModuleFactory(module, digiConsentRepositoryProvider, digitalConsentDetailsMapperProvider);
  }

  public static PrivacyNoticeModel providesPrivacyNoticeDetailsModule(
      PrivacyNoticeModule instance, DigiConsentRepository digiConsentRepository,
      DigitalConsentDetailsMapper digitalConsentDetailsMapper) {
    // A null from the module method raises an exception here instead of reaching consumers of this
    // model, such as the DigiConsentDetailsViewModel factory.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyNoticeDetailsModule(digiConsentRepository, digitalConsentDetailsMapper));
  }
}
