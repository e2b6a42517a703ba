/*
 * Declares what the upcoming-payments component offers: four inject methods that fill an
 * activity's fields and one getter that returns a BillerRegistrationPresenter directly.
 * DaggerUpcomingPaymentsComponent supplies the implementation, built through its Builder.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

import com.fenletra.netbank.feature.payments.upcoming.presenter.BillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillerRegistrationActivity;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.ComplexBillerRegistrationActivity;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.SimpleBillerRegistrationActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(UpcomingPaymentsComponent.class)
public interface UpcomingPaymentsComponent {
    void inject(BillerRegistrationActivity billerRegistrationActivity);

    /**
     * The one direct getter; in the shown implementation each call returns a newly built
     * presenter.
     */
    BillerRegistrationPresenter getBillerRegistrationPresenter();

    void inject(BillSummaryActivity billSummaryActivity);

    void inject(ComplexBillerRegistrationActivity complexBillerRegistrationActivity);

    void inject(SimpleBillerRegistrationActivity simpleBillerRegistrationActivity);
}
