/*
 * Holds the state behind the legacy payment screens. It turns their actions into JSON requests to
 * the contacts, pay-account, BPay and bills services, and routes each asynchronous reply back by
 * matching the request ID stored when the request was sent. A transfer is validated first: the
 * validate reply is kept in mValidatePayAccount, and the later pay request reuses its receipt
 * number, signature and schedule dates, so validation must come before payment. The
 * Single-returning variants install a no-op listener and park a SingleEmitter, which the response
 * and error handlers complete. Bills from the service are mapped into domain Bill objects with
 * display colour codes, cached, and handed to the upcoming-payments listener in pages that grow by
 * ten.
 */
package com.fenletra.netbank.ui.legacypayments;

import de.greenrobot.event.EventBus;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import android.text.TextUtils;
import android.util.Log;

import com.fenletra.accounts.interfaces.business.model.AccountsCallback;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.helix.services.billmanagement.BillIdentification;
import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.helix.services.billmanagement.BillsResponse;
import com.fenletra.helix.services.billmanagement.CreditAccountTransactionBillerDetails;
import com.fenletra.helix.services.billmanagement.MultipleBillerDetails;
import com.fenletra.helix.services.billmanagement.Notification;
import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.helix.services.billmanagement.RegisterBillerAuthenticationQuestion;
import com.fenletra.helix.services.billmanagement.ScheduledPaymentDefinitions;
import com.fenletra.helix.services.billmanagement.TransferGroupIdentification;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.helix.services.transfers.PayAccountResponse;
import com.fenletra.helix.services.transfers.TransferSchedule;
import com.fenletra.helix.services.transfers.ValidatePayAccountResponse;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.transfers.TransferManager;
import com.fenletra.netbank.business.transfers.reason.MessageReason;
import com.fenletra.netbank.business.transfers.reason.NetCodeStepUp;
import com.fenletra.netbank.business.transfers.reason.PinOrPasswordStepUp;
import com.fenletra.netbank.business.transfers.reason.ValidatePayAccountReason;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.Bill;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.domain.constants.UpcomingPaymentsDisplayColor;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.feature.payments.model.PayAccountInterface;
import com.fenletra.netbank.feature.payments.model.PayBpayInterface;
import com.fenletra.netbank.feature.payments.model.PayContactsInterface;
import com.fenletra.netbank.feature.payments.model.Schedule;
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.ui.legacypayments.listeners.BillerRegistrationListener;
import com.fenletra.netbank.ui.legacypayments.listeners.EmptyStateListener;
import com.fenletra.netbank.ui.legacypayments.listeners.MarkBillAsPaidListener;
import com.fenletra.netbank.ui.legacypayments.listeners.RetrieveBillerDetailsListener;
import com.fenletra.netbank.ui.legacypayments.listeners.UpcomingPaymentsListener;
import com.fenletra.netbank.ui.legacypayments.listeners.UpcomingPaymentsScheduleListener;
import com.fenletra.netbank.ui.legacypayments.listeners.ValidateBPayViewBillForPaymentListener;
import com.fenletra.netbank.ui.legacypayments.model.Contacts;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.SessionCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Bucket to hold on intermediate transfer related model
 */
public class TransferBucket implements AccountsCallback, AppServiceListener, TransferManager {

    /**
     * Keys for the JSON request bodies built below. The validate and pay requests for transfers
     * and BPay use the same from/to key names, so both requests carry the same transfer fields
     * under the same names.
     */
    static final String SCHEDULE = "schedule";
    static final String AMOUNT = "amount";
    static final String ADD_ACCOUNT_TO_ADDRESS_BOOK = "addAccountToAddressBook";
    static final String FROM_ACCOUNT_PRODUCT_CODE = "fromAccountProductCode";
    static final String FROM_BSB = "fromBsb";

    static final String TO_ACCOUNT_NAME = "toAccountName";
    static final String TO_ACCOUNT_NUMBER = "toAccountNumber";
    static final String TO_ACCOUNT_PRODUCT_CODE = "toAccountProductCode";
    static final String TO_BSB = "toBsb";
    static final String RECEIPT_NUMBER = "receiptNumber";
    static final String TO_DESCRIPTION = "toDescription";
    static final String BILL_ID = "BillId";

    static final String BSB = "Bsb";
    static final String FROM_ACCOUNT_NUMBER = "fromAccountNumber";
    static final String FROM_DESCRIPTION = "fromDescription";
    /**
     * Read by processRegisterResponse; a reply missing this key counts as a failed registration.
     */
    static final String REGISTRATION_STATUS = "IsBPayRegistrationSuccess";
    /**
     * Compared, ignoring case, with each biller's bpayViewRegistrationStatus in
     * processMultipleBillerDetailsJson to decide which billers are kept.
     */
    static final String BPAY_VIEW_REGISTRATION_AVAILABLE = "Available";

    /**
     * Sent only on pay, BPay and donation requests, with the value taken from the latest validate
     * reply held in mValidatePayAccount.
     */
    private static final String SIGNATURE = "signature";

    /**
     * Keys and tags for contact requests. The tag values are passed as localTag to the response
     * handlers, which forward them to the listener when a step-up is needed.
     */
    static final String CONTACTS_TYPE = "ContactType";
    static final String CONTACT_IDENTIFIER = "ContactIdentifier";
    static final String PAYACCOUNT = "PayAccount";
    static final String RETRIEVE_CONTACTS = "RetrieveContacts";
    static final String PROCESS_DELETE_CONTACT = "ProcessDelete";
    static final String VALIDATE_DELETE_CONTACT = "ValidateDelete";
    static final String PROCESS_BPAY = "ProcessPayBill";

    // Error and warning message types
    static final String INFORMATION_MESSAGE_TYPE = "Information";
    static final String WARNING_MESSAGE_TYPE = "Warning";
    /**
     * Matched case-insensitively against message types in getErrorString and processMessages; only
     * messages of this type are reported as errors.
     */
    private static final String ERROR_KEY = "Error";
    /**
     * Capitalised field names read by getErrorString, which also checks the lowercase "type" and
     * "description" forms of the same entry.
     */
    private static final String DESCRIPTION_KEY = "Description";
    private static final String TYPE_KEY = "Type";

    private static final String MESSAGE_KEY = "messages";

    /**
     * Public tags that response handlers hand to listeners, for example as the argument of
     * onNetcodeStepUpRequired, so the UI can tell which request needs the step-up.
     */
    public static final String BILLER_DETAILS = "BillerDetails";
    public static final String RETRIEVE_BILLERS = "RetrieveContacts";
    public static final String VALIDATE_BPAY = "ValidatePayBill";
    public static final String VALIDATE_NEW_BSB = "ValidateBsb";
    public static final String VALIDATE_PAYACCOUNT = "ValidatePayAccount";

    // Request parameters
    private static final String PARAM_ADD_ACCOUNT_TO_ADDRESS_BOOK = "addAccountToAddressBook";
    private static final String PARAM_AMOUNT = "amount";
    private static final String PARAM_APPEAL_ID = "appealId";
    private static final String PARAM_BILLER_CODE = "billerCode";
    private static final String PARAM_BILLER_NAME = "billerName";
    private static final String PARAM_BILLER_NICK_NAME = "billerNickName";
    private static final String PARAM_BILLER_UTILITY_ID = "utilityId";
    private static final String PARAM_BILL_ID = "billId";
    private static final String PARAM_CODE = "code";
    private static final String PARAM_CUSTOMER_REFERENCE_NUMBER = "customerReferenceNumber";
    private static final String PARAM_FROM_ACCOUNT_NUMBER = "fromAccountNumber";
    private static final String PARAM_FROM_ACCOUNT_PRODUCT_CODE = "fromAccountProductCode";
    private static final String PARAM_FROM_BSB = "fromBsb";
    private static final String PARAM_RECEIPT_NUMBER = "receiptNumber";
    private static final String PARAM_TO_DESCRIPTION = "toDescription";

    /**
     * Compared case-insensitively with securityErrorCode in both validate handlers; a match
     * triggers the PIN or password step-up even when isBiometricStepupRequired is false.
     */
    static final String BIOMETRIC_STEPUP_ERROR_CODE = "BIOMETRIC_STEP_UP";

    /**
     * Holds the latest validate pay account response
     */
    public ValidatePayAccount mValidatePayAccount;
    /**
     * Last pay or BPay reply. getWarningMessage() and getPaymentWarningMessage build their text
     * from its messages, which are assumed non-null whenever the reply exists.
     */
    private PayAccount mPayAccount;
    /**
     * Notifications from the last bills reply; passed along with every page in
     * showUpcomingPayments.
     */
    private List<Notification> mNotifications;
    /**
     * Upcoming bills in reply order, loaded either from billsCache or mapped from a bills reply.
     * showUpcomingPayments pages through it, and removeBillFromList edits it in place.
     */
    private List<Bill> mUpcomingBills;
    /**
     * Last contacts reply. Both the contacts and the billers handlers overwrite it, so whichever
     * reply arrived last is what getAccountContacts and removeContact see.
     */
    private Contacts mContacts;
    private ArrayList<Biller> mBillers;
    /**
     * Holds the raw multiple-biller-details JSON under MULTIPLE_BILLER_DETAILS_CACHE_KEY, so
     * repeat lookups skip the network.
     */
    private final SessionCache mSessionCache = SessionCache.getInstance();
    /**
     * Written by every setListener overload, so the most recent call wins. setListener replaces
     * null with EmptyHandler, but the field stays null until one of them is first called.
     */
    private PayAccountInterface mPayAccountInterface;
    private PayContactsInterface mPayContactsInterface;
    private PayBpayInterface mBpayInterface;
    private Biller mBiller;
    /**
     * Last successfully parsed bills reply. If parsing fails it keeps its previous value, and
     * createDomainBillsAndNotifications rebuilds the bills from that older reply.
     */
    private BillsResponse mBillsResponse;
    /**
     * Number of bills due after the first week that the current page may include. Each load resets
     * it to 10, and each showNextUpcomingPayments call raises it by 10.
     */
    private int mBillsInterval;

    // service
    private ContactsService mContactsService;
    private PayAccountService mPayAccountService;
    private BpayService mBpayService;
    private BillsService mBillsService;

    // Network request ID's
    private int mPayAccountRequestId;
    private int mRetrieveContactsRequestId;
    private int mRetrieveBillersRequestId;
    private int mValidatePayAccountRequestId;
    private int mProcessDeleteContactRequestId;
    private int mValidateDeleteContactRequestId;
    private int mValidateBsbRequestId;
    private int mBillerDetailsRequestId;
    private int mValidatePayBillRequestId;
    private int mProcessPayBillRequestId;
    private int mGetBillsRequestId;
    private int mMarkBillAsPaid;
    private int mValidateScheduleDelete;
    private int mConfirmScheduleDelete;
    private int mValidateScheduleSuspend;
    private int mConfirmScheduleSuspend;
    private int mRetrieveBillerDetails;
    private int mRegisterBiller;
    private int mRetrieveMultipleBillerDetails;
    private int mValidateBPayViewBillForPayment;

    /**
     * Cleared after a successful biller registration and by clearMultipleBillerDetailsCache, so
     * the next retrieveMultipleBillersDetails call goes to the network.
     */
    public static final String MULTIPLE_BILLER_DETAILS_CACHE_KEY = "MultipleBillerDetailsCache";

    // credit biller details
    private String mToBillerName;
    private String mToBillerNickName;
    private String mToBillerCode;
    private String mToBillerCrn;
    private String mToAccountName;
    private String mToAccountNumber;
    private int mNumberToSuspend;
    private String mSuspendUntilDate;

    private final CustomerInfoContract customerInfo;
    private final AccountsModel accountsModel;
    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;
    private final BillsCache billsCache;
    private final BillsCacheLifetime billsCacheLifetime;

    /**
     * The response handlers call these listeners without a null check, so each one must be set, by
     * its setter or by the request method that takes it, before the matching reply is handled.
     */
    private MarkBillAsPaidListener mMarkBillAsPaidListener;
    private UpcomingPaymentsScheduleListener mUpcomingPaymentsScheduleListener;
    private UpcomingPaymentsListener mUpcomingPaymentsListener;
    private RetrieveBillerDetailsListener mRetrieveBillerDetailsListener;
    private EmptyStateListener mEmptyStateListener;
    private BillerRegistrationListener mBillerRegisterListener;
    private ValidateBPayViewBillForPaymentListener mValidateBPayViewBillForPaymentListener;

    /**
     * Copied from the last bills reply. When both are true, the bills cache is cleared instead of
     * being written.
     */
    public boolean hasRetrieveBPayBillsError;
    public boolean hasRetrieveScheduledPaymentError;

