/*
 * Creates CommSecProxyNavigationArgs for injection: get() takes a SavedStateHandle from the held
 * provider, and the static helper asks CommSecModule.provideCommSecProxyNavigationArgs to build
 * the value from it, rejecting a null result.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.CommSecProxyNavigationArgs;

public final class CommSecModule_ProvideCommSecProxyNavigationArgsFactory implements Factory<CommSecProxyNavigationArgs> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Only references are stored; the provider is not asked for a handle until get() is called.
     */
    public CommSecModule_ProvideCommSecProxyNavigationArgsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Nothing is cached here, so repeated calls fetch the handle again and may return distinct
     * objects, depending on what the module builds.
     */
    @Override
    public CommSecProxyNavigationArgs get() {
        return provideCommSecProxyNavigationArgs(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideCommSecProxyNavigationArgsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideCommSecProxyNavigationArgsFactory(module, savedStateHandleProvider);
    }

    /**
     * Preconditions.checkNotNull rejects a null result with a NullPointerException, so the
     * injected args are never null.
     */
    public static CommSecProxyNavigationArgs provideCommSecProxyNavigationArgs(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideCommSecProxyNavigationArgs(savedStateHandle));
    }
}
