/*
 * Fills three dependency fields of MyNotificationsActivity: its presenter, the notification
 * settings navigator and the login navigator. The constructor, or create(), stores one Provider
 * per field. injectMembers() asks each provider for a value and passes it to the matching static
 * setter, which writes straight into the activity's field. Each static setter can also be called
 * on its own to set a single field.
 */
package com.fenletra.notificationfeed.ui.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.NotificationSettingsNav;
import com.fenletra.notificationfeed.ui.presenter.MyNotificationsPresenter;

public final class MyNotificationsActivity_MembersInjector implements MembersInjector<MyNotificationsActivity> {
  private final Provider<MyNotificationsPresenter> myNotificationsPresenterProvider;

  private final Provider<NotificationSettingsNav> notificationSettingsNavProvider;

  private final Provider<LoginNav> loginNavProvider;

  public MyNotificationsActivity_MembersInjector(
      Provider<MyNotificationsPresenter> myNotificationsPresenterProvider,
      Provider<NotificationSettingsNav> notificationSettingsNavProvider,
      Provider<LoginNav> loginNavProvider) {
    this.myNotificationsPresenterProvider = myNotificationsPresenterProvider;
    this.notificationSettingsNavProvider = notificationSettingsNavProvider;
    this.loginNavProvider = loginNavProvider;
  }

  /**
   * Static entry point that has the same effect as calling the constructor with the same three
   * providers.
   */
  public static MembersInjector<MyNotificationsActivity> create(
      Provider<MyNotificationsPresenter> myNotificationsPresenterProvider,
      Provider<NotificationSettingsNav> notificationSettingsNavProvider,
      Provider<LoginNav> loginNavProvider) {
    return new MyNotificationsActivity_MembersInjector(myNotificationsPresenterProvider, notificationSettingsNavProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(MyNotificationsActivity instance) {
    // Whether each get() returns a new or a shared instance depends on the provider's binding.
    // Fields are set in this order: presenter, settings navigator, then login navigator.
    injectMyNotificationsPresenter(instance, myNotificationsPresenterProvider.get());
    injectNotificationSettingsNav(instance, notificationSettingsNavProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  /**
   * The annotation names the field this setter writes, so that field must keep this name and stay
   * reachable from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.fenletra.notificationfeed.ui.activity.MyNotificationsActivity.myNotificationsPresenter")
  public static void injectMyNotificationsPresenter(MyNotificationsActivity instance,
      MyNotificationsPresenter myNotificationsPresenter) {
    instance.myNotificationsPresenter = myNotificationsPresenter;
  }

  @InjectedFieldSignature("com.fenletra.notificationfeed.ui.activity.MyNotificationsActivity.notificationSettingsNav")
  public static void injectNotificationSettingsNav(MyNotificationsActivity instance,
      NotificationSettingsNav notificationSettingsNav) {
    instance.notificationSettingsNav = notificationSettingsNav;
  }

  @InjectedFieldSignature("com.fenletra.notificationfeed.ui.activity.MyNotificationsActivity.loginNav")
  public static void injectLoginNav(MyNotificationsActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
