/*
 * Builds CategoryDrillDownPageFactory objects for Dagger from a TransactionCategoriesSwitch and a
 * TransactionCategoriesManager. The static create method wraps two providers into a factory. Each
 * get call resolves both providers and passes the results to newInstance. newInstance is the only
 * place here that calls the constructor, so code that already holds plain instances can build the
 * page factory without providers.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch;

public final class CategoryDrillDownPageFactory_Factory implements Factory<CategoryDrillDownPageFactory> {
    private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;
    private final Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider;

    /**
     * The switch provider comes before the manager provider, both here and in create, which is the
     * order the page factory constructor takes its arguments.
     */
    public CategoryDrillDownPageFactory_Factory(Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider, Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
        this.transactionCategoriesSwitchProvider = transactionCategoriesSwitchProvider;
        this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    }

    @Override
    public CategoryDrillDownPageFactory get() {
        // Both providers are resolved on every call, so whether two page factories share their
        // switch and manager depends on how those providers are bound, not on this class.
        return newInstance(this.transactionCategoriesSwitchProvider.get(), this.transactionCategoriesManagerProvider.get());
    }

    public static CategoryDrillDownPageFactory_Factory create(Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider, Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
        return new CategoryDrillDownPageFactory_Factory(transactionCategoriesSwitchProvider, transactionCategoriesManagerProvider);
    }

    public static CategoryDrillDownPageFactory newInstance(TransactionCategoriesSwitch transactionCategoriesSwitch, TransactionCategoriesManager transactionCategoriesManager) {
        return new CategoryDrillDownPageFactory(transactionCategoriesSwitch, transactionCategoriesManager);
    }
}
