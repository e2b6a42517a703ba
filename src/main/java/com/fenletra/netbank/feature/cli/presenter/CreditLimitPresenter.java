/*
 * Drives a credit card limit change screen: it fetches limit details or takes them as given,
 * widens the maximum with any offer, picks bounds for a picker and chooses between a slab picker
 * and a plain one, then routes the chosen amount to an unchanged message, a decrease warning or a
 * long form confirmation. Credit and spend limit changes are submitted through the service and
 * observed on the helper's main thread scheduler, and every subscription is held in one composite
 * disposable that onDestroy disposes. attachView must run before any other public method, because
 * almost every path calls the view. A lending question counter is shared by the continue and
 * cancel handlers, and each successful response invalidates the card limit cache for the account.
 */
package com.fenletra.netbank.feature.cli.presenter;

import android.net.Uri;
import android.os.Build;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.accounts.interfaces.data.AccountConfigurationChangeEvent;
import com.fenletra.helix.services.creditcardchangelimit.AllowedLimitSlab;
import com.fenletra.helix.services.creditcardchangelimit.CliOffer;
import com.fenletra.helix.services.creditcardchangelimit.CreditCardChangeLimitService;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitDetails;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitGetDetails;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitRequest;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitRequirement;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitSubmitResponse;
import com.fenletra.helix.services.creditcardchangelimit.DeviceInfo;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.cli.rules.CreditLimitRule;
import com.fenletra.netbank.feature.cli.utils.CreditLimitCustomerManager;
import com.fenletra.netbank.feature.cli.utils.CreditLimitHelper;
import com.fenletra.netbank.feature.cli.utils.CreditLimitSwitchManager;
import com.fenletra.netbank.feature.cli.view.CreditLimitChangeView;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The view presenter for {@link CreditLimitChangeView}
 */
public class CreditLimitPresenter {

    /**
     * Base deep link for the long form; getLongFormUrl appends the query parameters to it.
     */
    private static final String CREDIT_LIMIT_LONG_FROM_SSO =
            "netbank://netbank/ESD/Cards.Origination/FenleTraAppCli";
    /**
     * Threshold for the lending question counter: once it reaches this value, the continue handler
     * submits instead of asking again.
     */
    private static final int NUMBER_OF_LENDING_QUESTIONS = 5;
    /**
     * Holds every service subscription so that onDestroy can cancel them all at once; after
     * disposal, RxJava disposes any subscription added later straight away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Not final and not set by the constructor, so it stays null until attachView; methods that
     * touch the view fail before that.
     */
    private CreditLimitChangeView creditLimitChangeView;
    private CreditCardChangeLimitService creditCardChangeLimitService;
    private final HelixServiceExceptionHandler exceptionHandler;
    private final CreditLimitHelper creditLimitHelper;
    private final CreditLimitRule creditLimitRule;

    private final CreditLimitCustomerManager customerManager;
    /**
     * Zero-based index of the current lending question; only onLendingQuestionContinueClicked
     * changes it, and the cancel handler branches on its value.
     */
    private int questionNumberLending;
    private final CreditLimitSwitchManager switchManager;
    /**
     * Used to look up a locally loaded account by its number for the cache event, the long form
     * link and the balance check.
     */
    private AccountsModel accountsModel;
    private AccountConfigurationCacheLifetime accountConfigurationCacheLifetime;

