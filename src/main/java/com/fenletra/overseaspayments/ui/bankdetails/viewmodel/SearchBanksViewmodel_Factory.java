/*
 * Builds SearchBanksViewmodel instances for Dagger, taking a Context and an OverseasPaymentsModel
 * from separate providers at the moment each instance is requested.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class SearchBanksViewmodel_Factory implements Factory<SearchBanksViewmodel> {
    private final Provider<Context> contextProvider;
    private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

    public SearchBanksViewmodel_Factory(Provider<Context> contextProvider, Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
        this.contextProvider = contextProvider;
        this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
    }

    /**
     * Returns a fresh factory on every call; the providers are only stored here and are not
     * queried until get runs.
     */
    public static SearchBanksViewmodel_Factory create(Provider<Context> contextProvider, Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
        return new SearchBanksViewmodel_Factory(contextProvider, overseasPaymentsModelProvider);
    }

    /**
     * Skips the providers, so code that already holds both dependencies can construct the view
     * model directly.
     */
    public static SearchBanksViewmodel newInstance(Context context, OverseasPaymentsModel overseasPaymentsModel) {
        return new SearchBanksViewmodel(context, overseasPaymentsModel);
    }

    @Override
    public SearchBanksViewmodel get() {
        // Both providers are queried again on every call, context first, so each get returns a
        // separate view model.
        return newInstance(this.contextProvider.get(), this.overseasPaymentsModelProvider.get());
    }
}
