/*
 * Supplies ErrorPageRules by calling ErrorPageModule.provideErrorPageRules, which takes no inputs.
 * The result is null-checked on every get(), and nothing is stored between calls.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cardsettings.setpin.rules.ErrorPageRules;

public final class ErrorPageModule_ProvideErrorPageRulesFactory implements Factory<ErrorPageRules> {
  private final ErrorPageModule module;

  public ErrorPageModule_ProvideErrorPageRulesFactory(ErrorPageModule module) {
    this.module = module;
  }

  public static ErrorPageModule_ProvideErrorPageRulesFactory create(ErrorPageModule module) {
    return new ErrorPageModule_ProvideErrorPageRulesFactory(module);
  }

  public static ErrorPageRules provideErrorPageRules(ErrorPageModule module) {
    // A null returned by the module raises a NullPointerException. Otherwise the rules object
    // passes straight through.
    return Preconditions.checkNotNullFromProvides(module.provideErrorPageRules());
  }

  @Override
  public ErrorPageRules get() {
    return provideErrorPageRules(module);
  }
}
