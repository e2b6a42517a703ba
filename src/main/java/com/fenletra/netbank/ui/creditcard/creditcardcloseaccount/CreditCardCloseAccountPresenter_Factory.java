/*
 * Builds CreditCardCloseAccountPresenter for Dagger from four providers. create only wraps the
 * providers. get() asks each provider for a value on every call and passes the values to
 * newInstance, so each get() returns a new presenter. newInstance can also be called directly with
 * ready-made dependencies, in the same argument order as the constructor.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.CreditCardCloseAccountModel;
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.switches.RecurringPaymentsSwitch;

public final class CreditCardCloseAccountPresenter_Factory
        implements Factory<CreditCardCloseAccountPresenter> {
    /**
     * There is one provider per constructor parameter; each is kept for the factory's lifetime and
     * queried only inside get().
     */
    private final Provider<CreditCardCloseAccountModel> creditCardCloseAccountModelProvider;

    private final Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider;

    private final Provider<RecurringPaymentsSwitch> recurringPaymentsSwitchProvider;

    private final Provider<Analytics> analyticsProvider;

    public CreditCardCloseAccountPresenter_Factory(
            Provider<CreditCardCloseAccountModel> creditCardCloseAccountModelProvider,
            Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider,
            Provider<RecurringPaymentsSwitch> recurringPaymentsSwitchProvider,
            Provider<Analytics> analyticsProvider) {
        this.creditCardCloseAccountModelProvider = creditCardCloseAccountModelProvider;
        this.awardsHubUpliftSwitchProvider = awardsHubUpliftSwitchProvider;
        this.recurringPaymentsSwitchProvider = recurringPaymentsSwitchProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point that only wraps the providers; no provider is queried here.
     */
    public static CreditCardCloseAccountPresenter_Factory create(
            Provider<CreditCardCloseAccountModel> creditCardCloseAccountModelProvider,
            Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider,
            Provider<RecurringPaymentsSwitch> recurringPaymentsSwitchProvider,
            Provider<Analytics> analyticsProvider) {
        return new CreditCardCloseAccountPresenter_Factory(
                creditCardCloseAccountModelProvider,
                awardsHubUpliftSwitchProvider,
                recurringPaymentsSwitchProvider,
                analyticsProvider);
    }

    public static CreditCardCloseAccountPresenter newInstance(
            CreditCardCloseAccountModel creditCardCloseAccountModel,
            AwardsHubUpliftSwitch awardsHubUpliftSwitch,
            RecurringPaymentsSwitch recurringPaymentsSwitch,
            Analytics analytics) {
        return new CreditCardCloseAccountPresenter(
                creditCardCloseAccountModel,
                awardsHubUpliftSwitch,
                recurringPaymentsSwitch,
                analytics);
    }

    @Override
    public CreditCardCloseAccountPresenter get() {
        // The providers are queried in constructor order: model, awards switch, recurring payments
        // switch, then analytics.
        return newInstance(
                creditCardCloseAccountModelProvider.get(),
                awardsHubUpliftSwitchProvider.get(),
                recurringPaymentsSwitchProvider.get(),
                analyticsProvider.get()
        );
    }
}
