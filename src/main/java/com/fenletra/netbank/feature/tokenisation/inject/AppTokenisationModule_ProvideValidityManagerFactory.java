/*
 * Produces the TokenisationLibrariesValidityManager by resolving a TokenisationUtilsInterface and
 * a TokenisationManager and passing both to the module's provideValidityManager. The constructor,
 * create and the static method all take the utils before the manager, while the fields are
 * declared in the reverse order. Callers follow the parameter order, not the field order.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationLibrariesValidityManager;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class AppTokenisationModule_ProvideValidityManagerFactory implements Factory<TokenisationLibrariesValidityManager> {
    private final AppTokenisationModule module;
    /**
     * Supplies the manager, which get fetches after the utils.
     */
    private final Provider<TokenisationManager> tokenisationManagerProvider;
    private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

    /**
     * The two providers have different types, so swapping them fails to compile rather than
     * miswiring.
     */
    public AppTokenisationModule_ProvideValidityManagerFactory(AppTokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider2, Provider<TokenisationManager> tokenisationManagerProvider2) {
        this.module = module;
        this.tokenisationUtilsProvider = tokenisationUtilsProvider2;
        this.tokenisationManagerProvider = tokenisationManagerProvider2;
    }

    public static AppTokenisationModule_ProvideValidityManagerFactory create(AppTokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider2, Provider<TokenisationManager> tokenisationManagerProvider2) {
        return new AppTokenisationModule_ProvideValidityManagerFactory(module, tokenisationUtilsProvider2, tokenisationManagerProvider2);
    }

    public static TokenisationLibrariesValidityManager provideValidityManager(AppTokenisationModule instance, TokenisationUtilsInterface tokenisationUtilsInterface, TokenisationManager tokenisationManager) {
        // A null result from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideValidityManager(tokenisationUtilsInterface, tokenisationManager));
    }

    @Override
    public TokenisationLibrariesValidityManager get() {
        // Java evaluates arguments left to right, so the utils are resolved before the manager;
        // any work a provider does on creation happens in that order.
        return provideValidityManager(this.module, this.tokenisationUtilsProvider.get(), this.tokenisationManagerProvider.get());
    }
}
