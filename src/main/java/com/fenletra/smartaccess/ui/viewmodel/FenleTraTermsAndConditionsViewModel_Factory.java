package com.fenletra.smartaccess.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel;

/**
 * The only dependency is the terms model. Each get() fetches it again and builds a new view model.
 */
public final class FenleTraTermsAndConditionsViewModel_Factory implements d_2<FenleTraTermsAndConditionsViewModel> {
    private final h_2<TermsAndConditionsModel> modelProvider;

    public FenleTraTermsAndConditionsViewModel_Factory(
            h_2<TermsAndConditionsModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public FenleTraTermsAndConditionsViewModel get() {
        return newInstance(modelProvider.get());
    }

    public static FenleTraTermsAndConditionsViewModel_Factory create(
            h_2<TermsAndConditionsModel> modelProvider) {
        return new FenleTraTermsAndConditionsViewModel_Factory(modelProvider);
    }

    /**
     * Builds the view model from a ready model, without providers.
     */
    public static FenleTraTermsAndConditionsViewModel newInstance(
            TermsAndConditionsModel model) {
        return new FenleTraTermsAndConditionsViewModel(model);
    }
}