    /**
     * @param creditCardChangeLimitService Credit Card Change Limit Service.
     * @param exceptionHandler Helix Service Exception Handler
     * @param creditLimitHelper Credit Limit Helper
     * @param creditLimitRule Credit Limit Rule
     * @param customerManager Credit Limit Customer Manager
     * @param switchManager Credit Limit Switch Manager
     * @param accountsModel Account Model
     * @param accountConfigurationCacheLifetime Account Configuration Cache Lifetime
     */
    public CreditLimitPresenter(CreditCardChangeLimitService creditCardChangeLimitService,
                                HelixServiceExceptionHandler exceptionHandler,
                                CreditLimitCustomerManager customerManager,
                                CreditLimitHelper creditLimitHelper,
                                CreditLimitRule creditLimitRule,
                                CreditLimitSwitchManager switchManager,
                                AccountsModel accountsModel,
                                AccountConfigurationCacheLifetime accountConfigurationCacheLifetime) {
        this.creditCardChangeLimitService = creditCardChangeLimitService;
        this.exceptionHandler = exceptionHandler;
        this.creditLimitHelper = creditLimitHelper;
        this.creditLimitRule = creditLimitRule;
        this.customerManager = customerManager;
        this.switchManager = switchManager;
        this.accountsModel = accountsModel;
        this.accountConfigurationCacheLifetime = accountConfigurationCacheLifetime;

    }

    /**
     * Wraps the account and amount with device details; the device id comes from the view, so a
     * view must be attached, and the same builder serves both credit and spend limit submissions.
     */
    private CreditLimitRequest buildCreditLimitRequest(String accountNumber, String limitAmount) {
        CreditLimitRequest creditLimitRequest =
                new CreditLimitRequest(accountNumber, limitAmount);

        DeviceInfo deviceInfo = new DeviceInfo.Builder()
                .appVersion("5.32.0.2471")
                .deviceModel(Build.MODEL)
                .deviceType("Android")
                .deviceVendor(Build.MANUFACTURER)
                .osVersion(BaseServiceFacade.OS_VERSION)
                .uniqueDeviceId(creditLimitChangeView.getDeviceIdString())
                .build();

        creditLimitRequest.setDeviceInfo(deviceInfo);

        return creditLimitRequest;
    }

    /**
     * The invalidation event is keyed by the account hash, not the raw number, so nothing is sent
     * when the account is not in the loaded model.
     */
    private void clearCardLimitsCache(String accountNumber) {
        // Send cli changed event with accountNumberHash
        Account account = accountsModel.getAccountByNumber(accountNumber);
        if(account!= null){
            accountConfigurationCacheLifetime.notifyInvalidationEvent(
                    new AccountConfigurationChangeEvent.CardLimitChanged(account.getAccountNumberHash()));
        }
    }

    // region GET CREDIT LIMIT
    private void getCreditLimitAmounts(String accountNumber) {
        // Each exit from the request hides this again: the success path does so before handling
        // the response, and the error path does so before choosing a message.
        creditLimitChangeView.showProgressBar();

        // The service call starts when subscribed, results are delivered on the main thread
        // scheduler so the view can be updated, and the disposable is kept for onDestroy.
        compositeDisposable.add(this.creditCardChangeLimitService.getCreditLimit(new CreditLimitGetDetails(accountNumber))
                .observeOn(creditLimitHelper.getMainThreadScheduler())
                .subscribe(creditLimitChange -> {
                    creditLimitChangeView.hideProgressBar();
                    handleCreditLimitResponse(creditLimitChange);
                }, throwable -> {
                    creditLimitChangeView.hideProgressBar();
                    // Network failures show the connection timeout text; other errors go to the
                    // shared exception handler first, and the generic message appears only when
                    // the handler reports false.
                    if (throwable instanceof IOException) {
                        creditLimitChangeView.showRetrieveError(-1,
                                NetbankResourceIds.string.fenletra_app_connection_timeout);
                    } else if (!exceptionHandler.postExceptionEventIfRequired(throwable,
                            "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/GetCreditLimitDetails",
                            false)) {
                        creditLimitChangeView.showRetrieveError(-1,
                                NetbankResourceIds.string.cli_general_error_message);
                    }
                }));
    }

