/*
 * Produces MoreInfoArguments for injection by passing the SavedStateHandle obtained from the
 * provider to CommSecModule.provideMoreInfoArguments and returning its non-null result.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments;

public final class CommSecModule_ProvideMoreInfoArgumentsFactory implements Factory<MoreInfoArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideMoreInfoArgumentsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Delegates to the static method with a freshly fetched handle; nothing is stored, so each
     * call repeats the module work.
     */
    @Override
    public MoreInfoArguments get() {
        return provideMoreInfoArguments(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideMoreInfoArgumentsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideMoreInfoArgumentsFactory(module, savedStateHandleProvider);
    }

    /**
     * Callable without a factory instance; checkNotNull throws NullPointerException if the module
     * returns null, so a missing value surfaces at injection time rather than later where the
     * arguments are used.
     */
    public static MoreInfoArguments provideMoreInfoArguments(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideMoreInfoArguments(savedStateHandle));
    }
}
