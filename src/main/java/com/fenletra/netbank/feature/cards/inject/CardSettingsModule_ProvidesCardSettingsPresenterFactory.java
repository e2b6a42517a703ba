/*
 * Produces a CardSettingsPresenter from six dependencies. The constructor stores the module and
 * six providers. get resolves every provider in field order and passes the values to the static
 * method, which calls providesCardSettingsPresenter on the module and rejects a null result with
 * NullPointerException. Two of the inputs, the settings model and the lock info model, are
 * themselves built by this module's other methods, so one get here can start those builds as well.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.ui.legacycardsettings.model.CardSettingsModel;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModel;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardSettingsPresenter;
import com.fenletra.storage.DataStorage;

public final class CardSettingsModule_ProvidesCardSettingsPresenterFactory implements Factory<CardSettingsPresenter> {
    private final CardSettingsModule module;
    /**
     * Supplies the presenter's CardSettingsModel. Because the module's binding is unscoped, each
     * get yields a model distinct from those built for other requests.
     */
    private final Provider<CardSettingsModel> modelProvider;
    /**
     * Named differently from the module's parameter, but holds the DebitCardLockInfoModel passed
     * as the presenter's second argument.
     */
    private final Provider<DebitCardLockInfoModel> cardLockInfoModelProvider;
    private final Provider<Analytics> analyticsProvider;
    /**
     * Supplies the DataStorage under the app-preferences qualifier that the module method
     * requires, not just any DataStorage.
     */
    private final Provider<DataStorage> dataStorageProvider;
    private final Provider<AuthenticationManager> authenticationManagerProvider;
    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    public CardSettingsModule_ProvidesCardSettingsPresenterFactory(CardSettingsModule module,
                                                                   Provider<CardSettingsModel> modelProvider,
                                                                   Provider<DebitCardLockInfoModel> cardLockInfoModelProvider,
                                                                   Provider<Analytics> analyticsProvider,
                                                                   Provider<DataStorage> dataStorageProvider,
                                                                   Provider<AuthenticationManager> authenticationManagerProvider,
                                                                   Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.cardLockInfoModelProvider = cardLockInfoModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataStorageProvider = dataStorageProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    }

    @Override
    public CardSettingsPresenter get() {
        // Resolution order is model, lock info model, analytics, data storage, authentication
        // manager, then web tracker. An exception in one stops the rest, and no presenter is
        // created.
        return providesCardSettingsPresenter(module,
                modelProvider.get(),
                cardLockInfoModelProvider.get(),
                analyticsProvider.get(),
                dataStorageProvider.get(),
                authenticationManagerProvider.get(),
                webTrackerRepositoryProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor, and only stores the
     * providers.
     */
    public static CardSettingsModule_ProvidesCardSettingsPresenterFactory create(CardSettingsModule module,
                                                        Provider<CardSettingsModel> modelProvider,
                                                        Provider<DebitCardLockInfoModel> cardLockInfoModelProvider,
                                                        Provider<Analytics> analyticsProvider,
                                                        Provider<DataStorage> dataStorageProvider,
                                                        Provider<AuthenticationManager> authenticationManagerProvider,
                                                        Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        return new CardSettingsModule_ProvidesCardSettingsPresenterFactory(module,
                modelProvider,
                cardLockInfoModelProvider,
                analyticsProvider,
                dataStorageProvider,
                authenticationManagerProvider,
                webTrackerRepositoryProvider);
    }

    /**
     * With resolved values, this bypasses the graph entirely. The returned presenter is never
     * null, but its arguments are forwarded without any check.
     */
    public static CardSettingsPresenter providesCardSettingsPresenter(CardSettingsModule instance,
                                                                      CardSettingsModel model,
                                                                      DebitCardLockInfoModel debitCardLockInfoModel,
                                                                      Analytics analytics,
                                                                      DataStorage dataStorage,
                                                                      AuthenticationManager authenticationManager,
                                                                      WebTrackerRepository webTrackerRepository) {
        return Preconditions.checkNotNull(instance.providesCardSettingsPresenter(model,
                debitCardLockInfoModel,
                analytics,
                dataStorage,
                authenticationManager,
                webTrackerRepository));
    }
}
