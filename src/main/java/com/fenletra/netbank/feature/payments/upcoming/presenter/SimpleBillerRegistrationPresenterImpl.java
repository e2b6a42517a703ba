/*
 * Drives a biller registration that needs one answer: onCreate stores the biller details and shows
 * the info screen, onNeedInfoNextClick shows the question, and onNextClick has TransferBucket
 * build a RegisterBiller from the details and answer, which the view then shows. attachView must
 * run before the other calls.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.feature.payments.upcoming.view.SimpleBillerRegistrationView;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

public class SimpleBillerRegistrationPresenterImpl implements SimpleBillerRegistrationPresenter
{
    private SimpleBillerRegistrationView mView;

    private BillerDetails mBillerDetails;

    private String mBillerName;

    private TransferBucket transferBucket;

    public SimpleBillerRegistrationPresenterImpl(TransferBucket transferBucket)
    {
        this.transferBucket = transferBucket;
    }

    @Override
    public void attachView(SimpleBillerRegistrationView view)
    {
        mView = view;
    }

    @Override
    public void onCreate(BillerDetails billerDetails, String billerName)
    {
        mBillerDetails = billerDetails;
        // A null billerName falls back to the name in the biller details.
        mBillerName = billerName == null ? billerDetails.billerName : billerName;
        mView.showSimpleRegistrationNeedInfo(mBillerName);
    }

    @Override
    public void onNeedInfoNextClick()
    {
        mView.showSimpleRegistrationQuestion();
    }

    @Override
    public void onNextClick(int sequenceIndicator, String answer)
    {
        // Only the stored details and the answer go into the request; sequenceIndicator is not
        // passed on.
        RegisterBiller biller = transferBucket.getRegisterBiller(mBillerDetails, answer);
        mView.showBillerRegistration(biller, mBillerName);
    }

    @Override
    public boolean validateAnswerWithRegex(String answer, String regexRule)
    {
        return Validation.validateBillerRegistrationAnswer(answer, regexRule);
    }
}
