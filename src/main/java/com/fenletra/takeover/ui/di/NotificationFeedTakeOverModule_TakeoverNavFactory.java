/*
 * A Dagger Factory that returns the TakeoverNav built by the module's takeoverNav method. It needs
 * no other dependencies and calls the module again on each get.
 */
package com.fenletra.takeover.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.takeover.ui.navigation.TakeoverNav;

public final class NotificationFeedTakeOverModule_TakeoverNavFactory implements Factory<TakeoverNav> {
  private final NotificationFeedTakeOverModule module;

  public NotificationFeedTakeOverModule_TakeoverNavFactory(NotificationFeedTakeOverModule module) {
    this.module = module;
  }

  @Override
  public TakeoverNav get() {
    return takeoverNav(module);
  }

  public static NotificationFeedTakeOverModule_TakeoverNavFactory create(
      NotificationFeedTakeOverModule module) {
    return new NotificationFeedTakeOverModule_TakeoverNavFactory(module);
  }

  public static TakeoverNav takeoverNav(NotificationFeedTakeOverModule module) {
    // Throws a NullPointerException if the module returns null instead of a TakeoverNav.
    return Preconditions.checkNotNullFromProvides(module.takeoverNav());
  }
}
