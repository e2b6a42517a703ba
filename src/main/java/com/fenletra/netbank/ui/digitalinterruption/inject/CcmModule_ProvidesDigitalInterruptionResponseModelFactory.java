/*
 * Builds the DigitalInterruptionResponseModel from a DigitalInterruptionRepository, an
 * AemValidationChecker and a CcmContentMapper. get() resolves all three providers and passes them,
 * together with the module, to providesDigitalInterruptionResponseModel, which does the
 * construction. The presenter factory takes this model as an argument, so building a presenter
 * first runs this path.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.digitalinterruption.DigitalInterruptionResponseModel;
import com.fenletra.netbank.business.digitalinterruption.mapper.CcmContentMapper;
import com.fenletra.netbank.business.digitalinterruption.validation.AemValidationChecker;
import com.fenletra.repository.digitalinterruption.DigitalInterruptionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcmModule_ProvidesDigitalInterruptionResponseModelFactory implements Factory<DigitalInterruptionResponseModel> {
  private final CcmModule module;

  private final Provider<DigitalInterruptionRepository> repositoryProvider;

  private final Provider<AemValidationChecker> validationCheckerProvider;

  private final Provider<CcmContentMapper> mapperProvider;

  @Override
  public DigitalInterruptionResponseModel get() {
    // Each get() asks the providers again. Whether the same repository, checker or mapper is
    // reused depends on how those providers were built, not on this class.
    return providesDigitalInterruptionResponseModel(module, repositoryProvider.get(), validationCheckerProvider.get(), mapperProvider.get());
  }

  public CcmModule_ProvidesDigitalInterruptionResponseModelFactory(CcmModule module,
      Provider<DigitalInterruptionRepository> repositoryProvider,
      Provider<AemValidationChecker> validationCheckerProvider,
      Provider<CcmContentMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.validationCheckerProvider = validationCheckerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static CcmModule_ProvidesDigitalInterruptionResponseModelFactory create(CcmModule module,
      Provider<DigitalInterruptionRepository> repositoryProvider,
      Provider<AemValidationChecker> validationCheckerProvider,
      Provider<CcmContentMapper> mapperProvider) {
    return new CcmModule_ProvidesDigitalInterruptionResponseModelFactory(module, repositoryProvider, validationCheckerProvider, mapperProvider);
  }

  // The component calls this static form with the repository from UiAppComponent and with caching
  // checker and mapper providers, so the checker and mapper are built once per component.
  public static DigitalInterruptionResponseModel providesDigitalInterruptionResponseModel(
      CcmModule instance, DigitalInterruptionRepository repository,
      AemValidationChecker validationChecker, CcmContentMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesDigitalInterruptionResponseModel(repository, validationChecker, mapper));
  }
}
