/*
 * Produces the Flag<Boolean> for ClickToPay3DSecureFlowModule. Each get() takes a
 * ConstantFlagFactory from the stored provider and hands it to the companion's
 * provideConstantFlag. The result is checked for null before it is returned. Its output type
 * matches the input of the sibling factory that builds ClickToPay3DSecureFlowFlag.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(
      ConstantFlagFactory constantFlagFactory) {
    // A null from the companion method becomes a NullPointerException here rather than a null
    // dependency further down the graph.
    return Preconditions.checkNotNullFromProvides(ClickToPay3DSecureFlowModule.Companion.provideConstantFlag(constantFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }
}
