/*
 * Provides StaffWarningArguments to Dagger. get pulls a SavedStateHandle from the provider and
 * hands it, along with the module, to a static helper. That helper calls
 * provideStaffWarningArguments and rejects a null result.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideStaffWarningArgumentsFactory implements Factory<StaffWarningArguments> {
  // Module that turns the saved state into staff warning arguments; set once and reused.
  private final InvestmentTradingModule module;

  // Resolved each time get runs, so no handle is kept in this object.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideStaffWarningArgumentsFactory(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StaffWarningArguments get() {
    // Repeated calls rerun the module method; nothing is stored between them.
    return provideStaffWarningArguments(module, savedStateHandleProvider.get());
  }

  public static InvestmentTradingModule_ProvideStaffWarningArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingModule_ProvideStaffWarningArgumentsFactory(module, savedStateHandleProvider);
  }

  public static StaffWarningArguments provideStaffWarningArguments(InvestmentTradingModule instance,
      SavedStateHandle savedStateHandle) {
    // A null from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStaffWarningArguments(savedStateHandle));
  }
}
