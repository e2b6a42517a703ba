/*
 * Presenter behind the pay-someone screen. Each view event becomes a call on the attached
 * PayToOtherView, and most events also record analytics tagged with section, page, interaction and
 * product codes. Three kinds of flow run asynchronously through RxJava: a PayID alias lookup
 * through PayIdModel, a first-time-payment check zipped with name-check content from NppModel, and
 * name-check content fetched for the address book or the consolidated payee menu. All of their
 * subscriptions go into one CompositeDisposable, which detachView disposes. After that the
 * presenter does not deliver results any more, and attachView must run before any event.
 */
package com.fenletra.netbank.feature.payments.social.account.presenter;

import io.reactivex.Single;

import android.annotation.SuppressLint;

import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.business.payments.npp.NppModel;
import com.fenletra.netbank.business.payments.payid.PayIdAliasParsedResponse;
import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.feature.payments.storage.TransactionStorage;
import com.fenletra.netbank.model.ContactItem;
import com.fenletra.netbank.ui.legacypayidpayments.payments.PayIdPaymentsModel;
import com.fenletra.storage.DataStorage;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

public class PayToOtherPresenterImpl implements PayToOtherPresenter {

    private final Analytics analytics;

    /**
     * Created once in the constructor and never replaced. Once detachView disposes it, RxJava
     * disposes any later added subscription at once, so flows started after detaching never reach
     * the view.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Read once from the DataStorage key imtMobile, defaulting to false when the key is missing.
     */
    private boolean isImtHorizon1Enabled;

    /**
     * Copied from isImtHorizon1Enabled in the constructor and never reassigned, so both always
     * hold the same value. Only onImtTabClicked reads it.
     */
    private boolean isImtHorizon2Enabled;

    private NppModel nppModel;

    private PayIdModel payIdModel;

    private PayIdPaymentsModel payIdModelLegacy;

    /**
     * Assigned only by attachView and never cleared. Every handler dereferences it, so an event
     * that arrives before attachView throws NullPointerException.
     */
    private PayToOtherView mView;

    private TransactionStorage transactionStorage;

    public PayToOtherPresenterImpl(DataStorage dataStorage,
            PayIdPaymentsModel payIdPaymentsModel,
            Analytics analyticsObj,
            TransactionStorage transactionStorageObj,
            PayIdModel payIdModelObj,
            NppModel nppModelObj) {
        isImtHorizon1Enabled = dataStorage.get("imtMobile", false);
        payIdModelLegacy = payIdPaymentsModel;
        analytics = analyticsObj;
        transactionStorage = transactionStorageObj;
        payIdModel = payIdModelObj;
        nppModel = nppModelObj;
        compositeDisposable = new CompositeDisposable();
        isImtHorizon2Enabled = isImtHorizon1Enabled;
    }

    @Override
    public void attachView(PayToOtherView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Dispose, unlike clear, ends the composite for good. Pending lookups stop delivering to
        // the view, and nothing added later will run to completion.
        compositeDisposable.dispose();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPayIdAliasDetails(ContactItem contactItem) {
        // The contact identifier, turned into a phone number with area code, is both the alias
        // looked up with type phone and the number shown if no PayID is registered for it.
        String payIdAlias = PhoneData.getPhoneNumberWithAreaCode(contactItem.getIdentifier());

        // Every outcome below hides this dialog again: success, parsed failure, and stream error
        // alike.
        mView.showProgressDialog();

        // Only delivery is moved to the main thread. Which thread the lookup itself runs on is
        // left to PayIdModel.
        compositeDisposable.add(
                payIdModel.getPayIdAliasDetails(payIdAlias, "phone")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                payIdAliasResponse -> {
                                    mView.hideProgressDialog();
                                    // A Success goes on to the name confirmation. Any other
                                    // response is cast to Failure. A NOT_FOUND status means the
                                    // number is valid but has no PayID and gets its own dialog;
                                    // any other failure shows the generic error.
                                    if (payIdAliasResponse instanceof PayIdAliasParsedResponse.Success) {
                                        PayIdAliasParsedResponse.Success success =
                                                (PayIdAliasParsedResponse.Success) payIdAliasResponse;
                                        processPayIdAliasResponse(success.getPayIdAliasDetails(), contactItem);
                                    } else if (isMobileNumberValidButPayIdNotFound(
                                            (PayIdAliasParsedResponse.Failure) payIdAliasResponse)) {
                                        showInvalidPayIdDialog(payIdAlias);
                                    } else {
                                        mView.showGenericErrorLegacy();
                                    }
                                }, onError -> {
                                    mView.hideProgressDialog();
                                    mView.showGenericErrorLegacy();
                                }
                        )
        );
    }

