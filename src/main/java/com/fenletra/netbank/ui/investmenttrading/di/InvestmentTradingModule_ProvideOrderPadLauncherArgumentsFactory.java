/*
 * Supplies OrderPadProxyArguments, obtained through the module's provideOrderPadLauncherArguments.
 * get takes a SavedStateHandle from the provider and forwards it with the module to the static
 * helper, which also checks that the result is not null.
 */
package com.fenletra.netbank.ui.investmenttrading.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyArguments;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentTradingModule_ProvideOrderPadLauncherArgumentsFactory implements Factory<OrderPadProxyArguments> {
  // The module is the only place where the arguments are actually created.
  private final InvestmentTradingModule module;

  // The handle is obtained at call time, so this factory holds no state beyond these two
  // references.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingModule_ProvideOrderPadLauncherArgumentsFactory(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderPadProxyArguments get() {
    // Each call resolves a handle and invokes the module again; repeated calls do not share a
    // result.
    return provideOrderPadLauncherArguments(module, savedStateHandleProvider.get());
  }

  public static InvestmentTradingModule_ProvideOrderPadLauncherArgumentsFactory create(
      InvestmentTradingModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingModule_ProvideOrderPadLauncherArgumentsFactory(module, savedStateHandleProvider);
  }

  public static OrderPadProxyArguments provideOrderPadLauncherArguments(
      InvestmentTradingModule instance, SavedStateHandle savedStateHandle) {
    // A null from the module triggers a NullPointerException here, so no null value is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPadLauncherArguments(savedStateHandle));
  }
}
