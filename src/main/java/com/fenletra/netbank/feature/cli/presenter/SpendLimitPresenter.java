/*
 * Drives a credit card spend-limit screen: it loads accounts, shows the current limit and its
 * allowed range, checks the amount the user enters, sends the change through the change-limit
 * service and reports the result to the view. attachView must run before onCreate or any other
 * call, because every view call goes through that field. onAccountLoadFinish must supply the limit
 * snapshot before onCheckedChanged, onNextButtonClicked or setSpendLimit run, since each of them
 * reads it. Each submission's subscription is added to one CompositeDisposable, which onDestroy
 * disposes.
 */
package com.fenletra.netbank.feature.cli.presenter;

import android.os.Build;

import com.fenletra.accounts.interfaces.business.model.AccountsCallback;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.accounts.interfaces.data.AccountConfigurationChangeEvent;
import com.fenletra.helix.services.creditcardchangelimit.CreditCardChangeLimitService;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitDetails;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitRequest;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitSubmitResponse;
import com.fenletra.helix.services.creditcardchangelimit.DeviceInfo;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.cli.view.SpendLimitChangeView;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import java.io.IOException;

public class SpendLimitPresenter {

    /**
     * Set only by attachView and not by the constructor, so it stays null until the view attaches.
     */
    private SpendLimitChangeView spendLimitChangeView;
    private CreditCardChangeLimitService creditCardChangeLimitService;
    /**
     * Holds the subscription of each submission. Once onDestroy disposes it, RxJava disposes any
     * subscription added later straight away.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private HelixServiceExceptionHandler exceptionHandler;
    private Analytics analyticsInterface;
    private AccountsModel accountsModel;
    /**
     * Snapshot holding the current, minimum and maximum limit. It is assigned only in
     * onAccountLoadFinish, so after a successful submit it still holds the limit from before the
     * change.
     */
    private CreditLimitChange creditLimitChange;
    private AccountConfigurationCacheLifetime accountConfigurationCacheLifetime;
    public SpendLimitPresenter(CreditCardChangeLimitService creditCardChangeLimitService,
                               HelixServiceExceptionHandler exceptionHandler, Analytics analyticsInterface,
                               AccountsModel accountsModel,
                               AccountConfigurationCacheLifetime accountConfigurationCacheLifetime) {
        this.creditCardChangeLimitService = creditCardChangeLimitService;
        this.exceptionHandler = exceptionHandler;
        this.analyticsInterface = analyticsInterface;
        this.accountsModel = accountsModel;
        this.accountConfigurationCacheLifetime = accountConfigurationCacheLifetime;
    }

    /**
     * Callers pass the limit with commas already removed. The device fields come from Build and
     * from the attached view's device id, so the view must be attached before this runs.
     */
    private CreditLimitRequest buildCreditLimitRequest(String accountNumber, String newSpendLimit) {
        CreditLimitRequest creditLimitRequest = new CreditLimitRequest(accountNumber, newSpendLimit);
        creditLimitRequest.setDeviceInfo(new DeviceInfo.Builder()
                .appVersion("5.32.0.2471")
                .deviceModel(Build.MODEL)
                .deviceType("Android")
                .deviceVendor(Build.MANUFACTURER)
                .osVersion(BaseServiceFacade.OS_VERSION)
                .uniqueDeviceId(spendLimitChangeView.getDeviceIdString())
                .build());
        return creditLimitRequest;
    }