    /**
     * Serves upcoming bills from billsCache when it holds a list and shows the first page at once.
     * Otherwise it asks the bills service, and the reply later reaches processGetBillsResponse,
     * which maps, caches and shows the bills. mNotifications is not reloaded on the cached path.
     */
    public void getBills() {
        mUpcomingBills = billsCache.getBillsListCache();
        if (mUpcomingBills != null) {
            // just showing the upcoming payments
            mBillsInterval = 10;
            showUpcomingPayments();
        } else {
            // The stored ID is how onAppServiceResponse recognises the bills reply.
            mGetBillsRequestId = mBillsService.getBills(this);
        }
    }

    /**
     * Get the visible accounts that can be transferred from, merged with the given accounts
     * @param includeAllContacts flag passed on to the accounts model lookup
     * @param exclude additional accounts to merge into the result
     * @return list of from accounts
     */
    public List<Account> getVisibleCanTransferFromAccounts(boolean includeAllContacts, ArrayList<Account> exclude) {
        // The second list is merged into the model's list rather than removed from it. Accounts
        // from it whose ID is not already present are appended to the list the model returned, and
        // that same list is returned.
        List<Account> results = accountsModel.getVisibleCanTransferFromAccounts(includeAllContacts);
        List<Account> combinedResults = mergeAccountList(results, exclude);
        return combinedResults;
    }

    /**
     * @return warning message
     */
    @Override
    public String getWarningMessage() {
        // Returns an empty string when no pay reply has arrived or the reply has no messages;
        // otherwise returns the warning and information text joined by getCombinedDisplayString.
        String warningMessage = "";
        if (mPayAccount != null && !mPayAccount.messages.isEmpty()) {
            warningMessage = getCombinedDisplayString(mPayAccount.messages);
        }
        return warningMessage;
    }

    /**
     * Call to request a transfer from an account
     * @param fromAccount the account to transfer from
     * @param toAccount   the account to transfer to
     * @param amount      the amount to transfer
     * @param reference   reference or description of the transfer
     * @param schedule    the schedule
     * @param addAccountToAddressBook true to add the destination account to the address book
     */
    @Override
    public void payAccount(Account fromAccount, Account toAccount, String amount, String reference,
                           Schedule schedule, boolean addAccountToAddressBook) {

        JSONObject params = new JSONObject();

        // For a recurring schedule, the first and last payment dates are overwritten with the
        // dates from the last validate reply when that reply has them. This changes the caller's
        // schedule object before it is serialised.
        updateScheduleDate(schedule, mValidatePayAccount);

        // A JSONException is only logged, so the request is still sent with whatever keys were put
        // before the failure.
        try {
            params.put(FROM_BSB, getParamString(fromAccount.getBsb()));
            params.put(FROM_ACCOUNT_NUMBER, fromAccount.getAccountNumberWithoutBsb());
            params.put(FROM_ACCOUNT_PRODUCT_CODE, fromAccount.getProductCode());
            params.put(FROM_DESCRIPTION, reference);

            params.put(TO_ACCOUNT_NAME, toAccount.getAccountName());
            params.put(TO_BSB, getParamString(toAccount.getBsb()));
            params.put(TO_ACCOUNT_NUMBER, toAccount.getAccountNumberWithoutBsb());
            params.put(TO_ACCOUNT_PRODUCT_CODE, getParamString(toAccount.getProductCode()));
            params.put(TO_DESCRIPTION, reference);
            params.put(AMOUNT, amount);
            // Receipt number and signature come from the last validate reply, so a
            // validatePayAccount reply must have been stored first; mValidatePayAccount is
            // dereferenced here without a check.
            params.put(RECEIPT_NUMBER, mValidatePayAccount.receiptNumber);
            params.put(ADD_ACCOUNT_TO_ADDRESS_BOOK, addAccountToAddressBook);
            params.put(SCHEDULE, getScheduleJson(schedule));
            params.put(SIGNATURE, mValidatePayAccount.signature);
        } catch (JSONException e) {
            Timber.e(e);
        }
        // The reply is routed to processPayAccountResponse, which stores it in mPayAccount and
        // notifies the listener or emitter.
        mPayAccountRequestId = mPayAccountService.payAccount(params, this);
    }

    /**
     * Request accounts
     *
     * @param useCachedAccounts not used; the accounts are always loaded without the cache
     */
    @Override
    public void requestAccounts(boolean useCachedAccounts) {
        // The argument is ignored. Clearing useCache makes the later list getters, which pass the
        // flag to the accounts model, use false as well. The accounts arrive through onResponse,
        // which needs mPayAccountInterface to have been set.
        this.useCache = false;
        mPayAccountInterface.onShowProgress(false);
        accountsModel.loadAccountsWithCallback(false, this);
    }

    /**
     * Set the interface listener for transfer/contacts
     *
     * @param payAccountInterface the interface listener
     */
    @Override
    public void setListener(PayAccountInterface payAccountInterface) {
        // Null becomes EmptyHandler, so later callbacks on mPayAccountInterface need no null
        // check. The BPay and contacts listener fields are left as they were.
        mPayAccountInterface = payAccountInterface == null ? new EmptyHandler() : payAccountInterface;
    }

    /**
     * Call this to validate the amount or reference for the payment
     * @param fromAccount the account to transfer from
     * @param toAccount   the account to transfer to
     * @param amount      the amount to transfer
     * @param reference    reference or description of the transfer
     * @param schedule    the schedule
     */
    @Override
    public void validatePayAccount(Account fromAccount, Account toAccount, String amount, String reference,
                                   Schedule schedule) {
        // Builds the same transfer body as payAccount, but without receipt number, signature or
        // address-book flag, and without adjusting the schedule. The reply reaches
        // processValidatePayAccountResponse, which stores it in mValidatePayAccount for the pay
        // call.
        JSONObject params = new JSONObject();

        try {
            params.put(FROM_BSB, getParamString(fromAccount.getBsb()));
            params.put(FROM_ACCOUNT_NUMBER, fromAccount.getAccountNumberWithoutBsb());
            params.put(FROM_ACCOUNT_PRODUCT_CODE, fromAccount.getProductCode());
            params.put(FROM_DESCRIPTION, reference);

            params.put(TO_ACCOUNT_NAME, toAccount.getAccountName());
            params.put(TO_BSB, getParamString(toAccount.getBsb()));
            params.put(TO_ACCOUNT_NUMBER, toAccount.getAccountNumberWithoutBsb());
            params.put(TO_ACCOUNT_PRODUCT_CODE, getParamString(toAccount.getProductCode()));
            params.put(TO_DESCRIPTION, reference);

            params.put(AMOUNT, amount);
            params.put(SCHEDULE, getScheduleJson(schedule));
        } catch (JSONException e) {
            Timber.e(e);
        }
        mValidatePayAccountRequestId = mPayAccountService.validatePayAccount(params, this);
    }

    /**
     * @param visibleContactList accounts to merge into the result
     * @return list of from accounts
     */
    @Override
    public List<Account> getVisibleCanTransferFromAccounts(List<Account> visibleContactList) {
        // useCache reflects the last requestAccounts, requestAccountsUseCache or refreshAccounts
        // call, and is false before any of them.
        List<Account> results = accountsModel.getVisibleCanTransferFromAccounts(this.useCache);
        List<Account> combinedResults = mergeAccountList(results, visibleContactList);
        return combinedResults;
    }

    /**
     * Set the interface listener for transfer/contacts
     *
     * @param payContactsInterface the interface listener
     */
    @Override
    public void setListener(PayContactsInterface payContactsInterface) {
        // One handler fills both the general and the contacts slots, so account, progress and
        // error callbacks also go to the contacts listener.
        if (payContactsInterface == null) {
            payContactsInterface = new EmptyHandler();
        }
        mPayAccountInterface = payContactsInterface;
        mPayContactsInterface = payContactsInterface;
    }

    /**
     * Extract the warning message out of the JSONObject response
     *
     * @param params the JSONObject response
     * @return the first warning message without its prefix
     */
    private String getWarningMessage(JSONObject params) {
        // Takes the first entry of WarningMessages and drops everything up to and including the
        // first " : ". For example, "W01 : Payment may be delayed" becomes "Payment may be
        // delayed", a message without the separator is returned whole, and a missing or empty
        // array gives null.
        JSONArray warningMessages = params.optJSONArray("WarningMessages");
        String warningMessage = null;
        if (warningMessages != null && warningMessages.length() > 0) {
            warningMessage = warningMessages.optString(0);
        }
        if (warningMessage != null) {
            int index = warningMessage.indexOf(" : ");
            if (index != -1) {
                warningMessage = warningMessage.substring(index + 3);
            }
        }
        return warningMessage;
    }

    /**
     * Requests accounts
     */
    @Override
    public void requestAccounts() {
        // Delegates with true, which the overload ignores, so this also loads accounts without the
        // cache flag.
        requestAccounts(true);
    }


