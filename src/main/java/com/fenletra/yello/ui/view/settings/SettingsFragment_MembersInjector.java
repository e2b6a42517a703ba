/*
 * Sets a SettingsFragment's authenticationEnforcer and yelloModel fields from two providers.
 * injectMembers fetches a value from each provider on every call and assigns it through the static
 * setters, which can also be called on their own.
 */
package com.fenletra.yello.ui.view.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider<YelloModel> yelloModelProvider;

    public SettingsFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<YelloModel> yelloModelProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.yelloModelProvider = yelloModelProvider;
    }

    /**
     * Only wraps the constructor; nothing is fetched from the providers until injectMembers runs.
     */
    public static MembersInjector<SettingsFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<YelloModel> yelloModelProvider) {
        return new SettingsFragment_MembersInjector(authenticationEnforcerProvider, yelloModelProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // Each call asks the providers anew, so whether the same object comes back depends on the
        // providers, not on this class.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
        injectYelloModel(instance, yelloModelProvider.get());
    }

    @InjectedFieldSignature("com.fenletra.yello.ui.view.settings.SettingsFragment.authenticationEnforcer")
    public static void injectAuthenticationEnforcer(SettingsFragment instance,
                                                    AuthenticationEnforcer authenticationEnforcer) {
        // Direct assignment needs the field to be non-private so this same-package class can reach
        // it.
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    @InjectedFieldSignature("com.fenletra.yello.ui.view.settings.SettingsFragment.yelloModel")
    public static void injectYelloModel(SettingsFragment instance, YelloModel yelloModel) {
        instance.yelloModel = yelloModel;
    }
}
