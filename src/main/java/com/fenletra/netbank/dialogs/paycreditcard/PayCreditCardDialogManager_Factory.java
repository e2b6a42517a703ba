package com.fenletra.netbank.dialogs.paycreditcard;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel;
import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds PayCreditCardDialogManager from two providers.
 */
public final class PayCreditCardDialogManager_Factory implements d_2<PayCreditCardDialogManager> {

    private final h_2<Analytics> analyticsProvider;

    private final h_2<StatementSummaryModel> statementSummaryModelProvider;

    @Override
    public PayCreditCardDialogManager get() {
        return newInstance(analyticsProvider.get(), statementSummaryModelProvider.get());
    }

    public PayCreditCardDialogManager_Factory(h_2<Analytics> analyticsProvider,
            h_2<StatementSummaryModel> statementSummaryModelProvider) {
        this.analyticsProvider = analyticsProvider;
        this.statementSummaryModelProvider = statementSummaryModelProvider;
    }

    public static PayCreditCardDialogManager_Factory create(h_2<Analytics> analyticsProvider,
            h_2<StatementSummaryModel> statementSummaryModelProvider) {
        return new PayCreditCardDialogManager_Factory(analyticsProvider, statementSummaryModelProvider);
    }

    /**
     * Lets callers that already hold both dependencies skip the providers.
     */
    public static PayCreditCardDialogManager newInstance(Analytics analytics, StatementSummaryModel statementSummaryModel) {
        return new PayCreditCardDialogManager(analytics, statementSummaryModel);
    }
}
