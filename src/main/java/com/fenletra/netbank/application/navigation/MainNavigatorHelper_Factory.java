/*
 * Builds MainNavigatorHelper objects for Dagger from nine stored providers. These cover the
 * activity, authentication tools, data storage, login and welcome navigation, pending-notification
 * navigation, a MeltaTec use case, outbound main navigation and a Switchblade lifecycle helper.
 * The static create method captures the providers. Each get call resolves all nine in
 * constructor-parameter order and forwards them through newInstance to the constructor, so every
 * call yields a new helper. Because the FragmentActivity also comes from a provider at get time,
 * each helper is tied to whichever activity that provider returns at that moment. Reusing a helper
 * after that activity is gone is therefore outside what this factory controls.
 */
package com.fenletra.netbank.application.navigation;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.netbank.application.SwitchbladeAppLifecycleObserverHelper;
import com.fenletra.netbank.business.meltatec.MeltaTecUseCase;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.MainNavigationOutbound;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainNavigatorHelper_Factory implements Factory<MainNavigatorHelper> {

  /**
   * Resolved afresh on each get call, so the helper receives the activity current at construction
   * time, not at factory creation.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<WelcomeNav> welcomeNavProvider;

  /**
   * Supplies the NotificationPendingNavigationManager, which has its own factory below taking a
   * profiles push helper and a category-to-handler map.
   */
  private final Provider<NotificationPendingNavigationManager> notificationPendingNavigationManagerProvider;

  private final Provider<MeltaTecUseCase> meltaTecUseCaseProvider;

  private final Provider<MainNavigationOutbound> mainNavigationOutboundProvider;

  /**
   * Supplies the SwitchbladeAppLifecycleObserverHelper, the same type that
   * SwitchbladeAppLifecycleObserverHelper_Factory produces.
   */
  private final Provider<SwitchbladeAppLifecycleObserverHelper> switchbladeAppLifecycleObserverHelperProvider;

  public MainNavigatorHelper_Factory(Provider<FragmentActivity> activityProvider,
      Provider<AuthTools> authToolsProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<LoginNav> loginNavProvider, Provider<WelcomeNav> welcomeNavProvider,
      Provider<NotificationPendingNavigationManager> notificationPendingNavigationManagerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider,
      Provider<MainNavigationOutbound> mainNavigationOutboundProvider,
      Provider<SwitchbladeAppLifecycleObserverHelper> switchbladeAppLifecycleObserverHelperProvider) {
    this.activityProvider = activityProvider;
    this.authToolsProvider = authToolsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loginNavProvider = loginNavProvider;
    this.welcomeNavProvider = welcomeNavProvider;
    this.notificationPendingNavigationManagerProvider = notificationPendingNavigationManagerProvider;
    this.meltaTecUseCaseProvider = meltaTecUseCaseProvider;
    this.mainNavigationOutboundProvider = mainNavigationOutboundProvider;
    this.switchbladeAppLifecycleObserverHelperProvider = switchbladeAppLifecycleObserverHelperProvider;
  }

  @Override
  public MainNavigatorHelper get() {
    // All nine providers are queried even if the helper never uses some of them, so a failing
    // provider makes the whole construction fail.
    return newInstance(activityProvider.get(), authToolsProvider.get(), appPreferencesProvider.get(), loginNavProvider.get(), welcomeNavProvider.get(), notificationPendingNavigationManagerProvider.get(), meltaTecUseCaseProvider.get(), mainNavigationOutboundProvider.get(), switchbladeAppLifecycleObserverHelperProvider.get());
  }

  public static MainNavigatorHelper_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<AuthTools> authToolsProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<LoginNav> loginNavProvider, Provider<WelcomeNav> welcomeNavProvider,
      Provider<NotificationPendingNavigationManager> notificationPendingNavigationManagerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider,
      Provider<MainNavigationOutbound> mainNavigationOutboundProvider,
      Provider<SwitchbladeAppLifecycleObserverHelper> switchbladeAppLifecycleObserverHelperProvider) {
    return new MainNavigatorHelper_Factory(activityProvider, authToolsProvider, appPreferencesProvider, loginNavProvider, welcomeNavProvider, notificationPendingNavigationManagerProvider, meltaTecUseCaseProvider, mainNavigationOutboundProvider, switchbladeAppLifecycleObserverHelperProvider);
  }

  public static MainNavigatorHelper newInstance(FragmentActivity activity, AuthTools authTools,
      DataStorage appPreferences, LoginNav loginNav, WelcomeNav welcomeNav,
      NotificationPendingNavigationManager notificationPendingNavigationManager,
      MeltaTecUseCase meltaTecUseCase, MainNavigationOutbound mainNavigationOutbound,
      SwitchbladeAppLifecycleObserverHelper switchbladeAppLifecycleObserverHelper) {
    // Argument order must match the MainNavigatorHelper constructor exactly. Several parameters
    // have distinct types, so a type mismatch would be caught at compile time, but two of the same
    // type would not.
    return new MainNavigatorHelper(activity, authTools, appPreferences, loginNav, welcomeNav, notificationPendingNavigationManager, meltaTecUseCase, mainNavigationOutbound, switchbladeAppLifecycleObserverHelper);
  }
}
