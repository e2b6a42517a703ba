/*
 * Supplies SurePayUseCase instances to the Dagger graph, each built around a SurePayModel taken
 * from the injected provider.
 */
package com.fenletra.surepay.business.api.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.surepay.business.api.SurePayModel;

public final class SurePayUseCase_Factory implements Factory<SurePayUseCase> {
    private final Provider<SurePayModel> surePayModelProvider;

    @Override
    public SurePayUseCase get() {
        // The model provider is asked on every call, so each new use case gets whatever instance
        // that provider hands out at that moment.
        return newInstance(this.surePayModelProvider.get());
    }

    public SurePayUseCase_Factory(Provider<SurePayModel> surePayModelProvider) {
        this.surePayModelProvider = surePayModelProvider;
    }

    public static SurePayUseCase_Factory create(Provider<SurePayModel> surePayModelProvider) {
        return new SurePayUseCase_Factory(surePayModelProvider);
    }

    public static SurePayUseCase newInstance(SurePayModel surePayModel) {
        return new SurePayUseCase(surePayModel);
    }
}
