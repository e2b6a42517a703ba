/*
 * Builds AssetOverviewArguments on demand for injection: get() fetches a SavedStateHandle from the
 * held provider and hands it to CommSecModule.provideAssetOverviewArguments, whose result is
 * returned unchanged.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments;

public final class CommSecModule_ProvideAssetOverviewArgumentsFactory implements Factory<AssetOverviewArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideAssetOverviewArgumentsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Nothing is cached, so each call to get() asks the provider for a handle again and runs the
     * module method once more.
     */
    @Override
    public AssetOverviewArguments get() {
        return provideAssetOverviewArguments(module, savedStateHandleProvider.get());
    }

    public static CommSecModule_ProvideAssetOverviewArgumentsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideAssetOverviewArgumentsFactory(module, savedStateHandleProvider);
    }

    /**
     * Unlike most of the factories in this package, this one does not null-check the module's
     * result, so a null from the module reaches the caller as is.
     */
    public static AssetOverviewArguments provideAssetOverviewArguments(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return module.provideAssetOverviewArguments(savedStateHandle);
    }
}
