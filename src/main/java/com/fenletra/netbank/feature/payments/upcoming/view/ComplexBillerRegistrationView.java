package com.fenletra.netbank.feature.payments.upcoming.view;

import com.fenletra.helix.services.billmanagement.AuthenticationQuestion;
import com.fenletra.helix.services.billmanagement.RegisterBiller;

/**
 * Provides an interface for the complex registration views to implement so their presenter can interact with them.
 */
public interface ComplexBillerRegistrationView {
    /**
     * allowPrevious and allowNext set which navigation buttons are shown. questionProgress is the
     * position reported to the user.
     */
    void showComplexRegistrationQuestion(AuthenticationQuestion question, boolean allowPrevious, boolean allowNext,
                                                int questionProgress);
    /**
     * Shows the presenter's message when the biller needs more details before the questions can
     * continue.
     */
    void showComplexRegistrationNeedInfo(String message);
    /**
     * Shows the registration result, together with the id the server gave it.
     */
    void showBillerRegistration(RegisterBiller biller, String billerRegistrationId);
}
