/*
 * Declares the calls the close-account logic makes on its screen: confirmation and error dialogs,
 * the step screens of the flow, and leaving the flow for recurring payments, an awards page or
 * hub, or finishing.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountSubContent;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardClosureReason;

import java.util.List;

/**
 * Screens of the credit card close-account flow, driven by CreditCardCloseAccountPresenter and
 * shown by CreditCardCloseAccountActivity.
 */
public interface CreditCardCloseAccountView extends BaseMvpView {

    void showConfirmationDialog(CreditCardCloseAccountContent creditCardCloseAccountContent);

    /**
     * A null content shows the generic error.
     */
    void showErrorDialog(CreditCardCloseAccountContent creditCardCloseAccountContent);

    /**
     * Takes the same title and reasons that CreditCardClosureReasonsAdapter is built from.
     */
    void showClosureReasonsScreen(String title, List<CreditCardClosureReason> reasons);

    /**
     * shouldShowCutImage is the only flag among the step screens; the before-you-begin and success
     * screens take none.
     */
    void showIneligibleScreen(
        String primaryButtonText,
        List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent,
        boolean shouldShowCutImage);

    void showBeforeYouBeginScreen(
        String primaryButtonText,
        List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent);

    /**
     * Unlike the other step screens, this one takes a second button text as well as the primary
     * one.
     */
    void showSuccessfulConfirmationScreen(
        String primaryButtonText,
        String nextButtonText,
        List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent);

    void setViewResult();

    void showRecurringPayments(String accountNumber);

    void finishView();

    void showBuyNowPayLaterTitle();

    void openAwardsUrl(String url);

    void showAwardsHub();

    void showLegacyAwardsHub();
}
