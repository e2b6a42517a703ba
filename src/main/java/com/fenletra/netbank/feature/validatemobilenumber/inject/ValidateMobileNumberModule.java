/*
 * Supplies the three presenters of the validate-mobile-number flow, each built from dependencies
 * that the component takes from AppComponent. Each is marked single-instance, so the component
 * creates it once and reuses it. The module keeps no state, which is why the component builder can
 * construct a default one.
 */
package com.fenletra.netbank.feature.validatemobilenumber.inject;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpMvp;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpPresenter;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessMvp;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessPresenter;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberMvp;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberPresenter;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.storage.DataStorage;
import dagger.Module;
import dagger.Provides;

@Module
public class ValidateMobileNumberModule {

    /**
     * Builds the ValidateMobileNumberPresenter that the component injects into
     * ValidateMobileWelcomeScene, from AuthTools, the accounts model and StpModel.
     */
    @Provides
    @SingleInstanceIn(ValidateMobileNumberComponent.class)
    public ValidateMobileNumberMvp.Presenter provideReceiveMobilePaymentsPresenter(AuthTools authTools,
                                                                                   AccountsModel accountsModel,
                                                                                   StpModel stpModel) {
        return new ValidateMobileNumberPresenter(authTools,
                                                 accountsModel,
                                                 stpModel);
    }

    /**
     * Builds the presenter injected into StepUpScene. The stepUpModels parameter is the same
     * StpModel the component obtains through AppComponent.getStpModel() for the other presenter.
     */
    @Provides
    @SingleInstanceIn(ValidateMobileNumberComponent.class)
    public StepUpMvp.Presenter provideNetCodeStepUpPresenter(StpModel stepUpModels,
                                                             HelixServiceExceptionHandler helixServiceExceptionHandler,
                                                             @AppPreferencesStorage DataStorage helixPreferences,
                                                             AuthenticationManager authenticationManager) {
        // The main-thread scheduler from RxAndroid is passed here directly rather than taken from
        // the graph. Anything that calls this method, a unit test included, gives StepUpPresenter
        // that scheduler rather than one of its own.
        return new StepUpPresenter(stepUpModels,
                                   io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                                   helixServiceExceptionHandler,
                                   helixPreferences,
                                   authenticationManager);
    }

    @Provides
    @SingleInstanceIn(ValidateMobileNumberComponent.class)
    public StepUpSuccessMvp.Presenter provideNetCodeStepUpSuccessPresenter(AccountsModel accountsModel,
                                                                           @AppPreferencesStorage DataStorage helixPreferences) {
        return new StepUpSuccessPresenter(accountsModel,
                                          helixPreferences);
    }

}
