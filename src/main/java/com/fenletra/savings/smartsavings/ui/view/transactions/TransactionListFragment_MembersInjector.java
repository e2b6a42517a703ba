/*
 * Fills the fragment's authenticationEnforcer field. injectMembers takes one value from the
 * provider and passes it to a static setter that writes the field directly.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class TransactionListFragment_MembersInjector implements MembersInjector<TransactionListFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    public void injectMembers(TransactionListFragment instance) {
        // The provider is read on every call, so each instance gets whatever value the provider
        // yields at that moment.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    }


    public TransactionListFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<TransactionListFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new TransactionListFragment_MembersInjector(authenticationEnforcerProvider);
    }


    /**
     * The field is assigned directly, so it must be accessible from this package. The annotation
     * names the exact field being written.
     */
    @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.transactions.TransactionListFragment.authenticationEnforcer")
    public static void injectAuthenticationEnforcer(TransactionListFragment instance, AuthenticationEnforcer authenticationEnforcer) {
        instance.authenticationEnforcer = authenticationEnforcer;
    }
}
