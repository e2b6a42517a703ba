/*
 * Produces a DebitCardLockModel layered over a DebitCardLockInfoModel. get resolves the info model
 * from its provider, then the static method has the module build the lock model and throws
 * NullPointerException on a null result.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModel;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockModel;

public final class CardSettingsModule_ProvidesGenericDebitCardLockModelFactory implements Factory<DebitCardLockModel> {
    private final CardSettingsModule module;
    /**
     * Supplies the info model that the lock model wraps. It is resolved on each get, not when this
     * factory is built.
     */
    private final Provider<DebitCardLockInfoModel> modelProvider;

    public CardSettingsModule_ProvidesGenericDebitCardLockModelFactory(CardSettingsModule module,
                                                                       Provider<DebitCardLockInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DebitCardLockModel get() {
        return providesGenericDebitCardLockModel(module, modelProvider.get());
    }

    public static CardSettingsModule_ProvidesGenericDebitCardLockModelFactory create(CardSettingsModule module,
                                                     Provider<DebitCardLockInfoModel> modelProvider) {
        return new CardSettingsModule_ProvidesGenericDebitCardLockModelFactory(module, modelProvider);
    }

    /**
     * A caller that already holds an info model can build the lock model here without any
     * provider. A null result still throws.
     */
    public static DebitCardLockModel providesGenericDebitCardLockModel(CardSettingsModule instance,
                                                                       DebitCardLockInfoModel debitCardLockInfoModel) {
        return Preconditions.checkNotNull(instance.providesGenericDebitCardLockModel(debitCardLockInfoModel));
    }
}
