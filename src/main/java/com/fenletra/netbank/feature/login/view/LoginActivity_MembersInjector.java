/*
 * Fills LoginActivity's @Inject fields from seven providers, one per field. The constructor and
 * create only store the providers; nothing is resolved until injectMembers, which calls get() on
 * each provider in turn and passes the value to the matching static setter. The static inject
 * methods write directly to the package-visible fields of the activity. The timeout arrives from
 * its provider as a boxed Integer and is unboxed into the int field when the setter is called.
 */
package com.fenletra.netbank.feature.login.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.work.WorkManager;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.storage.DataStorage;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<HelixApp> helixAppProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  /**
   * Typed Integer because a provider holds objects, while injectDefaultBackgroundTimeout takes an
   * int, so the value is unboxed on the way in.
   */
  private final Provider<Integer> defaultBackgroundTimeoutProvider;

  private final Provider<WelcomeNav> welcomeNavProvider;

  public LoginActivity_MembersInjector(Provider<HelixApp> helixAppProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<WorkManager> workManagerProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider,
      Provider<WelcomeNav> welcomeNavProvider) {
    this.helixAppProvider = helixAppProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
    this.workManagerProvider = workManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.defaultBackgroundTimeoutProvider = defaultBackgroundTimeoutProvider;
    this.welcomeNavProvider = welcomeNavProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<HelixApp> helixAppProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<WorkManager> workManagerProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider,
      Provider<WelcomeNav> welcomeNavProvider) {
    // Same as calling the constructor, with the arguments in the same order.
    return new LoginActivity_MembersInjector(helixAppProvider, switchbladeManagerProvider, baseDialogsUtilProvider, workManagerProvider, appPreferencesProvider, defaultBackgroundTimeoutProvider, welcomeNavProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectHelixApp(instance, helixAppProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDefaultBackgroundTimeout(instance, defaultBackgroundTimeoutProvider.get());
    injectWelcomeNav(instance, welcomeNavProvider.get());
  }

  public static void injectHelixApp(LoginActivity instance, HelixApp helixApp) {
    instance.helixApp = helixApp;
  }

  public static void injectSwitchbladeManager(LoginActivity instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  public static void injectBaseDialogsUtil(LoginActivity instance,
      BaseDialogsUtil baseDialogsUtil) {
    instance.baseDialogsUtil = baseDialogsUtil;
  }

  public static void injectWorkManager(LoginActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  /**
   * Carries the same qualifier as the field, marking which DataStorage binding this setter
   * expects.
   */
  @AppPreferencesStorage
  public static void injectAppPreferences(LoginActivity instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDefaultBackgroundTimeout(LoginActivity instance,
      int defaultBackgroundTimeout) {
    // This value becomes the fallback that updateAutoLogOffSettingsIfRequired uses when no timeout
    // has been saved.
    instance.defaultBackgroundTimeout = defaultBackgroundTimeout;
  }

  public static void injectWelcomeNav(LoginActivity instance, WelcomeNav welcomeNav) {
    instance.welcomeNav = welcomeNav;
  }
}
