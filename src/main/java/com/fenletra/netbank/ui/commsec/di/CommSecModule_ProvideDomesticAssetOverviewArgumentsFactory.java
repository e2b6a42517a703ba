/*
 * Supplies DomesticAssetOverviewArguments for injection, built by
 * CommSecModule.provideDomesticAssetOverviewArguments from the SavedStateHandle that the held
 * provider yields when get() runs.
 */
package com.fenletra.netbank.ui.commsec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments;

public final class CommSecModule_ProvideDomesticAssetOverviewArgumentsFactory implements Factory<DomesticAssetOverviewArguments> {
    private final CommSecModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CommSecModule_ProvideDomesticAssetOverviewArgumentsFactory(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * The provider is consulted on every call, so each call works from whatever handle the
     * provider returns at that moment.
     */
    @Override
    public DomesticAssetOverviewArguments get() {
        return provideDomesticAssetOverviewArguments(module, savedStateHandleProvider.get());
    }

    /**
     * Static counterpart to the constructor; neither the module nor the provider is used until
     * get() is called.
     */
    public static CommSecModule_ProvideDomesticAssetOverviewArgumentsFactory create(CommSecModule module,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CommSecModule_ProvideDomesticAssetOverviewArgumentsFactory(module, savedStateHandleProvider);
    }

    /**
     * A null from the module triggers a NullPointerException through checkNotNull instead of being
     * returned.
     */
    public static DomesticAssetOverviewArguments provideDomesticAssetOverviewArguments(CommSecModule module,
            SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNull(module.provideDomesticAssetOverviewArguments(savedStateHandle));
    }
}
