/*
 * Supplies InstalmentFinanceAppLinkFragmentArgs by calling the module's
 * provideInstalmentFinanceArguments with a SavedStateHandle taken from its provider. The factory
 * keeps the module instance and provider passed at construction. get fetches the handle on each
 * call and delegates to the static method, which rejects a null result.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkFragmentArgs;

public final class InstalmentFinanceAppLinkModule_ProvideInstalmentFinanceArgumentsFactory implements Factory<InstalmentFinanceAppLinkFragmentArgs> {

    private final InstalmentFinanceAppLinkModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public InstalmentFinanceAppLinkModule_ProvideInstalmentFinanceArgumentsFactory(InstalmentFinanceAppLinkModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public InstalmentFinanceAppLinkFragmentArgs get() {
        return provideInstalmentFinanceArguments(module, this.savedStateHandleProvider.get());
    }

    public static InstalmentFinanceAppLinkModule_ProvideInstalmentFinanceArgumentsFactory create(InstalmentFinanceAppLinkModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new InstalmentFinanceAppLinkModule_ProvideInstalmentFinanceArgumentsFactory(module, savedStateHandleProvider);
    }

    public static InstalmentFinanceAppLinkFragmentArgs provideInstalmentFinanceArguments(InstalmentFinanceAppLinkModule module, SavedStateHandle savedStateHandle) {
        // checkNotNullFromProvides throws if the module returns null, so anything injected with
        // these arguments never receives null.
        return Preconditions.checkNotNullFromProvides(module.provideInstalmentFinanceArguments(savedStateHandle));
    }
}