    /**
     * An IOException shows the connection-timeout message. Any other error first goes to the
     * exception handler, with false as its last argument. The general error text appears only when
     * the handler reports that it posted no event of its own.
     */
    private void handleError(Throwable throwable, String serviceEndPoint) {
        if (throwable instanceof IOException) {
            spendLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                    NetbankResourceIds.string.fenletra_app_connection_timeout);
        } else {
            boolean hasExceptionEvent = exceptionHandler.postExceptionEventIfRequired(throwable,
                    serviceEndPoint, false);
            if (!hasExceptionEvent) {
                spendLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                        NetbankResourceIds.string.cli_general_error_message);
            }
        }
    }

    private void handleSpendLimitSubmitResponse(int newSpendLimit, int oldSpendLimit,
                                                CreditLimitSubmitResponse creditLimitSubmitResponse,
                                                String accountNumber) {
        // On a reported error the submit dialog is dismissed first. The server's own message is
        // shown when it has one, and the general text otherwise.
        if (creditLimitSubmitResponse.hasErrorMessage()) {
            spendLimitChangeView.dismissSpendLimitSubmitDialog();
            if (creditLimitSubmitResponse.getErrorMessage() != null) {
                spendLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                        creditLimitSubmitResponse.getErrorMessage());
            } else {
                spendLimitChangeView.showWarningMessageWithFinishOnClick(-1,
                        NetbankResourceIds.string.cli_general_error_message);
            }
        } else {
            // Passes the maximum allowed change amount as the ceiling for the balance check. The
            // warning id is -1 when there is nothing to warn about.
            int warningMessage = isCurrentBalanceLowerThanSpendLimit(accountNumber,
                    creditLimitChange.spendLimit.getMaximumCLChangeAmount(), newSpendLimit) ?
                    NetbankResourceIds.string.spend_limit_success_low_balance_warning : -1;
            // A new limit of 0 means the limit was turned off, so the "off" success text is shown
            // instead of the normal one.
            spendLimitChangeView.showSuccessView(oldSpendLimit, newSpendLimit, newSpendLimit == 0 ?
                    NetbankResourceIds.string.spend_limit_success_message_off :
                    NetbankResourceIds.string.spend_limit_success_message, warningMessage);
        }
    }

    /**
     * Example: with a maximum of 5000 and available funds of 3000, a new limit of 1500 gives 1500
     * <= 2000, so this returns true and the warning shows. A new limit of 2500 returns false. A
     * zero limit, an unknown account or an empty funds list also return false. Only the first
     * funds entry is read. Double.valueOf throws if that amount is not numeric.
     */
    private boolean isCurrentBalanceLowerThanSpendLimit(String creditAccountNumber,
                                                        int maximumSpendLimit, int newSpendLimit) {
        if (newSpendLimit == 0) {
            return false;
        }
        Account account = accountsModel.getAccountByNumber(creditAccountNumber);
        if (account == null || account.getAvailableFunds().isEmpty()) {
            return false;
        }
        double creditBalance =
                Double.valueOf(account.getAvailableFunds().get(0).getAmount());
        return newSpendLimit <= maximumSpendLimit - creditBalance;
    }

    /**
     * The progress bar goes up before the load and comes down inside the callback. The view is
     * then told the load finished, whatever the result.
     */
    private void loadAccounts() {
        spendLimitChangeView.showProgressBar();
        accountsModel.loadAccountsWithCallback(false, new AccountsCallback() {
            @Override
            public void onResponse(
                    AccountsRequestResult accountsRequestResult) {
                spendLimitChangeView.hideProgressBar();
                spendLimitChangeView.onAccountLoadFinished();
            }
        });
    }

    public void attachView(SpendLimitChangeView spendLimitChangeView) {
        this.spendLimitChangeView = spendLimitChangeView;
    }

    /**
     * Keeps the snapshot for later validation. The view starts in the enabled state only when a
     * non-zero limit exists.
     */
    public void onAccountLoadFinish(CreditLimitChange creditLimitChange) {
        CreditLimitDetails creditLimitDetails = creditLimitChange.spendLimit;
        this.creditLimitChange = creditLimitChange;
        spendLimitChangeView.initView(creditLimitDetails.getSpendLimit() != 0);
        spendLimitChangeView.setSpendLimitText(creditLimitDetails.getMinimumCLChangeAmount(),
                creditLimitDetails.getMaximumCLChangeAmount(), creditLimitDetails.getSpendLimit());
    }

    /**
     * Tracks enable or disable in analytics. Turning the switch off while a positive limit exists
     * submits "0" at once. If the limit is already 0, nothing is sent. The amount field is shown
     * or hidden in every case.
     */
    public void onCheckedChanged(String accountNumber, boolean isChecked) {
        if (isChecked) {
            analyticsInterface.queueTrackInteraction(
                    "enable");
        } else {
            analyticsInterface.queueTrackInteraction(null,
                    "disable",
                    "SS1008", "start-selfservice");
        }
        if (!isChecked && creditLimitChange.spendLimit.getSpendLimit() > 0) {
            setSpendLimit(accountNumber, "0");
        }
        spendLimitChangeView.showAmount(isChecked);
    }

    public void onCreate() {
        loadAccounts();
        analyticsInterface.queueTrackPageByName(
                "spending-cap",
                "credit-card");
        analyticsInterface.queueTrackInteraction(
                "load");
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }

    /**
     * Checks run in this order: empty input, then same as the current limit, then outside the
     * range, then submit. Example: "2,500" becomes 2500; with a minimum of 500, a maximum of 5000
     * and a current limit of 1000, this tracks "saved" and submits "2500". Integer.parseInt throws
     * on decimals or other non-digit text, and nothing here catches it.
     */
    public void onNextButtonClicked(String accountNumber, String spendLimitAmount) {
        if (spendLimitAmount == null || spendLimitAmount.isEmpty()) {
            spendLimitChangeView.showInlineMessage(NetbankResourceIds.string
                    .spend_choose_limit_empty);
        } else {
            int amount = Integer.parseInt(spendLimitAmount.replaceAll(",", ""));
            if (amount == creditLimitChange.spendLimit.getSpendLimit()) {
                spendLimitChangeView.showInlineMessage(NetbankResourceIds.string
                        .spend_choose_limit_same_limit);
            } else if (amount < creditLimitChange.spendLimit.getMinimumCLChangeAmount() ||
                    amount > creditLimitChange.spendLimit.getMaximumCLChangeAmount()) {
                spendLimitChangeView.showInlineMessage(NetbankResourceIds.string
                        .spend_choose_limit_error);
            } else {
                analyticsInterface.queueTrackInteraction(null,
                        "saved",
                        "SS1008",
                        "start-selfservice");
                setSpendLimit(accountNumber, spendLimitAmount.replaceAll(",", ""));
            }
        }
    }

    /**
     * Also used by onCheckedChanged with "0". The dialog shows the current limit from the
     * snapshot. Results and errors are observed on the Android main thread; this code does not
     * choose the thread the request runs on.
     */
    public void setSpendLimit(final String accountNumber,
                              final String newSpendLimit) {
        spendLimitChangeView.showSpendLimitSubmitDialog(
                creditLimitChange.spendLimit.getSpendLimit());
        compositeDisposable.add(creditCardChangeLimitService
                .setSpendLimit(buildCreditLimitRequest(accountNumber, newSpendLimit))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CreditLimitSubmitResponse>() {
                    @Override
                    public void accept(CreditLimitSubmitResponse creditLimitSubmitResponse) {
                        // The card configuration cache is told to drop this account's entry before
                        // the response is checked, so it is invalidated even when the response
                        // carries an error. This is skipped when the account is not found.
                        Account account =
                                accountsModel.getAccountByNumber(accountNumber);
                        if (account != null) {
                            accountConfigurationCacheLifetime.notifyInvalidationEvent(
                                    new AccountConfigurationChangeEvent.
                                    CardLimitChanged(account.getAccountNumberHash()
                                    ));
                        }

                        // The old limit comes from the snapshot and the new one is parsed again
                        // from the string that was sent.
                        handleSpendLimitSubmitResponse(Integer.parseInt(newSpendLimit),
                                creditLimitChange.spendLimit.getSpendLimit(),
                                creditLimitSubmitResponse, accountNumber
                        );
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The dialog closes before error handling. The endpoint path is passed so
                        // the exception handler can tag the event it posts.
                        spendLimitChangeView.dismissSpendLimitSubmitDialog();
                        handleError(throwable,
                                "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/"
                                        + "SetSpendLimit");
                    }
                }
                ));
    }
}