    /**
     * Maps service bills into domain bills in input order, skipping any with a null or
     * unrecognised bill type. BPayViewBill entries that have identification, URL and payment
     * details become bills through getDomainBill, with colour codes chosen from status, required
     * payment status and days due. ScheduledAccountPayment and ScheduledBPayPayment entries go on
     * to the schedule path below, which needs debit account details and takes dates from the
     * matching scheduled payment definition.
     */
    public static List<Bill> getBills(List<com.fenletra.helix.services.billmanagement.Bill> bills,
                                      BillsResponse billsResponse) {
        List<Bill> upcomingBillsList = new ArrayList<>();

        for (com.fenletra.helix.services.billmanagement.Bill upcomingBill : bills) {

            if (upcomingBill.billType == null) {
                //bill type is found to be null from api
                continue;
            }

            boolean isBpayBillAutopay = upcomingBill.isBpayBillAutopay;
            boolean isPaymentOnBillReceivedDate = false;
            // -1 stands for no days-before-due preference and is kept when autopay preferences or
            // their daysBeforeBillDue are absent.
            int daysBeforeBillDue = -1;

            if (upcomingBill.autoPayPreferences != null) {
                daysBeforeBillDue = upcomingBill.autoPayPreferences.daysBeforeBillDue == null ?
                        -1 : upcomingBill.autoPayPreferences.daysBeforeBillDue;
                isPaymentOnBillReceivedDate = upcomingBill.autoPayPreferences.isPaymentOnBillReceivedDate;
            }

            String description = null;
            String startDate = null;
            String endDate = null;
            String nextTransferDate = null;
            boolean isTransferGroup = false;
            int remainingPayments = 0;
            String frequency = null;
            boolean isOwnAccount = false;
            String toAccountHashValue = null;
            String toAccountNumber = null;
            String toAccountFullName = null;
            String accountDescription = null;
            Bill scheduledBill = null;

            switch (upcomingBill.billType) {
                case "ScheduledAccountPayment": {
                    // Only the first credit detail is used. The description prefers the bill's
                    // own, then "To " plus the preferred name, then "To " plus the full name; for
                    // example, no bill description and a preferred name of Savings gives "To
                    // Savings".
                    if (upcomingBill.creditAccountTransactionBillerDetails != null &&
                            upcomingBill.creditAccountTransactionBillerDetails.get(0) != null) {

                        CreditAccountTransactionBillerDetails creditAccountTransactionBillerDetails = upcomingBill.creditAccountTransactionBillerDetails.get(0);
                        isOwnAccount = creditAccountTransactionBillerDetails.isAccountOwned;
                        if (!StringUtils.isEmpty(upcomingBill.description)) {
                            //description is available for scheduled payment
                            description = upcomingBill.description;
                        } else {
                            if (!StringUtils.isEmpty(creditAccountTransactionBillerDetails.accountPreferredName)) {
                                description = String.format("To %s", creditAccountTransactionBillerDetails.accountPreferredName);
                            } else {
                                description = String.format("To %s", creditAccountTransactionBillerDetails.accountFullName);
                            }
                        }

                        toAccountNumber = creditAccountTransactionBillerDetails.accountNumber;
                        toAccountFullName = creditAccountTransactionBillerDetails.accountFullName;
                        accountDescription = creditAccountTransactionBillerDetails.description;
                        toAccountHashValue = creditAccountTransactionBillerDetails.accountNumberHash;
                    }
                    break;
                }
                // Nothing is set here; the description for this type comes from the BPay biller
                // details after the switch.
                case "ScheduledBPayPayment":
                    break;
                // This type is handled entirely inside its case and never reaches the schedule
                // path; a bill missing identification, URL or payment details is dropped.
                case "BPayViewBill": {
                    BillIdentification billIdentification = upcomingBill.billIdentification;
                    if (billIdentification != null && upcomingBill.urlDetails != null
                            && upcomingBill.paymentDetails != null) {
                        // A blank nickname, including only whitespace, falls back to the biller
                        // name.
                        String billDisplayName = !StringUtils.isBlank(billIdentification.nickname)
                                ? billIdentification.nickname : billIdentification.billerName;

                        // All four display values start at 0 and stay there for statuses other
                        // than UNPAID and SCHEDULED. For an UNPAID bill with required payment
                        // status 0 that is not autopay, a bill due in 0 days gets 1 for the
                        // comment, image and circle codes, while one due in 5 days gets 2. An
                        // autopay one gets 3 for comment and circle and keeps the image at 0.
                        int commentImageBackgroundColor = 0;
                        int imageBackgroundColor = 0;
                        int emptyCircleColor = 0;
                        boolean hideCircles = false;
                        if (upcomingBill.status.equals("UNPAID")) {
                            int requiredPaymentStatus = upcomingBill.requiredPaymentStatus;
                            if (requiredPaymentStatus == 0) {
                                if (upcomingBill.isBpayBillAutopay) {
                                    commentImageBackgroundColor = 3;
                                    emptyCircleColor = 3;
                                } else {
                                    commentImageBackgroundColor = upcomingBill.dueInDaysCount <= 0 ? 1 : 2;
                                    imageBackgroundColor = commentImageBackgroundColor;
                                    emptyCircleColor = commentImageBackgroundColor;
                                }
                            } else if (requiredPaymentStatus == 1 || requiredPaymentStatus == 2) {
                                // With required payment status 1 or 2, a bill due today gets 1 for
                                // all three codes, and one due later gets 3 for comment and
                                // circle; an overdue count below zero leaves all three at 0.
                                if (upcomingBill.dueInDaysCount == 0) {
                                    commentImageBackgroundColor = 1;
                                    imageBackgroundColor = 1;
                                    emptyCircleColor = 1;
                                } else if (upcomingBill.dueInDaysCount > 0) {
                                    commentImageBackgroundColor = 3;
                                    emptyCircleColor = 3;
                                }
                            }
                        } else if (upcomingBill.status.equals("SCHEDULED")) {
                            // A scheduled bill due later gets 3 for comment and circle. One due
                            // today or earlier gets 1 throughout and hides the circles.
                            if (upcomingBill.dueInDaysCount > 0) {
                                commentImageBackgroundColor = 3;
                                emptyCircleColor = 3;
                            } else {
                                commentImageBackgroundColor = 1;
                                imageBackgroundColor = 1;
                                emptyCircleColor = 1;
                                hideCircles = true;
                            }
                        }

                        upcomingBillsList.add(getDomainBill(upcomingBill, billDisplayName, isBpayBillAutopay,
                                daysBeforeBillDue, isPaymentOnBillReceivedDate,
                                new UpcomingPaymentsDisplayColor(commentImageBackgroundColor, hideCircles,
                                        imageBackgroundColor, emptyCircleColor)));
                    }
                    // Skips the schedule path, since this bill has already been added or dropped.
                    continue;
                }
                default:
                    continue;
            }

            // Dropped without debit details, because the schedule's from-account fields and the
            // bill's amount due are read from them.
            if (upcomingBill.debitTransactionAccountDetails == null) {
                continue;
            }

            // When BPay biller details exist, they replace any description set above: the bill's
            // own description wins, then the biller nickname, then the biller name when the
            // nickname is empty.
            if (upcomingBill.creditBPayBillerTrasactionDetails != null) {
                if (StringUtils.isEmpty(upcomingBill.description)) {
                    description = StringUtils.isEmpty(upcomingBill.creditBPayBillerTrasactionDetails.billerNickname) ?
                            upcomingBill.creditBPayBillerTrasactionDetails.billerName :
                            upcomingBill.creditBPayBillerTrasactionDetails.billerNickname;
                } else {
                    description = upcomingBill.description;
                }
            }

            // Linear search for the definition whose id matches scheduledPaymentId, ignoring case;
            // the first match wins. With no match, dates and frequency stay null and remaining
            // payments stay 0. For a transfer group, the description becomes the group name, or
            // null, unless the bill has its own description.
            for (ScheduledPaymentDefinitions scheduledPaymentDefinitions : billsResponse.scheduledPaymentDefinitions) {
                if (upcomingBill.scheduledPaymentId.equalsIgnoreCase(scheduledPaymentDefinitions.id)) {
                    startDate = scheduledPaymentDefinitions.scheduleStartDate;
                    endDate = scheduledPaymentDefinitions.scheduleEndDate;
                    nextTransferDate = scheduledPaymentDefinitions.nextTransferDate;
                    isTransferGroup = scheduledPaymentDefinitions.isTransferGroup;
                    remainingPayments = scheduledPaymentDefinitions.remainingPaymentsCount;
                    frequency = scheduledPaymentDefinitions.frequency;
                    if (isTransferGroup) {
                        TransferGroupIdentification transferGroupIdentification = scheduledPaymentDefinitions.transferGroupIdentification;
                        description = transferGroupIdentification != null ? transferGroupIdentification.name : null;

                        if (!StringUtils.isEmpty(upcomingBill.description)) {
                            description = upcomingBill.description;
                        }
                    }
                    break;
                }
            }

            Biller biller = null;

            if (upcomingBill.creditBPayBillerTrasactionDetails != null) {
                // Setting details for registered bpay view bill
                biller = new Biller.Builder().
                        setBillerCode(upcomingBill.creditBPayBillerTrasactionDetails.billerCode).
                        setBillerName(upcomingBill.creditBPayBillerTrasactionDetails.billerName).
                        setNickName(upcomingBill.creditBPayBillerTrasactionDetails.billerNickname).
                        setCustomerReferenceNumber(upcomingBill.creditBPayBillerTrasactionDetails.customerReferenceNo).
                        setIsRegisteredToBPayView(true).build();
            }

            // Nested BPay View bill data is mapped with null colour codes and attached to the
            // schedule.
            if (upcomingBill.bpayViewBillData != null) {
                scheduledBill = getDomainBill(upcomingBill.bpayViewBillData, description, isBpayBillAutopay,
                        daysBeforeBillDue, isPaymentOnBillReceivedDate, null);
            }

            com.fenletra.netbank.domain.Schedule schedule = new com.fenletra.netbank.domain.Schedule.Builder().
                    setIsOwnAccount(isOwnAccount).
                    setScheduledPaymentId(upcomingBill.scheduledPaymentId).
                    setIsScheduleEditAllowed(upcomingBill.isEditActionAllowed).
                    setIsScheduleSuspendAllowed(upcomingBill.isSuspendActionAllowed).
                    setScheduleStartDate(startDate).
                    setScheduleEndDate(endDate).
                    setNextTransferDate(nextTransferDate).
                    setIsTransferGroup(isTransferGroup).
                    setRemainingPaymentsCount(remainingPayments).
                    setFrequency(frequency).
                    setFromAccountNumberHash(upcomingBill.debitTransactionAccountDetails.accountNumberHash).
                    setFromAccountNumber(upcomingBill.debitTransactionAccountDetails.accountNumber).
                    setFromAccountName(upcomingBill.debitTransactionAccountDetails.accountName).
                    setToAccountNumberHash(toAccountHashValue).
                    setToAccountNumber(toAccountNumber).
                    setToAccountName(toAccountFullName).
                    setToAccountDescription(accountDescription).
                    setBillDescription(upcomingBill.description).
                    setBpayViewBillData(scheduledBill).
                    build();
            // Default codes for scheduled bills are 3 for comment and circle, 0 for image, with
            // circles shown. For example, a nested bill due in -1 days, or the bill itself due in
            // 0 days, switches all three to 1 and hides the circles, even if the other count is
            // positive.
            int commentImageBackgroundColor = 3;
            int imageBackgroundColor = 0;
            int emptyCircleColor = 3;
            boolean hideCircles = false;
            // highlight and hide circles if the due date has been reached
            if ((upcomingBill.bpayViewBillData != null && upcomingBill.bpayViewBillData.dueInDaysCount <= 0)
                    || upcomingBill.dueInDaysCount <= 0) {
                commentImageBackgroundColor = 1;
                imageBackgroundColor = 1;
                emptyCircleColor = 1;
                hideCircles = true;
            }
            UpcomingPaymentsDisplayColor upcomingPaymentsDisplayColor = new UpcomingPaymentsDisplayColor(
                    commentImageBackgroundColor,
                    hideCircles,
                    imageBackgroundColor,
                    emptyCircleColor
            );
            // The amount due is the debit transaction amount, and the biller is null for account
            // payments.
            Bill bill = new Bill.Builder().
                    setId(upcomingBill.schedulePaymentId).
                    setBillType(upcomingBill.billType).
                    setBillDisplayName(description).
                    setStatus(upcomingBill.status).
                    setBiller(biller).
                    setDueInDaysCount(upcomingBill.dueInDaysCount).
                    setDueByMessage(upcomingBill.dueByMessageForMobile).
                    setTotalAmountDue(upcomingBill.debitTransactionAccountDetails.amount).
                    setSchedule(schedule).
                    setIsBpayBillAutopay(isBpayBillAutopay).
                    setDaysBeforeBillDue(daysBeforeBillDue).
                    setIsPaymentOnBillReceivedDate(isPaymentOnBillReceivedDate)
                    .setUpcomingPaymentsDisplayColor(upcomingPaymentsDisplayColor)
                    .build();
            upcomingBillsList.add(bill);
        }
        return upcomingBillsList;
    }

    @Override
    public void setListener(PayBpayInterface bpayInterface) {
        if (bpayInterface == null) {
            bpayInterface = new EmptyHandler();
        }

        mPayAccountInterface = bpayInterface;
        mBpayInterface = bpayInterface;
    }

    @Override
    public Single<Result<ValidatePayAccountResponse, ValidatePayAccountReason>> validatePayAccount(final Account fromAccount,
                                                                                                   final Account toAccount,
                                                                                                   final String amount,
                                                                                                   final String reference,
                                                                                                   final TransferSchedule schedule) {
        // Installs EmptyHandler so only the emitter reports the outcome, and sends the request at
        // once. The returned Single stores its emitter only when subscribed, so the result reaches
        // it only if subscription happens before the reply is handled. Each new subscription
        // replaces the stored emitter.
        setListener((PayAccountInterface) null);
        validatePayAccount(fromAccount, toAccount, amount, reference, getUniversalAppScheduleModel(schedule));
        return Single.create(emitter -> payAccountValidationEmitter = emitter);
    }

    @Override
    public Single<Result<PayAccountResponse, Reason.None>> payAccount(final Account fromAccount,
                                                                      final Account toAccount,
                                                                      final String amount,
                                                                      final String reference,
                                                                      final TransferSchedule schedule,
                                                                      boolean doAddToContact) {
        setListener((PayAccountInterface) null);
        // The schedule is converted and then adjusted from the last validate reply inside
        // payAccount. The emitter is completed by processPayAccountResponse or by
        // signalGeneralFailure.
        payAccount(fromAccount, toAccount, amount, reference, getUniversalAppScheduleModel(schedule), doAddToContact);
        return Single.create(emitter -> payAccountEmitter = emitter);
    }

    /**
     * False by default; set true only by requestAccountsUseCache, and cleared by requestAccounts
     * and refreshAccounts.
     */
    private boolean useCache;

    /**
     * Parked by the Single-returning methods. Handlers always complete them with onSuccess,
     * wrapping failures in Result.failure, so these Singles never signal an error from this class.
     */
    private SingleEmitter<Result<ValidatePayAccountResponse, ValidatePayAccountReason>> payAccountValidationEmitter;
    private SingleEmitter<Result<PayAccountResponse, Reason.None>> payAccountEmitter;

    /**
     * Stores dependencies only. No listener is set here, so setListener must be called before
     * anything that calls mPayAccountInterface directly, such as requestAccounts or the pay and
     * validate handlers.
     */
    public TransferBucket(ContactsService contactsService,
                          PayAccountService payAccountService,
                          BpayService bpayService,
                          BillsService billsService, CustomerInfoContract customerInfo, AccountsModel accountsModel, AccountsBalanceChangeLifetime accountsBalanceChangeLifetime, BillsCache billsCache, BillsCacheLifetime billsCacheLifetime) {
        this.mContactsService = contactsService;
        this.mPayAccountService = payAccountService;
        this.mBpayService = bpayService;
        this.mBillsService = billsService;
        this.customerInfo = customerInfo;
        this.accountsModel = accountsModel;
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
        this.billsCache = billsCache;
        this.billsCacheLifetime = billsCacheLifetime;
    }

    /**
     * Merge list of accounts such that the list is unique
     *
     * @param visibleContactList the first list
     * @param normalAccounts     the second list
     * @return the merged list
     */
    private List<Account> mergeAccountList(List<Account> visibleContactList, List<Account> normalAccounts) {
        // Appends to the first list, in order, each account from the second whose ID is not
        // already present, then returns the first list itself. A null or empty second list leaves
        // the first unchanged. For example, IDs [1, 2] merged with [2, 3] give [1, 2, 3].
        if (normalAccounts != null && !normalAccounts.isEmpty()) {
            for (Account normalAccount : normalAccounts) {
                addToList(visibleContactList, normalAccount);
            }
        }
        return visibleContactList;
    }

