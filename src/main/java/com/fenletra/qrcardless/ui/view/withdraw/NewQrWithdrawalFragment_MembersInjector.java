/*
 * Sets the injected members of NewQrWithdrawalFragment from three providers. injectMembers pulls
 * one value from each provider and writes them in turn: the authentication enforcer through the
 * base-fragment injector, then the device utils and the trusted-device limit flag through this
 * class's static setters, which assign the fragment's fields directly.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

public final class NewQrWithdrawalFragment_MembersInjector implements MembersInjector<NewQrWithdrawalFragment> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks for its instances
     * anew; whether those instances are shared depends on the providers' bindings.
     */
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider;

    public NewQrWithdrawalFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<DeviceUtils> deviceUtils, Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlag) {
        this.authenticationEnforcerProvider = authenticationEnforcer;
        this.deviceUtilsProvider = deviceUtils;
        this.qrCardlessTrustedDeviceLimitCheckFlagProvider = qrCardlessTrustedDeviceLimitCheckFlag;
    }

    /**
     * Factory equivalent of the constructor, returning the same injector typed as MembersInjector.
     */
    public static MembersInjector<NewQrWithdrawalFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<DeviceUtils> deviceUtils, Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlag) {
        return new NewQrWithdrawalFragment_MembersInjector(authenticationEnforcer, deviceUtils, qrCardlessTrustedDeviceLimitCheckFlag);
    }

    @Override
    public void injectMembers(NewQrWithdrawalFragment instance) {
        // The base-class field is filled first, so the inherited state is in place before the
        // subclass fields are set; a provider that throws stops the remaining assignments.
        BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, this.authenticationEnforcerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectQrCardlessTrustedDeviceLimitCheckFlag(instance, this.qrCardlessTrustedDeviceLimitCheckFlagProvider.get());
    }

    public static void injectDeviceUtils(NewQrWithdrawalFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectQrCardlessTrustedDeviceLimitCheckFlag(NewQrWithdrawalFragment instance, QRCardlessTrustedDeviceLimitCheckFlag qrCardlessTrustedDeviceLimitCheckFlag) {
        instance.qrCardlessTrustedDeviceLimitCheckFlag = qrCardlessTrustedDeviceLimitCheckFlag;
    }
}
