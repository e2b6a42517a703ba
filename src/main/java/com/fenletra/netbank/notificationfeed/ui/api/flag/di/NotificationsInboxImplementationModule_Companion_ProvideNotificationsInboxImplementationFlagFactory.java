/*
 * Turns a Flag<Boolean> into a NotificationsInboxImplementationFlag using the module's
 * Companion.provideNotificationsInboxImplementationFlag. That type is the first input
 * BankMessagesCheck_Factory asks for. Each get() queries flagProvider again, and the factory
 * stores nothing besides that provider.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsInboxImplementationFlag;

public final class NotificationsInboxImplementationModule_Companion_ProvideNotificationsInboxImplementationFlagFactory implements Factory<NotificationsInboxImplementationFlag> {
  /**
   * Source of the underlying Boolean flag; any Flag<Boolean> binding fits.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public NotificationsInboxImplementationModule_Companion_ProvideNotificationsInboxImplementationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public NotificationsInboxImplementationFlag get() {
    // The flag is fetched fresh and wrapped anew on each call.
    return provideNotificationsInboxImplementationFlag(flagProvider.get());
  }

  public static NotificationsInboxImplementationModule_Companion_ProvideNotificationsInboxImplementationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new NotificationsInboxImplementationModule_Companion_ProvideNotificationsInboxImplementationFlagFactory(flagProvider);
  }

  public static NotificationsInboxImplementationFlag provideNotificationsInboxImplementationFlag(
      Flag<Boolean> flag) {
    // Turns a null result from the Companion into a NullPointerException.
    return Preconditions.checkNotNull(NotificationsInboxImplementationModule.Companion.provideNotificationsInboxImplementationFlag(flag));
  }
}
