/*
 * Supplies NotificationsContainer objects by resolving six dependencies: context, presenter,
 * accessibility helper, notifications navigation, a Gson instance and a bank messages check. It
 * then passes them to the module's providesNotificationsContainer. The accessibility helper has
 * the type built by the notifications container accessibility factory, which itself depends on the
 * notification accessibility factory, so this binding sits at the top of that chain. Nothing is
 * resolved at construction, each get call queries every provider in parameter order, and a null
 * container is turned into a NullPointerException.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.netbank.feature.dashboardredesign.containers.NotificationsContainer;
import com.fenletra.netbank.feature.dashboardredesign.presenter.NotificationsContainerPresenter;
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationsContainerAccessibility;
import com.fenletra.netbank.navigation.MyNotificationsNav;
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck;
import com.google.gson.Gson;

public final class DashboardRedesignModule_ProvidesNotificationsContainerFactory implements Factory<NotificationsContainer> {
  private final DashboardRedesignModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field name differs from the parameter name presenter in the static method, but it carries
   * the same NotificationsContainerPresenter.
   */
  private final Provider<NotificationsContainerPresenter> dashboardMyNotificationsPresenterProvider;

  /**
   * Supplies the NotificationsContainerAccessibility that the static method receives as
   * accessibilityHelper.
   */
  private final Provider<NotificationsContainerAccessibility> accessibilityHelperProvider;

  private final Provider<MyNotificationsNav> myNotificationsNavProvider;

  /**
   * The Gson instance is passed straight through to the module method and is not used anywhere
   * else in this class.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The bank messages check is requested on every get call together with the other dependencies,
   * so a new container receives whatever value the provider returns at that moment.
   */
  private final Provider<BankMessagesCheck> bankMessagesCheckProvider;

  public DashboardRedesignModule_ProvidesNotificationsContainerFactory(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<NotificationsContainerPresenter> dashboardMyNotificationsPresenterProvider,
      Provider<NotificationsContainerAccessibility> accessibilityHelperProvider,
      Provider<MyNotificationsNav> myNotificationsNavProvider, Provider<Gson> gsonProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dashboardMyNotificationsPresenterProvider = dashboardMyNotificationsPresenterProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.myNotificationsNavProvider = myNotificationsNavProvider;
    this.gsonProvider = gsonProvider;
    this.bankMessagesCheckProvider = bankMessagesCheckProvider;
  }

  @Override
  public NotificationsContainer get() {
    // No container is stored here, so a second get call requests all six dependencies again and
    // calls the module again.
    return providesNotificationsContainer(module, contextProvider.get(), dashboardMyNotificationsPresenterProvider.get(), accessibilityHelperProvider.get(), myNotificationsNavProvider.get(), gsonProvider.get(), bankMessagesCheckProvider.get());
  }

  public static DashboardRedesignModule_ProvidesNotificationsContainerFactory create(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<NotificationsContainerPresenter> dashboardMyNotificationsPresenterProvider,
      Provider<NotificationsContainerAccessibility> accessibilityHelperProvider,
      Provider<MyNotificationsNav> myNotificationsNavProvider, Provider<Gson> gsonProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider) {
    return new DashboardRedesignModule_ProvidesNotificationsContainerFactory(module, contextProvider, dashboardMyNotificationsPresenterProvider, accessibilityHelperProvider, myNotificationsNavProvider, gsonProvider, bankMessagesCheckProvider);
  }

  public static NotificationsContainer providesNotificationsContainer(
      DashboardRedesignModule instance, Context context,
      NotificationsContainerPresenter presenter,
      NotificationsContainerAccessibility accessibilityHelper,
      MyNotificationsNav myNotificationsNav, Gson gson, BankMessagesCheck bankMessagesCheck) {
    // Throws NullPointerException if the module returns null, which keeps a missing container from
    // reaching the screens that inject it.
    return Preconditions.checkNotNull(instance.providesNotificationsContainer(context, presenter, accessibilityHelper, myNotificationsNav, gson, bankMessagesCheck));
  }
}
