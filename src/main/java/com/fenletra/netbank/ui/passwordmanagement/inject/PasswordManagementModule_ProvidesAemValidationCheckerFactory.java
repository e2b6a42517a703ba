/*
 * Dagger factory for AemValidationChecker. The instance get and the static
 * providesAemValidationChecker both end in the module's providesAemValidationChecker.
 * checkNotNullFromProvides turns a null result into an exception.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.passwordmanagement.validation.AemValidationChecker;

public final class PasswordManagementModule_ProvidesAemValidationCheckerFactory implements Factory<AemValidationChecker> {
  private final PasswordManagementModule module;

  public PasswordManagementModule_ProvidesAemValidationCheckerFactory(
      PasswordManagementModule module) {
    this.module = module;
  }

  @Override
  public AemValidationChecker get() {
    return providesAemValidationChecker(module);
  }

  /**
   * Works the same as the constructor. Each call returns a separate factory bound to the given
   * module.
   */
  public static PasswordManagementModule_ProvidesAemValidationCheckerFactory create(
      PasswordManagementModule module) {
    return new PasswordManagementModule_ProvidesAemValidationCheckerFactory(module);
  }

  public static AemValidationChecker providesAemValidationChecker(PasswordManagementModule module) {
    // The component calls this static form directly and caches the result, so the module method
    // runs once per component.
    return Preconditions.checkNotNullFromProvides(module.providesAemValidationChecker());
  }
}