    /**
     * Linear scan by getId over the growing list. Accounts appended earlier are compared too, so
     * duplicate IDs within the second list are added only once.
     */
    private void addToList(List<Account> visibleAccountList, Account accountToAdd) {
        boolean add = true;
        for (Account visibleAccount : visibleAccountList) {
            if (accountToAdd.getId() == visibleAccount.getId()) {
                add = false;
                break;
            }
        }
        if (add) {
            visibleAccountList.add(accountToAdd);
        }
    }

    /**
     * With a parsed reply, maps its bills (keeping the previous list when the reply has none),
     * takes its notifications and both error flags, then either clears the bills cache when both
     * fetches failed or writes bills and notifications into it. With or without a reply, the page
     * size resets to ten and the first page is shown.
     */
    private void createDomainBillsAndNotifications() {
        if (mBillsResponse != null) {

            if (mBillsResponse.upcomingBills != null) {
                mUpcomingBills = getBills(mBillsResponse.upcomingBills, mBillsResponse);
            }

            mNotifications = mBillsResponse.notifications;

            hasRetrieveBPayBillsError = mBillsResponse.hasRetrieveBPayBillsError;
            hasRetrieveScheduledPaymentError = mBillsResponse.hasRetrieveScheduledPaymentError;

            if (hasRetrieveBPayBillsError && hasRetrieveScheduledPaymentError) {
                clearBillsCache();
            } else {
                billsCache.setBillsListCache(mUpcomingBills);
                billsCache.setBillNotificationsCache(mNotifications);
            }
        }

        mBillsInterval = 10;
        showUpcomingPayments();
    }

    /**
     * Builds a domain bill and a biller marked as registered from the bill's identification, URL
     * details and payment details, dereferencing all three without checks; callers must pass a
     * bill that has them. The id is the BPay View bill id, and the colour codes may be null.
     */
    private static Bill getDomainBill(com.fenletra.helix.services.billmanagement.Bill bill, String description,
                                      boolean isBpayBillAutopay, int daysBeforeBillDue,
                                      boolean isPaymentOnBillReceivedDate,
                                      UpcomingPaymentsDisplayColor upcomingPaymentsDisplayColor) {

        Biller biller = new Biller.Builder().
                setBillerCode(bill.billIdentification.billerCode).
                setBillerName(bill.billIdentification.billerName).
                setNickName(bill.billIdentification.nickname).
                setCustomerReferenceNumber(bill.billIdentification.crn).
                setIsVariableCRN(bill.billIdentification.isVariableCrn).
                setBPayViewRegistrationNumber(bill.billIdentification.bPayViewRegistrationNumber).
                setOldCrn(bill.billIdentification.oldCrn).
                setIsRegisteredToBPayView(true).setFormattedCustomerReferenceNo(bill.billIdentification.formattedCustomerReferenceNo)
                .build();

        return new Bill.Builder().
                setId(bill.billIdentification.bPayViewBillId).
                setBillType(bill.billType).
                setBillDisplayName(description).
                setStatus(bill.status).setBiller(biller).
                setUrl(bill.urlDetails.url).
                setEncryptedUrl(bill.urlDetails.encryptedUrl).
                setIsUrlExpired(bill.urlDetails.isUrlExpired).
                setUrlExpiryDate(bill.urlDetails.urlExpiryDate).
                setCanEnableUrl(bill.urlDetails.canEnableUrl).
                setPreviousBalance(bill.paymentDetails.previousPeriodAccountBalance).
                setDueInDaysCount(bill.dueInDaysCount).
                setDueByMessage(bill.dueByMessageForMobile).
                setDueDate(bill.paymentDetails.dueByDate).
                setTotalAmountDue(bill.paymentDetails.totalAmountDue).
                setMinimumAmountDue(bill.paymentDetails.minimumAmountDue).
                setCurrentBalance(bill.paymentDetails.currentPeriodAccountBalance).
                setIsBillOverdue(bill.isBillOverdue).
                setIsBillReadingMandatory(bill.isBillReadingMandatory).
                setIsRead(bill.hasBillBeenRead).
                setType(bill.type).
                setBillIssueDate(bill.billIssueDate).
                setRequiredPaymentStatus(bill.requiredPaymentStatus).
                setIsBpayBillAutopay(isBpayBillAutopay).
                setDaysBeforeBillDue(daysBeforeBillDue).
                setIsPaymentOnBillReceivedDate(isPaymentOnBillReceivedDate).
                setUpcomingPaymentsDisplayColor(upcomingPaymentsDisplayColor).
                setDueByMessageBillSummary(bill.dueByMessageForMobileBillSummary)
                .build();

    }

