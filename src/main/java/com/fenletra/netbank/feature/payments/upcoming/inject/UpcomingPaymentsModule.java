/*
 * Supplies the four presenter implementations for the upcoming-payments screens as Dagger
 * @Provides methods. Each method creates a new instance from its arguments, which the component
 * gets from AppComponent or, for the model, builds itself. The module has no fields, so the
 * instance the component Builder creates by default gives the same results as a supplied one.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

import com.fenletra.netbank.feature.payments.upcoming.model.UpcomingPaymentsModel;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillSummaryPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillSummaryPresenterImpl;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillerRegistrationPresenterImpl;
import com.fenletra.netbank.feature.payments.upcoming.presenter.ComplexBillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.ComplexBillerRegistrationPresenterImpl;
import com.fenletra.netbank.feature.payments.upcoming.presenter.SimpleBillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.SimpleBillerRegistrationPresenterImpl;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import dagger.Module;
import dagger.Provides;

@Module
public class UpcomingPaymentsModule {

    @Provides
    public BillerRegistrationPresenter provideBillerRegistrationPresenter(TransferBucket transferBucket) {
        return new BillerRegistrationPresenterImpl(transferBucket);
    }

    @Provides
    public BillSummaryPresenter provideBillSummaryPresenter(ServiceConfigHelix helixConfiguration, TransferBucket transferBucket, UpcomingPaymentsModel upcomingPaymentsModel) {
        return new BillSummaryPresenterImpl(helixConfiguration, transferBucket, upcomingPaymentsModel);
    }

    @Provides
    public ComplexBillerRegistrationPresenter provideComplexBillerRegistrationPresenter() {
        return new ComplexBillerRegistrationPresenterImpl();
    }

    @Provides
    public SimpleBillerRegistrationPresenter provideSimpleBillerRegistrationPresenter(TransferBucket transferBucket) {
        return new SimpleBillerRegistrationPresenterImpl(transferBucket);
    }
}
