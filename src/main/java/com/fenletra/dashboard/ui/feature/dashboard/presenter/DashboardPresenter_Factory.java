/*
 * Supplies DashboardPresenter instances to Dagger from eighteen providers, one for each presenter
 * constructor parameter. The constructor, or the static create method that wraps it, only stores
 * the providers, and nothing is resolved until get() is called. Each get() call asks every
 * provider for a value in declaration order and passes the eighteen results to newInstance, which
 * calls the presenter constructor directly. Callers that already hold the dependencies can use
 * newInstance on its own and skip the providers. The factory has no state besides the final
 * provider references, so one factory can serve any number of get() calls.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.dashboard.business.model.DashboardModel;
import com.fenletra.dashboard.ui.flag.DashboardSwitch;
import com.fenletra.deeplink.business.forcedexternallink.ForcedExternalLinkManager;
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.helix.services.malware.MalwareService;
import com.fenletra.netbank.analytics.DashboardAnalytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.ui.appscanner.UiAppScanner;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

/**
 * <p>
 * Factory class for {@link DashboardPresenter}. The providers are passed to the
 * {@code DashboardPresenter} constructor in the order of its parameters.
 * </p>
 */
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {

    /**
     * Each provider field is final and assigned once in the constructor, and it lines up by
     * position with a parameter of newInstance. All eighteen dependency types differ, so passing a
     * provider's value in the wrong slot in get() would not compile.
     */
    private final Provider<DashboardModel> dashboardModelProvider;
    private final Provider<UiAuthTools> authToolsProvider;
    private final Provider<SwitchbladeManager> switchbladeManagerProvider;
    /**
     * Named for app preferences but typed as DataStorage; its value becomes the presenter's
     * appPreferences argument.
     */
    private final Provider<DataStorage> appPreferencesProvider;
    private final Provider<DashboardAnalytics> analyticsProvider;
    private final Provider<BiometricAuthenticationModel> biometricAuthenticationModelProvider;
    /**
     * Its value is passed as the newInstance parameter biometricScanModel, so the field name and
     * the parameter name differ here.
     */
    private final Provider<BiometricScan> biometricScanProvider;
    private final Provider<UIOnboardingManager> onboardingManagerProvider;
    private final Provider<DashboardSwitch> dashboardSwitchProvider;
    private final Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider;
    private final Provider<AccountArrearsService> accountArrearsServiceProvider;
    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;
    /**
     * Holds a CustomerInfoContract provider, and its value is passed as the customerInfo argument.
     */
    private final Provider<CustomerInfoContract> customerInfoProvider;
    private final Provider<AccountsModel> accountsModelProvider;
    /**
     * Its value is passed as the uiAppScanner parameter of newInstance.
     */
    private final Provider<UiAppScanner> appScannerProvider;
    private final Provider<MalwareService> malwareServiceProvider;
    private final Provider<ForcedExternalLinkManager> forcedExternalLinkManagerProvider;
    /**
     * This is the last provider and matches the final constructor parameter.
     * TileCustomisationPresenter_Factory also takes a provider of this same CoroutineSupport type.
     */
    private final Provider<CoroutineSupport> coroutineSupportProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider
     * therefore only shows up as a NullPointerException on the first get() call, not when the
     * factory is built.
     */
    public DashboardPresenter_Factory(Provider<DashboardModel> dashboardModelProvider,
                                      Provider<UiAuthTools> authToolsProvider,
                                      Provider<SwitchbladeManager> switchbladeManagerProvider,
                                      Provider<DataStorage> appPreferencesProvider,
                                      Provider<DashboardAnalytics> analyticsProvider,
                                      Provider<BiometricAuthenticationModel> biometricAuthenticationModelProvider,
                                      Provider<BiometricScan> biometricScanProvider,
                                      Provider<UIOnboardingManager> onboardingManagerProvider,
                                      Provider<DashboardSwitch> dashboardSwitchProvider,
                                      Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider,
                                      Provider<AccountArrearsService> accountArrearsServiceProvider,
                                      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
                                      Provider<CustomerInfoContract> customerInfoProvider,
                                      Provider<AccountsModel> accountsModelProvider,
                                      Provider<UiAppScanner> appScannerProvider,
                                      Provider<MalwareService> malwareServiceProvider,
                                      Provider<ForcedExternalLinkManager> forcedExternalLinkManagerProvider,
                                      Provider<CoroutineSupport> coroutineSupportProvider
    ) {
        this.dashboardModelProvider = dashboardModelProvider;
        this.authToolsProvider = authToolsProvider;
        this.switchbladeManagerProvider = switchbladeManagerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.biometricAuthenticationModelProvider = biometricAuthenticationModelProvider;
        this.biometricScanProvider = biometricScanProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.dashboardSwitchProvider = dashboardSwitchProvider;
        this.biometricApiUpliftSwitchProvider = biometricApiUpliftSwitchProvider;
        this.accountArrearsServiceProvider = accountArrearsServiceProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
        this.customerInfoProvider = customerInfoProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.appScannerProvider = appScannerProvider;
        this.malwareServiceProvider = malwareServiceProvider;
        this.forcedExternalLinkManagerProvider = forcedExternalLinkManagerProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    /**
     * Static entry point that forwards its arguments unchanged and in the same order to the
     * constructor. Calling create and calling the constructor with the same providers give
     * equivalent factories.
     */
    public static DashboardPresenter_Factory create(Provider<DashboardModel> dashboardModelProvider,
                                                     Provider<UiAuthTools> authToolsProvider,
                                                     Provider<SwitchbladeManager> switchbladeManagerProvider,
                                                     Provider<DataStorage> appPreferencesProvider,
                                                     Provider<DashboardAnalytics> analyticsProvider,
                                                     Provider<BiometricAuthenticationModel> biometricAuthenticationModelProvider,
                                                     Provider<BiometricScan> biometricScanProvider,
                                                     Provider<UIOnboardingManager> onboardingManagerProvider,
                                                     Provider<DashboardSwitch> dashboardSwitchProvider,
                                                     Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider,
                                                     Provider<AccountArrearsService> accountArrearsServiceProvider,
                                                     Provider<WebTrackerRepository> webTrackerRepositoryProvider,
                                                     Provider<CustomerInfoContract> customerInfoProvider,
                                                     Provider<AccountsModel> accountsModelProvider,
                                                     Provider<UiAppScanner> appScannerProvider,
                                                     Provider<MalwareService> malwareServiceProvider,
                                                     Provider<ForcedExternalLinkManager> forcedExternalLinkManagerProvider,
                                                     Provider<CoroutineSupport> coroutineSupportProvider) {
        return new DashboardPresenter_Factory(dashboardModelProvider,
                authToolsProvider,
                switchbladeManagerProvider,
                appPreferencesProvider,
                analyticsProvider,
                biometricAuthenticationModelProvider,
                biometricScanProvider,
                onboardingManagerProvider,
                dashboardSwitchProvider,
                biometricApiUpliftSwitchProvider,
                accountArrearsServiceProvider,
                webTrackerRepositoryProvider,
                customerInfoProvider,
                accountsModelProvider,
                appScannerProvider,
                malwareServiceProvider,
                forcedExternalLinkManagerProvider,
                coroutineSupportProvider
        );
    }

    /**
     * Builds a new presenter on every call. Java evaluates method arguments left to right, so the
     * providers are asked in field order, from dashboardModelProvider down to
     * coroutineSupportProvider. If one provider throws, the providers after it are not called and
     * no presenter is returned. Whether two calls share dependency instances depends on how each
     * provider is bound, not on this factory.
     */
    @Override
    public DashboardPresenter get() {
        return newInstance(dashboardModelProvider.get(),
                authToolsProvider.get(),
                switchbladeManagerProvider.get(),
                appPreferencesProvider.get(),
                analyticsProvider.get(),
                biometricAuthenticationModelProvider.get(),
                biometricScanProvider.get(),
                onboardingManagerProvider.get(),
                dashboardSwitchProvider.get(),
                biometricApiUpliftSwitchProvider.get(),
                accountArrearsServiceProvider.get(),
                webTrackerRepositoryProvider.get(),
                customerInfoProvider.get(),
                accountsModelProvider.get(),
                appScannerProvider.get(),
                malwareServiceProvider.get(),
                forcedExternalLinkManagerProvider.get(),
                coroutineSupportProvider.get()
        );
    }

    /**
     * Plain constructor call with no provider lookup, for callers that already hold resolved
     * dependencies. Each call makes a new DashboardPresenter, and nothing is cached.
     */
    public static DashboardPresenter newInstance(
            DashboardModel dashboardModel,
            UiAuthTools authTools,
            SwitchbladeManager switchbladeManager,
            DataStorage appPreferences,
            DashboardAnalytics analytics,
            BiometricAuthenticationModel biometricAuthenticationModel,
            BiometricScan biometricScanModel,
            UIOnboardingManager uiOnboardingManager,
            DashboardSwitch dashboardSwitch,
            BiometricApiUpliftSwitch biometricApiUpliftSwitch,
            AccountArrearsService accountArrearsService,
            WebTrackerRepository webTrackerRepository,
            CustomerInfoContract customerInfo,
            AccountsModel accountsModel,
            UiAppScanner uiAppScanner,
            MalwareService malwareService,
            ForcedExternalLinkManager forcedExternalLinkManager,
            CoroutineSupport coroutineSupport) {
        // Arguments are passed through in the order received. If the presenter constructor's
        // parameters are reordered, this call, the argument list in get() and the field list must
        // change together.
        return new DashboardPresenter(dashboardModel,
                authTools,
                switchbladeManager,
                appPreferences,
                analytics,
                biometricAuthenticationModel,
                biometricScanModel,
                uiOnboardingManager,
                dashboardSwitch,
                biometricApiUpliftSwitch,
                accountArrearsService,
                webTrackerRepository,
                customerInfo,
                accountsModel,
                uiAppScanner,
                malwareService,
                forcedExternalLinkManager,
                coroutineSupport
        );
    }

}
