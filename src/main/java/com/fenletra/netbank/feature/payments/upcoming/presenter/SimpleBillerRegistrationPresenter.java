/*
 * Declares the steps of a single-answer biller registration: attach the view, start with biller
 * details and name, leave the info screen, submit the answer, and check it against a regex rule.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.netbank.feature.payments.upcoming.view.SimpleBillerRegistrationView;

public interface SimpleBillerRegistrationPresenter
{
    boolean validateAnswerWithRegex(String answer, String regexRule);

    void attachView(SimpleBillerRegistrationView view);

    void onCreate(BillerDetails billerDetails, String billerName);

    void onNeedInfoNextClick();

    void onNextClick(int sequenceIndicator, String answer);
}
