package com.fenletra.yello.ui.view.settings;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

/**
 * Fills SettingsFragment's two fields. Each injectMembers call asks both providers again rather
 * than reusing earlier values.
 */
public final class SettingsFragment_MembersInjector implements b_2<SettingsFragment> {
    private final h_2<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final h_2<YelloModel> yelloModelProvider;

    public SettingsFragment_MembersInjector(
            h_2<AuthenticationEnforcer> authenticationEnforcerProvider,
            h_2<YelloModel> yelloModelProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.yelloModelProvider = yelloModelProvider;
    }

    public static b_2<SettingsFragment> create(
            h_2<AuthenticationEnforcer> authenticationEnforcerProvider,
            h_2<YelloModel> yelloModelProvider) {
        return new SettingsFragment_MembersInjector(authenticationEnforcerProvider, yelloModelProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
        injectYelloModel(instance, yelloModelProvider.get());
    }

    /**
     * Writes the field directly, so it must stay visible to this package.
     */
    public static void injectAuthenticationEnforcer(SettingsFragment instance,
                                                    AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectYelloModel(SettingsFragment instance, YelloModel yelloModel) {
        instance.yelloModel = yelloModel;
    }
}
