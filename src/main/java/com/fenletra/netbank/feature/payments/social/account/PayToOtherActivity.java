/*
 * Runs the pay-someone screen: it picks a payee route from the launch URI and extras, shows the
 * new-payee option menus, and starts the child payment screens. onCreate reads the launch data and
 * makes sure the address-book accounts are loaded, either already held by
 * addressBookAccountsHandler or fetched first, before setupFragment asks the presenter for a
 * route. The presenter answers through the PayToOtherView methods, which show menus and dialogs or
 * launch activities, and menu choices come back through onDialogActionClicked, keyed by dialog and
 * action ids, to be sent on to the presenter. Deleting a contact is a chain:
 * onDeleteContact(String, listener), then transferBucket validation, then onValidateDeleteContact,
 * then processDeleteContact, then onDeleteContact(). The fields mPayAccount and
 * firstTimePaymentFlag carry state from an address-book tap to the later name-check and
 * payment-details launches.
 */
package com.fenletra.netbank.feature.payments.social.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Lifecycle;

import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.honeycomb.dialog.DialogAction;
import com.fenletra.honeycomb.dialog.DialogHandler;
import com.fenletra.honeycomb.dialog.actions.DialogActions;
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.model.AddressBookContent;
import com.fenletra.netbank.business.payments.model.AddressBookNameCheckPopUpContent;
import com.fenletra.netbank.business.payments.model.PaySomeoneNewOptionsContent;
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookAccountsHandler;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity;
import com.fenletra.netbank.feature.payments.model.Account;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.feature.payments.model.PayContactsInterface;
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount;
import com.fenletra.netbank.feature.payments.social.account.presenter.PayToOtherPresenter;
import com.fenletra.netbank.feature.payments.social.account.presenter.PayToOtherView;
import com.fenletra.netbank.feature.payments.social.mobile.AndroidContactsAddressBookActivity;
import com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileActivity;
import com.fenletra.netbank.model.ContactItem;
import com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdAliasEntryActivity;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails;
import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdParams;
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams;
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.overseaspayments.business.featureflagging.OverSeasRoutingModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four callback contracts, so the presenter, transferBucket, the address-book fragment
 * and the dialog framework all call back into this one activity.
 */
