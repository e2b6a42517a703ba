/*
 * Produces the Boolean Flag for the inbox implementation setting from a ConstantFlagFactory,
 * through the module's Companion.provideConstantFlag. get() fetches the ConstantFlagFactory from
 * its provider each time and passes it to the static method, which rejects a null result. Unlike
 * the legacy-flag factories, no switch key is involved.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * The only dependency; it is queried again on every get().
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // No result is stored, so repeated calls go back to the Companion each time.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // NullPointerException if the Companion returns null, so consumers never receive a null Flag.
    return Preconditions.checkNotNull(NotificationsInboxImplementationModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
