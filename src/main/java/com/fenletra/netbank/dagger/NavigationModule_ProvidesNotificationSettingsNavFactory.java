/*
 * Makes NavigationModule's NotificationSettingsNav injectable, supplying the Application from
 * appContextProvider. The factory does not change after construction. get resolves the Application
 * each time and calls the static providesNotificationSettingsNav, so repeated calls to get invoke
 * the module repeatedly.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.NotificationSettingsNav;

public final class NavigationModule_ProvidesNotificationSettingsNavFactory implements Factory<NotificationSettingsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesNotificationSettingsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationSettingsNav get() {
    return providesNotificationSettingsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesNotificationSettingsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesNotificationSettingsNavFactory(module, appContextProvider);
  }

  public static NotificationSettingsNav providesNotificationSettingsNav(NavigationModule instance,
      Application appContext) {
    // checkNotNull throws NullPointerException if the module method returns null, which keeps null
    // out of injected fields.
    return Preconditions.checkNotNull(instance.providesNotificationSettingsNav(appContext));
  }
}
