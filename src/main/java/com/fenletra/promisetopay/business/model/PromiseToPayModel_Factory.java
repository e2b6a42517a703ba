/*
 * Builds a PromiseToPayModel from three providers under Dagger's Factory contract. The providers
 * are stored at construction, either directly or through create. Each get() pulls an
 * AccountsModel, a TransferManager and a ContentService and passes them to newInstance, which
 * calls the model constructor. No instance is held here, so each get() gives a new model.
 */
package com.fenletra.promisetopay.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.transfers.TransferManager;

public final class PromiseToPayModel_Factory
implements Factory<PromiseToPayModel>
{
    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<TransferManager> transferManagerProvider;

    private final Provider<ContentService> contentServiceProvider;

    @Override
    public PromiseToPayModel get() {
        // The order of the arguments must match PromiseToPayModel's constructor: accounts model,
        // transfer manager, then content service.
        return PromiseToPayModel_Factory.newInstance(this.accountsModelProvider.get(), this.transferManagerProvider.get(), this.contentServiceProvider.get());
    }

    public PromiseToPayModel_Factory(Provider<AccountsModel> accountsModelProvider, Provider<TransferManager> transferManagerProvider, Provider<ContentService> contentServiceProvider) {
        this.accountsModelProvider = accountsModelProvider;
        this.transferManagerProvider = transferManagerProvider;
        this.contentServiceProvider = contentServiceProvider;
    }

    /**
     * Static form of the constructor, with the same three providers.
     */
    public static PromiseToPayModel_Factory create(Provider<AccountsModel> accountsModelProvider, Provider<TransferManager> transferManagerProvider, Provider<ContentService> contentServiceProvider) {
        return new PromiseToPayModel_Factory(accountsModelProvider, transferManagerProvider, contentServiceProvider);
    }

    /**
     * Builds the model directly from ready instances without going through any provider.
     */
    public static PromiseToPayModel newInstance(AccountsModel accountsModel, TransferManager transferManager, ContentService contentService) {
        return new PromiseToPayModel(accountsModel, transferManager, contentService);
    }
}
