/*
 * Produces the Resources wrapper from the Application. get resolves the application on each call,
 * and the static method has the module wrap its resources, throwing NullPointerException if the
 * module returns null.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources.Resources;

public final class CardSettingsModule_ProvidesResourcesFactory implements Factory<Resources> {
    private final CardSettingsModule module;
    /**
     * Resolved on each get call. The module reads resources from this application object, so the
     * wrapper holds the application's resources rather than those of a screen.
     */
    private final Provider<Application> applicationProvider;

    public CardSettingsModule_ProvidesResourcesFactory(CardSettingsModule module,
                                                       Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Resources get() {
        return providesResources(module, applicationProvider.get());
    }

    public static CardSettingsModule_ProvidesResourcesFactory create(CardSettingsModule module, Provider<Application> applicationProvider) {
        return new CardSettingsModule_ProvidesResourcesFactory(module, applicationProvider);
    }

    /**
     * Calls the package-private module method, which works only because this factory is in the
     * same package as the module.
     */
    public static Resources providesResources(CardSettingsModule instance, Application application) {
        return Preconditions.checkNotNull(instance.providesResources(application));
    }
}
