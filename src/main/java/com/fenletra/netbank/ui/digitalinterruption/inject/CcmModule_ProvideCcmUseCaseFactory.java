/*
 * Provides the CcmUseCase binding. get() obtains a CcmUseCaseImpl from its provider, passes it to
 * the module's provideCcmUseCase, and returns the result as the interface type.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.digitalinterruption.CcmUseCase;
import com.fenletra.netbank.ui.digitalinterruption.CcmUseCaseImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcmModule_ProvideCcmUseCaseFactory implements Factory<CcmUseCase> {
  private final CcmModule module;

  private final Provider<CcmUseCaseImpl> useCaseImplProvider;

  @Override
  public CcmUseCase get() {
    return provideCcmUseCase(module, useCaseImplProvider.get());
  }

  public CcmModule_ProvideCcmUseCaseFactory(CcmModule module,
      Provider<CcmUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  public static CcmModule_ProvideCcmUseCaseFactory create(CcmModule module,
      Provider<CcmUseCaseImpl> useCaseImplProvider) {
    return new CcmModule_ProvideCcmUseCaseFactory(module, useCaseImplProvider);
  }

  public static CcmUseCase provideCcmUseCase(CcmModule instance, CcmUseCaseImpl useCaseImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // The failure therefore appears at this call instead of at a later injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCcmUseCase(useCaseImpl));
  }
}
