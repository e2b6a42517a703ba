/*
 * Declares what the suggest merchant name screen offers its presenter: showing or hiding the
 * suggestion box, a thank-you note, field errors, and a success dialog that also closes the
 * screen.
 */
package com.fenletra.netbank.feature.merchantoptimisation.contract;

import com.fenletra.netbank.base.BaseMvpView;

/**
 * Contract between the suggest merchant name screen and its presenter.
 */
public interface SuggestMerchantNameContract {

    interface View extends BaseMvpView {

        void showSuggestionBox();

        void hideSuggestionBox();

        void showThankYouNote();

        void clearSuggestionFieldErrors();

        void showEmptySuggestionError();

        void hideKeyboard();

        void showSuccessfulSubmissionDialogAndFinish();
    }
}
