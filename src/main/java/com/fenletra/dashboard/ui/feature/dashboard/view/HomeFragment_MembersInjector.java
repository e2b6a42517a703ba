/*
 * Sets thirteen injected fields on a HomeFragment from Dagger providers. The constructor and
 * create store one provider per field. injectMembers calls get on each provider and passes the
 * value to a matching static setter, which writes the field directly. The static setters can also
 * be called on their own to set a single field. Because the fields are assigned from outside
 * HomeFragment, none of them can be private.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.chat.ceba.nav.ChatMessageNav;
import com.fenletra.dashboard.ui.feature.dashboard.homeuplift.HomePresenter;
import com.fenletra.dashboard.ui.feature.dashboard.navigation.DashboardOutbound;
import com.fenletra.digitalwallet.tapandpay.business.featureflag.DigitalWalletSwitch;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.DashboardPreferencesStorage;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.MyNotificationsNav;
import com.fenletra.netbank.navigation.TokenisationNav;
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck;
import com.fenletra.netbank.widget.DashboardContainersHolder;
import com.fenletra.profileswitching.ui.api.AppProfilesUtils;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SharedPreferenceStorage;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for the value again;
   * whether that yields a new object depends on the binding's scope.
   */
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Supplies the storage bound under the dashboard preferences qualifier, as the setter's
   * annotation shows.
   */
  private final Provider<SharedPreferenceStorage> dashboardPreferenceStorageProvider;

  private final Provider<AppProfilesUtils> appProfilesUtilsProvider;

  /**
   * Supplies the storage bound under the app preferences qualifier, separate from the dashboard
   * storage above.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<MyNotificationsNav> myNotificationsNavProvider;

  private final Provider<DigitalWalletSwitch> walletSwitchProvider;

  private final Provider<DashboardContainersHolder> dashboardContainersProvider;

  private final Provider<BankMessagesCheck> bankMessagesCheckProvider;

  private final Provider<TokenisationNav> tokenisationNavProvider;

  private final Provider<DashboardOutbound> dashboardOutboundProvider;

  private final Provider<ChatMessageNav> chatMessageNavProvider;

  /**
   * Parameter order differs from the field declaration order, and each argument is matched to its
   * field by name. Every parameter has a distinct Provider type, so passing two of them in swapped
   * places fails to compile.
   */
  public HomeFragment_MembersInjector(Provider<ChatMessageNav> chatMessageNavProvider,
      Provider<DashboardContainersHolder> dashboardContainersProvider,
      Provider<SharedPreferenceStorage> dashboardPreferenceStorageProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LoginNav> loginNavProvider,
      Provider<DashboardOutbound> dashboardOutboundProvider,
      Provider<DigitalWalletSwitch> walletSwitchProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<MyNotificationsNav> myNotificationsNavProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dashboardPreferenceStorageProvider = dashboardPreferenceStorageProvider;
    this.appProfilesUtilsProvider = appProfilesUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loginNavProvider = loginNavProvider;
    this.myNotificationsNavProvider = myNotificationsNavProvider;
    this.walletSwitchProvider = walletSwitchProvider;
    this.dashboardContainersProvider = dashboardContainersProvider;
    this.bankMessagesCheckProvider = bankMessagesCheckProvider;
    this.tokenisationNavProvider = tokenisationNavProvider;
    this.dashboardOutboundProvider = dashboardOutboundProvider;
    this.chatMessageNavProvider = chatMessageNavProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns a new injector on
   * each call.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ChatMessageNav> chatMessageNavProvider,
      Provider<DashboardContainersHolder> dashboardContainersProvider,
      Provider<SharedPreferenceStorage> dashboardPreferenceStorageProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LoginNav> loginNavProvider,
      Provider<DashboardOutbound> dashboardOutboundProvider,
      Provider<DigitalWalletSwitch> walletSwitchProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<MyNotificationsNav> myNotificationsNavProvider) {
    return new HomeFragment_MembersInjector(chatMessageNavProvider, dashboardContainersProvider, dashboardPreferenceStorageProvider, homePresenterProvider, appProfilesUtilsProvider, appPreferencesProvider, tokenisationNavProvider, deviceUtilsProvider, loginNavProvider, dashboardOutboundProvider, walletSwitchProvider, bankMessagesCheckProvider, myNotificationsNavProvider);
  }

  /**
   * Pulls each dependency once per call and assigns them in the order listed, from chatMessageNav
   * to myNotificationsNav. If a provider throws, the sequence stops: earlier fields stay set and
   * later ones are untouched.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectChatMessageNav(instance, chatMessageNavProvider.get());
    injectDashboardContainers(instance, dashboardContainersProvider.get());
    injectDashboardPreferenceStorage(instance, dashboardPreferenceStorageProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectAppProfilesUtils(instance, appProfilesUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectTokenisationNav(instance, tokenisationNavProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectDashboardOutbound(instance, dashboardOutboundProvider.get());
    injectWalletSwitch(instance, walletSwitchProvider.get());
    injectBankMessagesCheck(instance, bankMessagesCheckProvider.get());
    injectMyNotificationsNav(instance, myNotificationsNavProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves homePresenter null and any
   * earlier value is overwritten.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.homePresenter")
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  /**
   * Overwrites deviceUtils; the annotation names the field this setter targets.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.deviceUtils")
  public static void injectDeviceUtils(HomeFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * The qualifier tags which SharedPreferenceStorage binding feeds this field.
   */
  @DashboardPreferencesStorage
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.dashboardPreferenceStorage")
  public static void injectDashboardPreferenceStorage(HomeFragment instance,
      SharedPreferenceStorage dashboardPreferenceStorage) {
    instance.dashboardPreferenceStorage = dashboardPreferenceStorage;
  }

  /**
   * Assigns appProfilesUtils directly, so HomeFragment must declare that field with at least
   * package access.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.appProfilesUtils")
  public static void injectAppProfilesUtils(HomeFragment instance,
      AppProfilesUtils appProfilesUtils) {
    instance.appProfilesUtils = appProfilesUtils;
  }

  /**
   * Tagged with the app preferences qualifier, which separates this DataStorage from other storage
   * bindings.
   */
  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.appPreferences")
  public static void injectAppPreferences(HomeFragment instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Can be called on its own to replace loginNav without touching the other twelve fields.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.loginNav")
  public static void injectLoginNav(HomeFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  /**
   * injectMembers calls this setter last, so this field is set only after every other provider has
   * succeeded.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.myNotificationsNav")
  public static void injectMyNotificationsNav(HomeFragment instance,
      MyNotificationsNav myNotificationsNav) {
    instance.myNotificationsNav = myNotificationsNav;
  }

  /**
   * Stores the DigitalWalletSwitch instance itself; nothing is read from it here.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.walletSwitch")
  public static void injectWalletSwitch(HomeFragment instance, DigitalWalletSwitch walletSwitch) {
    instance.walletSwitch = walletSwitch;
  }

  /**
   * Assigned second in injectMembers, right after chatMessageNav.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.dashboardContainers")
  public static void injectDashboardContainers(HomeFragment instance,
      DashboardContainersHolder dashboardContainers) {
    instance.dashboardContainers = dashboardContainers;
  }

  /**
   * Overwrites bankMessagesCheck without checking the argument.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.bankMessagesCheck")
  public static void injectBankMessagesCheck(HomeFragment instance,
      BankMessagesCheck bankMessagesCheck) {
    instance.bankMessagesCheck = bankMessagesCheck;
  }

  /**
   * Sets tokenisationNav; it is static, so no injector instance is needed.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.tokenisationNav")
  public static void injectTokenisationNav(HomeFragment instance, TokenisationNav tokenisationNav) {
    instance.tokenisationNav = tokenisationNav;
  }

  /**
   * Sets dashboardOutbound to whatever the provider returned, null included.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.dashboardOutbound")
  public static void injectDashboardOutbound(HomeFragment instance,
      DashboardOutbound dashboardOutbound) {
    instance.dashboardOutbound = dashboardOutbound;
  }

  /**
   * injectMembers calls this setter first, so this field is set even if a later provider fails.
   */
  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment.chatMessageNav")
  public static void injectChatMessageNav(HomeFragment instance, ChatMessageNav chatMessageNav) {
    instance.chatMessageNav = chatMessageNav;
  }
}
