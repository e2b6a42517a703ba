/*
 * Fills WithdrawalFragment's two injected members. injectMembers reads one value per provider,
 * hands the authentication enforcer to the base-fragment injector, then stores the uplift flag
 * through the static setter, which assigns the fragment's field directly.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

public final class WithdrawalFragment_MembersInjector implements MembersInjector<WithdrawalFragment> {
    /**
     * Only providers are held; values are fetched on each injectMembers call.
     */
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider;

    public WithdrawalFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlag) {
        this.authenticationEnforcerProvider = authenticationEnforcer;
        this.qrCardlessLumenUpliftFlagProvider = qrCardlessLumenUpliftFlag;
    }

    public static MembersInjector<WithdrawalFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcer, Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlag) {
        return new WithdrawalFragment_MembersInjector(authenticationEnforcer, qrCardlessLumenUpliftFlag);
    }

    @Override
    public void injectMembers(WithdrawalFragment instance) {
        // The base field is set first, then the flag; if the enforcer provider throws, the flag
        // stays unset.
        BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, this.authenticationEnforcerProvider.get());
        injectQrCardlessLumenUpliftFlag(instance, this.qrCardlessLumenUpliftFlagProvider.get());
    }

    /**
     * Public and static, so the field can be set without a provider.
     */
    public static void injectQrCardlessLumenUpliftFlag(WithdrawalFragment instance, QRCardlessLumenUpliftFlag qrCardlessLumenUpliftFlag) {
        instance.qrCardlessLumenUpliftFlag = qrCardlessLumenUpliftFlag;
    }
}
