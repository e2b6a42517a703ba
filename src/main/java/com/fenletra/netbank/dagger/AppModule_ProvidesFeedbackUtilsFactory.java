/*
 * Provides the UiFeedbackUtils returned by AppModule.providesFeedbackUtils, with no dependencies
 * beyond the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;

public final class AppModule_ProvidesFeedbackUtilsFactory implements Factory<UiFeedbackUtils> {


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

    public static UiFeedbackUtils providesFeedbackUtils(AppModule module) {

        // get() delegates straight here, so each call invokes the module method again. A null
        // result is rejected with a NullPointerException by checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.providesFeedbackUtils());
    }
}
