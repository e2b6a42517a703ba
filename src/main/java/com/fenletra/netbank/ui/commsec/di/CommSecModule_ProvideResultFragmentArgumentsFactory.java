/*
 * Supplies ResultFragmentArguments for injection: get() takes a SavedStateHandle from the held
 * provider, and the static method turns it into arguments via
 * CommSecModule.provideResultFragmentArguments.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments;

public final class CommSecModule_ProvideResultFragmentArgumentsFactory implements Factory<ResultFragmentArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideResultFragmentArgumentsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * The handle is fetched anew on each call and the factory holds no result, so every call runs
     * the module method again.
     */
    @Override
    public ResultFragmentArguments get() {
        return provideResultFragmentArguments(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideResultFragmentArgumentsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideResultFragmentArgumentsFactory(module, savedStateHandleProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNull, which throws
     * NullPointerException on null, so callers get a non-null value.
     */
    public static ResultFragmentArguments provideResultFragmentArguments(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideResultFragmentArguments(savedStateHandle));
    }
}
