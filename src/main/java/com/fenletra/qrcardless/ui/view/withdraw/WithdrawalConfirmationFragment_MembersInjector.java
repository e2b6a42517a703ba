/*
 * Fills WithdrawalConfirmationFragment's injected members from three providers. injectMembers
 * takes one value from each, passes the authentication enforcer to the base-fragment injector, and
 * assigns the device utils and the geolocation manager through the static setters below, which
 * write the fragment's fields directly.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

public final class WithdrawalConfirmationFragment_MembersInjector implements MembersInjector<WithdrawalConfirmationFragment> {
    /**
     * Values are fetched from these providers on each injectMembers call, not at construction.
     */
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<GeoLocationManager> locationManagerProvider;

    public WithdrawalConfirmationFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<DeviceUtils> deviceUtils, Provider<GeoLocationManager> locationManager) {
        this.authenticationEnforcerProvider = authenticationEnforcer;
        this.deviceUtilsProvider = deviceUtils;
        this.locationManagerProvider = locationManager;
    }

    /**
     * Builds the injector from the same three providers.
     */
    public static MembersInjector<WithdrawalConfirmationFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<DeviceUtils> deviceUtils, Provider<GeoLocationManager> locationManager) {
        return new WithdrawalConfirmationFragment_MembersInjector(authenticationEnforcer, deviceUtils, locationManager);
    }

    @Override
    public void injectMembers(WithdrawalConfirmationFragment instance) {
        // The order is base field, then device utils, then location manager; a provider failure
        // leaves the later fields unset.
        BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, this.authenticationEnforcerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectLocationManager(instance, this.locationManagerProvider.get());
    }

    public static void injectDeviceUtils(WithdrawalConfirmationFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    /**
     * Public and static, so this field can be set alone with a value already in hand.
     */
    public static void injectLocationManager(WithdrawalConfirmationFragment instance, GeoLocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
