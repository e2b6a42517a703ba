/*
 * Declares the steps of a multi-question biller registration: attach the view, start with biller
 * details, email and name, leave the info screen, submit each answer, step back, and check an
 * answer against a regex rule.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.netbank.feature.payments.upcoming.view.ComplexBillerRegistrationView;

public interface ComplexBillerRegistrationPresenter
{
    boolean validateAnswerWithRegex(String answer, String regexRule);

    void attachView(ComplexBillerRegistrationView view);

    void onBackPressed();

    void onCreate(BillerDetails billerDetails, String emailAddress, String billerName);

    void onNeedInfoNextClick();

    void onNextClick(int sequenceIndicator, String answer);
}