    /**
     * Get an error message from the given json object
     *
     * @param params json object to retrieve the error message from
     * @return error message string, or null if no error is found
     */
    private String getErrorMessage(JSONObject params) {
        // Returns the first entry of the capitalised ErrorMessages array. The schedule delete and
        // suspend handlers use this, while getErrorString reads the lowercase arrays.
        JSONArray errorMessages = params.optJSONArray("ErrorMessages");
        String error = null;
        if (errorMessages != null && errorMessages.length() > 0) {
            try {
                error = errorMessages.getString(0);
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return error;
    }

    /**
     * Returns the first lowercase errorMessages entry. Otherwise it scans messages and keeps the
     * description of the last entry typed Error under either key casing; for example, entries
     * typed Warning then Error with description X give X. If neither array holds an error, the
     * result is null.
     */
    private String getErrorString(JSONObject params) {

        JSONArray errorMessages = params.optJSONArray("errorMessages");
        JSONArray messages = params.optJSONArray("messages");
        String error = null;
        if (errorMessages != null && errorMessages.length() > 0) {
            error = errorMessages.optString(0);
        } else if (messages != null && messages.length() > 0) {
            for (int index = 0; index < messages.length(); index++) {
                JSONObject messageObj = messages.optJSONObject(index);
                if (ERROR_KEY.equalsIgnoreCase(messageObj.optString(TYPE_KEY))) {
                    error = messageObj.optString(DESCRIPTION_KEY);
                }
                if (ERROR_KEY.equalsIgnoreCase(messageObj.optString("type"))) {
                    error = messageObj.optString("description");
                }
            }
        }
        return error;
    }

    //region credit transfer
    public static String getParamString(String input) {
        // Null or empty becomes "", so the key is still sent; org.json drops a key whose value is
        // put as null.
        return StringUtils.isEmpty(input) ? "" : input;
    }

    /**
     * Round-trips the schedule through Gson into a JSONObject. If parsing fails the result is
     * null, and putting that null under SCHEDULE leaves the key out of the request.
     */
    public static JSONObject getScheduleJson(Schedule schedule) {
        Gson gson = new Gson();
        JSONObject scheduleJson = null;

        try {
            scheduleJson = new JSONObject(gson.toJson(schedule, Schedule.class));
        } catch (JSONException e) {
            Timber.e(e);
        }

        return scheduleJson;
    }

    /**
     * Copies the new transfer schedule model into the legacy Schedule. paymentScheduleType takes
     * the type's string, which isRecurringSchedule compares with "More than Once".
     */
    private Schedule getUniversalAppScheduleModel(TransferSchedule scheduleModel) {
        Schedule schedule = new Schedule();
        schedule.firstPaymentDate = scheduleModel.getFirstPaymentDate();
        schedule.lastPaymentDate = scheduleModel.getLastPaymentDate();
        schedule.frequency = scheduleModel.getFrequency();
        schedule.numberOfPayments = scheduleModel.getNumberOfPayments();
        schedule.paymentScheduleType = scheduleModel.getTransferScheduleType().getType();
        return schedule;
    }

    /**
     * In RxJava 2 an emitter counts as disposed once it has delivered onSuccess, so this check
     * completes each emitter at most once and skips later attempts.
     */
    private boolean isEmitterActive(SingleEmitter<?> emitter) {
        return !(emitter == null || emitter.isDisposed());
    }
    //endregion

    public static boolean isRecurringSchedule(Schedule schedule) {
        // Exact, case-sensitive match; null schedule or type counts as not recurring.
        return schedule != null &&
                schedule.paymentScheduleType != null &&
                schedule.paymentScheduleType.equals("More than Once");
    }

    /**
     * Returns a copy of the account contacts.
     *
     * @return List of Accounts, or null if no contacts were retrieved
     */
    @Deprecated
    public ArrayList<com.fenletra.netbank.feature.payments.model.Account> getAccountContacts() {
        ArrayList<com.fenletra.netbank.feature.payments.model.Account> accountArrayList = null;

        if (mContacts != null) {
            accountArrayList = new ArrayList<>(mContacts.accounts);
        }

        return accountArrayList;
    }

    @Override
    public List<Account> getAllCanBpayFromAccounts(List<Account> visibleContactList) {
        // These list getters pass useCache to the accounts model and then merge the caller's
        // accounts in with mergeAccountList.
        return mergeAccountList(accountsModel.getAllCanBpayFromAccounts(useCache), visibleContactList);
    }

    @Override
    public List<Account> getAllCanTransferFromAccounts(List<Account> visibleContactList) {
        return mergeAccountList(accountsModel.getAllCanTransferFromAccounts(useCache), visibleContactList);
    }

    @Override
    public List<Account> getAllCanTransferToAccounts(List<Account> visibleContactList) {
        return mergeAccountList(accountsModel.getAllCanTransferToAccounts(useCache), visibleContactList);
    }

    public Biller getBiller() {
        return mBiller;
    }

    /**
     * The reply reaches processBillerDetailsResponse, which sets the biller returned by getBiller
     * when the reply has no messages.
     */
    public void getBillerDetails(String billerCode) {
        JSONObject params = new JSONObject();

        try {
            params.put(PARAM_CODE, billerCode);
        } catch (JSONException e) {
            Timber.e(e);
        }
        mBillerDetailsRequestId = mBpayService.billerDetails(params, this);
    }

    /**
     * This returns the billers of the retrieved contacts.
     *
     * @return list of billers
     */
    public ArrayList<Biller> getBillers() {
        // Null until a billers reply with no messages has been handled.
        return mBillers;
    }

    /**
     * This returns the accounts that BPay payments can be made from.
     *
     * @return List of accounts
     */
    public List<Account> getBpayAccounts() {
        // Always passes false to the model, regardless of useCache.
        return accountsModel.getAllCanBpayFromAccounts(false);
    }

    /**
     * Joins the descriptions of Warning and Information messages (case-insensitive) with two line
     * separators; Error messages add nothing. A suppressed message adds no text but still adds
     * separators. The separators are skipped only for the message whose indexOf equals the last
     * index. For example, Warning A then Information B gives A, two separators, then B.
     */
    public String getCombinedDisplayString(List<Message> messages) {
        StringBuilder builder = new StringBuilder();
        int countEnd = messages.size() - 1;

        for (Message message : messages) {
            if (message.type.equalsIgnoreCase(TransferBucket.WARNING_MESSAGE_TYPE)
                    || message.type.equalsIgnoreCase((TransferBucket.INFORMATION_MESSAGE_TYPE))) {

                if (!message.suppress) {
                    builder.append(message.description);
                }

                if (messages.indexOf(message) != countEnd) {
                    builder.append(System.getProperty("line.separator"));
                    builder.append(System.getProperty("line.separator"));
                }
            }
        }

        return builder.toString();
    }

    @Override
    public String getFormattedDate(String argDate) {
        final String FROM_DATE = "yyyyMMdd";
        final String TO_DATE = "dd/MM/yyyy";

        String formattedDate = null;

        try {
            if (!TextUtils.isEmpty(argDate)) {
                SimpleDateFormat inDateFormatter = new SimpleDateFormat(FROM_DATE, Locale.getDefault());
                SimpleDateFormat outDateFormatter = new SimpleDateFormat(TO_DATE, Locale.getDefault());
                Date date = inDateFormatter.parse(argDate);
                formattedDate = outDateFormatter.format(date);
            }

        } catch (ParseException e) {
            Timber.w(e);
        }

        return formattedDate;
    }

    /**
     * The reverse of getFormattedDate: a slashed day/month/year string becomes compact
     * year-month-day, with null for empty or unparsable input.
     */
    public String getFormattedDateForDp2(String argDate) {
        final String FROM_DATE = "dd/MM/yyyy";
        final String TO_DATE = "yyyyMMdd";

        String formattedDate = null;

        try {
            if (!TextUtils.isEmpty(argDate)) {
                SimpleDateFormat inDateFormatter = new SimpleDateFormat(FROM_DATE, Locale.getDefault());
                SimpleDateFormat outDateFormatter = new SimpleDateFormat(TO_DATE, Locale.getDefault());
                Date date = inDateFormatter.parse(argDate);
                formattedDate = outDateFormatter.format(date);
            }

        } catch (ParseException e) {
            Timber.w(e);
        }

        return formattedDate;
    }

    /**
     * Converts a dashed year-month-day string into slashed day/month/year, with null for empty or
     * unparsable input.
     */
    public String getFormattedDisplayDate(String argDate) {
        final String FROM_DATE = "yyyy-MM-dd";
        final String TO_DATE = "dd/MM/yyyy";

        String formattedDate = null;

        try {
            if (!TextUtils.isEmpty(argDate)) {
                SimpleDateFormat inDateFormatter = new SimpleDateFormat(FROM_DATE, Locale.getDefault());
                SimpleDateFormat outDateFormatter = new SimpleDateFormat(TO_DATE, Locale.getDefault());
                Date date = inDateFormatter.parse(argDate);
                formattedDate = outDateFormatter.format(date);
            }

        } catch (ParseException e) {
            Timber.w(e);
        }

        return formattedDate;
    }

    /**
     * @return warning message
     */
    public String getPaymentWarningMessage() {
        // Same text as getWarningMessage(): empty when there is no pay reply or it has no
        // messages.
        String warningMessage = "";
        if (mPayAccount != null && !mPayAccount.messages.isEmpty()) {
            warningMessage = getCombinedDisplayString(mPayAccount.messages);
        }
        return warningMessage;
    }

    /**
     * This builds a RegisterBiller object from a BillerDetails object.
     *
     * @param biller Biller Details
     * @param email  email
     * @return Register Biller object
     */
    public RegisterBiller getRegisterBiller(BillerDetails biller, String email) {
        // Builds one authentication entry from 0 and the customer reference number. A null email
        // falls back to the biller's stored address, while an empty string is kept as given.
        RegisterBillerAuthenticationQuestion registerBillerAuthenticationQuestion =
                new RegisterBillerAuthenticationQuestion(0, biller.customerReferenceNumber);
        ArrayList<RegisterBillerAuthenticationQuestion> list = new ArrayList<>(1);
        list.add(registerBillerAuthenticationQuestion);

        email = email == null ? biller.emailAddress : email;

        return new RegisterBiller(biller.billerCode,
                biller.customerReferenceNumber,
                biller.nickName,
                list,
                email);
    }

    /**
     * @return warning message
     */
    public String getValidateWarningMessage() {
        // Reads whichever validate reply was stored last, whether from a transfer, a BPay
        // validation or a delete-contact validation.
        String warningMessage = "";
        if (mValidatePayAccount != null && !mValidatePayAccount.messages.isEmpty()) {
            warningMessage = getCombinedDisplayString(mValidatePayAccount.messages);
        }
        return warningMessage;
    }


    /**
     * Get the visible accounts that can be transferred to, merged with the given accounts
     *
     * @return list of to accounts
     */
    @Override
    public List<Account> getVisibleCanTransferToAccounts(List<Account> visibleContactList) {
        return mergeAccountList(accountsModel.getVisibleCanTransferToAccounts(useCache), visibleContactList);
    }

    /**
     * Mark a bill as paid
     *
     * @param billId id of the bill to mark as paid
     */
    public void markBillAsPaid(String billId) {

        // Sent under the capitalised BillId key. On success the reply handler clears the bills
        // cache and notifies mMarkBillAsPaidListener.
        JSONObject params = new JSONObject();
        try {
            params.put(BILL_ID, billId);
        } catch (JSONException e) {
            Timber.e(e);
        }

        mMarkBillAsPaid = mBillsService.markBillAsPaid(params, this);
    }

    //region AppServiceListener

    @Override
    public void onAppServiceResponse(int requestId, JSONObject response, String localTag) {
        // A failed reply with error messages is consumed by processError. Otherwise the reply goes
        // to the handler of the first stored ID in this chain that equals requestId, and a reply
        // whose ID matches none is ignored. Note that processError returns false when isSuccess is
        // false but there are no error messages or no listener, so the specific handler then still
        // runs.
        if (processError(response)) {
            return;
        }

        if (requestId == mValidatePayAccountRequestId) {
            processValidatePayAccountResponse(VALIDATE_PAYACCOUNT, response);
        } else if (requestId == mPayAccountRequestId) {
            processPayAccountResponse(PAYACCOUNT, response);
        } else if (requestId == mRetrieveContactsRequestId) {
            processRetrieveContactsResponse(RETRIEVE_CONTACTS, response);
        } else if (requestId == mValidateDeleteContactRequestId) {
            processValidateDeleteContactsResponse(VALIDATE_DELETE_CONTACT, response);
        } else if (requestId == mProcessDeleteContactRequestId) {
            processDeleteContactsResponse(response);
        } else if (requestId == mRetrieveBillersRequestId) {
            processRetrieveBillersResponse(RETRIEVE_CONTACTS, response);
        } else if (requestId == mBillerDetailsRequestId) {
            processBillerDetailsResponse(BILLER_DETAILS, response);
        } else if (requestId == mValidatePayBillRequestId) {
            processValidateBpayResponse(VALIDATE_BPAY, response);
        } else if (requestId == mProcessPayBillRequestId) {
            processBpayResponse(PROCESS_BPAY, response);
        } else if (requestId == mGetBillsRequestId) {
            processGetBillsResponse(response);
        } else if (requestId == mMarkBillAsPaid) {
            processMarkBillAsPaidResponse(response);
        } else if (requestId == mValidateScheduleDelete) {
            processValidateScheduleDeleteResponse(response);
        } else if (requestId == mConfirmScheduleDelete) {
            processConfirmScheduleDeleteResponse(response);
        } else if (requestId == mValidateScheduleSuspend) {
            processValidateScheduleSuspendResponse(response);
        } else if (requestId == mConfirmScheduleSuspend) {
            processConfirmScheduleSuspendResponse(response);
        } else if (requestId == mRetrieveBillerDetails) {
            processRetrieveBillerDetailsResponse(response);
        } else if (requestId == mRegisterBiller) {
            processRegisterResponse(response);
        } else if (requestId == mRetrieveMultipleBillerDetails) {
            processRetrieveMultipleBillerDetailsResponse(response);
        } else if (requestId == mValidateBPayViewBillForPayment) {
            processValidateBPayViewBillForPaymentResponse(response);
        }
    }

    //endregion

    //region AccountsCallback

    @Override
    public void onResponse(AccountsRequestResult result) {
        // On success, reads visible from-accounts using the model's fallback-cache flag. With
        // none, a no-accounts event is posted on the EventBus; otherwise the listener gets the
        // cache timestamp, or 0 without a fallback cache. On failure, an ErrorEvent is shown
        // through the listener and any other event is reposted to the bus.
        if (result.isSuccess()) {
            List<Account> visibleContactList = accountsModel
                    .getVisibleCanTransferFromAccounts(accountsModel.hasFallbackCache());
            if (visibleContactList == null || visibleContactList.isEmpty()) {
                EventBus.getDefault().post(
                        new FenleTraApiEventFactory.GetCustomerHasNoAccountsEvent(
                                "GetAccounts",
                                null,
                                null));
            } else {
                long timestamp = accountsModel.hasFallbackCache() ? accountsModel.getCacheTimestamp() : 0;
                mPayAccountInterface.onGetAccounts(timestamp);
            }
        } else {
            Event event = result.errorEvent();
            if (event instanceof ErrorEvent) {
                mPayAccountInterface.onShowError("", null, ((ErrorEvent) event).getErrorMessage());
            } else {
                EventBus.getDefault().post(event);
            }
        }
    }

    //endregion

    /**
     * Processes a JSONObject response for a biller details request
     *
     * @param localTag the local tag associated with the JSONObject request
     * @param response the JSONObject returned from the response
     */
    private void processBillerDetailsResponse(String localTag, JSONObject response) {
        // The step-up notice does not stop processing. The biller is only stored, and the listener
        // told, when the reply has no messages; otherwise its error messages are reported.
        Biller biller = new Gson().fromJson(response.toString(), Biller.class);
        if (biller.isUnsafeActionDetected) {
            mBpayInterface.onNetcodeStepUpRequired(localTag);
        }
        if (biller.messages.isEmpty()) {
            mBiller = biller;
            if (mBpayInterface != null) {
                mBpayInterface.onBillerDetails();
            }
        } else {
            processMessages(biller.messages);
        }
    }

    /**
     * Processes a JSONObject response for a bpay transaction
     *
     * @param localTag the local tag associated with the JSONObject request
     * @param response the JSONObject returned from the response
     */
    private void processBpayResponse(String localTag, JSONObject response) {
        // Replaces mPayAccount, so getPaymentWarningMessage reflects this BPay reply. Success
        // notifies the BPay listener and then signals the bills cache to clear. A failure with no
        // messages reports nothing, and no emitter is completed here.
        mPayAccount = new Gson().fromJson(response.toString(), PayAccount.class);
        if (mPayAccount.isSuccess != null && mPayAccount.isSuccess) {
            mBpayInterface.onPayAccount(mPayAccount);
            clearBillsCache();
        } else {
            if (!mPayAccount.messages.isEmpty()) {
                processMessages(mPayAccount.messages);
            }
        }
    }

    /**
     * Processes a JSONObject response for confirming a deleting a scheduled transaction
     *
     * @param response the JSONObject returned from the response
     */

    private void processConfirmScheduleDeleteResponse(JSONObject response) {
        // On success, drops the customer's cached scheduled transactions before reporting
        // confirmation.
        String errorMsg = getErrorMessage(response);

        if (errorMsg != null) {
            mUpcomingPaymentsScheduleListener.onError(errorMsg);

            return;
        }

        if (customerInfo != null) {
            customerInfo.setScheduledTransactions(null);
        }

        mUpcomingPaymentsScheduleListener.confirmScheduleDeleteSuccess();
    }

    /**
     * Processes a JSONObject response for confirming a suspend a scheduled transaction
     *
     * @param response the JSONObject returned from the response
     */

    private void processConfirmScheduleSuspendResponse(JSONObject response) {
        // Same flow as confirming a delete, using the capitalised ErrorMessages array.
        // customerInfo is used here without the null check the delete handler has.
        String errormsg = getErrorMessage(response);
        if (errormsg != null) {
            mUpcomingPaymentsScheduleListener.onError(errormsg);
            return;
        }

        customerInfo.setScheduledTransactions(null);
        mUpcomingPaymentsScheduleListener.confirmScheduleSuspendSuccess();
    }

    private void processDeleteContactsResponse(JSONObject response) {
        // Any message, of any type, counts as failure, but processMessages only reports Error
        // messages, so a reply with only warnings produces no callback.
        PayAccount result = new Gson().fromJson(response.toString(), PayAccount.class);
        if (result.messages.isEmpty()) {
            mPayContactsInterface.onDeleteContact();
        } else {
            processMessages(result.messages);
        }
    }

    /**
     * Process to get error message from the JSONObject response.
     *
     * @return true if error was encountered, otherwise false
     */
    private boolean processError(JSONObject response) {
        // A missing isSuccess counts as false. Only a non-empty lowercase errorMessages array
        // makes this return true: the first entry's text fails any pending emitters and is shown
        // through the listener. With no listener set, the emitters are still failed but false is
        // returned, so the specific handler also runs.
        if (response.optBoolean("isSuccess")) {
            return false;
        }

        JSONArray errors = response.optJSONArray("errorMessages");

        if (errors != null && errors.length() > 0) {
            Object errorObj = errors.opt(0);

            String errorMsg;
            if (errorObj != null) {
                errorMsg = errorObj.toString();
                signalGeneralFailure(errorMsg);
            } else {
                errorMsg = "";
            }

            if (mPayAccountInterface != null) {
                mPayAccountInterface.onShowError(null, null, errorMsg);
                return true;
            }
        }

        return false;
    }

    /**
     * On a parse failure, mBillsResponse keeps its earlier value, and the bills are rebuilt and
     * shown from that older reply.
     */
    private void processGetBillsResponse(JSONObject response) {

        try {
            mBillsResponse = new Gson().fromJson(response.toString(), BillsResponse.class);
        } catch (JsonSyntaxException jsonSyntaxException) {
            Timber.w(jsonSyntaxException, "Error parsing RetrieveMyBills response");
        }

        createDomainBillsAndNotifications();
    }

    /**
     * Processes a JSONObject response for marking a bill as paid
     *
     * @param response the JSONObject returned from the response
     */
    private void processMarkBillAsPaidResponse(JSONObject response) {
        // Uses getErrorString, so errors are found in the lowercase errorMessages or messages
        // arrays. The bills cache is cleared only on success, before the listener is told.
        String errorMsg = getErrorString(response);

        if (errorMsg != null) {
            mMarkBillAsPaidListener.onError(errorMsg);
            return;
        }
        clearBillsCache();
        mMarkBillAsPaidListener.onSuccess();
    }

    /**
     * Only Error messages are reported, each as its own onShowError call. The first one also fails
     * any pending emitters, and later ones are skipped by isEmitterActive. Warnings are ignored.
     */
    private void processMessages(List<Message> messages) {
        for (Message message : messages) {
            if (message.type.equalsIgnoreCase(TransferBucket.ERROR_KEY)) {
                mPayAccountInterface.onShowError(message.code, null, message.description);
                signalGeneralFailure(message.description);
            }
        }
    }

    /**
     * Processing of Multiple BillerDetails JSON data.
     *
     * @param resultStr result JSON String data from either network call or cache
     */
    private void processMultipleBillerDetailsJson(String resultStr) {
        // Shared by the cache path and the network path. A parse failure, or JSON that yields
        // null, gives the error callback. Billers are removed only when BPay View is unavailable
        // and the registration status is not Available. The filter works on a freshly parsed
        // object, so the cached string keeps every biller.
        MultipleBillerDetails multipleBillerDetails = null;
        try {
            multipleBillerDetails = new Gson().fromJson(resultStr, MultipleBillerDetails.class);
        } catch (JsonSyntaxException jsonSyntaxException) {
            Timber.w(jsonSyntaxException, "Error parsing Multiple Biller Details json");
        }

        if (multipleBillerDetails == null) {

            mEmptyStateListener.onErrorRetrievingMultipleBillerDetails();
        } else {
            if (multipleBillerDetails.billerDetails != null && multipleBillerDetails.billerDetails.size() > 0) {
                Iterator<BillerDetails> billerDetailsIterator = multipleBillerDetails.billerDetails.iterator();
                while (billerDetailsIterator.hasNext()) {
                    BillerDetails billerDetails = billerDetailsIterator.next();
                    if (!billerDetails.isBpayViewAvailable && !BPAY_VIEW_REGISTRATION_AVAILABLE.equalsIgnoreCase(billerDetails.bpayViewRegistrationStatus)) {
                        billerDetailsIterator.remove();
                    }
                }
            }

            mEmptyStateListener.showEligibleBillersForRegistration(multipleBillerDetails);
        }
    }

    /**
     * Process to handle response from processing the pay account service.
     *
     * @param localTag describes the service response.
     * @param response the JSON response.
     */
    private void processPayAccountResponse(String localTag, JSONObject response) {
        // On success, the listener gets the PayAccount view of the reply and a pending emitter
        // gets a PayAccountResponse parsed from the same JSON. processError may already have
        // completed the emitter, in which case isEmitterActive skips it here.
        mPayAccount = new Gson().fromJson(response.toString(), PayAccount.class);
        if (mPayAccount.isSuccess != null && mPayAccount.isSuccess) {
            mPayAccountInterface.onPayAccount(mPayAccount);

            if (isEmitterActive(payAccountEmitter)) {
                PayAccountResponse payAccountResponse =
                        new Gson().fromJson(response.toString(), PayAccountResponse.class);
                payAccountEmitter.onSuccess(Result.success(payAccountResponse));
            }

        } else {
            if (!mPayAccount.messages.isEmpty()) {
                processMessages(mPayAccount.messages);
            }

            // An emitter still pending gets a failure, whether or not the response carries
            // messages.
            if (isEmitterActive(payAccountEmitter)) {
                payAccountEmitter.onSuccess(Result.failure());
            }
        }
    }

    private void processRegisterResponse(JSONObject response) {
        // A missing key counts as failure, just as a false value does.
        boolean isSuccessful = response.has(REGISTRATION_STATUS) &&
                response.optBoolean(REGISTRATION_STATUS);
        if (isSuccessful) {
            // Ensure stale data is deleted from cache
            mSessionCache.clear(MULTIPLE_BILLER_DETAILS_CACHE_KEY);
            mBillerRegisterListener.onRegistrationSuccess();
        } else {
            mBillerRegisterListener.onRegistrationFailure();
        }
    }

    private void processRetrieveBillerDetailsResponse(JSONObject response) {
        // An error string gives a failure carrying that text. Otherwise the Biller object is
        // parsed, and a missing key or bad JSON gives a failure with a null message.
        String errorMsg = getErrorString(response);
        if (errorMsg != null) {
            mRetrieveBillerDetailsListener.onRetrieveBillerDetailsFailure(errorMsg);
        } else {
            BillerDetails result = null;
            try {
                result = new Gson().fromJson(response.getJSONObject("Biller").toString(), BillerDetails.class);
            } catch (JsonSyntaxException jsonSyntaxException) {
                Timber.w(jsonSyntaxException, "Error parsing biller details response json");
            } catch (JSONException jsonException) {
                Timber.w(jsonException, "Error parsing biller details response json");
            }

            if (result == null) {
                mRetrieveBillerDetailsListener.onRetrieveBillerDetailsFailure(null);
            } else {
                mRetrieveBillerDetailsListener.onRetrieveBillerDetailsSuccess(result);
            }
        }
    }

    private void processRetrieveBillersResponse(String localTag, JSONObject response) {
        // On a reply with no messages, each biller's header is updated before the BPay listener is
        // told. Only a reply with messages is checked for the unsafe-action flag, which then takes
        // priority over reporting the messages.
        mContacts = new Gson().fromJson(response.toString(), Contacts.class);
        if (mContacts.messages.isEmpty()) {
            mBillers = (ArrayList<Biller>) mContacts.billers;
            for (Biller biller : mBillers) {
                biller.updateHeader();
            }
            mBpayInterface.onRetrieveContacts();
        } else {
            if (mContacts.isUnsafeActionDetected != null && mContacts.isUnsafeActionDetected) {
                mBpayInterface.onNetcodeStepUpRequired(localTag);
            } else {
                processMessages(mContacts.messages);
            }
        }
    }

    private void processRetrieveContactsResponse(String localTag, JSONObject response) {
        // Replies with any messages report only their Error ones; getAccountContacts later copies
        // accounts from the stored contacts.
        mContacts = new Gson().fromJson(response.toString(), Contacts.class);
        if (mContacts.messages.isEmpty()) {
            mPayContactsInterface.onRetrieveContacts();
        } else {
            processMessages(mContacts.messages);
        }
    }

    private void processRetrieveMultipleBillerDetailsResponse(JSONObject response) {
        // The raw JSON is cached before filtering, so a later retrieveMultipleBillersDetails call
        // reuses it without sending a request.
        String errorMsg = getErrorString(response);
        if (errorMsg != null) {
            mEmptyStateListener.onErrorRetrievingMultipleBillerDetails();
        } else {
            mSessionCache.put(MULTIPLE_BILLER_DETAILS_CACHE_KEY, response.toString());
            processMultipleBillerDetailsJson(response.toString());
        }
    }

    private void processValidateBPayViewBillForPaymentResponse(JSONObject response) {
        // Success needs a ValidateResponse object whose IsValid is true; a missing object or key
        // gives the failure callback.
        JSONObject validateResponse = null;
        try {
            validateResponse = response.getJSONObject("ValidateResponse");
        } catch (JSONException jsonException) {
            Timber.w(jsonException, "Error parsing validate bpay view bill for payments response");
        }

        boolean isSuccessful = validateResponse != null &&
                validateResponse.has("IsValid") &&
                validateResponse.optBoolean("IsValid");

        if (isSuccessful) {
            mValidateBPayViewBillForPaymentListener.onValidateBPayViewBillSuccess();
        } else {
            mValidateBPayViewBillForPaymentListener.onValidateBPayViewBillFailure();
        }
    }

    /**
     * Processes the JSONObject returned from a ValidatePayBill call
     *
     * @param localTag the local tag associated with the JSONObject request, passed on when a step up is required
     * @param response the JSONObject returned from the response
     */
    private void processValidateBpayResponse(String localTag, JSONObject response) {
        // Checks in order: success, unsafe action (netcode step-up), biometric flag or code (PIN
        // or password step-up), then Error messages. The reply becomes mValidatePayAccount, which
        // processBpay and processDonation read for receipt number, signature and schedule dates.
        // No emitter is completed here.
        mValidatePayAccount = new Gson().fromJson(response.toString(), ValidatePayAccount.class);
        if (mValidatePayAccount.isSuccess != null && mValidatePayAccount.isSuccess) {
            mBpayInterface.onValidatePayAccount(getValidateWarningMessage(), mValidatePayAccount);

        } else {
            if (mValidatePayAccount.isUnsafeActionDetected != null && mValidatePayAccount.isUnsafeActionDetected) {
                mBpayInterface.onNetcodeStepUpRequired(localTag);
            } else {
                if (mValidatePayAccount.isBiometricStepupRequired ||
                        (mValidatePayAccount.securityErrorCode != null &&
                                mValidatePayAccount.securityErrorCode.equalsIgnoreCase(BIOMETRIC_STEPUP_ERROR_CODE))) {
                    mBpayInterface.onPinOrPasswordStepUpRequired(localTag);
                } else {
                    if (!mValidatePayAccount.messages.isEmpty()) {
                        processMessages(mValidatePayAccount.messages);
                    }
                }
            }
        }
    }

    private void processValidateDeleteContactsResponse(String localTag, JSONObject response) {
        // Also overwrites mValidatePayAccount. With no messages the listener gets null. Warning or
        // information text goes to the listener. Only when that combined text is empty, for
        // example when there are only errors or only suppressed messages, are the messages passed
        // to processMessages.
        mValidatePayAccount = new Gson().fromJson(response.toString(), ValidatePayAccount.class);
        if (mValidatePayAccount.messages.isEmpty()) {
            mPayContactsInterface.onValidateDeleteContact(null);
        } else {
            String warningMessage = getCombinedDisplayString(mValidatePayAccount.messages);

            if (!TextUtils.isEmpty(warningMessage)) {
                mPayContactsInterface.onValidateDeleteContact(warningMessage);
            } else {
                processMessages(mValidatePayAccount.messages);
            }
        }
    }

    /**
     * Processes the JSONObject returned from a ValidatePayAccount call
     *
     * @param localTag the local tag associated with the JSONObject request, passed on when a step up is required
     * @param response the JSONObject returned from the response
     */
    private void processValidatePayAccountResponse(String localTag, JSONObject response) {
        // On success, the same warning text goes to the listener and, as a MessageReason, to a
        // pending emitter; failures are handed to processValidatePayAccountErrors.
        mValidatePayAccount = new Gson().fromJson(response.toString(), ValidatePayAccount.class);
        if (mValidatePayAccount.isSuccess != null && mValidatePayAccount.isSuccess) {
            String warningMessage = getValidateWarningMessage();
            mPayAccountInterface.onValidatePayAccount(warningMessage, mValidatePayAccount);

            if (isEmitterActive(payAccountValidationEmitter)) {
                ValidatePayAccountResponse validationResponse =
                        new Gson().fromJson(response.toString(), ValidatePayAccountResponse.class);
                payAccountValidationEmitter.onSuccess(Result.success(validationResponse,
                        new MessageReason(warningMessage)));
            }
        } else {
            processValidatePayAccountErrors(localTag);
        }
    }

    /**
     * Processes a JSONObject response for validating a delete
     *
     * @param response the JSONObject returned from the response
     */

    private void processValidateScheduleDeleteResponse(JSONObject response) {
        // Needs a ModifiedScheduledPayment object; without one the listener gets onError(null).
        String errormsg = getErrorMessage(response);

        if (errormsg != null) {
            mUpcomingPaymentsScheduleListener.onError(errormsg);

            return;
        }

        JSONObject scheduleobj = response.optJSONObject("ModifiedScheduledPayment");

        if (scheduleobj != null) {
            ScheduledTransaction scheduledTransaction = new ScheduledTransaction(scheduleobj);
            mUpcomingPaymentsScheduleListener.validateScheduleDeleteSuccess(scheduledTransaction);
        } else {
            mUpcomingPaymentsScheduleListener.onError(null);
        }
    }

    /**
     * Processes a JSONObject response for validating a suspend
     *
     * @param response the JSONObject returned from the response
     */

    private void processValidateScheduleSuspendResponse(JSONObject response) {
        // Attaches the biller and account details and suspend arguments stored by
        // validateScheduleSuspend. The warning is the first WarningMessages entry with its prefix
        // removed by getWarningMessage(JSONObject).
        String errormsg = getErrorMessage(response);

        if (errormsg != null) {
            mUpcomingPaymentsScheduleListener.onError(errormsg);
            return;
        }

        JSONObject scheduleobj = response.optJSONObject("ModifiedScheduledPayment");
        if (scheduleobj != null) {
            ScheduledTransaction scheduledTransaction = new ScheduledTransaction(scheduleobj);
            scheduledTransaction.setToBillerName(mToBillerName);
            scheduledTransaction.setToBillerNickName(mToBillerNickName);
            scheduledTransaction.setToBillerCode(mToBillerCode);
            scheduledTransaction.setToBillerCrn(mToBillerCrn);
            scheduledTransaction.setToAccountName(mToAccountName);
            scheduledTransaction.setToAccountNumber(mToAccountNumber);
            mUpcomingPaymentsScheduleListener.validateScheduleSuspendSuccess(scheduledTransaction,
                    getWarningMessage(response), mNumberToSuspend, mSuspendUntilDate);
        } else {
            mUpcomingPaymentsScheduleListener.onError(null);
        }
    }

    /**
     * Completes any active pay account emitters with a failure result.
     *
     * @param errorMsg the error message
     */
    private void signalGeneralFailure(String errorMsg) {
        // The validation emitter's failure carries the message, and the pay emitter's does not.
        // Both are completed if both are pending.
        if (isEmitterActive(payAccountValidationEmitter)) {
            payAccountValidationEmitter.onSuccess(Result.failure(new MessageReason(errorMsg)));
        }

        if (isEmitterActive(payAccountEmitter)) {
            payAccountEmitter.onSuccess(Result.failure());
        }
    }

    /**
     * Only a recurring schedule is changed, and only by non-empty validated dates, in place. For
     * example, a validated first date with an empty last date replaces the first date and keeps
     * the caller's last date. A null validate reply or a null schedule changes nothing.
     */
    public static void updateScheduleDate(Schedule schedule, ValidatePayAccount validatePayAccount) {
        if (validatePayAccount != null &&
                validatePayAccount.schedule != null &&
                isRecurringSchedule(schedule)) {

            if (!StringUtils.isEmpty(validatePayAccount.schedule.firstPaymentDate)) {
                schedule.firstPaymentDate = validatePayAccount.schedule.firstPaymentDate;
            }

            if (!StringUtils.isEmpty(validatePayAccount.schedule.lastPaymentDate)) {
                schedule.lastPaymentDate = validatePayAccount.schedule.lastPaymentDate;
            }
        }
    }

    @Override
    public void clearBillsCache() {
        // Signals the bills cache lifetime with the clear event rather than calling billsCache
        // directly.
        billsCacheLifetime.notifyInvalidationEvent(BillsCacheLifetime.ClearBillsCache.INSTANCE);
    }

    /**
     * Clears the customer info cache when present, and signals a transaction-occurred event for
     * account balances.
     */
    public void clearCache() {
        if (customerInfo != null) {
            customerInfo.clearCache();
        }

        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred.INSTANCE);
    }


    /**
     * getBills then serves whatever billsCache holds, or requests bills if it holds nothing.
     */
    public void clearCacheAndRetrieveBills() {
        clearBillsCache();
        getBills();
    }

    public void clearMultipleBillerDetailsCache() {
        mSessionCache.clear(MULTIPLE_BILLER_DETAILS_CACHE_KEY);
    }

    /**
     * The reply reaches processConfirmScheduleDeleteResponse, which clears cached scheduled
     * transactions on success.
     */
    public void confirmDeleteScheduledTransaction(int scheduledPaymentId, boolean isBPay) {

        JSONObject params = new JSONObject();

        try {
            params.put("Id", scheduledPaymentId);
            params.put("IsBPay", isBPay);

        } catch (JSONException e) {
            Timber.e(e);
        }

        mConfirmScheduleDelete = mBillsService.confirmScheduleDelete(params, this);
    }

    /**
     * NumberToSuspend is sent only when positive. SuspendUntilDate is always put, so a null date
     * leaves the key out under org.json.
     */
    public void confirmScheduleSuspendTransaction(int scheduledPaymentId, boolean isBPay,
                                                  int numberToSuspend, String suspendUntilDate) {

        JSONObject params = new JSONObject();

        try {
            params.put("Id", scheduledPaymentId);
            params.put("IsBPay", isBPay);
            if (numberToSuspend > 0) {
                params.put("NumberToSuspend", numberToSuspend);
            }
            params.put("SuspendUntilDate", suspendUntilDate);

        } catch (JSONException e) {
            Timber.e(e);
        }
        mConfirmScheduleSuspend = mBillsService.confirmScheduleSuspend(params, this);
    }

    /**
     * Retrieves the account identified by id from the accountsModel.
     *
     * @param id ID of the account to retrieve.
     * @return the account, or null if that ID cannot be found
     */
    public Account getAccountById(int id) {
        // Passes useCache, so the lookup follows the last accounts load mode.
        return accountsModel.getAccountById(id, this.useCache);
    }

    /**
     * Processes the errors of a failed pay account validation
     */
    public void processValidatePayAccountErrors(String localTag) {
        // Uses the stored mValidatePayAccount, which must be set. The checks run in order: unsafe
        // action fails a pending emitter with NetCodeStepUp, the biometric flag or code fails it
        // with PinOrPasswordStepUp, and otherwise Error messages are reported first.
        if (mValidatePayAccount.isUnsafeActionDetected != null && mValidatePayAccount.isUnsafeActionDetected) {
            mPayAccountInterface.onNetcodeStepUpRequired(localTag);
            if (isEmitterActive(payAccountValidationEmitter)) {
                payAccountValidationEmitter.onSuccess(Result.failure(NetCodeStepUp.INSTANCE));
            }
        } else {
            if (mValidatePayAccount.isBiometricStepupRequired ||
                    (mValidatePayAccount.securityErrorCode != null &&
                            mValidatePayAccount.securityErrorCode.equalsIgnoreCase(BIOMETRIC_STEPUP_ERROR_CODE))) {
                mPayAccountInterface.onPinOrPasswordStepUpRequired(localTag);
                if (isEmitterActive(payAccountValidationEmitter)) {
                    payAccountValidationEmitter.onSuccess(Result.failure(PinOrPasswordStepUp.INSTANCE));
                }
            } else {
                // With no step-up, an emitter still pending after the messages gets a failure.
                if (!mValidatePayAccount.messages.isEmpty()) {
                    processMessages(mValidatePayAccount.messages);
                }
                if (isEmitterActive(payAccountValidationEmitter)) {
                    payAccountValidationEmitter.onSuccess(Result.failure(new MessageReason("")));
                }
            }
        }
    }

    /**
     * Sends a BPay payment request.
     *
     * @param fromAccount             the account to pay from
     * @param toBiller                the biller to pay
     * @param amount                  the amount to pay
     * @param reference               reference or description of the payment
     * @param schedule                the schedule
     * @param addAccountToAddressBook true to add the biller to the address book
     * @param isBillerSaved           when true, the nickname is only sent if the biller is added to the address book
     * @param billId                  the bill id
     */
    public void processBpay(Account fromAccount, Biller toBiller, String amount, String reference,
                            String fromDescription, Schedule schedule, boolean addAccountToAddressBook,
                            boolean isBillerSaved, String comment, String billId) {
        // Adjusts the caller's schedule from the last validate reply before building the body, and
        // reads that reply's receipt number and signature. The nickname is sent when it is
        // non-empty and the biller is either being added to the address book or not yet saved; for
        // example, a saved biller that is not being added sends no nickname. The reply reaches
        // processBpayResponse.
        JSONObject params = new JSONObject();

        try {
            updateScheduleDate(schedule, mValidatePayAccount);
            params.put(FROM_BSB, StringUtils.isEmpty(fromAccount.getBsb()) ? "" : fromAccount.getBsb());
            params.put(FROM_ACCOUNT_NUMBER, fromAccount.getAccountNumberWithoutBsb());
            params.put(FROM_ACCOUNT_PRODUCT_CODE, fromAccount.getProductCode());
            params.put(TO_DESCRIPTION, reference);
            params.put(AMOUNT, amount);
            if (!StringUtils.isEmpty(toBiller.utilityId)) {
                params.put(PARAM_BILLER_UTILITY_ID, toBiller.utilityId);
            }
            if (!StringUtils.isEmpty(toBiller.billerName)) {
                params.put(PARAM_BILLER_NAME, toBiller.billerName);
            }
            if (!StringUtils.isEmpty(toBiller.nickName) && (addAccountToAddressBook || !isBillerSaved)) {
                params.put(PARAM_BILLER_NICK_NAME, toBiller.nickName);
            }
            params.put(PARAM_BILLER_CODE, toBiller.billerCode);
            params.put(PARAM_CUSTOMER_REFERENCE_NUMBER, toBiller.customerReferenceNumber);
            params.put(RECEIPT_NUMBER, mValidatePayAccount.receiptNumber);
            params.put(ADD_ACCOUNT_TO_ADDRESS_BOOK, addAccountToAddressBook);
            params.put(SCHEDULE, getScheduleJson(schedule));
            params.put(SIGNATURE, mValidatePayAccount.signature);
            params.put(PARAM_BILL_ID, billId);
        } catch (JSONException e) {
            Timber.d(Log.getStackTraceString(e));
        }
        mProcessPayBillRequestId = mBpayService.processPayBill(params, this);
    }

    /**
     * Sends a donation payment request.
     *
     * @param fromAccount             the account to pay from
     * @param toBiller                the biller to pay
     * @param appealId                the appeal id
     * @param amount                  the amount to pay
     * @param reference               reference or description of the payment
     * @param schedule                the schedule
     * @param addAccountToAddressBook true to add the biller to the address book
     * @param isBillerSaved           when true, the extra nickname entry is only sent if the biller is added to the address book
     * @param billId                  the bill id
     */
    public void processDonation(Account fromAccount, Biller toBiller, String appealId, String amount,
                                String reference, String fromDescription, Schedule schedule,
                                boolean addAccountToAddressBook, boolean isBillerSaved, String comment,
                                String billId) {
        // Shares mProcessPayBillRequestId with processBpay, so the donation reply is also handled
        // by processBpayResponse. Like processBpay, it needs a stored validate reply for receipt
        // number and signature.
        JSONObject params = new JSONObject();

        try {
            updateScheduleDate(schedule, mValidatePayAccount);
            params.put(PARAM_APPEAL_ID, appealId);
            params.put(FROM_BSB, StringUtils.isEmpty(fromAccount.getBsb()) ? "" : fromAccount.getBsb());
            params.put(FROM_ACCOUNT_NUMBER, fromAccount.getAccountNumberWithoutBsb());
            params.put(FROM_ACCOUNT_PRODUCT_CODE, fromAccount.getProductCode());
            params.put(TO_DESCRIPTION, reference);
            params.put(AMOUNT, amount);
            if (!StringUtils.isEmpty(toBiller.utilityId)) {
                params.put(PARAM_BILLER_UTILITY_ID, toBiller.utilityId);
            }
            if (!StringUtils.isEmpty(toBiller.nickName)) {
                params.put(PARAM_BILLER_NICK_NAME, toBiller.nickName);
            }
            if (!StringUtils.isEmpty(toBiller.billerName) && (addAccountToAddressBook || !isBillerSaved)) {
                params.put(PARAM_BILLER_NICK_NAME, toBiller.nickName);
            }
            params.put(PARAM_BILLER_CODE, toBiller.billerCode);
            params.put(PARAM_CUSTOMER_REFERENCE_NUMBER, toBiller.customerReferenceNumber);
            params.put(RECEIPT_NUMBER, mValidatePayAccount.receiptNumber);
            params.put(ADD_ACCOUNT_TO_ADDRESS_BOOK, addAccountToAddressBook);
            params.put(SCHEDULE, getScheduleJson(schedule));
            params.put(SIGNATURE, mValidatePayAccount.signature);
            params.put(PARAM_BILL_ID, billId);
        } catch (JSONException e) {
            Timber.e(e);
        }
        mProcessPayBillRequestId = mBpayService.processPayDonation(params, this);
    }

    /**
     * Requests the accounts data again, notifying the accounts model that a refresh of the
     * accounts is required.
     */
    public void refreshAccounts() {
        // Progress is turned on and off around the refresh notification only; the load result
        // arrives later through onResponse.
        this.useCache = false;
        mPayAccountInterface.onShowProgress(true);
        accountsModel.notifyEventForAccounts(AccountsChangeEvent.RefreshAccountsRequiresInDeepLink.INSTANCE);
        mPayAccountInterface.onShowProgress(false);
        accountsModel.loadAccountsWithCallback(false, this);
    }

    public void registerBiller(RegisterBiller item, BillerRegistrationListener listener) {
        // If serialisation fails, params stays null and is still sent. The listener is stored
        // before the request so processRegisterResponse can reach it.
        JSONObject params = null;
        try {
            Gson gson = new Gson();
            params = new JSONObject(gson.toJson(item));
        } catch (JSONException jsonException) {
            Timber.w(jsonException, "Error creating register biller request payload");
        }
        mBillerRegisterListener = listener;
        mRegisterBiller = mBillsService.registerBPayBiller(params, this);
    }

    public boolean removeBillFromList(String billId) {

        // With more than one bill, removes the first bill whose id matches ignoring case, in
        // place, and returns true whether or not a match was found. With one bill or none, it
        // clears the cache, refetches, and returns false. The shown page is not refreshed here.
        if (mUpcomingBills != null && mUpcomingBills.size() > 1) {

            ListIterator<Bill> li = mUpcomingBills.listIterator();
            while (li.hasNext()) {
                Bill bill = li.next();

                if (billId.equalsIgnoreCase(bill.id)) {

                    li.remove();
                    break;
                }
            }
            return true;
        } else {
            clearCacheAndRetrieveBills();
            return false;
        }
    }

    /**
     * Removes an account from the user's contacts/payees list.
     *
     * @param account the contact to delete.
     */
    @Deprecated
    public void removeContact(com.fenletra.netbank.feature.payments.model.Account account) {
        // Removes by equals from the stored contacts; needs a contacts reply to have been handled
        // first.
        mContacts.accounts.remove(account);
    }

    /**
     * Request accounts for this user using the cache.
     */
    @Override
    public void requestAccountsUseCache() {
        // Sets useCache so the later list getters also pass true, then loads accounts with the
        // cache; the result arrives in onResponse.
        this.useCache = true;
        mPayAccountInterface.onShowProgress(false);
        accountsModel.loadAccountsWithCallback(true, this);
    }

    public void retrieveBillerDetails(String billerCode,
                                      String customerReferenceNumber,
                                      RetrieveBillerDetailsListener listener) {
        JSONObject params = new JSONObject();

        try {
            params.put(PARAM_BILLER_CODE, billerCode);
            params.put(PARAM_CUSTOMER_REFERENCE_NUMBER, customerReferenceNumber);
        } catch (JSONException e) {
            Timber.e(e);
        }

        mRetrieveBillerDetailsListener = listener;
        mRetrieveBillerDetails = mBillsService.retrieveBillerDetails(params, this);
    }

    public void retrieveMultipleBillersDetails() {
        // A cached string is processed synchronously with no request; otherwise the reply reaches
        // processRetrieveMultipleBillerDetailsResponse, which caches it.
        String multipleBillerDetailsCacheStr = (String) mSessionCache.get(MULTIPLE_BILLER_DETAILS_CACHE_KEY);
        if (multipleBillerDetailsCacheStr != null) {
            processMultipleBillerDetailsJson(multipleBillerDetailsCacheStr);
        } else {
            mRetrieveMultipleBillerDetails = mBillsService.retrieveMultipleBillerDetails(this);
        }
    }

    public void setBillsService(BillsService billsService) {
        // Request IDs from the previous service stay stored and are still compared in
        // onAppServiceResponse.
        this.mBillsService = billsService;
    }

    public void setEmptyStateListener(EmptyStateListener listener) {
        mEmptyStateListener = listener;
    }

    public void setMarkBillAsPaidListener(MarkBillAsPaidListener listener) {
        mMarkBillAsPaidListener = listener;
    }

    /**
     * Sets a listener for the Upcoming Payments Screen.
     *
     * @param listener the listener to be set.
     */
    public void setUpcomingPaymentsListener(UpcomingPaymentsListener listener) {
        this.mUpcomingPaymentsListener = listener;
    }

    /**
     * Sets a listener for the Upcoming Payments Schedule Screen.
     */

    public void setUpcomingPaymentsScheduleListener(UpcomingPaymentsScheduleListener listener) {
        this.mUpcomingPaymentsScheduleListener = listener;
    }

    public void showNextUpcomingPayments() {
        // Re-renders from the start with the larger limit, so the listener receives the whole
        // longer list, not just the new bills.
        mBillsInterval += 10;
        showUpcomingPayments();
    }

    /**
     * Walks the bills in order. Bills due within seven days are always added and do not count
     * toward mBillsInterval, because && skips count++ for them. A bill due after 180 days ends the
     * list. For example, with interval 10, three bills due within a week followed by twelve due in
     * 8 to 30 days give 13 bills and listEnd false, because the eleventh later bill finds count at
     * 10. A null or empty list gives an empty page with listEnd false.
     */
    public void showUpcomingPayments() {
        List<Bill> upcomingPayments = new ArrayList<>();
        boolean listEnd = false;
        if (mUpcomingBills != null) {
            int count = 0;
            Iterator<Bill> it = mUpcomingBills.iterator();
            while (it.hasNext()) {
                Bill bill = it.next();
                // bills due after the first week count towards the current interval
                if (bill.dueInDaysCount > 7 && count++ >= mBillsInterval) {
                    if (bill.dueInDaysCount > 180) {
                        listEnd = true;
                    }
                    break;
                }
                if (bill.dueInDaysCount > 180) {
                    listEnd = true;
                    break;
                }

                upcomingPayments.add(bill);
                // indexOf finds the first equal bill; adding the bill at the last index marks the
                // end of the list.
                if (mUpcomingBills.indexOf(bill) == mUpcomingBills.size() - 1) {
                    listEnd = true;
                }
            }
        }
        mUpcomingPaymentsListener.showUpcomingPayments(upcomingPayments, listEnd, mNotifications);
    }

    public void validateBPayViewBillForPayment(String billId,
                                               ValidateBPayViewBillForPaymentListener listener) {

        // The listener is stored before the request, and the bill id goes under the capitalised
        // BillId key.
        mValidateBPayViewBillForPaymentListener = listener;
        JSONObject params = new JSONObject();

        try {
            params.put(BILL_ID, billId);
        } catch (JSONException jsonException) {
            Timber.w(jsonException, "Error creating validate bpay view bill for payments request payload");
        }
        mValidateBPayViewBillForPayment = mBillsService.validateBPayViewBillForPayment(params, this);
    }

    public void validateBpay(Account fromAccount, Biller toBiller, String amount, String reference,
                             Schedule schedule, String billId) {
        // Unlike processBpay, the nickname is sent whenever it is non-empty, and there is no
        // receipt number, signature or address-book flag. The reply reaches
        // processValidateBpayResponse, which stores mValidatePayAccount for processBpay and
        // processDonation.
        JSONObject params = new JSONObject();

        try {
            params.put(FROM_BSB, TextUtils.isEmpty(fromAccount.getBsb()) ? "" : fromAccount.getBsb());
            params.put(FROM_ACCOUNT_NUMBER, fromAccount.getAccountNumberWithoutBsb());
            params.put(FROM_ACCOUNT_PRODUCT_CODE, fromAccount.getProductCode());
            params.put(TO_DESCRIPTION, reference);

            params.put(AMOUNT, amount);
            if (!TextUtils.isEmpty(toBiller.utilityId)) {
                params.put(PARAM_BILLER_UTILITY_ID, toBiller.utilityId);
            }
            if (!TextUtils.isEmpty(toBiller.nickName)) {
                params.put(PARAM_BILLER_NICK_NAME, toBiller.nickName);
            }
            if (!TextUtils.isEmpty(toBiller.billerName)) {
                params.put(PARAM_BILLER_NAME, toBiller.billerName);
            }
            params.put(PARAM_BILLER_CODE, toBiller.billerCode);
            params.put(PARAM_CUSTOMER_REFERENCE_NUMBER, toBiller.customerReferenceNumber);
            params.put(SCHEDULE, getScheduleJson(schedule));
            params.put(PARAM_BILL_ID, billId);

        } catch (JSONException e) {
            Timber.e(e);
        }


        mValidatePayBillRequestId = mBpayService.validatePayBill(params, this);
    }

    /**
     * Implements every callback of the three listener interfaces as a no-op. The setListener
     * overloads substitute it for null, and the Single-returning methods install it so that only
     * the emitters report outcomes.
     */
    class EmptyHandler implements PayAccountInterface, PayBpayInterface, PayContactsInterface {
        @Override
        public void onGetAccounts(long timestamp) {
        }

        @Override
        public void onValidatePayAccount(String warningMessage, ValidatePayAccount validatePayAccount) {
        }

        @Override
        public void onPayAccount(PayAccount payAccount) {
        }

        @Override
        public void onBillerDetails() {
        }

        @Override
        public void onShowProgress(boolean visible) {
        }

        @Override
        public void onShowError(String code, String description, String message) {
        }

        @Override
        public void onNetcodeStepUpRequired(String serviceRequest) {
        }

        @Override
        public void onPinOrPasswordStepUpRequired(String serviceRequest) {
        }

        @Override
        public void onRetrieveContacts() {
        }

        @Override
        public void onDeleteContact() {
        }

        @Override
        public void onValidateDeleteContact(String warningMessage) {
        }
    }

    public void validateDeleteScheduled(Bill bill) {
        // IsBPay is true only for the ScheduledBPayPayment type, ignoring case. The reply reaches
        // processValidateScheduleDeleteResponse, which needs a ModifiedScheduledPayment object.
        String scheduleId = bill.schedule.scheduledPaymentId;
        boolean isBPay = "ScheduledBPayPayment".equalsIgnoreCase(bill.billType);
        JSONObject params = new JSONObject();
        try {
            params.put("Id", scheduleId);
            params.put("IsBPay", isBPay);

        } catch (JSONException e) {
            Timber.e(e);
        }

        mValidateScheduleDelete = mBillsService.validateScheduleDelete(params, this);
    }

    /**
     * Validates a Bsb for creating/editing contacts.
     *
     * @param bsb the BSB to return Bank Details for.
     */
    @Deprecated
    public void validateNewBsb(String bsb) {
        // The BSB is sent under the Bsb key through the contacts service.
        JSONObject params = new JSONObject();

        try {
            params.put(BSB, bsb);
        } catch (JSONException e) {
            Timber.e(e);
        }
        mValidateBsbRequestId = mContactsService.validateNewBsb(params, this);
    }

    /**
     * Processes the deletion of a contact
     *
     * @param contactIdentifier the contact id to delete
     */
    @Deprecated
    public void processDeleteContact(String contactIdentifier) {
        // The contact type is always sent as account. The reply reaches
        // processDeleteContactsResponse.
        JSONObject params = new JSONObject();

        try {
            params.put(CONTACTS_TYPE, "account");
            params.put(CONTACT_IDENTIFIER, contactIdentifier);
        } catch (JSONException e) {
            Timber.e(e);
        }
        mProcessDeleteContactRequestId = mContactsService.processDeleteContact(params, this);
    }

    /**
     * Validates Delete Contact's Details.
     *
     * @param contactIdentifier the contact id to validate details for.
     */
    @Deprecated
    public void validateDeleteContact(String contactIdentifier) {
        // The reply reaches processValidateDeleteContactsResponse, which also overwrites
        // mValidatePayAccount.
        JSONObject params = new JSONObject();

        try {
            params.put(CONTACTS_TYPE, "account");
            params.put(CONTACT_IDENTIFIER, contactIdentifier);
        } catch (JSONException e) {
            Timber.e(e);
        }
        mValidateDeleteContactRequestId = mContactsService.validateDeleteContact(params, this);
    }

    /**
     * @param bill             bill to suspend
     * @param numberToSuspend  number of payments to suspend
     * @param suspendUntilDate date to suspend until
     */
    public void validateScheduleSuspend(Bill bill, int numberToSuspend, String suspendUntilDate) {
        // Stores biller and target-account details, or clears the biller fields when the bill has
        // no biller, so the reply handler can attach them. NumberToSuspend is sent only when
        // positive and SuspendUntilDate only when non-empty, unlike the confirm call, which always
        // puts the date.
        com.fenletra.netbank.domain.Schedule scheduledPayment = bill.schedule;
        String scheduleId = scheduledPayment.scheduledPaymentId;

        // store the names and account numbers
        Biller credit = bill.biller;
        if (credit != null) {
            mToBillerName = credit.billerName;
            mToBillerNickName = credit.nickName;
            mToBillerCode = credit.billerCode;
            mToBillerCrn = credit.customerReferenceNumber;
        } else {
            mToBillerName = null;
            mToBillerNickName = null;
            mToBillerCode = null;
            mToBillerCrn = null;
        }

        mToAccountName = scheduledPayment.toAccountName;
        mToAccountNumber = scheduledPayment.toAccountNumber;
        mNumberToSuspend = numberToSuspend;
        mSuspendUntilDate = suspendUntilDate;
        boolean isBPay = "ScheduledBPayPayment".equalsIgnoreCase(bill.billType);
        JSONObject params = new JSONObject();

        try {
            params.put("Id", scheduleId);
            params.put("IsBPay", isBPay);
            if (numberToSuspend > 0) {
                params.put("NumberToSuspend", numberToSuspend);
            }
            if (!TextUtils.isEmpty(suspendUntilDate)) {
                params.put("SuspendUntilDate",
                        suspendUntilDate);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }

        mValidateScheduleSuspend = mBillsService.validateScheduleSuspend(params, this);
    }
}
