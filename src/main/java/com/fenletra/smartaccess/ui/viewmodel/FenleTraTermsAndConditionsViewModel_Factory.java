/*
 * Supplies FenleTraTermsAndConditionsViewModel instances for dependency injection from a single
 * TermsAndConditionsModel provider. get() reads that provider and passes the model to newInstance,
 * which calls the constructor. create builds the factory from a provider, and newInstance builds
 * the view model from a model already at hand.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel;

public final class FenleTraTermsAndConditionsViewModel_Factory implements Factory<FenleTraTermsAndConditionsViewModel> {
    private final Provider<TermsAndConditionsModel> modelProvider;

    public FenleTraTermsAndConditionsViewModel_Factory(
            Provider<TermsAndConditionsModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public FenleTraTermsAndConditionsViewModel get() {
        return newInstance(modelProvider.get());
    }

    public static FenleTraTermsAndConditionsViewModel_Factory create(
            Provider<TermsAndConditionsModel> modelProvider) {
        return new FenleTraTermsAndConditionsViewModel_Factory(modelProvider);
    }

    public static FenleTraTermsAndConditionsViewModel newInstance(
            TermsAndConditionsModel model) {
        return new FenleTraTermsAndConditionsViewModel(model);
    }
}