    /**
     * Example: current 9000, maximum change 8000, maximum apply 10000; with the range switch on,
     * 8000 is raised to 9000, then max(8000, 9000) gives 9000. With it off, 10000 stays 10000. The
     * result is never below the current limit or the maximum change amount.
     */
    private int getMaxPickAmount(CreditLimitDetails creditLimitDetails) {
        int maxPickAmount = switchManager.isCreditLimitRange() ? creditLimitDetails.getMaximumCLChangeAmount()
                : creditLimitDetails.getMaximumApplyCLAmount();
        maxPickAmount = Math.max(maxPickAmount, creditLimitDetails.getCurrentCLAmount());
        return Math.max(creditLimitDetails.getMaximumCLChangeAmount(), maxPickAmount);
    }

    /**
     * Example: amount 7000 adds newLimit=7000, then the account hash and product code from the
     * loaded account as further query parameters; the Uri builder encodes each value.
     */
    private Uri getLongFormUrl(String accountNumber, String amount) {
        Account account = accountsModel.getAccountByNumber(accountNumber);
        Uri.Builder builder = Uri.parse(CREDIT_LIMIT_LONG_FROM_SSO).buildUpon();
        builder.appendQueryParameter("newLimit", amount)
                .appendQueryParameter("accountHashId", account.getAccountNumberHash())
                .appendQueryParameter("productSystemCode", account.getProductCode());

        return builder.build();
    }

    /**
     * Limits are shown only when neither the top level nor the hard limit details carry an error;
     * otherwise the first non-null message wins, top level before hard limit, and the generic text
     * is used when hasErrorMessage is true but no message text exists.
     */
    private void handleCreditLimitResponse(CreditLimitChange creditLimitChange) {
        if (!creditLimitChange.hasErrorMessage() && !creditLimitChange.hardLimit.hasErrorMessage()) {
            setLimits(creditLimitChange);
        } else {
            if (creditLimitChange.getErrorMessage() != null) {
                creditLimitChangeView.showRetrieveError(-1,
                        creditLimitChange.getErrorMessage());
            } else if (creditLimitChange.hardLimit.getErrorMessage() != null) {
                creditLimitChangeView.showRetrieveError(-1,
                        creditLimitChange.hardLimit.getErrorMessage());
            } else {
                creditLimitChangeView.showRetrieveError(-1,
                        NetbankResourceIds.string.cli_general_error_message);
            }
        }
    }
    // endregion

