/*
 * Fills the dependency fields of a RegistrationActivity from nine providers. The providers are
 * handed in once, through the constructor or create, and kept for the injector's life. Each
 * injectMembers call asks every provider for a value and writes it straight into the matching
 * activity field. The static inject methods each set one field and can also be called on their
 * own, so injectMembers is a fixed sequence of them. Whether a call yields a new object or a
 * shared one depends on how each binding is scoped, not on this class.
 */
package com.fenletra.netbank.feature.registration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.utils.CachedContent;
import com.fenletra.storage.DataStorage;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {

    /**
     * There is one provider per injected field. Each is read only inside injectMembers, and get is
     * called on it once per activity instance injected.
     */
    private final Provider<CachedContent> mCachedContentUtilsProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<RegistrationPresenter> mRegistrationPresenterProvider;

    private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

    /**
     * Supplies the DataStorage for appPreferences, which the annotation on injectAppPreferences
     * marks with the AppPreferencesStorage qualifier rather than as an unqualified DataStorage.
     */
    private final Provider<DataStorage> appPreferencesProvider;

    private final Provider<SwitchbladeManager> switchbladeManagerProvider;

    private final Provider<GeoLocationManager> geoLocationManagerProvider;

    private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

    private final Provider<WelcomeNav> welcomeNavProvider;

    /**
     * Only stores the providers and makes no get call here, so nothing is resolved until an
     * activity is injected.
     */
    public RegistrationActivity_MembersInjector(
            Provider<CachedContent> mCachedContentUtilsProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<RegistrationPresenter> mRegistrationPresenterProvider,
            Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider<DataStorage> appPreferencesProvider,
            Provider<SwitchbladeManager> switchbladeManagerProvider,
            Provider<GeoLocationManager> geoLocationManagerProvider,
            Provider<BaseDialogsUtil> baseDialogsUtilProvider,
            Provider<WelcomeNav> welcomeNavProvider) {
        this.mCachedContentUtilsProvider = mCachedContentUtilsProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.mRegistrationPresenterProvider = mRegistrationPresenterProvider;
        this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.switchbladeManagerProvider = switchbladeManagerProvider;
        this.geoLocationManagerProvider = geoLocationManagerProvider;
        this.baseDialogsUtilProvider = baseDialogsUtilProvider;
        this.welcomeNavProvider = welcomeNavProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor. Each call builds
     * a separate injector.
     */
    public static MembersInjector<RegistrationActivity> create(
            Provider<CachedContent> mCachedContentUtilsProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<RegistrationPresenter> mRegistrationPresenterProvider,
            Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider<DataStorage> appPreferencesProvider,
            Provider<SwitchbladeManager> switchbladeManagerProvider,
            Provider<GeoLocationManager> geoLocationManagerProvider,
            Provider<BaseDialogsUtil> baseDialogsUtilProvider,
            Provider<WelcomeNav> welcomeNavProvider) {
        return new RegistrationActivity_MembersInjector(mCachedContentUtilsProvider,
                accountsModelProvider, mRegistrationPresenterProvider,
                deviceRegistrationHandlerProvider, appPreferencesProvider,
                switchbladeManagerProvider,
                geoLocationManagerProvider, baseDialogsUtilProvider,
                welcomeNavProvider);
    }

    /**
     * Assigns the nine fields in a fixed order, from cached content through to navigation. A
     * provider that throws stops the sequence and leaves the later fields unset. A provider that
     * returns null leaves its field null, since no check is made here.
     */
    @Override
    public void injectMembers(RegistrationActivity instance) {
        injectMCachedContentUtils(instance, mCachedContentUtilsProvider.get());
        injectAccountsModel(instance, accountsModelProvider.get());
        injectMRegistrationPresenter(instance, mRegistrationPresenterProvider.get());
        injectDeviceRegistrationHandler(instance, deviceRegistrationHandlerProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
        injectGeoLocationManager(instance, geoLocationManagerProvider.get());
        injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
        injectWelcomeNav(instance, welcomeNavProvider.get());
    }

    /**
     * Writes the field directly, so RegistrationActivity.mCachedContentUtils cannot be private.
     * The annotation records the full name of the field being set.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.mCachedContentUtils")
    public static void injectMCachedContentUtils(RegistrationActivity instance,
                                                 CachedContent mCachedContentUtils) {
        instance.mCachedContentUtils = mCachedContentUtils;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.accountsModel")
    public static void injectAccountsModel(RegistrationActivity instance, AccountsModel accountsModel) {
        instance.accountsModel = accountsModel;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.mRegistrationPresenter")
    public static void injectMRegistrationPresenter(RegistrationActivity instance,
                                                    RegistrationPresenter mRegistrationPresenter) {
        instance.mRegistrationPresenter = mRegistrationPresenter;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.deviceRegistrationHandler")
    public static void injectDeviceRegistrationHandler(RegistrationActivity instance,
                                                       DeviceRegistrationHandler deviceRegistrationHandler) {
        instance.deviceRegistrationHandler = deviceRegistrationHandler;
    }

    /**
     * Carries the AppPreferencesStorage qualifier, so the DataStorage passed in matches the
     * qualified binding used for appPreferences.
     */
    @AppPreferencesStorage
    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.appPreferences")
    public static void injectAppPreferences(RegistrationActivity instance,
                                            DataStorage appPreferences) {
        instance.appPreferences = appPreferences;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.switchbladeManager")
    public static void injectSwitchbladeManager(RegistrationActivity instance,
                                                SwitchbladeManager switchbladeManager) {
        instance.switchbladeManager = switchbladeManager;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.geoLocationManager")
    public static void injectGeoLocationManager(RegistrationActivity instance,
                                                GeoLocationManager geoLocationManager) {
        instance.geoLocationManager = geoLocationManager;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.baseDialogsUtil")
    public static void injectBaseDialogsUtil(RegistrationActivity instance,
                                             BaseDialogsUtil baseDialogsUtil) {
        instance.baseDialogsUtil = baseDialogsUtil;
    }

    /**
     * As with the other setters, a second call simply overwrites the field; nothing prevents
     * re-injection.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationActivity.welcomeNav")
    public static void injectWelcomeNav(RegistrationActivity instance,
                                        WelcomeNav welcomeNav) {
        instance.welcomeNav = welcomeNav;
    }

}
