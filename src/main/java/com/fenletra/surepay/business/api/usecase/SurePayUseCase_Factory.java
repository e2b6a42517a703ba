package com.fenletra.surepay.business.api.usecase;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.surepay.business.api.SurePayModel;

public final class SurePayUseCase_Factory implements d_2<SurePayUseCase> {
    private final h_2<SurePayModel> surePayModelProvider;

    @Override
    public SurePayUseCase get() {
        // Each call asks the provider again, so the use case gets whatever model instance the
        // provider hands out at that moment.
        return newInstance(this.surePayModelProvider.get());
    }

    public SurePayUseCase_Factory(h_2<SurePayModel> surePayModelProvider) {
        this.surePayModelProvider = surePayModelProvider;
    }

    public static SurePayUseCase_Factory create(h_2<SurePayModel> surePayModelProvider) {
        return new SurePayUseCase_Factory(surePayModelProvider);
    }

    /**
     * Static builder used when the model is already at hand, skipping the provider.
     */
    public static SurePayUseCase newInstance(SurePayModel surePayModel) {
        return new SurePayUseCase(surePayModel);
    }
}
