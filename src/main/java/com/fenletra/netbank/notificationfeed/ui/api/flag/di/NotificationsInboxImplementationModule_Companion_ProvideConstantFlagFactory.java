package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the inbox implementation flag from a constant flag factory rather than a switch key.
 */
public final class NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<ConstantFlagFactory> constantFlagFactoryProvider;

  public NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The constant flag factory is resolved on every call.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory create(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new NotificationsInboxImplementationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null flag from the module causes an exception here.
    return Preconditions.checkNotNull(NotificationsInboxImplementationModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
