/*
 * Produces CommSecMarketSearchArguments for injection: get() draws a SavedStateHandle from the
 * provider, the static method delegates to CommSecModule.provideCommSecMarketSearchArguments, and
 * a null result is rejected.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchArguments;

public final class CommSecModule_ProvideCommSecMarketSearchArgumentsFactory implements Factory<CommSecMarketSearchArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Both dependencies are kept as given, and the handle is not fetched until get() runs, so
     * construction does not touch saved state.
     */
    public CommSecModule_ProvideCommSecMarketSearchArgumentsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public CommSecMarketSearchArguments get() {
        return provideCommSecMarketSearchArguments(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideCommSecMarketSearchArgumentsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideCommSecMarketSearchArgumentsFactory(module, savedStateHandleProvider);
    }

    /**
     * Usable without a factory instance; checkNotNull throws NullPointerException if the module
     * returns null, so the returned value is non-null.
     */
    public static CommSecMarketSearchArguments provideCommSecMarketSearchArguments(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideCommSecMarketSearchArguments(savedStateHandle));
    }
}
