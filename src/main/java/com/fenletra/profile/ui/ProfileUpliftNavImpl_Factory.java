/*
 * Creates a ProfileUpliftNavImpl for Dagger from a Context and a ProfileUpliftSwitch. Each is
 * taken from its provider on every get() call and passed to the constructor through newInstance,
 * with no null check on the arguments or the result.
 */
package com.fenletra.profile.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.profile.business.ProfileUpliftSwitch;

public final class ProfileUpliftNavImpl_Factory implements Factory<ProfileUpliftNavImpl> {

    private final Provider<Context> appContextProvider;

    private final Provider<ProfileUpliftSwitch> switchProvider;

    public ProfileUpliftNavImpl_Factory(Provider<Context> appContextProvider,
            Provider<ProfileUpliftSwitch> switchProvider) {
        this.appContextProvider = appContextProvider;
        this.switchProvider = switchProvider;
    }

    public static ProfileUpliftNavImpl_Factory create(Provider<Context> appContextProvider,
            Provider<ProfileUpliftSwitch> switchProvider) {
        return new ProfileUpliftNavImpl_Factory(appContextProvider, switchProvider);
    }

    /**
     * Callable without a factory instance. The toggle parameter is the ProfileUpliftSwitch, passed
     * straight into the constructor's second position.
     */
    public static ProfileUpliftNavImpl newInstance(Context appContext,
            ProfileUpliftSwitch toggle) {
        return new ProfileUpliftNavImpl(appContext, toggle);
    }

    @Override
    public ProfileUpliftNavImpl get() {
        return newInstance(appContextProvider.get(), switchProvider.get());
    }
}
