package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

import di.Factory;
import di.Provider2;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

/**
 * Builds a SearchBranchesViewModel from two providers, asking each for a fresh value on every get.
 */
public final class SearchBranchesViewModel_Factory implements Factory<SearchBranchesViewModel> {
    private final Provider2<Context> contextProvider;
    private final Provider2<OverseasPaymentsModel> overseasPaymentsModelProvider;

    public SearchBranchesViewModel_Factory(Provider2<Context> contextProvider, Provider2<OverseasPaymentsModel> overseasPaymentsModelProvider) {
        this.contextProvider = contextProvider;
        this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
    }

    public static SearchBranchesViewModel_Factory create(Provider2<Context> contextProvider, Provider2<OverseasPaymentsModel> overseasPaymentsModelProvider) {
        return new SearchBranchesViewModel_Factory(contextProvider, overseasPaymentsModelProvider);
    }

    /**
     * Lets callers build the view model directly from ready values without going through
     * providers.
     */
    public static SearchBranchesViewModel newInstance(Context context, OverseasPaymentsModel overseasPaymentsModel) {
        return new SearchBranchesViewModel(context, overseasPaymentsModel);
    }

    @Override
    public SearchBranchesViewModel get() {
        // The context is fetched before the model, so a provider that fails aborts construction
        // before the second one runs.
        return newInstance(this.contextProvider.get(), this.overseasPaymentsModelProvider.get());
    }
}
