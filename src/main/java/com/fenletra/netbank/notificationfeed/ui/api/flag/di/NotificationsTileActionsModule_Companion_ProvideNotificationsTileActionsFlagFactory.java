/*
 * Wraps a Flag<Boolean> as a NotificationsTileActionsFlag via the module's
 * Companion.provideNotificationsTileActionsFlag. get() pulls the flag from flagProvider each time
 * and routes it through the static method, so a new result is built on every call. The same
 * conversion is available without a factory through the static method.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsTileActionsFlag;

public final class NotificationsTileActionsModule_Companion_ProvideNotificationsTileActionsFlagFactory implements Factory<NotificationsTileActionsFlag> {
  /**
   * Any Flag<Boolean> binding can satisfy this; it is the factory's only state.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public NotificationsTileActionsModule_Companion_ProvideNotificationsTileActionsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public NotificationsTileActionsFlag get() {
    // Going through the static method keeps the null check shared by both paths.
    return provideNotificationsTileActionsFlag(flagProvider.get());
  }

  public static NotificationsTileActionsModule_Companion_ProvideNotificationsTileActionsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new NotificationsTileActionsModule_Companion_ProvideNotificationsTileActionsFlagFactory(flagProvider);
  }

  public static NotificationsTileActionsFlag provideNotificationsTileActionsFlag(Flag<Boolean> flag) {
    // Throws a NullPointerException if the Companion returns null.
    return Preconditions.checkNotNull(NotificationsTileActionsModule.Companion.provideNotificationsTileActionsFlag(flag));
  }
}
