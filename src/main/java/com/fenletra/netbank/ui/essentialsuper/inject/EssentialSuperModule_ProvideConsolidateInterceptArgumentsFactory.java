/*
 * Supplies ConsolidateInterceptFragmentArgs to Dagger by taking a SavedStateHandle from its
 * provider and passing it to EssentialSuperModule.provideConsolidateInterceptArguments. The static
 * provide method wraps the module result in checkNotNullFromProvides, so a null from the module
 * fails at injection time instead of being injected.
 */
package com.fenletra.netbank.ui.essentialsuper.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptFragmentArgs;

public final class EssentialSuperModule_ProvideConsolidateInterceptArgumentsFactory implements Factory<ConsolidateInterceptFragmentArgs> {
    private final EssentialSuperModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public ConsolidateInterceptFragmentArgs get() {
        return provideConsolidateInterceptArguments(module, savedStateHandleProvider.get());
    }

    public EssentialSuperModule_ProvideConsolidateInterceptArgumentsFactory(EssentialSuperModule essentialSuperModule,
                                                                            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = essentialSuperModule;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static EssentialSuperModule_ProvideConsolidateInterceptArgumentsFactory create(EssentialSuperModule essentialSuperModule,
                                                                                          Provider<SavedStateHandle> savedStateHandleProvider) {
        return new EssentialSuperModule_ProvideConsolidateInterceptArgumentsFactory(essentialSuperModule, savedStateHandleProvider);
    }

    public static ConsolidateInterceptFragmentArgs provideConsolidateInterceptArguments(EssentialSuperModule essentialSuperModule,
                                                                                        SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNullFromProvides(essentialSuperModule.provideConsolidateInterceptArguments(savedStateHandle));
    }
}
