/*
 * Provides CommSecMarketSearchDirectoryArguments for injection, deriving them from a
 * SavedStateHandle that the held provider supplies and
 * CommSecModule.provideCommSecMarketSearchDirectoryArguments converts.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchDirectoryArguments;

public final class CommSecModule_ProvideCommSecMarketSearchDirectoryArgumentsFactory implements Factory<CommSecMarketSearchDirectoryArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideCommSecMarketSearchDirectoryArgumentsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Each call asks the provider for the handle and runs the module method again; no instance is
     * remembered between calls.
     */
    @Override
    public CommSecMarketSearchDirectoryArguments get() {
        return provideCommSecMarketSearchDirectoryArguments(module, savedStateHandleProvider.get());
    }

    /**
     * Static equivalent of the constructor; it stores the module and provider without calling
     * either.
     */
    public static CommSecModule_ProvideCommSecMarketSearchDirectoryArgumentsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideCommSecMarketSearchDirectoryArgumentsFactory(module, savedStateHandleProvider);
    }

    /**
     * The module's return value passes through Preconditions.checkNotNull, so a null becomes a
     * NullPointerException rather than a null injected value.
     */
    public static CommSecMarketSearchDirectoryArguments provideCommSecMarketSearchDirectoryArguments(
            CommSecModule module, SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideCommSecMarketSearchDirectoryArguments(savedStateHandle));
    }
}
