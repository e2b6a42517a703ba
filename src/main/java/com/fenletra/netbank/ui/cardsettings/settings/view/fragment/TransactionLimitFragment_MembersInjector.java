/*
 * Fills the presenter field of a TransactionLimitFragment. injectMembers takes a value from the
 * stored provider and passes it to the static setter, which writes the field directly. The setter
 * can also be called on its own with a presenter that has already been resolved, and create is a
 * static route to building the injector.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.settings.presenter.TransactionLimitPresenter;

public final class TransactionLimitFragment_MembersInjector implements MembersInjector<TransactionLimitFragment> {
    
    private final Provider<TransactionLimitPresenter> transactionLimitPresenterProvider;
    
    @Override
    public void injectMembers(TransactionLimitFragment instance){
        // The provider is asked again at every injection, so whether each fragment gets a new or a
        // shared presenter depends on how the provider is scoped.
        injectTransactionLimitPresenter(instance, transactionLimitPresenterProvider.get());
    }
    
    public TransactionLimitFragment_MembersInjector(Provider<TransactionLimitPresenter> transactionLimitPresenterProvider){
        this.transactionLimitPresenterProvider = transactionLimitPresenterProvider;
    }
    
    /**
     * Creates a new instance of this class which provides a {@link MembersInjector} for {@link
     * TransactionLimitFragment}.
     */
    public static MembersInjector<TransactionLimitFragment> create(Provider<TransactionLimitPresenter> transactionLimitPresenterProvider){
        return new TransactionLimitFragment_MembersInjector(transactionLimitPresenterProvider);
    }
    
    /**
     * Injects the transactionLimitPresenter into the transactionLimitPresenter property.
     */
    @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.settings.view.fragment.TransactionLimitFragment.transactionLimitPresenter")
    public static void injectTransactionLimitPresenter(TransactionLimitFragment instance, TransactionLimitPresenter transactionLimitPresenter){
        // Assigns the field directly, so the field must be accessible from this package. No null
        // check is made on either argument.
        instance.transactionLimitPresenter = transactionLimitPresenter;
    }
}
