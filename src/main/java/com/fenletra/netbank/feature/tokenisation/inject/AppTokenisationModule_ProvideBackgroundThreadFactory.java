package com.fenletra.netbank.feature.tokenisation.inject;

import Wc.Factory;
import Wc.Preconditions;

import ad.MainThreadScheduler;

/**
 * Despite the name, the value is a MainThreadScheduler, because the module method it calls returns
 * that type.
 */
public final class AppTokenisationModule_ProvideBackgroundThreadFactory implements Factory<MainThreadScheduler> {
    private final AppTokenisationModule module;

    public AppTokenisationModule_ProvideBackgroundThreadFactory(AppTokenisationModule module) {
        this.module = module;
    }

    public static AppTokenisationModule_ProvideBackgroundThreadFactory create(AppTokenisationModule module) {
        return new AppTokenisationModule_ProvideBackgroundThreadFactory(module);
    }

    public static MainThreadScheduler provideBackgroundThread(AppTokenisationModule instance) {
        // Fails at this point if the module returns null, rather than handing a null scheduler to
        // dependants.
        return Preconditions.f(instance.provideBackgroundThread());
    }

    @Override
    public MainThreadScheduler get() {
        return provideBackgroundThread(this.module);
    }
}
