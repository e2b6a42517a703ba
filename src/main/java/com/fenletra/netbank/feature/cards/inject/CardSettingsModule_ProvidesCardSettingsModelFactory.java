/*
 * Produces a CardSettingsModel from four dependencies. The factory keeps the module and one
 * provider per dependency. get resolves them in order (maintenance service, settings service,
 * limits service, then session cache) and hands the values to the static method, which calls the
 * module and rejects a null result with NullPointerException. Each get returns a new model, while
 * whether the four inputs are shared depends on how their own providers are bound.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService;
import com.fenletra.helix.services.cardsettings.CardMaintenanceService;
import com.fenletra.helix.services.cardsettings.CardSettingsService;
import com.fenletra.netbank.ui.legacycardsettings.model.CardSettingsModel;
import com.fenletra.storage.SessionCache;

public final class CardSettingsModule_ProvidesCardSettingsModelFactory implements Factory<CardSettingsModel> {
    private final CardSettingsModule module;
    private final Provider<CardMaintenanceService> cardMaintenanceServiceProvider;
    private final Provider<CardSettingsService> cardSettingsServiceProvider;
    private final Provider<CardLimitsService> cardLimitsServiceProvider;
    private final Provider<SessionCache> sessionCacheProvider;

    public CardSettingsModule_ProvidesCardSettingsModelFactory(CardSettingsModule module,
                                                               Provider<CardMaintenanceService> cardMaintenanceServiceProvider,
                                                               Provider<CardSettingsService> cardSettingsServiceProvider,
                                                               Provider<CardLimitsService> cardLimitsServiceProvider,
                                                               Provider<SessionCache> sessionCacheProvider) {
        this.module = module;
        this.cardMaintenanceServiceProvider = cardMaintenanceServiceProvider;
        this.cardSettingsServiceProvider = cardSettingsServiceProvider;
        this.cardLimitsServiceProvider = cardLimitsServiceProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    @Override
    public CardSettingsModel get() {
        // Arguments are evaluated left to right, so the providers are asked in this order. If one
        // throws, the providers after it are never asked and no model is built.
        return providesCardSettingsModel(module,
                cardMaintenanceServiceProvider.get(),
                cardSettingsServiceProvider.get(),
                cardLimitsServiceProvider.get(),
                sessionCacheProvider.get());
    }

    /**
     * All five parameter types differ, so arguments passed in the wrong order fail to compile
     * instead of wiring the wrong service.
     */
    public static CardSettingsModule_ProvidesCardSettingsModelFactory create(CardSettingsModule module,
                                                    Provider<CardMaintenanceService> cardMaintenanceServiceProvider,
                                                    Provider<CardSettingsService> cardSettingsServiceProvider,
                                                    Provider<CardLimitsService> cardLimitsServiceProvider,
                                                    Provider<SessionCache> sessionCacheProvider) {
        return new CardSettingsModule_ProvidesCardSettingsModelFactory(module,
                cardMaintenanceServiceProvider,
                cardSettingsServiceProvider,
                cardLimitsServiceProvider,
                sessionCacheProvider);
    }

    /**
     * Can be called directly with resolved values. The null check covers only the result; the four
     * arguments are passed to the module as given.
     */
    public static CardSettingsModel providesCardSettingsModel(CardSettingsModule instance,
                                                              CardMaintenanceService cardMaintenanceService,
                                                              CardSettingsService cardSettingsService,
                                                              CardLimitsService cardLimitsService,
                                                              SessionCache sessionCache) {
        return Preconditions.checkNotNull(instance.providesCardSettingsModel(cardMaintenanceService, cardSettingsService, cardLimitsService, sessionCache));
    }
}
