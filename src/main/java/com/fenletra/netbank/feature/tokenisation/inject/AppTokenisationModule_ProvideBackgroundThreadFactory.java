/*
 * Supplies the RxJava Scheduler built by AppTokenisationModule's provideBackgroundThread through
 * the Factory interface, so other bindings can request it by type.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppTokenisationModule_ProvideBackgroundThreadFactory implements Factory<Scheduler> {
    private final AppTokenisationModule module;

    public AppTokenisationModule_ProvideBackgroundThreadFactory(AppTokenisationModule module) {
        this.module = module;
    }

    public static AppTokenisationModule_ProvideBackgroundThreadFactory create(AppTokenisationModule module) {
        return new AppTokenisationModule_ProvideBackgroundThreadFactory(module);
    }

    public static Scheduler provideBackgroundThread(AppTokenisationModule instance) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // consumers never receive a null Scheduler.
        return Preconditions.checkNotNullFromProvides(instance.provideBackgroundThread());
    }

    @Override
    public Scheduler get() {
        // Calls the module on every get; reusing one Scheduler has to come from the module or an
        // outer scope.
        return provideBackgroundThread(this.module);
    }
}
