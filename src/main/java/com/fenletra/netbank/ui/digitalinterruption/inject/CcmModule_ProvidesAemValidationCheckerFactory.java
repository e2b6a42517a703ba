/*
 * Supplies an AemValidationChecker by calling the module's no-argument
 * providesAemValidationChecker on each get(). The module is the only state held, and a null result
 * is rejected with a NullPointerException.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.digitalinterruption.validation.AemValidationChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcmModule_ProvidesAemValidationCheckerFactory implements Factory<AemValidationChecker> {
  private final CcmModule module;

  @Override
  public AemValidationChecker get() {
    return providesAemValidationChecker(module);
  }

  public CcmModule_ProvidesAemValidationCheckerFactory(CcmModule module) {
    this.module = module;
  }

  public static CcmModule_ProvidesAemValidationCheckerFactory create(CcmModule module) {
    return new CcmModule_ProvidesAemValidationCheckerFactory(module);
  }

  // Static, so a component can call the module without creating this factory, as
  // DaggerCcmComponent does for this type.
  public static AemValidationChecker providesAemValidationChecker(CcmModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAemValidationChecker());
  }
}
