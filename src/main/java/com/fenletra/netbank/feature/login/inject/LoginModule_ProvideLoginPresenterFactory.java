/*
 * Builds the login screen's presenter on demand for Dagger. The constructor stores a LoginModule
 * and twenty-one providers, and each get() pulls one value from every provider and hands them, in
 * a fixed order, to the module's provideLoginPresenter. The static provideLoginPresenter lets
 * callers skip the providers and pass ready values, while create is an alternative to the
 * constructor. No instance is cached here, so every get() resolves all dependencies and calls the
 * module again; any sharing comes from how the providers and the module behave.
 */
package com.fenletra.netbank.feature.login.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.dashboard.ui.flag.DashboardSwitch;
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.helix.services.malware.MalwareService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.login.presenter.LoginPresenter;
import com.fenletra.netbank.feature.login.presenter.LoginServiceDelegate;
import com.fenletra.netbank.feature.login.view.LoginView;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.services.CustomerService;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.storage.DataStorage;

/**
 * Implementing Factory makes this object itself a Provider of LoginPresenter<LoginView>, so it can
 * be passed anywhere a provider of that type is expected.
 */
public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter<LoginView>> {
  /**
   * The module is held directly, not through a provider, so one module object serves every get()
   * and any state it keeps is shared by all presenters it builds.
   */
  private final LoginModule module;

  /**
   * None of the provider fields is read in the constructor, only inside get(), so creating this
   * factory never triggers creation of any dependency; that first happens on the first get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<AuthTools> authToolsProvider;

  /**
   * The type requested is Analytics; the name analyticsInterface is kept consistently through the
   * constructor, provideLoginPresenter and get.
   */
  private final Provider<Analytics> analyticsInterfaceProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<BiometricAuthenticationModel> biometricAuthenticationModelProvider;

  private final Provider<StpModel> stpModelProvider;

  /**
   * A DataStorage provider, passed to the module in the appPreferences slot, tenth in the argument
   * list.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<AccountArrearsService> arrearsServiceProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<MalwareService> malwareServiceProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<BiometricScan> biometricScanProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider;

  private final Provider<DashboardSwitch> dashboardSwitchProvider;

  /**
   * Resolved twentieth in get(), after every other dependency except myNotificationsManager and
   * appProfilesModel.
   */
  private final Provider<LoginServiceDelegate> loginServiceDelegateProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Stores the providers without checking them for null; a null provider would only surface as a
   * NullPointerException when get() dereferences it.
   */
  public LoginModule_ProvideLoginPresenterFactory(LoginModule module,
      Provider<Context> contextProvider, Provider<CustomerService> customerServiceProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<Analytics> analyticsInterfaceProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BiometricAuthenticationModel> biometricAuthenticationModelProvider,
      Provider<StpModel> stpModelProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<AccountArrearsService> arrearsServiceProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<MalwareService> malwareServiceProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<BiometricScan> biometricScanProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider,
      Provider<DashboardSwitch> dashboardSwitchProvider,
      Provider<LoginServiceDelegate> loginServiceDelegateProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.authToolsProvider = authToolsProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.biometricAuthenticationModelProvider = biometricAuthenticationModelProvider;
    this.stpModelProvider = stpModelProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.arrearsServiceProvider = arrearsServiceProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.malwareServiceProvider = malwareServiceProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.biometricScanProvider = biometricScanProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.biometricApiUpliftSwitchProvider = biometricApiUpliftSwitchProvider;
    this.dashboardSwitchProvider = dashboardSwitchProvider;
    this.loginServiceDelegateProvider = loginServiceDelegateProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  /**
   * Only forwards to the constructor in the same argument order. Each of the twenty-one providers
   * has a distinct type, so passing two of them in the wrong order fails to compile instead of
   * silently wiring the wrong dependency.
   */
  public static LoginModule_ProvideLoginPresenterFactory create(LoginModule module,
      Provider<Context> contextProvider, Provider<CustomerService> customerServiceProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<Analytics> analyticsInterfaceProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BiometricAuthenticationModel> biometricAuthenticationModelProvider,
      Provider<StpModel> stpModelProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<AccountArrearsService> arrearsServiceProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<MalwareService> malwareServiceProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<BiometricScan> biometricScanProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider,
      Provider<DashboardSwitch> dashboardSwitchProvider,
      Provider<LoginServiceDelegate> loginServiceDelegateProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, contextProvider, customerServiceProvider, authToolsProvider, analyticsInterfaceProvider, customerInfoProvider, accountsModelProvider, biometricAuthenticationModelProvider, stpModelProvider, appPreferencesProvider, onboardingManagerProvider, arrearsServiceProvider, switchbladeManagerProvider, malwareServiceProvider, webTrackerRepositoryProvider, biometricScanProvider, authenticationManagerProvider, biometricApiUpliftSwitchProvider, dashboardSwitchProvider, loginServiceDelegateProvider, myNotificationsManagerProvider, appProfilesModelProvider);
  }

  /**
   * Does the actual build: the module method receives the twenty-one values by position.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so callers never receive a null presenter. For example, if the module returned null, the
   * failure would appear here at injection time, not later when the view first uses the presenter.
   */
  public static LoginPresenter<LoginView> provideLoginPresenter(LoginModule instance,
      Context context, CustomerService customerService, AuthTools authTools,
      Analytics analyticsInterface, CustomerInfo customerInfo, AccountsModel accountsModel,
      BiometricAuthenticationModel biometricAuthenticationModel, StpModel stpModel,
      DataStorage appPreferences, OnboardingManager onboardingManager,
      AccountArrearsService arrearsService, SwitchbladeManager switchbladeManager,
      MalwareService malwareService, WebTrackerRepository webTrackerRepository,
      BiometricScan biometricScan, AuthenticationManager authenticationManager,
      BiometricApiUpliftSwitch biometricApiUpliftSwitch, DashboardSwitch dashboardSwitch,
      LoginServiceDelegate loginServiceDelegate, MyNotificationsManager myNotificationsManager,
      AppProfilesModel appProfilesModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(context, customerService, authTools, analyticsInterface, customerInfo, accountsModel, biometricAuthenticationModel, stpModel, appPreferences, onboardingManager, arrearsService, switchbladeManager, malwareService, webTrackerRepository, biometricScan, authenticationManager, biometricApiUpliftSwitch, dashboardSwitch, loginServiceDelegate, myNotificationsManager, appProfilesModel));
  }

  @Override
  public LoginPresenter<LoginView> get() {
    // Java evaluates the arguments left to right, so context is resolved first and
    // appProfilesModel last. If any provider throws, the providers after it are not called and the
    // module method does not run, so no partly built presenter can escape. Each call repeats all
    // twenty-one lookups.
    return provideLoginPresenter(module, contextProvider.get(), customerServiceProvider.get(), authToolsProvider.get(), analyticsInterfaceProvider.get(), customerInfoProvider.get(), accountsModelProvider.get(), biometricAuthenticationModelProvider.get(), stpModelProvider.get(), appPreferencesProvider.get(), onboardingManagerProvider.get(), arrearsServiceProvider.get(), switchbladeManagerProvider.get(), malwareServiceProvider.get(), webTrackerRepositoryProvider.get(), biometricScanProvider.get(), authenticationManagerProvider.get(), biometricApiUpliftSwitchProvider.get(), dashboardSwitchProvider.get(), loginServiceDelegateProvider.get(), myNotificationsManagerProvider.get(), appProfilesModelProvider.get());
  }
}
