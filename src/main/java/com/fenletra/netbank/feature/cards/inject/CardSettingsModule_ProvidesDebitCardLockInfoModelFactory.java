/*
 * Produces a DebitCardLockInfoModel. get resolves the locks service on every call and passes it to
 * the module, which wraps it in the implementation class; a null result throws
 * NullPointerException.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.services.CardsLocksService;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModel;

public final class CardSettingsModule_ProvidesDebitCardLockInfoModelFactory implements Factory<DebitCardLockInfoModel> {
    private final CardSettingsModule module;
    /**
     * Asked once per get call, so each new info model is built on whatever service the provider
     * returns that time.
     */
    private final Provider<CardsLocksService> serviceProvider;

    public CardSettingsModule_ProvidesDebitCardLockInfoModelFactory(CardSettingsModule module,
                                                                     Provider<CardsLocksService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public DebitCardLockInfoModel get() {
        return providesDebitCardLockInfoModel(module, serviceProvider.get());
    }

    public static CardSettingsModule_ProvidesDebitCardLockInfoModelFactory create(CardSettingsModule module,
                                                         Provider<CardsLocksService> serviceProvider) {
        return new CardSettingsModule_ProvidesDebitCardLockInfoModelFactory(module, serviceProvider);
    }

    /**
     * Returns the interface type, so callers see only DebitCardLockInfoModel, whatever class the
     * module chose.
     */
    public static DebitCardLockInfoModel providesDebitCardLockInfoModel(CardSettingsModule instance,
                                                                        CardsLocksService cardsLocksService) {
        return Preconditions.checkNotNull(instance.providesDebitCardLockInfoModel(cardsLocksService));
    }
}
