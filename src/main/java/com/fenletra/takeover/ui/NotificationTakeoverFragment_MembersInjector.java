/*
 * Fills NotificationTakeoverFragment's authTools and loginNav fields. injectMembers takes one
 * value from each stored provider, auth tools first and then login navigation, and writes each
 * value through a static setter. The setters can also be called directly with values already at
 * hand.
 */
package com.fenletra.takeover.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.UiAuthTools;

public final class NotificationTakeoverFragment_MembersInjector implements MembersInjector<NotificationTakeoverFragment> {
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<LoginNav> loginNavProvider;

  public NotificationTakeoverFragment_MembersInjector(Provider<UiAuthTools> authToolsProvider,
      Provider<LoginNav> loginNavProvider) {
    this.authToolsProvider = authToolsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<NotificationTakeoverFragment> create(
      Provider<UiAuthTools> authToolsProvider, Provider<LoginNav> loginNavProvider) {
    return new NotificationTakeoverFragment_MembersInjector(authToolsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(NotificationTakeoverFragment instance) {
    // Each call asks the providers again, and no value is cached in this class.
    injectAuthTools(instance, authToolsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  /**
   * Assigns the field directly, so authTools must be visible within this package rather than
   * private.
   */
  public static void injectAuthTools(NotificationTakeoverFragment instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  public static void injectLoginNav(NotificationTakeoverFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
