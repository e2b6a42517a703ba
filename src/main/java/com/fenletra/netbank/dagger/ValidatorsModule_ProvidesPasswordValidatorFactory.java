/*
 * Supplies a PasswordValidator from ValidatorsModule.providesPasswordValidator, which takes no
 * arguments. Each get call goes through the static providesPasswordValidator and so calls the
 * module method again; no instance is kept here.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.validators.PasswordValidator;

public final class ValidatorsModule_ProvidesPasswordValidatorFactory implements Factory<PasswordValidator> {
  private final ValidatorsModule module;

  public ValidatorsModule_ProvidesPasswordValidatorFactory(ValidatorsModule module) {
    this.module = module;
  }

  @Override
  public PasswordValidator get() {
    return providesPasswordValidator(module);
  }

  public static ValidatorsModule_ProvidesPasswordValidatorFactory create(
      ValidatorsModule module) {
    return new ValidatorsModule_ProvidesPasswordValidatorFactory(module);
  }

  public static PasswordValidator providesPasswordValidator(ValidatorsModule module) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPasswordValidator());
  }
}
