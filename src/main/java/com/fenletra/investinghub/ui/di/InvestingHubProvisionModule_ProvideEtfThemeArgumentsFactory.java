/*
 * Builds an EtfThemeArguments value from a SavedStateHandle by delegating to
 * InvestingHubProvisionModule.provideEtfThemeArguments. get() reads a handle from its provider and
 * passes it to the static provideEtfThemeArguments. That static method can also be called directly
 * with a module and handle already in hand, and it rejects a null result.
 */
package com.fenletra.investinghub.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeArguments;

public final class InvestingHubProvisionModule_ProvideEtfThemeArgumentsFactory implements Factory<EtfThemeArguments> {
  /**
   * Module instance that does the actual construction; kept for the whole life of the factory.
   */
  private final InvestingHubProvisionModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestingHubProvisionModule_ProvideEtfThemeArgumentsFactory(
      InvestingHubProvisionModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EtfThemeArguments get() {
    // The provider is queried on every call and nothing is cached here, so each get() runs the
    // module method again.
    return provideEtfThemeArguments(module, savedStateHandleProvider.get());
  }

  public static InvestingHubProvisionModule_ProvideEtfThemeArgumentsFactory create(
      InvestingHubProvisionModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestingHubProvisionModule_ProvideEtfThemeArgumentsFactory(module, savedStateHandleProvider);
  }

  public static EtfThemeArguments provideEtfThemeArguments(InvestingHubProvisionModule instance,
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEtfThemeArguments(savedStateHandle));
  }
}
