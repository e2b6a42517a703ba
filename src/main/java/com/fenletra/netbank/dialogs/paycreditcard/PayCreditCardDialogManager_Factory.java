/*
 * Dagger factory that builds a PayCreditCardDialogManager from an Analytics provider and a
 * StatementSummaryModel provider. create stores both providers. Each get call asks both providers
 * for a value and passes the values to newInstance, which constructs a new manager every time.
 */
package com.fenletra.netbank.dialogs.paycreditcard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel;
import com.fenletra.netbank.analytics.Analytics;

public final class PayCreditCardDialogManager_Factory implements Factory<PayCreditCardDialogManager> {

    private final Provider<Analytics> analyticsProvider;

    private final Provider<StatementSummaryModel> statementSummaryModelProvider;

    @Override
    public PayCreditCardDialogManager get() {
        // Analytics is requested before the statement model, in the same order as the
        // constructor's arguments.
        return newInstance(analyticsProvider.get(), statementSummaryModelProvider.get());
    }

    public PayCreditCardDialogManager_Factory(Provider<Analytics> analyticsProvider,
            Provider<StatementSummaryModel> statementSummaryModelProvider) {
        this.analyticsProvider = analyticsProvider;
        this.statementSummaryModelProvider = statementSummaryModelProvider;
    }

    public static PayCreditCardDialogManager_Factory create(Provider<Analytics> analyticsProvider,
            Provider<StatementSummaryModel> statementSummaryModelProvider) {
        return new PayCreditCardDialogManager_Factory(analyticsProvider, statementSummaryModelProvider);
    }

    /**
     * Lets a caller that already holds both values build the manager without going through
     * providers.
     */
    public static PayCreditCardDialogManager newInstance(Analytics analytics, StatementSummaryModel statementSummaryModel) {
        return new PayCreditCardDialogManager(analytics, statementSummaryModel);
    }
}
