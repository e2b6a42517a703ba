/*
 * Supplies DetailsSceneContract.Presenter by building a DetailsScenePresenter from a
 * StatementModel, a SecurePreference, Gson and Analytics taken from the graph. The
 * SingleInstanceIn scope on the method makes one AccountHeaderSceneComponent keep a single
 * presenter. Every injection from that component shares it, while a new component gets a new one.
 */
package com.fenletra.netbank.feature.accountdetails.inject;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.accountdetails.contract.DetailsSceneContract;
import com.fenletra.netbank.feature.accountdetails.presenter.DetailsScenePresenter;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.statements.business.usecase.StatementModel;
import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountHeaderSceneModule {

    @Provides
    @SingleInstanceIn(AccountHeaderSceneComponent.class)
    DetailsSceneContract.Presenter provideDetailsPresenter(
        StatementModel statementModel,
        SecurePreference securePreference,
        Gson gson,
        Analytics analytics) {
        // The constructor arguments are positional, so their order must match
        // DetailsScenePresenter's constructor.
        return new DetailsScenePresenter(statementModel, securePreference, gson, analytics);
    }
}
