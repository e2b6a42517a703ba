/*
 * Supplies the MyNotificationsHandler built by CardlessCashModule as a Dagger Factory. get()
 * delegates to the static helper, which calls the module's provider method and fails on a null
 * result through checkNotNullFromProvides. Nothing is cached here, so each get() asks the module
 * again.
 */
package com.fenletra.netbank.feature.cardlesscash.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler;

public final class CardlessCashModule_ProvidesCardlessCashNotificationFactory implements Factory<MyNotificationsHandler> {
  private final CardlessCashModule module;

  public CardlessCashModule_ProvidesCardlessCashNotificationFactory(CardlessCashModule module) {
    this.module = module;
  }

  @Override
  public MyNotificationsHandler get() {
    return providesCardlessCashNotification(module);
  }

  public static CardlessCashModule_ProvidesCardlessCashNotificationFactory create(
      CardlessCashModule module) {
    return new CardlessCashModule_ProvidesCardlessCashNotificationFactory(module);
  }

  public static MyNotificationsHandler providesCardlessCashNotification(
      CardlessCashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCardlessCashNotification());
  }
}
