/*
 * Supplies AppSettingsPresenter to the Hilt graph. Every dependency the presenter needs arrives as
 * a provider parameter and goes straight into its constructor. Dagger resolves each parameter from
 * bindings in the singleton graph, including the storage qualified by AppPreferencesStorage and a
 * plain Int used as the default background timeout. A missing or duplicated binding therefore
 * fails at build time rather than at runtime. The module holds no state and does no work beyond
 * construction.
 */
package com.fenletra.netbank.feature.appsettings.inject

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.application.AppInfo
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.appsettings.ui.AppSettingsPresenter
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound
import com.fenletra.screenshareprotect.ui.valueprovider.ScreenShareRoutingModel
import com.fenletra.storage.DataStorage
import com.fenletra.ui.location.LocationPermission
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its provider can draw on application-wide bindings; the
 * module itself has no fields.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppSettingsModule {

    /**
     * Carries no scope annotation, so Dagger calls this method again for every injection request
     * and each AppSettingsActivity gets its own presenter rather than a shared one.
     */
    @Provides
    fun provideAppSettingsPresenter(
        @AppPreferencesStorage storage: DataStorage,
        analytics: Analytics,
        biometricModel: BiometricAuthenticationModel,
        accountsModel: AccountsModel,
        accountsListCacheLifeTime: AccountsListCacheLifeTime,
        internationalPaymentsModel: InternationalPaymentsModel,
        authenticationManager: AuthenticationManager,
        defaultBackgroundTimeout: Int,
        authTools: AuthTools,
        appInfo: AppInfo,
        switchbladeManager: SwitchbladeManager,
        locationPermission: LocationPermission,
        biometricScan: BiometricScan,
        biometricTokenManager: BiometricTokenManager,
        biometricApiUpliftSwitch: BiometricApiUpliftSwitch,
        firebasePushTokenModel: FirebasePushTokenModel,
        screenShareProtectionControlFlag: ScreenShareProtectionControlFlag,
        screenShareRoutingModel: ScreenShareRoutingModel,
        screenShareProtectOutbound: ScreenShareProtectOutbound
    ): AppSettingsPresenter {
        // Arguments are positional, so they must follow the constructor's parameter order exactly;
        // adding or reordering a dependency means editing both the parameter list above and this
        // call.
        return AppSettingsPresenter(
            storage,
            analytics,
            biometricModel,
            accountsModel,
            accountsListCacheLifeTime,
            internationalPaymentsModel,
            authenticationManager,
            defaultBackgroundTimeout,
            authTools,
            appInfo,
            switchbladeManager,
            locationPermission,
            biometricScan,
            biometricTokenManager,
            biometricApiUpliftSwitch,
            firebasePushTokenModel,
            screenShareProtectionControlFlag,
            screenShareRoutingModel,
            screenShareProtectOutbound
        )
    }
}
