/*
 * Wraps a Boolean Flag as a NotificationsAndroidBankMessagesFlag through the module's
 * Companion.provideNotificationsAndroidBankMessagesFlag. That type is the second input
 * BankMessagesCheck_Factory asks for. Each get() reads flagProvider again and builds the result
 * anew. The static create() and provide methods let callers either use the factory or bypass it.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsAndroidBankMessagesFlag;

public final class NotificationsAndroidBankMessagesModule_Companion_ProvideNotificationsAndroidBankMessagesFlagFactory implements Factory<NotificationsAndroidBankMessagesFlag> {
  /**
   * Any binding of Flag<Boolean> can satisfy this provider; it is the only state the factory
   * holds.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public NotificationsAndroidBankMessagesModule_Companion_ProvideNotificationsAndroidBankMessagesFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public NotificationsAndroidBankMessagesFlag get() {
    // Delegating to the static method keeps the null check in one place for both paths.
    return provideNotificationsAndroidBankMessagesFlag(flagProvider.get());
  }

  public static NotificationsAndroidBankMessagesModule_Companion_ProvideNotificationsAndroidBankMessagesFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new NotificationsAndroidBankMessagesModule_Companion_ProvideNotificationsAndroidBankMessagesFlagFactory(flagProvider);
  }

  public static NotificationsAndroidBankMessagesFlag provideNotificationsAndroidBankMessagesFlag(
      Flag<Boolean> flag) {
    // A null from the Companion method becomes a NullPointerException here rather than a null
    // dependency.
    return Preconditions.checkNotNull(NotificationsAndroidBankMessagesModule.Companion.provideNotificationsAndroidBankMessagesFlag(flag));
  }
}