@AndroidEntryPoint
public class PayToOtherActivity extends Hilt_PayToOtherActivity implements NetBankAddressBookContract.NetBankAddressBook,
        PayContactsInterface, PayToOtherView, DialogHandler {

    /**
     * Compared against the launch URI by newContact, newMobile and existingMobile. For example,
     * host paysomeonenew with path /accounts selects the new-bank-account route, and path /mobile
     * under host paysomeoneexisting matches existingMobile.
     */
    private static final String PATH_ACCOUNTS = "/accounts";
    private static final String PATH_MOBILE_OR_EMAIL = "/mobileoremail";
    private static final String PATH_MOBILE = "/mobile";
    private static final String HOST_PAYSOMEONENEW = "paysomeonenew";
    private static final String HOST_PAYSOMEONEEXISTING = "paysomeoneexisting";
    /**
     * Request codes are grouped in onActivityResult. The contact picker (1001) has its own branch,
     * codes 1000, 1002, 1004 and 1005 finish this screen on RESULT_OK, and any other code falls
     * into the default branch.
     */
    private static final int PAY_MOBILE_REQUEST_CODE = 1000;
    private static final int DOMESTIC_MOBILE_CONTACT_REQUEST_CODE = 1001;
    private static final int PAY_TO_INTERNATIONAL_MOBILE_REQUEST_CODE =
            1002;
    //Intent Request Code
    private static final int REQUEST_CODE_PAY_NEW_MOBILE = 1004;
    private static final int REQUEST_CODE_NPP_BSB_PAYMENT = 1005;
    /**
     * One dialog id is shared by both the consolidated and the classic new-payee menu, so their
     * choices are handled in the same branch of onDialogActionClicked.
     */
    private static final int NEW_PAYEE_OPTIONS_DIALOG_ID = 250;

    /**
     * Action ids for the new-payee menus. They are matched in onDialogActionClicked, so each must
     * stay distinct within its dialog.
     */
    private static final int NEW_PAYEE_DIALOG_MOBILE_NUMBER_OPTION_ID = 201;
    private static final int NEW_PAYEE_DIALOG_BANK_ACCOUNT_OPTION_ID = 202;
    private static final int NEW_PAYEE_DIALOG_OVERSEAS_TRANSFER_OPTION_ID = 203;
    private static final int NEW_PAYEE_DIALOG_MORE_OPTION_ID = 204;
    /**
     * Dialog id for the PayId sub-menu. Its actions 205 to 208 each map to one alias-type string
     * sent to the presenter.
     */
    private static final int NEW_PAYEE_PAY_ID_OPTIONS_DIALOG_ID = 251;
    private static final int NEW_PAYEE_DIALOG_EMAIL_OPTION_ID = 205;
    private static final int NEW_PAYEE_DIALOG_LANDLINE_OPTION_ID = 206;
    private static final int NEW_PAYEE_DIALOG_ANB_OR_ACN_OPTION_ID = 207;
    private static final int NEW_PAYEE_DIALOG_ORGANISATION_ID_OPTION_ID = 208;
    private static final int NEW_PAYEE_DIALOG_PAYID_OPTION_ID = 210;
    private static final String OMNITURE_TAG = "payment details account";

    /**
     * Tag given to the address-book fragment on replace, so repeated showAddressBook calls swap
     * the same slot.
     */
    private static final String FRAGMENT_TAG_ADDRESSBOOK = "addressbook";

    /**
     * Intent extra key. Its value is read into mSubpage in onCreate and compared in setupFragment
     * against the Subpage constants.
     */
    public static final String SUBPAGE = "SubPage";

    private static final String PAY_NEW_ACCOUNT_URL =
            "netbank://netbank/IMT/InternationalMoneyTransfer.aspx?Container=Helix&imt=new&hxthm=ua.v1";
    /**
     * openImtSso opens this SSO URL when the overseas transfer is to an existing payee.
     */
    private static final String PAY_EXISTING_ACCOUNT_URL =
            "netbank://netbank/IMT/InternationalMoneyTransfer.aspx?Container=Helix&imt=existing&hxthm=ua.v1";
    public static final String SUBPAGE_PAY_TO_NEW_CONTACT = "PayToNewContact";
    public static final String SUBPAGE_PAY_TO_NEW_MOBILE = "PayToNewMobile";

    /**
     * Payment type sent to the payment-details screen for alias payments. The bank-account path in
     * setupPayToOther passes 1 instead.
     */
    private static final int PAYMENT_TYPE_PAYID = 2;

    /**
     * Set once in onCreate from the platform status-bar dimension. It stays 0 when that resource
     * is missing.
     */
    public int statusBarHeight;

    /**
     * Passed as the add-contact flag in showPaymentDetailsPage.
     */
    private boolean mAddContact;

    /**
     * Set when a delete starts. It is read by the confirm button to run the delete and by the
     * completion callback to find the account to drop from the cache.
     */
    private String mContactId;
    private String mSubpage;
    /**
     * Taken from the accountHash extra and null when that extra is absent. It is passed to nearly
     * every child screen this activity opens.
     */
    private String selectedFromAccountHash;
    /**
     * -1 means no source account was passed. This matches the default used with getIntExtra in
     * onCreate.
     */
    private int selectedFromAccountId = -1;

    /**
     * Assigned only when an address-book entry is tapped. showNameCheckPage and
     * showPaymentDetailsPage dereference it, so they must run after such a tap.
     */
    private Account mPayAccount;
    /**
     * Launch data URI, null for plain intents. In that case all three route predicates return
     * false and the address book is shown.
     */
    private Uri mUri;
    @Inject
    TransferBucket transferBucket;
    /**
     * Never null after onCreate, because nullToEmpty turns a missing extra into an empty string.
     */
    private String prefilledAmount;
    private String prefilledDescription;

    @Inject
    HelixApp mHelixAppApi;

    /**
     * Three states: null until onFirstTimePaymentResult runs, then the presenter's answer. It is
     * passed on to the name-check and payment-details screens.
     */
    private Boolean firstTimePaymentFlag = null;

    /**
     * Extra keys read in setupFragment only when the subpage is PayToNewMobile. They supply the
     * country code and number to prefill.
     */
    public static final String SUBPAGE_PAY_TO_NEW_MOBILE_COUNTRY_CODE = "PayToNewMobileCountryCode";
    public static final String SUBPAGE_PAY_TO_NEW_MOBILE_VALUE = "PayToNewMobileValue";
    public static final String SUBPAGE_PAY_TO_NEW_INTERNATIONAL = "PayToNewInternational";

    @Inject
    Analytics analytics;
    @Inject
    CustomerInfo customerInfo;

    @Inject
    AddressBookAccountsHandler addressBookAccountsHandler;
    @Inject
    BaseDialogsUtil baseDialogsUtil;

    /**
     * Attached in onCreate before any route is asked for, and detached in onDestroy.
     */
    @Inject
    PayToOtherPresenter mPresenter;

    @Inject
    PaymentsInbound paymentsInbound;
    @Inject
    PaymentsOutbound paymentsOutbound;

    @Inject
    OverSeasRoutingModel overSeasRoutingModel;
    @Inject
    PaymentsSwitch paymentsSwitch;
    public static final String PREFILLED_AMOUNT = "prefilledAmount";
    public static final String PREFILLED_DESCRIPTION = "prefilledDescription";
    /**
     * Ids for the first-time-payment confirmation. The dialog id and its two action ids are
     * matched in onDialogActionClicked.
     */
    private static final int FIRST_TIME_PAYMENT_DIALOG_ID = 350;
    private static final int FIRST_TIME_PAYMENT_CONFIRM_ACTION_ID = 351;
    private static final int FIRST_TIME_PAYMENT_DISMISS_ACTION_ID = 352;
    /**
     * Held weakly, so this activity does not keep the fragment's listener alive. Both the
     * reference and its referent are null-checked before use.
     */
    private WeakReference<NetBankAddressBookContract.ContactDeleteListener> mContactDeleteListener;

    /**
     * Builds on the no-subpage intent and adds only payment_type and accountHash.
     * selectedFromAccountId therefore stays -1 on launch.
     */
    public static Intent createIntentPayOther(Context context,  String fromAccountHash) {

        Intent intent = PayToOtherActivity.createIntent(context);
        intent.putExtra("payment_type", PaymentType.PAY_TO_OTHER);
        intent.putExtra("accountHash", fromAccountHash);
        return intent;
    }
    /**
     * Also puts the account id under selectedAccount, so onCreate fills both
     * selectedFromAccountHash and selectedFromAccountId.
     */
    public static Intent createIntentPayOther(Context context,  @NonNull com.fenletra.netbank.domain.Account fromAccount) {
        Intent intent = PayToOtherActivity.createIntent(context);
        intent.putExtra("payment_type", PaymentType.PAY_TO_OTHER);
        intent.putExtra("selectedAccount",fromAccount.getId());
        intent.putExtra("accountHash",fromAccount.getAccountNumberHash());

        return intent;
    }

    @Override
    public String getOmnitureTag() {
        return OMNITURE_TAG;
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
    }

    /**
     * Ends the child screens started for a result. It either forwards a picked contact, falls back
     * to manual entry, or closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress dialog is hidden for every result, because several launch paths show it
        // before starting a child screen.
        hideProgressDialog();
        switch (requestCode) {
            // On RESULT_OK with data, the picked contact is parsed and sent to the presenter, and
            // a null item is ignored. Any other result opens manual mobile entry instead, so
            // backing out of the picker still leads somewhere.
            case DOMESTIC_MOBILE_CONTACT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        ContactItem contactItem =
                                AndroidContactsAddressBookActivity.Companion.catchResult(data);
                        if (contactItem != null) {
                            mPresenter.onContactListItemReceived(contactItem);
                        }
                    }
                } else {
                    showNewDomesticMobileEntry();
                }
                break;
            // RESULT_OK from these payment screens means the flow is done. It is passed up to the
            // caller, and this screen closes. Other results keep the address book open.
            case PAY_MOBILE_REQUEST_CODE:
            case PAY_TO_INTERNATIONAL_MOBILE_REQUEST_CODE:
            case REQUEST_CODE_PAY_NEW_MOBILE:
            case REQUEST_CODE_NPP_BSB_PAYMENT:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    this.finish();
                }
                break;
            // Other request codes close this screen unless the returned intent names the biometric
            // step-up activity. For example, null data finishes the screen.
            default:
                if (data == null || !LoginBiometricStepUpActivity.class.getName().equals(
                        data.getComponent().getClassName())) {
                    this.finish();
                }
        }
    }

    @Override
    public void onAddButtonClicked(boolean hasSapi) {
        mPresenter.onPlusButtonClicked(hasSapi);
    }

    @Override
    public <T> void onAddressBookClicked(T t, Bundle args) {

        // Logs the tap before the payee is stored and sent on.
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                .page("pay-someone")
                .interaction("existing-account")
                .productId("SS941")
                .milestone("start-selfservice")
                .build());

        // The unchecked cast requires that the fragment passes an Account. The entry is kept so
        // the later name-check and payment-details launches can read its name, BSB and account
        // number.
        mPayAccount = (Account) t;
        mPresenter.onAddressBookContactClicked(mPayAccount.accountNumber, mPayAccount.bsb);

    }

    /**
     * The order matters: edge-to-edge before super, and the presenter and transferBucket listener
     * set before getContacts. Otherwise a route or callback could reach an unattached presenter.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        mPresenter.attachView(this);
        transferBucket.setListener(this);
        ActionBar actionBar;
        statusBarHeight = getStatusBarHeight();

        // The URI and extras are read before getContacts, because setupFragment can run at once
        // when the handler already holds accounts.
        mUri = getIntent().getData();
        Intent intent = getIntent();
        mSubpage = intent.getStringExtra(SUBPAGE);
        prefilledAmount = StringUtils.nullToEmpty(intent.getStringExtra(PREFILLED_AMOUNT));
        prefilledDescription = StringUtils.nullToEmpty(intent.getStringExtra(PREFILLED_DESCRIPTION));

        // The hasExtra checks keep the null hash and the -1 id when the caller supplied no source
        // account.
        if (intent.hasExtra("accountHash")) {
            selectedFromAccountHash = intent.getStringExtra("accountHash");
        }
        if (intent.hasExtra("selectedAccount")) {
            selectedFromAccountId = intent.getIntExtra("selectedAccount", -1);
        }

        actionBar = getSupportActionBar();

        if ((actionBar != null)) {
                actionBar.setTitle(R.string.action_bar_title_pay_someone);
                setTitle(R.string.action_bar_title_pay_someone);
        }

        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        // Runs last, so every field that setupFragment reads is already set.
        getContacts();
    }

    /**
     * getIdentifier returns 0 when the platform dimension is not found. The height then stays 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    @Override
    public void onDestroy() {
        // The view is detached before super.onDestroy, so the presenter stops calling back into a
        // dying activity.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Sends dialog choices on by dialog id, then action id. Dialog ids not handled here go to the
     * base class.
     */
    @Override public void onDialogActionClicked(int dialogId, Bundle bundle, int actionId, Bundle actionBundle) {
        if (dialogId == NEW_PAYEE_OPTIONS_DIALOG_ID) {
            switch (actionId) {
                case NEW_PAYEE_DIALOG_MOBILE_NUMBER_OPTION_ID:
                    mPresenter.onNewPaymentMobileNumberClicked();
                    break;
                case NEW_PAYEE_DIALOG_BANK_ACCOUNT_OPTION_ID:
                    mPresenter.onNewPaymentBankAccountClicked();
                    break;
                case NEW_PAYEE_DIALOG_OVERSEAS_TRANSFER_OPTION_ID:
                    mPresenter.onNewPaymentOverseasTransferClicked();
                    break;
                case NEW_PAYEE_DIALOG_MORE_OPTION_ID:
                    mPresenter.onPaymentMoreOptionsClicked();
                    break;
                // The PayId option appears only in the consolidated menu, and the more option only
                // in the classic menu, but both share this branch.
                case NEW_PAYEE_DIALOG_PAYID_OPTION_ID:
                    mPresenter.onPayIdClicked();
                    break;
            }
        } else if (dialogId == NEW_PAYEE_PAY_ID_OPTIONS_DIALOG_ID) {
            // Stays null for an unrecognised action id, which skips the analytics call below.
            String interactionName = null;
            switch (actionId) {
                case NEW_PAYEE_DIALOG_EMAIL_OPTION_ID:
                    interactionName = "npp-pay-to-email";
                    mPresenter.onPayIdPaymentOptionSelected("email");
                    break;
                case NEW_PAYEE_DIALOG_LANDLINE_OPTION_ID:
                    interactionName = "npp-pay-to-landline";
                    mPresenter.onPayIdPaymentOptionSelected("phone");
                    break;
                case NEW_PAYEE_DIALOG_ANB_OR_ACN_OPTION_ID:
                    interactionName = "npp-pay-to-ABN-ACN";
                    mPresenter.onPayIdPaymentOptionSelected("abn");
                    break;
                case NEW_PAYEE_DIALOG_ORGANISATION_ID_OPTION_ID:
                    interactionName = "npp-pay-to-orgID";
                    mPresenter.onPayIdPaymentOptionSelected("orgid");
                    break;
            }
            if (interactionName != null) {
                analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                        .page("pay-someone")
                        .interaction(interactionName)
                        .build());
            }
        } else if (dialogId == FIRST_TIME_PAYMENT_DIALOG_ID) {
            // Continue logs and then opens the name check. Cancel only logs, so the payment flow
            // stops there.
            if (actionId == FIRST_TIME_PAYMENT_CONFIRM_ACTION_ID) {
                analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                        .page("address-book-ftp-namecheck-alert")
                        .interaction("continue")
                        .productId("SS941")
                        .build());
                showNameCheckPage();
            } else if (actionId == FIRST_TIME_PAYMENT_DISMISS_ACTION_ID) {
                analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                        .page("address-book-ftp-namecheck-alert")
                        .interaction("cancel")
                        .productId("SS941")
                        .build());
            }
        } else {
            // Dialogs this class does not own, such as base-class dialogs, are handled by the
            // parent.
            super.onDialogActionClicked(dialogId, bundle, actionId, actionBundle);
        }
    }

    /**
     * Shared base for the public factories. A null subPage adds a null SUBPAGE extra, so
     * setupFragment matches no subpage.
     */
    private static Intent createIntent(@NonNull Context context, String subPage) {
        Intent intent = new Intent(context, PayToOtherActivity.class);
        intent.putExtra(SUBPAGE, subPage);
        return intent;
    }

    public static Intent createIntent(@NonNull Context context) {
        return createIntent(context, null);
    }

    /**
     * This overload sets no SUBPAGE extra, so mSubpage is null and the route comes from the URI
     * alone.
     */
    public static Intent createIntent(@NonNull Context context, @Nullable String prefilledAmount,
            @Nullable String prefilledDescription) {
        Intent intent = new Intent(context, PayToOtherActivity.class);
        intent.putExtra(PREFILLED_AMOUNT, prefilledAmount);
        intent.putExtra(PREFILLED_DESCRIPTION, prefilledDescription);
        return intent;
    }

    public static Intent createIntentNewInternational(@NonNull Context context) {
        return createIntent(context, SUBPAGE_PAY_TO_NEW_INTERNATIONAL);
    }

    /**
     * First step of deleting a contact. The id and the weakly held listener are stored, and the
     * validation result arrives in onValidateDeleteContact.
     */
    @Override
    public void onDeleteContact(String contactId,
            NetBankAddressBookContract.ContactDeleteListener listener) {
        showProgressDialog();
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                .page("pay-someone")
                .interaction("contact-delete")
                .build());
        mContactId = contactId;
        mContactDeleteListener = new WeakReference<>(listener);
        transferBucket.validateDeleteContact(contactId);
    }

    /**
     * An empty account list triggers a fetch, so a user with no saved payees is fetched again each
     * time. A non-empty cache routes at once.
     */
    private void getContacts() {
        if (addressBookAccountsHandler.getAddressBookAccounts().isEmpty()) {
            showProgressDialog();
            retrieveContacts();
        } else {
            setupFragment();
        }
    }

    /**
     * True for host paysomeoneexisting with path /mobileoremail or /mobile. For example,
     * paysomeoneexisting with /mobile gives true, and paysomeonenew with /mobile gives false.
     */
    private boolean existingMobile() {
        return mUri != null &&
                (PATH_MOBILE_OR_EMAIL.equals(mUri.getPath()) || PATH_MOBILE.equals(
                        mUri.getPath())) &&
                HOST_PAYSOMEONEEXISTING.equals(mUri.getHost());
    }

    @Override
    public void onIMTClicked() {
        mPresenter.onImtTabClicked();
    }

    @Override
    public void onNetcodeStepUpRequired(String mMessage) {

    }

    @Override
    public void onOptionMobileAndEmailClicked() {
        mPresenter.onMobileTabClicked();
    }

    @Override
    public void onOptionNewContactClicked() {
        mPresenter.onNewPaymentBankAccountClicked();
    }

    @Override
    public void onPayAccount(PayAccount payAccount) {
    }

    @Override
    public void onPinOrPasswordStepUpRequired(String mMessage) {

    }

    /**
     * Contacts are now available, so the progress dialog closes and the normal route selection
     * runs.
     */
    @Override
    public void onRetrieveContacts() {
        hideProgressDialog();
        setupFragment();
    }

    @Override
    public void onSearchClicked() {
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                .page("pay-someone")
                .interaction("search")
                .build());
    }

    /**
     * A blank message is replaced by the generic error text, so the dialog never shows an empty
     * body.
     */
    @Override
    public void onShowError(String mResponseCode, String mTitle, String mMessage) {
        hideProgressDialog();

        showErrorDialog(mTitle, StringUtils.isBlank(mMessage)
                ? getString(com.fenletra.netbank.ui.base.R.string.generic_error_message)
                : mMessage,
                null);

    }

    @Override
    public void onShowProgress(boolean mShow) {
        showProgressDialog();
    }

    /**
     * Completion of a delete. It tells the fragment, then drops the first account whose
     * beneficiaryId matches mContactId, ignoring case. If nothing matches, the cache is left as it
     * is.
     */
    @Override
    public void onDeleteContact() {
        hideProgressDialog();
        if (mContactDeleteListener != null && mContactDeleteListener.get() != null) {
            mContactDeleteListener.get().onContactDeleted(mContactId);
        }

        @Nullable Account deletedAccount = null;
        for (Account account : addressBookAccountsHandler.getAddressBookAccounts()) {
            if (account.beneficiaryId.equalsIgnoreCase(mContactId)) {
                deletedAccount = account;
                break;
            }
        }
        if (deletedAccount != null) {
            addressBookAccountsHandler.removeContact(deletedAccount);
        }

        // Clears scheduled transactions and the bills cache, so the next screens reload them
        // without the deleted payee.
        customerInfo.setScheduledTransactions(null);
        transferBucket.clearBillsCache();
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                .page("pay-someone")
                .interaction("contact-deleted")
                .milestone("complete-selfservice")
                .productId("SS1005")
                .build());
    }

    /**
     * Shows the delete confirmation, with the validation warning if there is one.
     */
    @Override
    public void onValidateDeleteContact(String warningText) {
        hideProgressDialog();
        showDeleteContactDialog(warningText == null ? null : warningText);
    }

    @Override
    public void onValidatePayAccount(String message, ValidatePayAccount validatePayAccount) {

    }

    /**
     * Asks the fragment to reload its list, but only if the listener is still alive.
     */
    public void refreshContacts() {
        if (mContactDeleteListener != null && mContactDeleteListener.get() != null) {
            mContactDeleteListener.get().onRefreshContacts();
        }
    }

    /**
     * Builds the three-entry menu. Each label comes from the server content when present, or from
     * a local string. For example, content with a null PayId label gives the server bank label
     * plus the default PayId label.
     */
    @Override
    public void showAddNewConsolidatedPayeeOptionsMenu(AddressBookContent addressBookContent) {
        ArrayList<DialogAction> dialogActions = new ArrayList<>();
        List<String> menus = new ArrayList<>();
        if (addressBookContent != null && addressBookContent.getPaySomeoneNewOptions() != null) {
            PaySomeoneNewOptionsContent paySomeoneNewOptionsContent =
                    addressBookContent.getPaySomeoneNewOptions();
            menus.add(paySomeoneNewOptionsContent.getBankAccount() != null
                    ? paySomeoneNewOptionsContent.getBankAccount()
                    : getString(R.string.payments_options_bsb_and_account));
            menus.add(paySomeoneNewOptionsContent.getPayId() != null
                    ? paySomeoneNewOptionsContent.getPayId()
                    : getString(R.string.payments_options_payid));
            menus.add(paySomeoneNewOptionsContent.getInternationalTransfer() != null
                    ? paySomeoneNewOptionsContent.getInternationalTransfer()
                    : getString(R.string.payments_options_overseas_transfer));
        } else {
            menus.add(getString(R.string.payments_options_bsb_and_account));
            menus.add(getString(R.string.payments_options_payid));
            menus.add(getString(R.string.payments_options_overseas_transfer));
        }
        // Positions 0, 1 and 2 are fixed as bank account, PayId and overseas, so the indices below
        // must match the order of the adds above.
        dialogActions.add(
                new DialogAction(NEW_PAYEE_DIALOG_BANK_ACCOUNT_OPTION_ID, null, menus.get(0),
                        menus.get(0), DialogAction.ActionType.DISMISS));
        // The PayId entry uses its own accessibility description instead of repeating the visible
        // label.
        dialogActions.add(
                new DialogAction(NEW_PAYEE_DIALOG_PAYID_OPTION_ID, null, menus.get(1),
                        getString(R.string.payments_options_payid_content_description),
                        DialogAction.ActionType.DISMISS));
        dialogActions.add(
                new DialogAction(NEW_PAYEE_DIALOG_OVERSEAS_TRANSFER_OPTION_ID, null, menus.get(2),
                        menus.get(2), DialogAction.ActionType.DISMISS));

        String title =
                getString(R.string.payments_paynew_dialog_title);

        // Uses the same dialog id as the classic menu, so its clicks land in the first branch of
        // onDialogActionClicked.
        DialogActions.newInstance(NEW_PAYEE_OPTIONS_DIALOG_ID, null,
                title,
                title,
                null, null, null, dialogActions).show(this);
    }

    @Override
    public void showAddNewPayId() {
        startActivity(paymentsInbound.createAddNewPayIdIntent(
                new AddNewPayIdParams(null, selectedFromAccountHash)));
    }

    /**
     * Classic four-option menu: mobile, bank account, overseas and more.
     */
    @Override
    public void showAddNewPayeeOptionsMenu() {
        ArrayList<DialogAction> dialogActions = new ArrayList<>();
        String mobile = getString(R.string.payments_options_mobile);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_MOBILE_NUMBER_OPTION_ID, null,
                mobile,
                mobile, DialogAction.ActionType.DISMISS));
        String bankAccount = getString(R.string.payments_options_bank_account);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_BANK_ACCOUNT_OPTION_ID, null,
                bankAccount,
                bankAccount, DialogAction.ActionType.DISMISS));
        String overseasTransfer =
                getString(R.string.payments_options_overseas_transfer);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_OVERSEAS_TRANSFER_OPTION_ID, null,
                overseasTransfer,
                overseasTransfer, DialogAction.ActionType.DISMISS));
        String more = getString(R.string.payments_options_more);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_MORE_OPTION_ID, null,
                more,
                more, DialogAction.ActionType.DISMISS));

        String title =
                getString(R.string.payments_paynew_dialog_title);

        DialogActions.newInstance(NEW_PAYEE_OPTIONS_DIALOG_ID, null,
                title,
                title,
                null, null, null, dialogActions).show(this);
    }

    /**
     * Skipped while the activity is finishing or destroyed. commitAllowingStateLoss lets the swap
     * run even after state was saved, and a copy of the account list is handed to the fragment.
     */
    @Override
    public void showAddressBook(AddressBookContent addressBookContent, boolean isNewOptionsEnabled) {
        if (!isFinishing() && (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {
            PaySomeoneAddressBookFragment fragment =
                    PaySomeoneAddressBookFragment.newInstance(new ArrayList<>(addressBookAccountsHandler.getAddressBookAccounts()), addressBookContent, isNewOptionsEnabled);
            getSupportFragmentManager().beginTransaction().replace(R.id.master_fragment_placeholder,
                    fragment, FRAGMENT_TAG_ADDRESSBOOK)
                    .setTransition(0)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Tells the presenter first, then shows a one-button dialog and a resilience message that
     * holds the formatted cache time.
     */
    public void showCacheMessage(long cachedTime) {
        mPresenter.onShowCacheMessage();

        DialogUtils.showOneButtonDialog(this,
                getString(R.string.cached_address_book_dialog_title),
                getString(R.string.cached_address_book_dialog_message),
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.onCacheDialogOkClicked();
                    }
                }, null);

        baseDialogsUtil.showResilienceMessage(
                getString(R.string.cached_address_book_toast_message,
                        DateFormatter.toLastCachedDate(cachedTime)),
                PayToOtherActivity.this);
    }

    /**
     * A feature switch chooses between the SSO deep link and in-app navigation. In the second path
     * the progress dialog is hidden on both completion and error.
     */
    @Override
    public void showImtAddressBook() {
        if (paymentsSwitch.isImtSsoUpliftEnabled()) {
            openImtSso(false);
        } else {
            try {
                JSONObject properties = new JSONObject();
                properties.put("UseNativeBackground", false)
                        .put("delayedCloseOnDisconnect", true);
                showProgressDialog();
                // The subscription is registered with the presenter's disposables. The close
                // listener gets this activity.
                getPresenter().addDisposable(mHelixAppApi.navigate(this, "RetailBanking_InternationalMoneyTransfer", properties, "modal", new IMTHelixAppCloseListener(PayToOtherActivity.this))
                        .subscribe(new Action() {
                            @Override public void run() throws Exception {
                                hideProgressDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override public void accept(Throwable throwable) throws Exception {
                                hideProgressDialog();
                            }
                        }));
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void showInvalidPayIdDialog(String payId) {
        DialogUtils.showOneButtonDialog(this,
                null,
                getString(R.string.invalid_payid_dialog_body, payId),
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                null,
                null);
    }

    /**
     * The result comes back under DOMESTIC_MOBILE_CONTACT_REQUEST_CODE and is handled in
     * onActivityResult.
     */
    @Override
    public void showMobileContactList() {
        startActivityForResult(
                AndroidContactsAddressBookActivity.Companion.createIntent(this,
                        R.string.payments_pay_to_mobile_select_contact,
                        R.string.permissions_request_pay_to_mobile_content,
                        R.string.permissions_request_pay_to_mobile_fallback_content),
                DOMESTIC_MOBILE_CONTACT_REQUEST_CODE);
    }

    /**
     * Opens manual entry with no country code, no number, and the global-code flag off.
     */
    @Override
    public void showNewDomesticMobileEntry() {
        showNewMobileEntry(null, null, false);
    }

    /**
     * Skipped once the activity is finishing or destroyed. A RESULT_OK under request 1004 later
     * closes this screen.
     */
    @Override
    public void showNewMobileEntry(String countryCode, String phoneMobileNumber,
            boolean isGlobalCountryCode) {
        if (!isFinishing() && (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {
            startActivityForResult(PayToNewMobileActivity.createIntent(this, countryCode,
                    phoneMobileNumber, selectedFromAccountId, isGlobalCountryCode,
                    prefilledAmount, prefilledDescription,selectedFromAccountHash),
                    REQUEST_CODE_PAY_NEW_MOBILE);
        }
    }

    /**
     * With native overseas payments on, this goes to showPaymentsView, which checks the same
     * switch and opens the native screen. Otherwise a list maps index 0 to new account and index 1
     * to existing payee.
     */
    @Override
    public void showOverseasBankAccountPaymentMenu() {
        if (overSeasRoutingModel.isOverseasPaymentsNativeEnabled()) {
            showPaymentsView();
        } else {
            DialogUtils.showItemsDialog(this, R.string.overseas_bank_transfer_using,
                    new CharSequence[]{
                            getString(R.string.new_account),
                            getString(R.string.existing_payee)},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    mPresenter.onOverseasBankAccountPaymentNewAccountClicked();
                                    break;
                                case 1:
                                    mPresenter.onOverseasBankAccountPaymentExistingPayeeClicked();
                                    break;
                            }
                        }
                    }, "").setCancelable(true);
        }
    }

    /**
     * The prefilled values are never null here, so the empty checks alone decide whether to add
     * amount and description. A RESULT_OK under request 1000 closes this screen.
     */
    @Override
    public void showPayIdAliasEntryView(String email) {
        Intent intent =
                PayIdAliasEntryActivity.createIntent(this, email, selectedFromAccountHash);
        if (!TextUtils.isEmpty(prefilledAmount)) {
            intent.putExtra("amount", prefilledAmount);
        }
        if (!TextUtils.isEmpty(prefilledDescription)) {
            intent.putExtra("description", prefilledDescription);
        }
        startActivityForResult(intent, PAY_MOBILE_REQUEST_CODE);
    }

    /**
     * Asks the user to confirm the alias name found for the entered identifier. The positive
     * button confirms to the presenter and the negative button cancels.
     */
    @Override
    public void showPayIdAliasNameConfirmation(ContactItem contactItem,
            PayIdAliasDetailsResponse response) {
        hideProgressDialog();
        String confirmationMessage =
                getString(com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_alias_confirmation, contactItem.getIdentifier(),
                        response.getAliasName());
        String accessibilityConfirmationMessage =
                getString(com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_alias_confirmation_accessibility,
                        contactItem.getIdentifier(), response.getAliasName());

        DialogUtils.showTwoButtonDialog(this, null, confirmationMessage,
                        com.fenletra.netbank.ui.base.R.string.btn_okay,
                com.fenletra.netbank.ui.base.R.string.btn_cancel, (dialog1,
                        which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            mPresenter.onPayIdAliasConfirm(contactItem, response);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            mPresenter.onPayIdAliasConfirmCancel();
                            break;
                    }
                }, com.fenletra.honeycomb.R.drawable.logo_payid_secondary32,
                accessibilityConfirmationMessage,null).setCancelable(
                        true);
    }

    /**
     * Opens payment details from the alias name, id and type in the lookup response.
     */
    @Override
    public void showPayIdPaymentDetailsView(final ContactItem contactItem,
            final PayIdAliasDetailsResponse response) {
        showPayIdPaymentDetails(response.getAliasName(), response.getAliasId(),
                response.getAliasType());
    }

    /**
     * PayId sub-menu with email, landline, ABN/ACN and organisation id. Its clicks are handled in
     * the second branch of onDialogActionClicked.
     */
    @Override
    public void showPayIdPaymentOptionsMenu() {
        ArrayList<DialogAction> dialogActions = new ArrayList<>();
        String email = getString(R.string.payments_options_email);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_EMAIL_OPTION_ID, null,
                email,
                email, DialogAction.ActionType.DISMISS));
        String landline = getString(R.string.payments_options_landline);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_LANDLINE_OPTION_ID, null,
                landline,
                landline, DialogAction.ActionType.DISMISS));
        String anbOrAcn = getString(R.string.payments_options_abn_or_acn);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_ANB_OR_ACN_OPTION_ID, null,
                anbOrAcn,
                anbOrAcn, DialogAction.ActionType.DISMISS));
        String organisationId =
                getString(R.string.payments_options_organisation_id);
        dialogActions.add(new DialogAction(NEW_PAYEE_DIALOG_ORGANISATION_ID_OPTION_ID, null,
                organisationId,
                organisationId, DialogAction.ActionType.DISMISS));

        String title =
                getString(R.string.payments_paynew_dialog_title);

        DialogActions.newInstance(NEW_PAYEE_PAY_ID_OPTIONS_DIALOG_ID, null,
                title,
                title,
                null, null, null, dialogActions).show(this);
    }

    /**
     * Opens add-new-payee with the source account hash and the cached account list, unless the
     * activity is finishing or destroyed.
     */
    @Override
    public void showPayToNewAccountBSB() {
        if (!isFinishing() && (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {
            startActivity(paymentsInbound.createAddNewPayeeIntent(selectedFromAccountHash, addressBookAccountsHandler.getAddressBookAccounts(), null));
        }
    }

    /**
     * Same two paths as showImtAddressBook, but this one opens the new-payee form. The SSO call
     * passes true, and in-app navigation adds imt=new.
     */
    @Override
    public void showPayToNewIMTBank() {
        if (paymentsSwitch.isImtSsoUpliftEnabled()) {
            openImtSso(true);
        } else {
            try {
                JSONObject properties = new JSONObject();
                properties.put("imt", "new")
                        .put("UseNativeBackground", false)
                        .put("delayedCloseOnDisconnect", true);
                showProgressDialog();
                getPresenter().addDisposable(mHelixAppApi.navigate(this, "RetailBanking_InternationalMoneyTransfer", properties, "modal", new IMTHelixAppCloseListener(PayToOtherActivity.this))
                        .subscribe(new Action() {
                            @Override public void run() throws Exception {
                                hideProgressDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override public void accept(Throwable throwable) throws Exception {
                                hideProgressDialog();
                            }
                        }));
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Prefers the native overseas payments screen. Otherwise it falls back to the new-payee
     * transfer path.
     */
    @Override
    public void showPaymentsView() {
        if (overSeasRoutingModel.isOverseasPaymentsNativeEnabled()) {
            startActivity(paymentsOutbound.createOverSeasPaymentsIntent());
        } else {
            showPayToNewIMTBank();
        }
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    /**
     * newPayee chooses between the new-payee and existing-payee SSO URLs. The session parameter
     * map goes with either.
     */
    private void openImtSso(boolean newPayee) {
        Map<String, String> sessionParams = new HashMap<>();
        sessionParams.put("ei", "CA");
        DeepLinkHelper.Companion.build(this)
                .openSsoDeepLink(
                        newPayee ?
                                "netbank://netbank/IMT/InternationalMoneyTransfer.aspx?Container=Helix&imt=new&hxthm=ua.v1"
                                : PAY_EXISTING_ACCOUNT_URL, sessionParams, false);
    }

    /**
     * Fetches contacts and handles the result on the main thread. Only a successful result with
     * non-null data routes the screen, and a cached result also shows the cache notice afterwards.
     */
    @SuppressLint("CheckResult")
    private void retrieveContacts() {
        showProgressDialog();
        getPresenter().addDisposable(addressBookAccountsHandler.retrieveContacts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressDialog();
                    if (result.isSuccessful && result.data != null) {
                        setupFragment();
                        if (result.isCachedResponse()) {
                            showCacheMessage(result.cacheTimestamp);
                        }
                    } else {
                        // Failed or empty results and errors all end on the generic error, and no
                        // route is chosen.
                        showGenericErrorLegacy();
                    }
                }, throwable -> {
                    hideProgressDialog();
                    showGenericErrorLegacy();
                }));
    }

    /**
     * Direct path to payment details, taken when no first-time confirmation is needed.
     */
    private void setupPayToOther() {
        showPaymentDetailsPage(1);
    }

    /**
     * Source-only constraint on the values accepted for the SUBPAGE extra.
     */
    @StringDef({ SUBPAGE_PAY_TO_NEW_CONTACT, SUBPAGE_PAY_TO_NEW_MOBILE, SUBPAGE_PAY_TO_NEW_INTERNATIONAL })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Subpage {
    }

    /**
     * True only for host paysomeonenew with path /accounts.
     */
    private boolean newContact() {
        return (mUri != null) && (mUri.getPath().equals(PATH_ACCOUNTS)) &&
                (HOST_PAYSOMEONENEW.equals(mUri.getHost()));
    }

    /**
     * True only for host paysomeonenew with path /mobile.
     */
    private boolean newMobile() {
        return (mUri != null) && (PATH_MOBILE.equals(mUri.getPath())) &&
                (HOST_PAYSOMEONENEW.equals(mUri.getHost()));
    }

    /**
     * Exactly one URI-based route always runs first. A matching SUBPAGE then starts a second
     * route. For example, a plain intent with PayToNewInternational first asks for the address
     * book and then for the new overseas flow.
     */
    private void setupFragment() {
        if (newContact()) {
            mPresenter.onNewBankSubpageNavigation();
        } else if (newMobile()) {
            mPresenter.onNewMobileSubpageNavigation();
        } else if (existingMobile()) {
            mPresenter.onMobileTabClicked();
        } else {
            mPresenter.onAddressBookSubpageNavigation();
        }
        // These checks are separate ifs, but mSubpage holds one value, so at most one of them
        // matches.
        if (SUBPAGE_PAY_TO_NEW_CONTACT.equals(mSubpage)) {
            mPresenter.onNewBankSubpageNavigation();
        }
        if (SUBPAGE_PAY_TO_NEW_MOBILE.equals(mSubpage)) {
            String countryCode = null;
            if (getIntent().hasExtra(SUBPAGE_PAY_TO_NEW_MOBILE_COUNTRY_CODE)) {
                countryCode = getIntent().getStringExtra(SUBPAGE_PAY_TO_NEW_MOBILE_COUNTRY_CODE);
            }
            String value = null;
            if (getIntent().hasExtra(SUBPAGE_PAY_TO_NEW_MOBILE_VALUE)) {
                value = getIntent().getStringExtra(SUBPAGE_PAY_TO_NEW_MOBILE_VALUE);
            }

            mPresenter.onNewMobileSubpageNavigation(countryCode, value);
        }
        if (SUBPAGE_PAY_TO_NEW_INTERNATIONAL.equals(mSubpage)) {
            mPresenter.onNewImtBankSubpageNavigation();
        }
    }

    /**
     * The warning view is hidden when the message is null or empty. Cancel only logs, while
     * confirm starts the delete for mContactId, whose completion arrives in onDeleteContact().
     */
    private void showDeleteContactDialog(String message) {
        CommonDialog.Config deleteBsbAccountDialog = new CommonDialog.Config(false);
        deleteBsbAccountDialog.setCustomView(R.layout.dialog_validate_delete_bsb_account,
                (dialog, customView) -> {
                    TextView deleteBsbAccountText = (TextView) customView.findViewById(
                            R.id.delete_bsb_account_text);
                    if (!TextUtils.isEmpty(message)) {
                        deleteBsbAccountText.setVisibility(View.VISIBLE);
                        deleteBsbAccountText.setText(message);
                    } else {
                        deleteBsbAccountText.setVisibility(View.GONE);
                    }
                }).setViewClickListener(R.id.button_cancel_delete_bsb_account,
                view -> {
                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("pay-someone")
                            .interaction("contact-cancel-delete")
                            .build());
                })
                .setViewClickListener(R.id.button_confirm_delete_bsb_account,
                        view -> {
                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("pay-someone")
                            .interaction("contact-confirm-delete")
                            .build());
                    showProgressDialog();
                    transferBucket.processDeleteContact(mContactId);
                });
        CommonDialog deleteDialog = CommonDialog.create(deleteBsbAccountDialog);
        deleteDialog.show(this, "dialog");
        // The refresh is asked for as soon as the dialog is shown, before the user makes a choice.
        refreshContacts();
    }

    /**
     * Continue uses the DISMISS action type and cancel uses CANCEL. The page view is logged after
     * the dialog is shown.
     */
    private void showFirstTimePaymentDialog(@NonNull String title, @NonNull String body, @NonNull String confirmButton, @NonNull String cancelButton) {
        DialogConfirmation.newInstance(FIRST_TIME_PAYMENT_DIALOG_ID, null, title, title,
                        body, body,
                        new DialogAction(FIRST_TIME_PAYMENT_CONFIRM_ACTION_ID, null,
                                confirmButton, confirmButton,
                                DialogAction.ActionType.DISMISS),
                        new DialogAction(FIRST_TIME_PAYMENT_DISMISS_ACTION_ID, null,
                                cancelButton, cancelButton,
                                DialogAction.ActionType.CANCEL))
                .show(this);
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("payments")
                .page("address-book-ftp-namecheck-alert")
                .productId("SS941")
                .build());
    }

    /**
     * Builds payee details from the tapped address-book entry, with false as the last flag, and
     * passes on the first-time flag.
     */
    private void showNameCheckPage() {
        NewPayeeDetails payeeDetails =
                new NewPayeeDetails(mPayAccount.beneficiaryName, mPayAccount.bsb,
                        mPayAccount.accountNumber,
                        false);
        startActivity(paymentsInbound.createNameCheckIntent(
                new NameCheckLaunchParams(selectedFromAccountHash, payeeDetails,
                        firstTimePaymentFlag)));
    }

    /**
     * Sets only the alias fields plus the common source account and prefills. The bank fields stay
     * null.
     */
    private void showPayIdPaymentDetails(final String aliasName, final String aliasId,
            final String aliasType) {
        startActivity(paymentsInbound.createPaymentDetailsIntent(new PaymentDetailsLaunchParams(
                PAYMENT_TYPE_PAYID,
                null,
                null,
                null,
                null,
                null,
                null,
                selectedFromAccountHash,
                prefilledAmount,
                prefilledDescription,
                null,
                aliasName,
                aliasId,
                aliasType,
                null,
                null,
                null
        )));
    }

    /**
     * Skipped once finishing or destroyed. It needs mPayAccount, so it must follow an address-book
     * tap.
     */
    private void showPaymentDetailsPage(int type) {
        if (!isFinishing() && (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {
            startActivity(paymentsInbound.createPaymentDetailsIntent(new PaymentDetailsLaunchParams(type,
                    mPayAccount.beneficiaryName,
                    mPayAccount.bsb,
                    mPayAccount.accountNumber,
                    mAddContact,
                    null,
                    null,
                    selectedFromAccountHash,
                    prefilledAmount,
                    prefilledDescription,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    firstTimePaymentFlag
            )));
        }
    }

    /**
     * The flag is stored before branching so later launches see it. true shows the confirmation,
     * with server text if present or local strings if not, while null or false goes straight to
     * payment details.
     */
    @Override
    public void onFirstTimePaymentResult(@Nullable Boolean firstTimePayment, @Nullable AddressBookNameCheckPopUpContent content) {
        this.firstTimePaymentFlag = firstTimePayment;

        if (firstTimePayment != null && firstTimePayment) {
            if(content != null) {
                showFirstTimePaymentDialog(content.getTitle(), content.getBody(), content.getContinueButton(), content.getCancelButton());
            } else {
                showFirstTimePaymentDialog(getString(R.string.payments_first_time_payment_dialog_title),
                        getString(R.string.payments_first_time_payment_dialog_body),
                        getString(R.string.payments_first_time_payment_dialog_confirm),
                        getString(R.string.payments_first_time_payment_dialog_cancel));
            }
        } else {
            setupPayToOther();
        }
    }

    @Override
    public void onGetAccounts(long profileId) {

    }

    /**
     * Only cancelling the PayId sub-menu is logged. Other dialog cancels do nothing here.
     */
    @Override
    public void onDialogCancelled(int dialogId, Bundle bundle) {
        if(dialogId == NEW_PAYEE_PAY_ID_OPTIONS_DIALOG_ID){
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder().section("payments").page("pay-someone")
                            .interaction("npp-cancel-pay-someone").build());
        }
    }
}
