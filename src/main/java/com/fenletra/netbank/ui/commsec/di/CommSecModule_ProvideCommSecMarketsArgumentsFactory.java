/*
 * Supplies CommSecMarketsArguments for injection by handing the provider's SavedStateHandle to
 * CommSecModule.provideCommSecMarketsArguments on each get() call.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments;

public final class CommSecModule_ProvideCommSecMarketsArgumentsFactory implements Factory<CommSecMarketsArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideCommSecMarketsArgumentsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * A new handle lookup and module call happen every time; between calls the factory keeps only
     * the module and the provider.
     */
    @Override
    public CommSecMarketsArguments get() {
        return provideCommSecMarketsArguments(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideCommSecMarketsArgumentsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideCommSecMarketsArgumentsFactory(module, savedStateHandleProvider);
    }

    /**
     * There is no null check here, unlike the checked factories elsewhere in this package, so
     * whatever the module returns, null included, goes straight back to the caller.
     */
    public static CommSecMarketsArguments provideCommSecMarketsArguments(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return module.provideCommSecMarketsArguments(savedStateHandle);
    }
}
