/*
 * Walks the user through a biller's authentication questions one screen at a time, then hands a
 * completed registration request to the view. onCreate stores the biller details and shows the
 * info screen; onNeedInfoNextClick sorts the questions by sequence number and opens a list
 * iterator over them; each onNextClick stores an answer and advances, and onBackPressed moves the
 * iterator back one step. If no email address was supplied, an email screen follows the last
 * question before the request is built. attachView must run first, and onNeedInfoNextClick before
 * onNextClick or onBackPressed.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.helix.services.billmanagement.AuthenticationQuestion;
import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.helix.services.billmanagement.RegisterBillerAuthenticationQuestion;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.feature.payments.upcoming.view.ComplexBillerRegistrationView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ComplexBillerRegistrationPresenterImpl implements ComplexBillerRegistrationPresenter
{
    private ComplexBillerRegistrationView mView;

    private BillerDetails mBillerDetails;

    private String mBillerName;

    private String mEmailAddress;

    /**
     * Its cursor sits just after the question on screen; previous() on back makes the next advance
     * return that question again.
     */
    private ListIterator<AuthenticationQuestion> mAuthenticationQuestionIterator;

    private List<RegisterBillerAuthenticationQuestion> mRegisterBillerAuthenticationQuestions;

    /**
     * Screen number passed to the view, incremented before each question or email screen and
     * decremented on back, so the first question is 1.
     */
    private int mQuestionsCount;

    /**
     * Set when the email screen is shown; that screen took no iterator step, so the next back
     * press must leave the iterator alone.
     */
    private boolean mDoNotIterateToPreviousQuestion;

    /**
     * isLastQuestion is true only for the final question when an email is already known; with a
     * blank email, the email screen follows, shown with a null question and marked last.
     */
    private void iterateAndLoadFragment(final boolean comingFromNext)
    {
        if (mAuthenticationQuestionIterator.hasNext())
        {
            AuthenticationQuestion question = mAuthenticationQuestionIterator.next();
            boolean isLastQuestion = false;
            if (!mAuthenticationQuestionIterator.hasNext() && !StringUtils.isBlank(mEmailAddress))
            {
                isLastQuestion = true;
            }
            mView.showComplexRegistrationQuestion(question, isLastQuestion, comingFromNext, ++mQuestionsCount);
        }
        else if (StringUtils.isBlank(mEmailAddress))
        {
            mDoNotIterateToPreviousQuestion = true;
            mView.showComplexRegistrationQuestion(null, true, comingFromNext, ++mQuestionsCount);
        }
        else
        {
            // Reached once all questions are answered and an email is known; tracks the
            // submission, then builds the request from the collected answers.
            OmnitureAnalyticsUtils.queueTrackPageInteraction("bill-management",
                    "bpay-view-registration",
                    "registration-submitted");
            RegisterBiller biller = new RegisterBiller(
                mBillerDetails.billerCode,
                mBillerDetails.customerReferenceNumber,
                mBillerDetails.nickName,
                mRegisterBillerAuthenticationQuestions,
                mEmailAddress);
            mView.showBillerRegistration(biller, mBillerName);
        }
    }

    /**
     * Drops any earlier answer with the same sequence number, so going back and answering again
     * replaces it instead of adding a duplicate; iterator.remove avoids
     * ConcurrentModificationException.
     */
    private void removeQuestionIfExists(int sequenceNumber)
    {
        for (Iterator<RegisterBillerAuthenticationQuestion> iterator
            = mRegisterBillerAuthenticationQuestions.iterator(); iterator.hasNext();)
        {
            RegisterBillerAuthenticationQuestion question = iterator.next();

            if (question.sequenceIndicator == sequenceNumber)
            {
                iterator.remove();
            }
        }
    }

    @Override
    public void attachView(final ComplexBillerRegistrationView view)
    {
        mView = view;
    }

    @Override
    public void onBackPressed()
    {
        mQuestionsCount--;
        if (mDoNotIterateToPreviousQuestion)
        {
            mDoNotIterateToPreviousQuestion = false;
        }
        else
        {
            mAuthenticationQuestionIterator.previous();
        }
    }

    @Override
    public void onCreate(final BillerDetails billerDetails, final String emailAddress, final String billerName)
    {
        mBillerDetails = billerDetails;
        mEmailAddress = emailAddress;
        // A null billerName falls back to the name in the biller details.
        mBillerName = billerName == null ? billerDetails.billerName : billerName;
        mView.showComplexRegistrationNeedInfo(mBillerName);
    }

    @Override
    public void onNeedInfoNextClick()
    {
        // Sort the authentication questions
        Collections.sort(mBillerDetails.authenticationQuestion, new AuthenticationQuestionComparator());

        // Sorting changed the details' own list in place; a fresh answer list means re-entering
        // from the info screen discards earlier answers.
        mAuthenticationQuestionIterator = mBillerDetails.authenticationQuestion.listIterator();
        mRegisterBillerAuthenticationQuestions = new ArrayList<>();
        iterateAndLoadFragment(false);
    }

    @Override
    public void onNextClick(final int sequenceNumber, final String answer)
    {
        // Sequence number -1 marks the email screen's answer, which replaces the stored email.
        if (sequenceNumber == -1)
        {
            mEmailAddress = answer;
        }
        else
        {
            RegisterBillerAuthenticationQuestion question = new RegisterBillerAuthenticationQuestion(
                sequenceNumber, answer);
            removeQuestionIfExists(sequenceNumber);
            mRegisterBillerAuthenticationQuestions.add(question);
        }

        iterateAndLoadFragment(true);
    }

    @Override
    public boolean validateAnswerWithRegex(String answer, String regexRule)
    {
        return Validation.validateBillerRegistrationAnswer(answer, regexRule);
    }

    private class AuthenticationQuestionComparator implements Comparator<AuthenticationQuestion>
    {
        @Override
        public int compare(AuthenticationQuestion object1, AuthenticationQuestion object2)
        {
            // Orders ascending by sequenceNumber; e.g. 3 and 1 give 2, so 1 sorts first.
            return object1.sequenceNumber - object2.sequenceNumber;
        }
    }
}
