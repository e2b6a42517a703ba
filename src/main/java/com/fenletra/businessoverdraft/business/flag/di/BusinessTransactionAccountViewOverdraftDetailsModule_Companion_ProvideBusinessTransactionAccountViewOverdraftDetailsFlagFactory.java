/*
 * Produces BusinessTransactionAccountViewOverdraftDetailsFlag from a Flag<Boolean>. get() resolves
 * the stored provider and passes the flag to the module companion's method, and create wraps a
 * provider into a new factory. Preconditions.checkNotNull throws if the module method returns
 * null, so injection never receives a null flag.
 */
package com.fenletra.businessoverdraft.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountViewOverdraftDetailsFlag;
import com.fenletra.core.flag.Flag;

public final class BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideBusinessTransactionAccountViewOverdraftDetailsFlagFactory implements Factory<BusinessTransactionAccountViewOverdraftDetailsFlag> {

    /**
     * Source of the Boolean flag wrapped into the view-overdraft-details flag.
     */
    private final Provider<Flag<Boolean>> flagProvider;

    public BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideBusinessTransactionAccountViewOverdraftDetailsFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public BusinessTransactionAccountViewOverdraftDetailsFlag get() {
        // The provider is resolved on every call, so no single flag instance is guaranteed across
        // calls.
        return provideBusinessTransactionAccountViewOverdraftDetailsFlag(flagProvider.get());
    }

    public static BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideBusinessTransactionAccountViewOverdraftDetailsFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideBusinessTransactionAccountViewOverdraftDetailsFlagFactory(flagProvider);
    }

    /**
     * Despite its name, the parameter holds a resolved Flag rather than a Provider.
     */
    public static BusinessTransactionAccountViewOverdraftDetailsFlag provideBusinessTransactionAccountViewOverdraftDetailsFlag(Flag<Boolean> flagProvider) {
        return Preconditions.checkNotNull(BusinessTransactionAccountViewOverdraftDetailsModule.Companion.provideBusinessTransactionAccountViewOverdraftDetailsFlag(flagProvider));
    }
}
