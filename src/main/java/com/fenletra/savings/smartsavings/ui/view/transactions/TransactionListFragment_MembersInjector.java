package com.fenletra.savings.smartsavings.ui.view.transactions;

import injectors.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the fragment's authenticationEnforcer field from its provider each time injectMembers runs.
 */
public final class TransactionListFragment_MembersInjector implements MembersInjector<TransactionListFragment> {
    private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

    /**
     * The untyped overload casts; passing anything other than a TransactionListFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((TransactionListFragment) instance);
    }

    public void injectMembers(TransactionListFragment instance) {
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    }


    public TransactionListFragment_MembersInjector(Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<TransactionListFragment> create(Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new TransactionListFragment_MembersInjector(authenticationEnforcerProvider);
    }


    /**
     * Assigns the field directly, so the field must not be private.
     */
    public static void injectAuthenticationEnforcer(TransactionListFragment instance, AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }
}
