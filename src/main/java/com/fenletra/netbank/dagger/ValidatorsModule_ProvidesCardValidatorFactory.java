/*
 * Supplies a CardValidator by calling ValidatorsModule.providesCardValidator with no further
 * dependencies. get forwards to the static providesCardValidator on every call, so any reuse of
 * one validator depends on the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.validators.CardValidator;

public final class ValidatorsModule_ProvidesCardValidatorFactory implements Factory<CardValidator> {
  private final ValidatorsModule module;

  public ValidatorsModule_ProvidesCardValidatorFactory(ValidatorsModule module) {
    this.module = module;
  }

  @Override
  public CardValidator get() {
    return providesCardValidator(module);
  }

  public static ValidatorsModule_ProvidesCardValidatorFactory create(ValidatorsModule module) {
    return new ValidatorsModule_ProvidesCardValidatorFactory(module);
  }

  public static CardValidator providesCardValidator(ValidatorsModule module) {
    // A null module result triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesCardValidator());
  }
}
