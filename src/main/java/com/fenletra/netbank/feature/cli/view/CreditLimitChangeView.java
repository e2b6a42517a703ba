/*
 * Declares the operations that a credit limit change screen offers to whatever drives it. These
 * cover reading the device id and strings, toggling a progress bar, showing the change picker in
 * slab or increment form, showing info, warning and retrieve-error messages, and running the
 * submit and success views. It also lets the caller finish the screen or move to the long credit
 * application form. The interface holds no state, so the order of calls is set entirely by the
 * caller.
 */
package com.fenletra.netbank.feature.cli.view;

import com.fenletra.helix.services.creditcardchangelimit.AllowedLimitSlab;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitRequirement;

import java.util.List;

public interface CreditLimitChangeView {

    public String getDeviceIdString();

    public String getStringForResId(int resourceId);

    public void setLendingQuestionsData(String subTitle, String bodyCopy, String confirmationText);

    public void showMessage(int id);

    public void showProgressBar();

    public void hideProgressBar();

    /**
     * Slab-based picker: the choices come from the list of allowed slabs together with an
     * equalized current-limit value and an origin position.
     */
    public void showCreditLimitChangeViewForNeo(CreditLimitChange creditLimitChanger, List<AllowedLimitSlab> slabs, int equalizedCurrentCardLimitValue, int originPosition);

    /**
     * Increment-based picker: it takes an increase bar and a step value instead of a list of
     * slabs.
     */
    public void showCreditLimitChangeView(CreditLimitChange creditLimitChanger, int increaseBar, int increaseIncrementValue, int originPosition);

    public void showTwoButtonCliHelpPage(int unsuccessful, int notEligibleToChangeCl, String instantMessage, CreditLimitChange creditLimitChange);

    public void showInfoMessageWithFinishOnClick(int unsuccessful, int responseError);

    /**
     * This overload takes the second message as a String; the next one takes it as an int.
     */
    public void showWarningMessageWithFinishOnClick(int enterValidAmount, String errorMessageResponse);

    public void showWarningMessageWithFinishOnClick(int enterValidAmount, int infoDecreaseMinimumError);

    public void showDecreaseWarningMessageWithSpendCap(CreditLimitChange mCreditLimitChange, String infoDecreaseSpendCapMessage, String errorDialogCaption);

    public void showLendingQuestionsDialog(CreditLimitChange mCreditLimitChange, CreditLimitRequirement creditLimitRequirement, String title, int warnDecreaseCLHardApplication);

    /**
     * Pairs with dismissCreditLimitSubmitDialog, which closes the dialog opened here.
     */
    public void showSubmitDialog(int increase, int requestingNewCl, boolean canCancel);

    public void showSuccessView(int baseTitle, int newCreditLimit, boolean showWarning, int len);

    public void dismissCreditLimitSubmitDialog();

    /**
     * Retrieve errors also come in two overloads, one with an int and one with a String for the
     * second argument.
     */
    public void showRetrieveError(int accountUnsuccessful, int smsStatementResponseErrorMessage);

    public void showRetrieveError(int accountUnsuccessful, String response);

    public void finishActivity();

    /**
     * Receives the iccNo string to carry into the long application form.
     */
    public void gotoApplyCreditLongForm(String iccNo);

    public void onAccountLoadFinished();
}
