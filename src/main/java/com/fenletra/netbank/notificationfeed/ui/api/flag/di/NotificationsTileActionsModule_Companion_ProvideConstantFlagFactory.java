/*
 * Produces the Boolean Flag for notification tile actions by giving a ConstantFlagFactory to the
 * module's Companion.provideConstantFlag. get() resolves the factory from its provider on each
 * call and delegates to the static provideConstantFlag. That method can also be called directly
 * with a ConstantFlagFactory already in hand.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class NotificationsTileActionsModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Sole dependency; it is read on each get() and never cached.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public NotificationsTileActionsModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static NotificationsTileActionsModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new NotificationsTileActionsModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // NullPointerException if the Companion returns null, so no null Flag is handed on.
    return Preconditions.checkNotNull(NotificationsTileActionsModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
