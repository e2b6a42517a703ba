/*
 * Provides CommSecTransactionHistoryFragmentArgs for injection by handing a SavedStateHandle from
 * the held provider to CommSecModule.provideTransactionHistoryFragmentArgs; unlike the other
 * factories here, its product type comes from the view.fragment package rather than the model
 * package.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.view.fragment.CommSecTransactionHistoryFragmentArgs;

public final class CommSecModule_ProvideTransactionHistoryFragmentArgsFactory implements Factory<CommSecTransactionHistoryFragmentArgs> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideTransactionHistoryFragmentArgsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Each call fetches the handle again and repeats the module call; no value is cached between
     * calls.
     */
    @Override
    public CommSecTransactionHistoryFragmentArgs get() {
        return provideTransactionHistoryFragmentArgs(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideTransactionHistoryFragmentArgsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideTransactionHistoryFragmentArgsFactory(module, savedStateHandleProvider);
    }

    /**
     * Static entry point usable without a factory; checkNotNull turns a null from the module into
     * a NullPointerException.
     */
    public static CommSecTransactionHistoryFragmentArgs provideTransactionHistoryFragmentArgs(
            CommSecModule module, SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideTransactionHistoryFragmentArgs(savedStateHandle));
    }
}
