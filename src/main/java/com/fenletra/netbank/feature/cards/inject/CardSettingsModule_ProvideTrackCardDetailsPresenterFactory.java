/*
 * Produces a TrackCardDetailsPresenter. On every call, get asks the analytics provider for a value
 * and passes it with the stored module to the static method, which calls the module and rejects a
 * null result with NullPointerException.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.legacycardsettings.presenter.TrackCardDetailsPresenter;

public final class CardSettingsModule_ProvideTrackCardDetailsPresenterFactory implements Factory<TrackCardDetailsPresenter> {
    private final CardSettingsModule module;
    /**
     * Not called until get runs, so analytics is resolved per request and not when the factory is
     * built.
     */
    private final Provider<Analytics> analyticsProvider;

    public CardSettingsModule_ProvideTrackCardDetailsPresenterFactory(CardSettingsModule module,
                                                                      Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TrackCardDetailsPresenter get() {
        return provideTrackCardDetailsPresenter(module, analyticsProvider.get());
    }

    public static CardSettingsModule_ProvideTrackCardDetailsPresenterFactory create(CardSettingsModule module,
                                                            Provider<Analytics> analyticsProvider) {
        return new CardSettingsModule_ProvideTrackCardDetailsPresenterFactory(module, analyticsProvider);
    }

    /**
     * Can be called with an already resolved Analytics value, skipping the provider. The module
     * method runs on the instance given here, not on the stored field.
     */
    public static TrackCardDetailsPresenter provideTrackCardDetailsPresenter(CardSettingsModule instance,
                                                                             Analytics analytics) {
        return Preconditions.checkNotNull(instance.provideTrackCardDetailsPresenter(analytics));
    }
}
