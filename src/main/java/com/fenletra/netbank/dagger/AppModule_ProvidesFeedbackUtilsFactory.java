package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;

/**
 * Depends only on the module. Each get() delegates to providesFeedbackUtils.
 */
public final class AppModule_ProvidesFeedbackUtilsFactory implements d_2<UiFeedbackUtils> {


    private final AppModule module;

    @Override
    public UiFeedbackUtils get() {
        return providesFeedbackUtils(module);
    }

    public AppModule_ProvidesFeedbackUtilsFactory(AppModule module) {

        this.module = module;
    }

    public static AppModule_ProvidesFeedbackUtilsFactory create(AppModule module) {

        return new AppModule_ProvidesFeedbackUtilsFactory(module);
    }

    /**
     * The module's result is passed through g_2.f.
     */
    public static UiFeedbackUtils providesFeedbackUtils(AppModule module) {

        return g_2.f(module.providesFeedbackUtils());
    }
}