    // region SUBMIT CREDIT LIMIT
    private void handleCreditLimitSubmitResponse(String accountNumber, int newLimitSelected,
                                                 int oldLimitSelected, CreditLimitSubmitResponse creditLimitSubmitResponse) {
        // Nothing in this method changes it, so the success view always receives -1 here.
        int errorId = -1;
        if (creditLimitSubmitResponse.hasErrorMessage()) {
            // On an error response the submit dialog is dismissed before the warning, whose click
            // finishes the screen.
            creditLimitChangeView.dismissCreditLimitSubmitDialog();
            if (creditLimitSubmitResponse.getErrorMessage() != null) {
                creditLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                        creditLimitSubmitResponse.getErrorMessage());
            } else {
                creditLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                        NetbankResourceIds.string.cli_general_error_message);
            }
        } else {
            // Cached accounts and cards held by the customer manager are dropped once the new
            // limit is accepted.
            customerManager.clearAccounts();
            customerManager.clearCards();
            creditLimitChangeView.showSuccessView(oldLimitSelected, newLimitSelected, false, errorId);
        }
    }

    /**
     * Shared by both submit flows; it matches the retrieval error logic but shows a warning whose
     * click finishes the screen, and the endpoint string is passed to the exception handler.
     */
    private void handleError(Throwable throwable, String endpoint) {
        if (throwable instanceof IOException) {
            creditLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                    NetbankResourceIds.string.fenletra_app_connection_timeout);
        } else if (!exceptionHandler.postExceptionEventIfRequired(throwable,
                endpoint, false)) {
            creditLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                    NetbankResourceIds.string.cli_general_error_message);
        }
    }

    /**
     * Mirrors the credit limit response handler, except that a success may carry a low balance
     * warning resource instead of -1.
     */
    private void handleSpendLimitSubmitResponse(int newCPLLimitSelected, int oldCPOLimitSelected,
                                                CreditLimitSubmitResponse creditLimitSubmitResponse, String accountNumber) {
        if (creditLimitSubmitResponse.hasErrorMessage()) {
            creditLimitChangeView.dismissCreditLimitSubmitDialog();
            if (creditLimitSubmitResponse.getErrorMessage() != null) {
                creditLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                        creditLimitSubmitResponse.getErrorMessage());
            } else {
                creditLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                        NetbankResourceIds.string.cli_general_error_message);
            }
        } else {
            int warningMessageResource = -1;
            if (isCurrentBalanceLowerThanSpendLimit(accountNumber, oldCPOLimitSelected,
                    newCPLLimitSelected)) {
                warningMessageResource = NetbankResourceIds.string.spend_limit_success_low_balance_warning;
            }
            creditLimitChangeView.showSuccessView(oldCPOLimitSelected, newCPLLimitSelected, true,
                    warningMessageResource);
        }
    }

    /**
     * Returns true when the new spend limit is at or below the amount already used. Example: old
     * limit 10000 and first available funds entry 3000 give 7000 used, so a new limit of 5000
     * returns true. A new limit of 0, a missing account or an empty funds list return false.
     */
    private boolean isCurrentBalanceLowerThanSpendLimit(String accountNumber, int oldCPOLimitSelected, int newCPLLimitSelected) {
        if (newCPLLimitSelected == 0) {
            return false;
        } else {
            Account account = accountsModel.getAccountByNumber(accountNumber);
            // Only the first available funds entry is read, and its amount is parsed as a Double,
            // so a non-numeric value throws NumberFormatException.
            return account != null && (!account.getAvailableFunds().isEmpty() && newCPLLimitSelected
                    <= (oldCPOLimitSelected - Double.valueOf(account.getAvailableFunds().get(0).getAmount())));
        }
    }
    // endregion

    private void setLimits(CreditLimitChange creditLimitChange) {
        // A missing offer counts as 0, so the maximum change amount is then left unchanged.
        int maximumLimit = creditLimitChange.hardLimit.getCliOffer() != null
                ? creditLimitChange.hardLimit.getCliOffer().offerLimit : 0;

        // Mutates the shared details in place: example, offer 12000 and maximum change 8000 make
        // the maximum 12000. This must happen before startPickerDialog, whose picker bound and
        // later increase checks read the raised value.
        creditLimitChange.hardLimit.setMaximumCLChangeAmount(
                Math.max(maximumLimit, creditLimitChange.hardLimit.getMaximumCLChangeAmount()));
        startPickerDialog(creditLimitChange);
    }

    private void showLongFormConfirmationDialog(String accountNumber, CreditLimitChange creditLimitChange) {
        // The same title, description, account and change object are passed on, so the view can
        // start the long form from this dialog.
        creditLimitChangeView.showTwoButtonCliHelpPage(NetbankResourceIds.string.cli_long_form_dialog_title,
                NetbankResourceIds.string.cli_long_form_dialog_description, accountNumber, creditLimitChange);
    }

    /**
     * Passes current, minimum and offer limits to the plain picker; with no offer the offer limit
     * is sent as 0.
     */
    private void showPickerDialog(CreditLimitChange creditLimitChange) {
        CliOffer cliOffer = creditLimitChange.hardLimit.getCliOffer();
        creditLimitChangeView.showCreditLimitChangeView(creditLimitChange,
                creditLimitChange.hardLimit.getCurrentCLAmount(),
                creditLimitChange.hardLimit.getMinimumCLChangeAmount(),
                cliOffer != null ? cliOffer.offerLimit : 0);
    }

    // transform credit limit ranges to slabs and show in Neo picker
    private void showPickerDialogForNeo(CreditLimitChange creditLimitChange) {
        // The slabs are copied into a new list, so the view gets its own list and not the one held
        // by the details.
        final ArrayList<AllowedLimitSlab> allowedLimitSlabs =
                new ArrayList<>(creditLimitChange.hardLimit.getAllowedLimitSlabs());
        // The rule resolves where the current limit sits among the slabs, so the picker can open
        // at that position.
        final int currentLimitIndex = creditLimitRule.getCurrentLimitIndex(allowedLimitSlabs,
                creditLimitChange.hardLimit.getCurrentCLAmount());

        creditLimitChangeView.showCreditLimitChangeViewForNeo(creditLimitChange, allowedLimitSlabs,
                currentLimitIndex,
                creditLimitChange.hardLimit.getCurrentCLAmount());
    }

    private void startPickerDialog(CreditLimitChange creditLimitChange) {
        // Works on the hard limit details object itself, so the picker amount set below stays on
        // the change object that later steps receive.
        CreditLimitDetails creditLimitDetails = creditLimitChange.hardLimit;

        int maxPickerAmount = getMaxPickAmount(creditLimitDetails);
        creditLimitDetails.setMaxPickerAmount(maxPickerAmount);

        List<AllowedLimitSlab> allowedLimitSlabs = creditLimitDetails.getAllowedLimitSlabs();

        // When the rule says no change is possible, the user gets an info message whose click
        // finishes the screen, and no picker is shown or tracked.
        if (creditLimitRule.shouldNotShowCreditLimit(creditLimitDetails.getMinimumCLChangeAmount(),
                creditLimitDetails.getMaximumCLChangeAmount(),
                creditLimitDetails.getCurrentCLAmount(),
                allowedLimitSlabs)) {
            creditLimitHelper.queueTrackInteraction("CL-unchanged");
            creditLimitChangeView.showInfoMessageWithFinishOnClick(
                    NetbankResourceIds.string.cli_cannot_change_title, NetbankResourceIds.string.cli_cannot_change_message);
        } else {
            // check if allowedLimitSlabs is available from server response
            // then you need to use Neo to render credit limit change screen
            if (creditLimitRule.isCreditLimitSlabsAvailable(allowedLimitSlabs)) {
                showPickerDialogForNeo(creditLimitChange);
            } else {
                showPickerDialog(creditLimitChange);
            }


            // Tracking runs after whichever picker was shown and uses the offer type to pick a
            // label.
            trackPickerDialog(creditLimitDetails.getCliOffer());
        }
    }

    /**
     * The page is always tracked; the label is pre-selected when the offer type matches
     * case-insensitively, pre-approved for any other non-null type, and no-Offer when the offer or
     * its type is null.
     */
    private void trackPickerDialog(CliOffer cliOffer) {
        creditLimitHelper.queueTrackPageByName("CL-picker",
                "credit-limit-change");
        if (cliOffer != null && cliOffer.offerType != null) {
            if (cliOffer.offerType.equalsIgnoreCase("PreSelected")) {
                creditLimitHelper.queueTrackInteraction("pre-selected");
            } else {
                creditLimitHelper.queueTrackInteraction("pre-approved");
            }
        } else {
            creditLimitHelper.queueTrackInteraction("no-Offer");
        }
    }

    /**
     * Attach the credit limit change view
     * @param creditLimitChangeView CLI View
     */
    public void attachView(CreditLimitChangeView creditLimitChangeView) {
        // Must be called before any other public method, since nearly all of them reach the view.
        this.creditLimitChangeView = creditLimitChangeView;
    }

    /**
     * Loading the accounts. This has to be done for the account summary.
     */
    public void loadAccounts() {
        creditLimitChangeView.showProgressBar();
        // The result is not inspected; the callback only hides the progress bar and tells the view
        // that loading has finished.
        accountsModel.loadAccountsWithCallback(false, result -> {
            creditLimitChangeView.hideProgressBar();
            creditLimitChangeView.onAccountLoadFinished();
        });
    }

    /**
     * Get the credit limit amounts here if it isn't pass in.
     * @param creditLimitChange
     * @param accountNumber
     */
    public void onActivate(CreditLimitChange creditLimitChange, String accountNumber) {
        // Given details skip the network request and go straight to setLimits; without them the
        // details are fetched, and the response reaches setLimits through the response handler.
        if (creditLimitChange == null) {
            getCreditLimitAmounts(accountNumber);
        } else {
            setLimits(creditLimitChange);
        }
    }

    /**
     * Set the amount the user has chosen in Neo
     * @param limitId
     * @param limitAmounts
     * @param creditLimitChange
     * @param accountNumber
     */
    public void onCreditLimitChosenForNeo(int limitId, List<String> limitAmounts,
                                          CreditLimitChange creditLimitChange, String accountNumber) {

        // The rule maps the picker id back to an amount string; a null result closes the screen.
        String newAmountSelected =
                creditLimitRule.getSelectedLimit(limitId,
                        creditLimitChange.hardLimit.getCurrentCLAmount(), limitAmounts);
        if (newAmountSelected != null) {
            // Stored on the details so that onCreditLimitNextClicked, the long form link and the
            // lending flow all read the same selected amount.
            creditLimitChange.hardLimit.setSelectedAmount(newAmountSelected);
            // The monthly fee is looked up from the slab matching the chosen amount and passed on
            // to the decrease warning.
            String fee = creditLimitRule.getSelectedMonthlyFee(newAmountSelected,
                    creditLimitChange.hardLimit.getAllowedLimitSlabs());
            onCreditLimitNextClicked(creditLimitChange, accountNumber, fee);
        } else {
            creditLimitChangeView.finishActivity();
        }
    }

    /**
     * Handles the selected limit: an unchanged limit shows an info message, a decrease shows the
     * spend cap warning and an increase shows the long form confirmation dialog.
     *
     * @param creditLimitChange
     * @param accountNumber
     * @param feeAmount
     */
    public void onCreditLimitNextClicked(CreditLimitChange creditLimitChange, String accountNumber, String feeAmount) {
        // Throws NumberFormatException if the stored selection is not an integer string. Example
        // with a current limit of 5000: 5000 is unchanged, 3000 is a decrease, and 7000 with a
        // maximum change of 6000 or 6000 within it both go to the long form dialog.
        final int newCreditLimitSelected =
                Integer.parseInt(creditLimitChange.hardLimit.getSelectedAmount());

        // this has nothing to change
        if (newCreditLimitSelected == creditLimitChange.hardLimit.getCurrentCLAmount()) {
            // An unchanged selection is tracked and the screen finishes when the message is
            // clicked; no request is made.
            creditLimitHelper.queueTrackInteraction("CL-unchanged");
            creditLimitChangeView.showInfoMessageWithFinishOnClick(-1,
                    NetbankResourceIds.string.cli_choose_another_limit_message);
        } else if (newCreditLimitSelected < creditLimitChange.hardLimit.getCurrentCLAmount()) {
            // a decrease limit request
            // show spend cap request dialog
            creditLimitHelper.queueTrackInteraction(null, "Next", "CLI02", "start-selfservice");
            // For a decrease the view gets the change object, account and fee so it can offer the
            // spend cap choice.
            creditLimitChangeView.showDecreaseWarningMessageWithSpendCap(
                    creditLimitChange, accountNumber, feeAmount);
        } else {
            // an increase limit request
            if (newCreditLimitSelected > creditLimitChange.hardLimit.getMaximumCLChangeAmount()) {
                // If the requested amount is more than the preapproved amount, Proceed with Long Form
                showLongFormConfirmationDialog(accountNumber, creditLimitChange);
            } else {
                // An increase amount within the preapproved amount
                if (newCreditLimitSelected > creditLimitChange.hardLimit.getCurrentCLAmount()) {
                    // An increase within the maximum change amount also goes to the long form
                    // confirmation, as one above it does.
                    showLongFormConfirmationDialog(accountNumber, creditLimitChange);
                } else {
                    // it's a same limit request
                    creditLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                            NetbankResourceIds.string.cli_general_error_message);
                }
            }
        }
    }

    /**
     * Clean up all the subscriptions when it's being destroyed
     */
    public void onDestroy() {
        // Cancels pending requests so that no callback reaches the view after it is gone; this
        // presenter cannot start new requests afterwards.
        compositeDisposable.dispose();
    }

    /**
     * Handle the lending question for employment and others
     * @param accountNumber
     * @param creditLimitChange
     */
    public void onLendingQuestionCancelClicked(String accountNumber, CreditLimitChange creditLimitChange) {
        // Branches on how many questions have been continued: at 0 the screen just closes, at 1 or
        // from 5 up an info message finishes it, and at 2 to 4 a two button help page keeps the
        // account and change for follow up.
        switch (questionNumberLending) {
            case 0:
                creditLimitChangeView.finishActivity();
                break;
            case 1:
                creditLimitChangeView.showInfoMessageWithFinishOnClick(
                        NetbankResourceIds.string.cli_lending_cancel_title, NetbankResourceIds.string.cli_lending_cancel_message);
                break;
            case 2:
                creditLimitChangeView.showTwoButtonCliHelpPage(NetbankResourceIds.string.cli_lending_cancel_title_2,
                        NetbankResourceIds.string.cli_lending_cancel_message_help, accountNumber, creditLimitChange);
                break;
            case 3:
                creditLimitChangeView.showTwoButtonCliHelpPage(NetbankResourceIds.string.cli_lending_cancel_title_2,
                        NetbankResourceIds.string.cli_lending_cancel_message_help, accountNumber, creditLimitChange);
                break;
            case 4:
                creditLimitChangeView.showTwoButtonCliHelpPage(NetbankResourceIds.string.cli_lending_cancel_title_2,
                        NetbankResourceIds.string.cli_lending_cancel_message_help, accountNumber, creditLimitChange);
                break;
            default:
                creditLimitChangeView.showInfoMessageWithFinishOnClick(
                        NetbankResourceIds.string.cli_lending_cancel_title, NetbankResourceIds.string.cli_lending_cancel_message);
                break;
        }
    }

    /**
     * Continue after the question have been answered
     * @param creditLimitChange
     * @param questionModel
     * @param accountNumber
     */
    public void onLendingQuestionContinueClicked(CreditLimitChange creditLimitChange,
                                                 CreditLimitRequirement questionModel, String accountNumber) {
        // Incremented before the check, so the fifth continue (counter reaching 5) submits, and
        // earlier ones show the next question with the new index.
        questionNumberLending += 1;
        if (questionNumberLending >= NUMBER_OF_LENDING_QUESTIONS) {
            // Submits the amount stored by the picker step, with the current limit as the old
            // value shown in the submit dialog.
            submitCreditLimitRequest(accountNumber, creditLimitChange.hardLimit.getSelectedAmount(),
                    creditLimitChange.hardLimit.getCurrentCLAmount());
        } else {
            // ask next question on lending
            creditLimitChangeView.showLendingQuestionsDialog(creditLimitChange, questionModel,
                    accountNumber, questionNumberLending);
        }
    }

    /**
     * Goto the cli long form if the next button is being pressed
     * @param accountNumber
     * @param creditLimitChange
     */
    public void startCliLongForm(String accountNumber, CreditLimitChange creditLimitChange) {
        // The selected amount must already be set on the details, and the account must be loaded,
        // because the link reads its hash and product code.
        Uri longFormDeepLink = getLongFormUrl(accountNumber, creditLimitChange.hardLimit.getSelectedAmount());

        creditLimitChangeView.gotoApplyCreditLongForm(longFormDeepLink.toString());
    }

    /**
     * Submit the credit limit request here
     * @param accountNumber
     * @param newLimitSelected
     * @param oldLimitSelected
     */
    public void submitCreditLimitRequest(String accountNumber, String newLimitSelected, int oldLimitSelected) {
        // The submit dialog is shown before the request and dismissed on any failure; on success
        // the success view takes over.
        creditLimitChangeView.showSubmitDialog(oldLimitSelected,
                NetbankResourceIds.string.cli_success_message, false);

        compositeDisposable.add(this.creditCardChangeLimitService.setCreditLimit(buildCreditLimitRequest(accountNumber,
                newLimitSelected))
                .observeOn(creditLimitHelper.getMainThreadScheduler())
                .subscribe(new Consumer<CreditLimitSubmitResponse>() {
                               @Override
                               public void accept(CreditLimitSubmitResponse creditLimitSubmitResponse) {
                                   // Runs before the response is examined, so the cache is
                                   // invalidated even when the response carries an error message.
                                   clearCardLimitsCache(accountNumber);
                                   handleCreditLimitSubmitResponse(accountNumber,
                                           Integer.parseInt(newLimitSelected), oldLimitSelected,
                                           creditLimitSubmitResponse);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The submit dialog is dismissed first so that the warning from
                                // handleError is not left behind it.
                                creditLimitChangeView.dismissCreditLimitSubmitDialog();
                                handleError(throwable,
                                        "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/SetCreditLimit");
                            }
                        }));
    }

    /**
     * Submits a new spend limit for the account; the old credit limit is used for the dialog,
     * success view and balance check, and the old spend limit only for the unchanged test.
     */
    public void submitSpendLimitRequest(String accountNumber, String newCPLSelected, int oldCPOLimitSelected,
                                        int oldSPLLimitSelected) {
        /* If the selected spend limit is the same as the current spend limit */
        if (Integer.valueOf(newCPLSelected) == oldSPLLimitSelected) {
            creditLimitHelper.queueTrackInteraction("SL-unchanged");
            creditLimitChangeView.showInfoMessageWithFinishOnClick(
                    NetbankResourceIds.string.selected_spend_limit_same_as_spend_limit_title,
                    NetbankResourceIds.string.selected_spend_limit_same_as_spend_limit_message);
            return;
        }

        // The trailing true marks this dialog as the spend limit variant, as the success view call
        // in handleSpendLimitSubmitResponse also does.
        creditLimitChangeView.showSubmitDialog(oldCPOLimitSelected, NetbankResourceIds.string.spend_limit_success_message, true);

        compositeDisposable.add(this.creditCardChangeLimitService.setSpendLimit(buildCreditLimitRequest(accountNumber,
                newCPLSelected))
                .observeOn(creditLimitHelper.getMainThreadScheduler())
                .subscribe(new Consumer<CreditLimitSubmitResponse>() {
                               @Override
                               public void accept(CreditLimitSubmitResponse creditLimitSubmitResponse) {
                                   // As with the credit limit submit, the cache is cleared before
                                   // the response is checked for errors.
                                   clearCardLimitsCache(accountNumber);
                                   handleSpendLimitSubmitResponse(Integer.parseInt(newCPLSelected),
                                           oldCPOLimitSelected, creditLimitSubmitResponse, accountNumber);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                creditLimitChangeView.dismissCreditLimitSubmitDialog();
                                handleError(throwable,
                                        "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/SetCreditLimit");
                            }
                        }));
    }

    /**
     * Exposes the question count that onLendingQuestionContinueClicked compares against, so other
     * classes can use the same limit.
     */
    public static int getNumberOfLendingQuestions() {
        return NUMBER_OF_LENDING_QUESTIONS;
    }
}
