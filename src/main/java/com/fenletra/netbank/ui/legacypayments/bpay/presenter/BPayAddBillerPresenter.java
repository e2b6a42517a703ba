package com.fenletra.netbank.ui.legacypayments.bpay.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.feature.payments.model.PayBpayInterface;
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddBillerView;

import java.util.ArrayList;

public class BPayAddBillerPresenter extends BaseMvpPresenter<BPayAddBillerView> implements PayBpayInterface {

    private TransferBucket transferBucket;
    private final BPayAnalytics bPayAnalytics;
    private ArrayList<Biller> mToBillers;
    private Biller mToAccount;
    private BPayAddBillerView mView;
    /**
     * Only set during the duplicate scan in onAddBillerClicked and reset to null straight after
     * the error is shown. So when onBillerDetails runs later it is always null, and
     * startBPayTransfer receives false.
     */
    private Biller matchedBiller = null; // Found in the address book if already stored
    private String mBillerCrn;
    private String mBillerNickName;
    private String mAmount;
    private boolean mUpdateAddressBook = false;

    /**
     * Receives the dependencies.
     */
    public BPayAddBillerPresenter(TransferBucket transferBucket, BPayAnalytics analytics) {
        this.transferBucket = transferBucket;
        this.bPayAnalytics = analytics;
    }

    @Override
    public void attachView(BPayAddBillerView view) {
        mView = view;
    }

    /**
     * Registers this presenter as the TransferBucket listener and reads the intent.
     */
    public void onCreate(Intent intent) {
        // Must run before processIntent so that bucket callbacks reach this presenter. attachView
        // must already have been called, because processIntent uses mView.
        transferBucket.setListener(this);
        this.processIntent(intent);
    }

    /**
     * Removes the listener from the TransferBucket.
     */
    public void onDestroy() {
        // Clears the listener so the bucket stops calling back into a destroyed view.
        transferBucket.setListener((PayBpayInterface) null);
    }

    /**
     * Check if the billerCode and crn matches an existing bill payment account.
     */
    private boolean billerExistsInAddressBook(String billerCode, String crn, Biller biller) {
        // check for identical accounts
        return biller.billerCode.equalsIgnoreCase(billerCode) && biller.customerReferenceNumber.equalsIgnoreCase(crn);
    }


    /**
     * Validate the biller code and crn are valid and verify with the backend.
     *
     * @param billerCode                    The validated biller code.
     * @param crn                           The validated crn.
     * @param nickName                      The nick name.
     * @param amount                        The optional amount.
     * @param shouldStoreInAddressBook    Whether the account should be stored in the address book.
     */
    public void onAddBillerClicked(String billerCode, String crn,
                                   String nickName, String amount, boolean shouldStoreInAddressBook) {
        // Stops on the first empty field. The view has already shown the matching error.
        if (!validateBillerDetails(billerCode, crn, nickName)) {
            return;
        }

        // Sanitise the nickname
        String sanitisedNickName = nickName.trim().replaceAll("\\s+", " ");

        // These values are kept because onBillerDetails arrives asynchronously and applies them to
        // the returned biller.
        mBillerCrn = crn;
        mBillerNickName = sanitisedNickName;
        mAmount = amount;
        mUpdateAddressBook = shouldStoreInAddressBook;
        if (shouldStoreInAddressBook) {
            bPayAnalytics.trackInteractionBpayAddBillerSaveAddressBook();
        }
        bPayAnalytics.trackInteractionBpayAddBillerNext();
        // With no "toBillers" extra the list is null, so the duplicate check is skipped and every
        // entry goes to the backend lookup.
        if (mToBillers != null) {
            // check for identical accounts
            billerLoop:
            for (Biller biller : mToBillers) {
                if (billerExistsInAddressBook(billerCode, crn, biller)) {
                    matchedBiller = biller;
                    break billerLoop;
                }
            }
        }

        // A duplicate stops the flow before any network call. Otherwise the result arrives via
        // onBillerDetails or onShowError.
        if (matchedBiller != null) {
            mView.showExistingBillerError(matchedBiller.billerName, matchedBiller, mUpdateAddressBook);
            mView.hideKeyboard();
            // Reset so that a later attempt starts without a stale match.
            matchedBiller = null;
        } else {
            mView.showProgressDialog();
            transferBucket.getBillerDetails(billerCode);
        }
    }

    /**
     * Process the Intent containing the details of all the accounts that the customer can send money to.
     */
    private void processIntent(Intent intent) {
        // Both the list and a single biller are read from the same "toBillers" key. The single
        // read only returns non-null if that extra holds one Parcelable rather than a list.
        mToBillers = intent.getParcelableArrayListExtra("toBillers");
        if (intent.hasExtra("toBillers")) {
            mToAccount = intent.getParcelableExtra("toBillers");
            if (mToAccount != null) {
                mView.updateBiller(mToAccount);
            }
        }
    }

    @Override
    public void onNetcodeStepUpRequired(String cdsKey) {
        mView.startNetCodeStepUp();
    }

    @Override
    public void onPinOrPasswordStepUpRequired(String cdsKey) {

    }

    @Override
    public void onBillerDetails() {
        mView.hideProgressDialog();
        Biller biller = transferBucket.getBiller();
        if (biller != null) {
            // The backend biller carries no CRN or nickname of its own here, so the user's values
            // are copied onto it before the transfer starts.
            biller.customerReferenceNumber = mBillerCrn;
            biller.nickName = mBillerNickName;
            performHighRiskBillerCheck(mAmount, biller);
        } else {
            mView.showInvalidBillerError();
        }
    }

    /**
     * Tests whether the merchant is high risk and disallows payment if so.
     *
     * @param amount The original amount
     * @param biller The retrieved biller.
     */
    private void performHighRiskBillerCheck(String amount, Biller biller) {
        // High-risk billers are blocked here, and the transfer screen is never opened for them.
        if (biller.isHighRiskBiller) {
            mView.showHighRiskBillerError();
        } else {
            mView.hideKeyboard();
            mView.startBPayTransfer(biller, amount, matchedBiller != null, mUpdateAddressBook);
        }
    }

    /**
     * Checks that the biller code, crn and nick name are not empty, showing an error for the first missing field.
     *
     * @param billerCode   The biller code.
     * @param crn          The crn.
     * @param billerName   The nick name.
     */
    private boolean validateBillerDetails(String billerCode, String crn, String billerName) {
        // Both-missing is checked first so the user sees one combined error instead of only the
        // code error.
        if (TextUtils.isEmpty(billerCode) && TextUtils.isEmpty(crn)) {
            mView.showNewBillerBothMissingError();
        } else if (TextUtils.isEmpty(billerCode)) {
            mView.showNewBillerCodeMissingError();
        } else if (TextUtils.isEmpty(crn)) {
            mView.showNewBillerCrnMissingError();
        } else if (TextUtils.isEmpty(billerName)) {
            mView.showNewBillerNickNameMissingError();
        } else {
            // everything is good
            return true;
        }
        return false;
    }

    @Override
    public void onShowProgress(boolean show) {

    }

    @Override
    public void onShowError(String title, String message, String errorDetail) {
        // Hides the dialog opened before getBillerDetails, so an error does not leave the progress
        // spinner up.
        mView.hideProgressDialog();
        mView.showError(message, errorDetail);
    }

    @Override
    public void onGetAccounts(long cdsKey) {
    }

    @Override
    public void onPayAccount(PayAccount payAccount) {
    }

    @Override
    public void onValidatePayAccount(String accountNumber, ValidatePayAccount validPayAccount) {
    }

    @Override
    public void onRetrieveContacts() {
    }
}