    @Override
    public void onAddressBookContactClicked(String mobileNumber, String countryCodeFormatted) {
        // The lookup key is the country code, a plus sign, then the number; for example "61" and
        // "400" give "61+400". Both requests run on the io scheduler, and zip waits for both of
        // them. If either request fails, onErrorReturn substitutes null. RxJava 2 rejects null
        // values, so the chain errors and the error consumer reports null for both results. The
        // progress dialog appears on subscribe, and doFinally hides it on success, on error or on
        // disposal.
        compositeDisposable.add(
                Single.zip(
                        nppModel.getIsFirstTimePaymentSingle(countryCodeFormatted + "+" + mobileNumber)
                                .onErrorReturn(
                                        throwable -> null
                                ),
                        nppModel.getNameCheckContentSingle()
                                .onErrorReturn(
                                        throwable -> null
                                ),
                        (firstTimePayment, paymentNameCheckContent) -> new Pair<>(
                                firstTimePayment,
                                paymentNameCheckContent.getAddressBookNameCheckPopUpContent()
                        )
                )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> mView.showProgressDialog())
                        .doFinally(() -> mView.hideProgressDialog())
                        .subscribe(result -> mView.onFirstTimePaymentResult(
                                result.getFirst().isFirstTimePayment(),
                                result.getSecond()
                        ),
                                throwable -> mView.onFirstTimePaymentResult(null, null)
                        )
        );
    }

    @Override
    public void onAddressBookSubpageNavigation() {
        analytics.trackPageV2(
                new TrackPageV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .build()
        );
        // With consolidation on, the address book waits for name-check content and opens with its
        // pop-up flag set. A failed fetch goes through the null from onErrorReturn to the error
        // consumer, which still opens the book with the flag set and null content. With
        // consolidation off, the book opens at once with no content and no pop-up.
        if (nppModel.isPayIdConsolidationEnabled()) {
            compositeDisposable.add(nppModel.getNameCheckContentSingle()
                    .onErrorReturn(
                            throwable -> null
                    )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            paymentNameCheckContent -> mView.showAddressBook(
                                    paymentNameCheckContent.getAddressBookContent(),
                                    true
                            ),
                            throwable -> mView.showAddressBook(
                                    null,
                                    true
                            )
                    )
            );
        } else {
            mView.showAddressBook(null, false);
        }
    }

    @Override
    public void onCacheDialogOkClicked() {
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .interaction("cache-notification-ok")
                        .build()
        );
    }

    @Override
    public void onContactListItemReceived(ContactItem contactItem) {
        // A null contact is ignored, so no progress dialog is shown and no lookup starts.
        if (contactItem == null) {
            return;
        }
        getPayIdAliasDetails(contactItem);
    }

    @Override
    public void onImtTabClicked() {
        // When the flag is set, the tab opens the overseas menu and records a page view. Otherwise
        // it goes straight to the IMT address book and records an existing-imt interaction.
        if (isImtHorizon2Enabled) {
            mView.showOverseasBankAccountPaymentMenu();
            analytics.trackPageV2(
                    new TrackPageV2Dto.Builder()
                            .section("payments")
                            .page("pay-someone-pay-overseas-transfer")
                            .build()
            );
        } else {
            mView.showImtAddressBook();
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("pay-someone")
                            .interaction("existing-imt")
                            .productId("471")
                            .milestone("sale-start")
                            .build()
            );
        }
    }

    @Override
    public void onMobileTabClicked() {
        // With consolidation on, the add-PayID entry replaces the mobile contact list. The two
        // branches record different interaction names and product codes.
        if (nppModel.isPayIdConsolidationEnabled()) {
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("pay-someone")
                            .interaction("payid-tab")
                            .productId("FE007")
                            .milestone("start-selfservice")
                            .build()
            );
            mView.showAddNewPayId();
        } else {
            mView.showMobileContactList();
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("pay-someone")
                            .interaction("existing-mobile")
                            .productId("SS942")
                            .milestone("start-selfservice")
                            .build()
            );
        }
    }

    @Override
    public void onNewBankSubpageNavigation() {
        // Shares payToNewAccountBSB with onNewPaymentBankAccountClicked, so both entry points show
        // the same form and record the same event.
        payToNewAccountBSB();
    }

    @Override
    public void onNewImtBankSubpageNavigation() {
        // Uses the older TrackInteractionDto builder, which takes pageName and an interaction
        // without its prefix, unlike the V2 builder used elsewhere.
        mView.showPaymentsView();
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("payments")
                        .pageName("pay-someone")
                        .interactionWithoutIntPrefix("new-imt")
                        .productId("471")
                        .milestone("sale-start")
                        .build()
        );
    }

    @Override
    public void onNewMobileSubpageNavigation() {
        showNewDomesticMobileEntry();
    }

    @Override
    public void onNewMobileSubpageNavigation(String mobileNumber, String countryCode) {
        // Unlike the no-argument overload, this passes the number and country code through with
        // isMobileOnly set to false and records no analytics.
        mView.showNewMobileEntry(mobileNumber, countryCode, false);
    }

    @Override
    public void onNewOverseasPaymentBankAccountClicked() {
        // Same view call as onNewImtBankSubpageNavigation. Only the recorded label differs:
        // os-new-imt instead of new-imt.
        mView.showPaymentsView();
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("payments")
                        .pageName("pay-someone")
                        .interactionWithoutIntPrefix(
                                "os-new-imt"
                        )
                        .productId("471")
                        .milestone("sale-start")
                        .build()
        );
    }

    @Override
    public void onNewPaymentBankAccountClicked() {
        payToNewAccountBSB();
    }

    @Override
    public void onNewPaymentMobileNumberClicked() {
        showNewDomesticMobileEntry();
    }

    @Override
    public void onNewPaymentOverseasTransferClicked() {
        mView.showPaymentsView();
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("payments")
                        .pageName("pay-someone")
                        .interactionWithoutIntPrefix(
                                "new-imt"
                        )
                        .productId("471")
                        .milestone("sale-start")
                        .build()
        );
    }

    @Override
    public void onOverseasBankAccountPaymentExistingPayeeClicked() {
        // Opens the same IMT address book as the fallback branch of onImtTabClicked, with the same
        // interaction name, but records it through the older builder.
        mView.showImtAddressBook();
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("payments")
                        .pageName("pay-someone")
                        .interactionWithoutIntPrefix(
                                "existing-imt"
                        )
                        .productId("471")
                        .milestone("sale-start")
                        .build()
        );
    }

    @Override
    public void onOverseasBankAccountPaymentNewAccountClicked() {
        // Unlike the other new-imt handlers, this opens the new IMT bank form instead of the
        // payments view.
        mView.showPayToNewIMTBank();
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("payments")
                        .pageName("pay-someone")
                        .interactionWithoutIntPrefix(
                                "new-imt"
                        )
                        .productId("471")
                        .milestone("sale-start")
                        .build()
        );
    }

    @Override
    public void onOverseasPaymentBankAccountClicked() {
        // Shows the same overseas menu as onImtTabClicked does with its flag set, but records no
        // page view.
        mView.showOverseasBankAccountPaymentMenu();
    }

    @Override
    public void onPayIdAliasConfirm(
            ContactItem selectedContact,
            PayIdAliasDetailsResponse aliasDetails) {
        // Follows the name confirmation that getPayIdAliasDetails asks the view to show. The
        // contact and alias details go straight to the payment details screen without checks.
        mView.showPayIdPaymentDetailsView(selectedContact, aliasDetails);
    }

    @Override
    public void onPayIdAliasConfirmCancel() {
        // Records analytics only, under page pay-someone-new; the view is left unchanged.
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone-new")
                        .interaction("cancel")
                        .productId("FE007")
                        .build()
        );
    }

    @Override
    public void onPayIdClicked() {
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .interaction("payid")
                        .productId("FE007")
                        .milestone("start-selfservice")
                        .build()
        );
        mView.showAddNewPayId();
    }

    @Override
    public void onPayIdPaymentOptionSelected(String selectedPaymentOption) {
        mView.showPayIdAliasEntryView(selectedPaymentOption);
    }

    @Override
    public void onPaymentMoreOptionsClicked() {
        mView.showPayIdPaymentOptionsMenu();
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .interaction("pay-someone-more")
                        .build()
        );
    }

    @Override
    public void onPlusButtonClicked(boolean isConsolidatedEnabled) {
        // The flag comes from the caller, not from nppModel. In consolidated mode the menu waits
        // for name-check content, and a failed fetch opens it with null content through the error
        // consumer. In both modes the analytics event below is recorded at once, before any
        // content arrives.
        if (isConsolidatedEnabled) {
            compositeDisposable.add(nppModel.getNameCheckContentSingle().onErrorReturn(
                    throwable -> null
            )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            paymentNameCheckContent -> mView.showAddNewConsolidatedPayeeOptionsMenu(
                                    paymentNameCheckContent.getAddressBookContent()
                            ),
                            throwable -> mView.showAddNewConsolidatedPayeeOptionsMenu(
                                    null
                            )
                    )
            );
        } else {
            mView.showAddNewPayeeOptionsMenu();
        }
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .interaction("pay-someone-new")
                        .milestone("add-new-payee")
                        .build()
        );
    }

    @Override
    public void onShowCacheMessage() {
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .interaction("cache-notification")
                        .build()
        );
    }

    /**
     * Only a NOT_FOUND reason counts as a valid number without a PayID. Every other status falls
     * through to the generic error.
     */
    private static boolean isMobileNumberValidButPayIdNotFound(PayIdAliasParsedResponse.Failure reason) {
        return reason.getReasonStatus().getStatus() == ReasonStatus.Status.NOT_FOUND;
    }

    private void payToNewAccountBSB() {
        mView.showPayToNewAccountBSB();
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .interaction("new-bank-account")
                        .productId("SS941")
                        .milestone("start-selfservice")
                        .build()
        );
    }

    private void processPayIdAliasResponse(PayIdAliasDetailsResponse aliasDetails, ContactItem selectedContact) {
        mView.showPayIdAliasNameConfirmation(selectedContact, aliasDetails);
    }

    private void showInvalidPayIdDialog(String mobileNumber) {
        mView.showInvalidPayIdDialog(mobileNumber);
    }

    /**
     * Shared by the no-argument onNewMobileSubpageNavigation and by
     * onNewPaymentMobileNumberClicked. Both record new-mobile with product SS942, the same product
     * code as the list branch of the mobile tab.
     */
    private void showNewDomesticMobileEntry() {
        mView.showNewDomesticMobileEntry();
        analytics.trackInteractionV2(
                new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("pay-someone")
                        .interaction("new-mobile")
                        .productId("SS942")
                        .milestone("start-selfservice")
                        .build()
        );
    }

}
