/*
 * Declares how the app's object graph builds the card settings and card lock presenters and
 * models, a resources wrapper and a credit card switch feature model. Each method only calls a
 * constructor with the values the graph hands it, so the graph resolves the parameters first. For
 * example, asking for CardSettingsPresenter also builds a CardSettingsModel and a
 * DebitCardLockInfoModel through the methods below. None of the methods has a scope annotation, so
 * each request runs its method again and yields a fresh object, even though the module is
 * installed in the singleton component.
 */
package com.fenletra.netbank.feature.cards.inject;

import android.app.Application;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.productsandoffers.creditcard.CreditCardSwitchFeatureModel;
import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService;
import com.fenletra.helix.services.cardsettings.CardMaintenanceService;
import com.fenletra.helix.services.cardsettings.CardSettingsService;
import com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources.AndroidResources;
import com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources.Resources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.services.CardsLocksService;
import com.fenletra.netbank.ui.legacycardsettings.model.CardSettingsModel;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModel;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModelImpl;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockModel;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockModelImpl;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardActivationPresenter;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardSettingsPresenter;
import com.fenletra.netbank.ui.legacycardsettings.presenter.TrackCardDetailsPresenter;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public class CardSettingsModule {

    @Provides
    public CardSettingsPresenter providesCardSettingsPresenter(CardSettingsModel model,
                                                               DebitCardLockInfoModel debitCardLockInfoModel,
                                                                       Analytics analytics,
                                                                       @AppPreferencesStorage DataStorage dataStorage,
                                                                       AuthenticationManager authenticationManager,
                                                                       WebTrackerRepository webTrackerRepository) {
        return new CardSettingsPresenter(model, debitCardLockInfoModel, analytics, dataStorage, authenticationManager,
                webTrackerRepository);
    }

    @Provides
    public CardActivationPresenter providesCardActivationPresenter(AuthenticationManager authenticationManager) {
        return new CardActivationPresenter(authenticationManager);
    }

    @Provides
    public CardSettingsModel providesCardSettingsModel(CardMaintenanceService cardMaintenanceService,
                                                       CardSettingsService cardSettingsService,
                                                       CardLimitsService cardLimitsService,
                                                       SessionCache sessionCache) {
        return new CardSettingsModel(cardMaintenanceService,
                cardSettingsService,
                cardLimitsService,
                sessionCache);
    }

    /**
     * Binds the DebitCardLockInfoModel interface to its implementation over the locks service. The
     * presenter method and the lock model method both take this binding as an input.
     */
    @Provides
    public DebitCardLockInfoModel providesDebitCardLockInfoModel(CardsLocksService cardLocksService) {
        return new DebitCardLockInfoModelImpl(cardLocksService);
    }

    /**
     * Builds the lock model on top of whatever DebitCardLockInfoModel the graph supplies, so a
     * request for it runs providesDebitCardLockInfoModel too. Because that binding is unscoped,
     * the info model here is a different object from the one the presenter receives.
     */
    @Provides
    public DebitCardLockModel providesGenericDebitCardLockModel(DebitCardLockInfoModel debitCardLockInfoModel) {
        return new DebitCardLockModelImpl(debitCardLockInfoModel);
    }

    @Provides
    public TrackCardDetailsPresenter provideTrackCardDetailsPresenter(Analytics analytics) {
        return new TrackCardDetailsPresenter(analytics);
    }

    /**
     * Package-private, like the next method; its factory can still call it because the factory
     * sits in this package. The wrapper holds the application's resources, not those of any one
     * screen.
     */
    @Provides
    Resources providesResources(Application application) {
        return new AndroidResources(application.getResources());
    }

    /**
     * Takes no inputs, so each request returns a new, independently created model.
     */
    @Provides
    CreditCardSwitchFeatureModel provideCreditCardSwitchFeatureModel() {
        return new CreditCardSwitchFeatureModel();
    }
}
