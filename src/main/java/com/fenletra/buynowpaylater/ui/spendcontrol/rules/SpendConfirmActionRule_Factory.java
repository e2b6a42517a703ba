/*
 * Builds SpendConfirmActionRule instances for Dagger. The constructor stores two providers, and
 * get() pulls one entry point and one screen from them on every call. It then passes both values
 * to newInstance, which runs the rule's constructor.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.rules;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint;
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen;

public final class SpendConfirmActionRule_Factory implements Factory<SpendConfirmActionRule> {
  private final Provider<SpendControlsEntryPoint> entryPointProvider;

  private final Provider<SpendControlsScreen> screenProvider;

  public SpendConfirmActionRule_Factory(Provider<SpendControlsEntryPoint> entryPointProvider,
      Provider<SpendControlsScreen> screenProvider) {
    this.entryPointProvider = entryPointProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public SpendConfirmActionRule get() {
    // Both providers are asked again on each call, so whether rules share an entry point or screen
    // depends only on how those providers are scoped.
    return newInstance(entryPointProvider.get(), screenProvider.get());
  }

  public static SpendConfirmActionRule_Factory create(
      Provider<SpendControlsEntryPoint> entryPointProvider,
      Provider<SpendControlsScreen> screenProvider) {
    return new SpendConfirmActionRule_Factory(entryPointProvider, screenProvider);
  }

  /**
   * This static method lets callers that already hold both values build the rule without a
   * factory.
   */
  public static SpendConfirmActionRule newInstance(SpendControlsEntryPoint entryPoint,
      SpendControlsScreen screen) {
    return new SpendConfirmActionRule(entryPoint, screen);
  }
}
