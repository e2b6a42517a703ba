/*
 * Supplies CancelOrderArguments for injection by passing a SavedStateHandle from the held provider
 * to CommSecModule.provideCancelOrderFragmentArgs and returning the non-null result.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments;

public final class CommSecModule_ProvideCancelOrderFragmentArgsFactory implements Factory<CancelOrderArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideCancelOrderFragmentArgsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * The provider is queried on each call, so the arguments are rebuilt every time rather than
     * cached in this object.
     */
    @Override
    public CancelOrderArguments get() {
        return provideCancelOrderFragmentArgs(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideCancelOrderFragmentArgsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideCancelOrderFragmentArgsFactory(module, savedStateHandleProvider);
    }

    /**
     * Preconditions.checkNotNull turns a null from the module into a NullPointerException here, so
     * callers of get() or of this static method never receive null.
     */
    public static CancelOrderArguments provideCancelOrderFragmentArgs(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideCancelOrderFragmentArgs(savedStateHandle));
    }
}
