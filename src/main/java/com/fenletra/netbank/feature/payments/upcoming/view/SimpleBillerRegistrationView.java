package com.fenletra.netbank.feature.payments.upcoming.view;

import com.fenletra.helix.services.billmanagement.RegisterBiller;

/**
 * Provides an interface for the simple registration views to implement so their presenter can interact with them.
 */
public interface SimpleBillerRegistrationView {
    /**
     * The simple flow has only one question, so no question data is passed.
     */
    void showSimpleRegistrationQuestion();
    /**
     * Shows the presenter's message when more information is needed.
     */
    void showSimpleRegistrationNeedInfo(String message);
    void showBillerRegistration(RegisterBiller biller, String billerRegistrationId);
}
