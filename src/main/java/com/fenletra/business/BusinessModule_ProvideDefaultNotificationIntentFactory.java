/*
 * Builds the default notification Intent by handing the Application from its provider to
 * BusinessModule.provideDefaultNotificationIntent. get resolves the Application anew on every call
 * and routes through the static provide method, which rejects a null result.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;
import android.content.Intent;

public final class BusinessModule_ProvideDefaultNotificationIntentFactory implements Factory<Intent> {
    private final BusinessModule module;

    private final Provider<Application> applicationProvider;

    public BusinessModule_ProvideDefaultNotificationIntentFactory(
        BusinessModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Intent get() {
        return provideDefaultNotificationIntent(module, applicationProvider.get());
    }

    public static BusinessModule_ProvideDefaultNotificationIntentFactory create(
        BusinessModule module, Provider<Application> applicationProvider) {
        return new BusinessModule_ProvideDefaultNotificationIntentFactory(module, applicationProvider);
    }

    public static Intent provideDefaultNotificationIntent(BusinessModule instance, Application application) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of get never receive a null Intent.
        return Preconditions.checkNotNullFromProvides(instance.provideDefaultNotificationIntent(application));
    }
}
