/*
 * Builds the TokenisationPaymentAuthenticationStateTracker by passing a
 * DeviceAuthenticationTracker to the module's
 * provideTokenisationPaymentAuthenticationStateTracker. In this package the result feeds two other
 * factories: the one exposing it as a PaymentAuthenticationStateTracker and the one building the
 * customer verification listener. A single get here pulls the device tracker, which in turn pulls
 * the broadcast receiver and the Application, before the module method runs.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.states.DeviceAuthenticationTracker;
import com.fenletra.netbank.feature.tokenisation.states.TokenisationPaymentAuthenticationStateTracker;

public final class AppTokenisationModule_ProvideTokenisationPaymentAuthenticationStateTrackerFactory implements Factory<TokenisationPaymentAuthenticationStateTracker> {
    /**
     * Read only inside get; creating the factory resolves nothing.
     */
    private final Provider<DeviceAuthenticationTracker> deviceAuthenticationTrackerProvider;
    private final AppTokenisationModule module;

    public AppTokenisationModule_ProvideTokenisationPaymentAuthenticationStateTrackerFactory(AppTokenisationModule module, Provider<DeviceAuthenticationTracker> deviceAuthenticationTrackerProvider2) {
        this.module = module;
        this.deviceAuthenticationTrackerProvider = deviceAuthenticationTrackerProvider2;
    }

    public static AppTokenisationModule_ProvideTokenisationPaymentAuthenticationStateTrackerFactory create(AppTokenisationModule module, Provider<DeviceAuthenticationTracker> deviceAuthenticationTrackerProvider2) {
        return new AppTokenisationModule_ProvideTokenisationPaymentAuthenticationStateTrackerFactory(module, deviceAuthenticationTrackerProvider2);
    }

    public static TokenisationPaymentAuthenticationStateTracker provideTokenisationPaymentAuthenticationStateTracker(AppTokenisationModule instance, DeviceAuthenticationTracker deviceAuthenticationTracker) {
        // checkNotNullFromProvides makes a null module result fail fast with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideTokenisationPaymentAuthenticationStateTracker(deviceAuthenticationTracker));
    }

    @Override
    public TokenisationPaymentAuthenticationStateTracker get() {
        // The factory caches nothing: repeated calls ask the module again with a freshly resolved
        // device tracker.
        return provideTokenisationPaymentAuthenticationStateTracker(this.module, this.deviceAuthenticationTrackerProvider.get());
    }
}
