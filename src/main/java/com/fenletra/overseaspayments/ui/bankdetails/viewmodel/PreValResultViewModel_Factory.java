/*
 * Creates PreValResultViewModel instances for Dagger, pulling a Context and an
 * OverseasPaymentsModel from their own providers each time an instance is asked for.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class PreValResultViewModel_Factory implements Factory<PreValResultViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

    public PreValResultViewModel_Factory(Provider<Context> contextProvider, Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
        this.contextProvider = contextProvider;
        this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
    }

    /**
     * Each call builds a new factory; the providers are kept as they are and are not queried until
     * get.
     */
    public static PreValResultViewModel_Factory create(Provider<Context> contextProvider, Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
        return new PreValResultViewModel_Factory(contextProvider, overseasPaymentsModelProvider);
    }

    /**
     * Takes the dependencies directly, so a caller that already has them can build the view model
     * without providers.
     */
    public static PreValResultViewModel newInstance(Context context, OverseasPaymentsModel overseasPaymentsModel) {
        return new PreValResultViewModel(context, overseasPaymentsModel);
    }

    @Override
    public PreValResultViewModel get() {
        // Queries the context provider and then the model provider on every call, so no two gets
        // share a view model.
        return newInstance(this.contextProvider.get(), this.overseasPaymentsModelProvider.get());
    }
}
