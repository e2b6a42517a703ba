/*
 * Supplies the registration and device-security presenters to the application-wide Hilt dependency
 * graph. Each @Provides method receives its collaborators already resolved by Dagger and only
 * passes them to a presenter constructor, so the module keeps no state of its own. None of the
 * methods carries a scope annotation. Dagger therefore calls the method again, and builds a new
 * presenter, for every injection request, even though the module is installed in the singleton
 * component. The dependencies keep whatever scope their own bindings declare.
 */
package com.fenletra.netbank.feature.registration.inject;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceSecuritySettings;
import com.fenletra.netbank.feature.locationsecurity.analytics.LocationSecurityAnalytics;
import com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationSettingPresenter;
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;
import com.fenletra.netbank.feature.registration.analytics.RegistrationStepAnalytics;
import com.fenletra.netbank.feature.registration.presenter.DeviceSecurityPresenter;
import com.fenletra.netbank.feature.registration.presenter.LoginTncPresenter;
import com.fenletra.netbank.feature.registration.presenter.RegistrationNetCodePresenter;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;
import com.fenletra.storage.DataStorage;
import com.fenletra.ui.location.LocationPermission;
import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Module capable of providing all the registration components.
 */
@Module
@InstallIn(SingletonComponent.class)
public class RegistrationModule {
    // region App Registration
    // region Presenters
    @Provides
    public DeviceSecurityPresenter provideDeviceSecurityPresenter(DeviceSecuritySettings deviceSecuritySettings,
                                                                  Analytics analytics) {
        // This is a pure pass-through: the settings and analytics objects come from their own
        // bindings, and the presenter is the only object created here.
        return new DeviceSecurityPresenter(deviceSecuritySettings, analytics);
    }

    /**
     * Builds the presenter for the location-permission setting screen even though its type belongs
     * to the location security feature. Dagger allows only one binding per type in a component, so
     * this method is where the singleton graph gets every GeoLocationSettingPresenter it injects.
     */
    @Provides
    public GeoLocationSettingPresenter provideGeoLocationSettingPresenter(
            final LocationPermission locationPermission,
            LocationSecurityAnalytics locationSecurityAnalytics,
            DeviceUtils deviceUtils) {
        // The arguments keep the same order as the parameters. Because the method is unscoped, a
        // fresh presenter is made on each call.
        return new GeoLocationSettingPresenter(locationPermission, locationSecurityAnalytics, deviceUtils);
    }

    /**
     * The presenter for the terms-and-conditions step at login. Gson and GenericService are handed
     * over as they are, so the presenter uses whatever instance those bindings supply rather than
     * creating its own.
     */
    @Provides
    public LoginTncPresenter provideLoginTncPresenter(AuthenticationManager authenticationManager,
                                                      Gson gson,
                                                      GenericService genericService,
                                                      TnCAnalytics tnCAnalytics) {
        return new LoginTncPresenter(authenticationManager, gson, genericService, tnCAnalytics);
    }

    /**
     * This presenter needs only the authentication manager. If the presenter later needs another
     * collaborator, that parameter must be added here, and Dagger fails at build time when no
     * binding exists for its type.
     */
    @Provides
    public RegistrationNetCodePresenter provideRegistrationNetCodePresenter(
            AuthenticationManager authenticationManager) {
        return new RegistrationNetCodePresenter(authenticationManager);
    }

    /**
     * Every parameter type must have a binding reachable from the singleton graph. appPreferences
     * is the DataStorage bound under the AppPreferencesStorage qualifier, not an unqualified
     * DataStorage, so removing the annotation would make Dagger look for a different binding.
     */
    @Provides
    public RegistrationPresenter provideRegistrationPresenter(AuthenticationManager authenticationManager,
                                                              final CustomerInfo customerInfo,
                                                              AuthTools authTools,
                                                              Application application,
                                                              HelixServiceExceptionHandler helixServiceExceptionHandler,
                                                              NewToDigitalModel newToDigitalModel,
                                                              FirebasePushTokenModel firebasePushTokenModel,
                                                              SwitchbladeManager switchbladeManager,
                                                              NotificationHelper notificationHelper,
                                                              DeviceRegistrationHandler deviceRegistrationHandler,
                                                              @AppPreferencesStorage DataStorage appPreferences,
                                                              Gson gson,
                                                              GenericService genericService,
                                                              AccountsModel accountsModel,
                                                              AccountsListCacheLifeTime accountsListCacheLifeTime,
                                                              TnCAnalytics tnCAnalytics,
                                                              RegistrationStepAnalytics registrationStepAnalytics,
                                                              LocationPermission locationPermission,
                                                              NetCodeDebug netCodeDebug,
                                                              RegistrationModel registrationModel,
                                                              LoginResultSwitchHandler loginResultSwitchHandler,
                                                              DeviceUtils deviceUtils,
                                                              UiMembershipCardsUtils uiMembershipCardsUtils,
                                                              AppProfilesModel appProfilesModel) {
        // The call is positional and follows the presenter's constructor rather than this method's
        // parameter list. The only move is deviceRegistrationHandler, which is passed fifth, ahead
        // of helixServiceExceptionHandler; every other argument keeps the parameter order. Any
        // change here must match the constructor signature.
        return new RegistrationPresenter(authenticationManager, customerInfo,
                authTools, application, deviceRegistrationHandler,
                helixServiceExceptionHandler,
                newToDigitalModel, firebasePushTokenModel, switchbladeManager, notificationHelper, appPreferences,
                gson, genericService, accountsModel, accountsListCacheLifeTime,
                tnCAnalytics, registrationStepAnalytics, locationPermission, netCodeDebug, registrationModel,
                loginResultSwitchHandler, deviceUtils, uiMembershipCardsUtils, appProfilesModel);
    }
    // endregion
    // endregion
}
