/*
 * Supplies a CachedCreditCardStatementUtils object by passing a SecurePreference and a Gson
 * instance, taken from their providers, into the BusinessModule method that builds it. The static
 * create method wires the factory, get resolves the inputs on every call, and the static provide
 * method makes the module call and checks its result for null.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.managecreditcard.statements.data.CachedCreditCardStatementUtils;
import com.fenletra.netbank.utils.SecurePreference;
import com.google.gson.Gson;

public final class BusinessModule_ProvideCachedCreditCardStatementUtilsFactory implements Factory<CachedCreditCardStatementUtils> {
    private final BusinessModule module;

    private final Provider<SecurePreference> securePreferenceProvider;

    private final Provider<Gson> gsonProvider;

    public BusinessModule_ProvideCachedCreditCardStatementUtilsFactory(BusinessModule module,
        Provider<SecurePreference> securePreferenceProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.securePreferenceProvider = securePreferenceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public CachedCreditCardStatementUtils get() {
        // Both providers are asked on each call, left to right, so nothing is cached here; any
        // reuse of one instance depends on the providers or the module.
        return provideCachedCreditCardStatementUtils(module, securePreferenceProvider.get(), gsonProvider.get());
    }

    public static BusinessModule_ProvideCachedCreditCardStatementUtilsFactory create(
        BusinessModule module, Provider<SecurePreference> securePreferenceProvider, Provider<Gson> gsonProvider) {
        return new BusinessModule_ProvideCachedCreditCardStatementUtilsFactory(module, securePreferenceProvider, gsonProvider);
    }

    public static CachedCreditCardStatementUtils provideCachedCreditCardStatementUtils(BusinessModule instance,
        SecurePreference securePreference, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideCachedCreditCardStatementUtils(securePreference, gson));
    }
}
