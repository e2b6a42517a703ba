/*
 * Sets three dependencies on a NewQrDepositFragment: the authentication enforcer, which belongs to
 * the base fragment and is handed to the base class's injector, and the fragment's own device
 * utilities and Lumen uplift flag, which it assigns itself. The component builds it through
 * create() with one provider per dependency. injectMembers then pulls a value from each provider
 * and passes it to a public static setter, and other code can also call those setters to set a
 * single field.
 */
package com.fenletra.qrcardless.ui.view.deposit;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

/**
 * Fills the fragment's injected fields from providers, calling each provider once per
 * injectMembers.
 */
public final class NewQrDepositFragment_MembersInjector implements MembersInjector<NewQrDepositFragment> {
    /**
     * Providers are stored rather than values, so nothing is fetched until injectMembers runs.
     */
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider;

    public NewQrDepositFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<DeviceUtils> deviceUtils, Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlag) {
        this.authenticationEnforcerProvider = authenticationEnforcer;
        this.deviceUtilsProvider = deviceUtils;
        this.qrCardlessLumenUpliftFlagProvider = qrCardlessLumenUpliftFlag;
    }

    /**
     * This only forwards to the constructor, so the argument order (enforcer, device utilities,
     * flag) must match it.
     */
    public static MembersInjector<NewQrDepositFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<DeviceUtils> deviceUtils, Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlag) {
        return new NewQrDepositFragment_MembersInjector(authenticationEnforcer, deviceUtils, qrCardlessLumenUpliftFlag);
    }

    @Override
    public void injectMembers(NewQrDepositFragment instance) {
        // The base fragment's enforcer is set first, through the base injector, and then this
        // fragment's own fields are set.
        BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, this.authenticationEnforcerProvider.get());
        // Each get() happens per call, so injecting the same fragment twice fetches and assigns
        // fresh values again.
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectQrCardlessLumenUpliftFlag(instance, this.qrCardlessLumenUpliftFlagProvider.get());
    }

    /**
     * The field is assigned directly, so it must not be private on the fragment.
     */
    public static void injectDeviceUtils(NewQrDepositFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    /**
     * Like injectDeviceUtils, this needs the field to be reachable from this package.
     */
    public static void injectQrCardlessLumenUpliftFlag(NewQrDepositFragment instance, QRCardlessLumenUpliftFlag qrCardlessLumenUpliftFlag) {
        instance.qrCardlessLumenUpliftFlag = qrCardlessLumenUpliftFlag;
    }
}
