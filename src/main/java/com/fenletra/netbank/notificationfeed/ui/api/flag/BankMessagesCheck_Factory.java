/*
 * Builds BankMessagesCheck objects for Dagger from two flags: the inbox implementation flag and
 * the Android bank messages flag. get() takes one value from each provider and passes both to
 * newInstance, which calls the constructor. create() wraps given providers in a factory. Nothing
 * is cached here, so every get() queries both providers again and returns a new BankMessagesCheck.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankMessagesCheck_Factory implements Factory<BankMessagesCheck> {
  /**
   * Read on every get(); supplies the first constructor argument.
   */
  private final Provider<NotificationsInboxImplementationFlag> notificationsInboxImplementationFlagProvider;

  /**
   * Read on every get(); supplies the second constructor argument.
   */
  private final Provider<NotificationsAndroidBankMessagesFlag> notificationsAndroidBankMessagesFlagProvider;

  public BankMessagesCheck_Factory(
      Provider<NotificationsInboxImplementationFlag> notificationsInboxImplementationFlagProvider,
      Provider<NotificationsAndroidBankMessagesFlag> notificationsAndroidBankMessagesFlagProvider) {
    this.notificationsInboxImplementationFlagProvider = notificationsInboxImplementationFlagProvider;
    this.notificationsAndroidBankMessagesFlagProvider = notificationsAndroidBankMessagesFlagProvider;
  }

  @Override
  public BankMessagesCheck get() {
    // Java evaluates arguments left to right, so the inbox flag provider is always asked before
    // the bank messages flag provider.
    return newInstance(notificationsInboxImplementationFlagProvider.get(), notificationsAndroidBankMessagesFlagProvider.get());
  }

  public static BankMessagesCheck_Factory create(
      Provider<NotificationsInboxImplementationFlag> notificationsInboxImplementationFlagProvider,
      Provider<NotificationsAndroidBankMessagesFlag> notificationsAndroidBankMessagesFlagProvider) {
    return new BankMessagesCheck_Factory(notificationsInboxImplementationFlagProvider, notificationsAndroidBankMessagesFlagProvider);
  }

  /**
   * Builds a check from flags the caller has already resolved, bypassing the providers; arguments
   * go to the constructor in the same order.
   */
  public static BankMessagesCheck newInstance(
      NotificationsInboxImplementationFlag notificationsInboxImplementationFlag,
      NotificationsAndroidBankMessagesFlag notificationsAndroidBankMessagesFlag) {
    return new BankMessagesCheck(notificationsInboxImplementationFlag, notificationsAndroidBankMessagesFlag);
  }
}
