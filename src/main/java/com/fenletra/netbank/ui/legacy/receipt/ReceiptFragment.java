/*
 * Shows a payment receipt and, once collections copy has loaded, runs a follow-up flow chosen from
 * the receipt. When the activity is created it fetches options content in the background behind a
 * progress dialog. startProcessing then takes one of two paths. For a credit-card arrears payment
 * below the arrears, it shows a promise-to-pay action sheet, with a confirmation alert if the user
 * declines. For other arrears payments, it shows an acknowledgement dialog that can load
 * post-payment guidance and open a collections screen. Dialog clicks return through the
 * DialogHandler callbacks keyed by dialog and action ids, and every subscription shares one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.fenletra.netbank.ui.legacy.receipt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.formatters.CurrencyFormatter;
import com.fenletra.helix.services.content.CollectionsOptions;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.honeycomb.dialog.DialogAction;
import com.fenletra.honeycomb.dialog.DialogHandler;
import com.fenletra.honeycomb.dialog.actions.DialogActions;
import com.fenletra.honeycomb.dialog.alert.DialogAlert;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.business.collections.CollectionsGuidanceModel;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.navigation.CollectionsNav;
import com.fenletra.netbank.navigation.PromiseToPayNav;
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacy.receipt.tracking.ReceiptPromiseToPayTrackingManager;
import com.fenletra.netbank.ui.payments.R;
import com.fenletra.promisetopay.data.repository.CollectionsContentRepository;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@AndroidEntryPoint
public class ReceiptFragment extends Hilt_ReceiptFragment implements DialogHandler {

    /**
     * Destination product codes that count as a credit card in isToAccountCreditCard; the match is
     * exact and case-sensitive.
     */
    private static final String PRODUCT_CODE_MCD = "MCD";
    private static final String PRODUCT_CODE_MCB = "MCB";
    private static final String PRODUCT_CODE_VCD = "VCD";
    private static final String PRODUCT_CODE_BCD = "BCD";

    /**
     * The first sheet uses DIALOG_ID_PROMISE_FIRST with the FIRST_ACCEPT and FIRST_DENY actions,
     * and the confirmation alert uses DIALOG_ID_PROMISE_SECOND with YES and NO; the DialogHandler
     * callbacks route on these pairs.
     */
    private static final int DIALOG_ID_PROMISE_FIRST = 1003;
    private static final int DIALOG_ID_PROMISE_SECOND = 1004;
    private static final int ACTION_ID_PROMISE_FIRST_ACCEPT = 1005;
    private static final int ACTION_ID_PROMISE_FIRST_DENY = 1006;
    private static final int DIALOG_PROMISE_YES = 1001;
    private static final int DIALOG_PROMISE_NO = 1002;

    /**
     * Matched in onActivityResult, which reacts only to RESULT_OK for this code.
     */
    private static final int REQUEST_CODE_ACCOUNT_PROMISE_PAYMENT = 257;

    @Inject
    HelixServiceExceptionHandler mHelixExceptionHandler;

    @Inject
    UiTargetedContentModel mTargetedContentModel;

    @Inject
    PromiseToPayNav promiseToPayNav;

    @Inject
    ReceiptPromiseToPayTrackingManager receiptPromiseToPayTrackingManager;

    @Inject
    PaymentsSwitch paymentsSwitch;

    @Inject
    CollectionsNav collectionsNav;

    @Inject
    CollectionsGuidanceModel collectionsGuidanceModel;

    @Inject
    DefaultContentMboxHandler defaultContentMboxHandler;


    private ImageView paymentStatusImage;
    private TextView paymentStatusTitle;
    @Inject
    CollectionsContentRepository collectionsContentRepository;
    @NonNull
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only in onPromiseFlowCancelled so the YES branch can dismiss the alert; it is null
     * before that and after the fragment is recreated.
     */
    @Nullable
    private DialogAlert promiseDialog;
    /**
     * Server copy for both promise dialogs; while it is null, from a failed or unfinished request,
     * each text falls back to a string resource.
     */
    @Nullable
    private CollectionsOptions collectionsOptions;

    /**
     * Payment types that get targeted content in startProcessing and a described status image in
     * setUpTargetedReceiptPaymentStatus.
     */
    private static final Set<PaymentType> targetedPaymentTypeSet = new HashSet<PaymentType>() {
        {
            add(PaymentType.BPAY);
            add(PaymentType.TRANSFER);
            add(PaymentType.TOP_UP);
            add(PaymentType.PAY_TO_OTHER);
            add(PaymentType.MOBILE_OR_EMAIL);
        }
    };

    public static ReceiptFragment newInstance(NavigationReceiptDto receipt, boolean showHeaderBlock, String title,
            String omniturePage, String backToState) {

        // The four-argument overload has already set the arguments bundle, so getArguments is
        // non-null here and "source" joins the other keys.
        ReceiptFragment receiptFragment = newInstance(receipt,showHeaderBlock,title,omniturePage);
        receiptFragment.getArguments().putString("source", backToState); //setup backToState
        return receiptFragment;
    }

    @SuppressWarnings("MethodLength")
    public static ReceiptFragment newInstance(NavigationReceiptDto receipt, boolean showHeaderBlock, String title, String omniturePage) {
        ReceiptFragment receiptFragment = new ReceiptFragment();
        Bundle args = new Bundle();
        args.putSerializable("receipt", receipt);
        args.putString("title", title);
        args.putBoolean("showHeaderBlock", showHeaderBlock);
        args.putString("omniturePage", omniturePage);
        receiptFragment.setArguments(args);
        return receiptFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // request dynamic content
        showProgressDialog();
        // The progress dialog stays up until the options request ends or is disposed;
        // startProcessing runs only from the terminal callback, so collectionsOptions is set or
        // left null before any dialog text is chosen.
        compositeDisposable.add(
                collectionsContentRepository.getV2OptionsContent()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> hideProgressDialog())
                        .doAfterTerminate(() -> {
                            hideProgressDialog();
                            startProcessing();
                        })
                        .subscribe(
                                options -> {
                                    // Read later by startProcessing and onPromiseFlowCancelled; on
                                    // error the field stays null.
                                    collectionsOptions = options;
                                },
                                e -> { /* errors are ignored; the default texts are used */ }
                        )
        );
    }

    /**
     * Handles an offer from requestTargetedContent and drops it if the fragment is no longer
     * visible. Default content is tracked through the handler, and its returned disposable is kept
     * so onDestroy can cancel it. Any other offer goes to mBox with this receipt's page name and
     * records a "View" action.
     */
    private void onTargetedReceiptsTargetedOffer(TargetedOffer targetedOffer) {
        if (!isVisible()) {
            return;
        }
        if (targetedOffer.isDefaultContent) {
            compositeDisposable.add(defaultContentMboxHandler
                    .trackOfferImpressionAndSubmitTargetedFeedbackForDefaultContent(
                            mTargetedContentModel,
                            targetedOffer));
        } else {
            mBox.setOfferInfo(targetedOffer)
                    .setActionInfo(getArguments().getString("omniturePage"), getActivity())
                    .onTargetedOfferAction("View");
        }
    }

    private boolean isToAccountCreditCard() {
        // Returns false for a null or empty code; for example "VCD" gives true and "vcd" gives
        // false, because contains uses exact string equality.
        String toAccountProductCode = receipt.getToAccountProductCode();
        return toAccountProductCode != null && !toAccountProductCode.isEmpty() && Arrays
                .asList(PRODUCT_CODE_MCD, PRODUCT_CODE_MCB, PRODUCT_CODE_VCD, PRODUCT_CODE_BCD)
                .contains(toAccountProductCode);
    }

    /**
     * Requests targeted content where applicable and shows either the promise to pay
     * action sheet or the post payment acknowledgement dialog.
     */
    private void startProcessing() {
        // Targeted content is requested only for the listed payment types and when the receipt has
        // no appeal, whichever dialog branch follows.
        if (targetedPaymentTypeSet.contains(receipt.getPaymentType()) &&
                receipt.getAppeal() == null
        ) {
            requestTargetedContent();
        }
        if (shouldShowPromiseToPayActionSheet()) {
            // Tracking gets the product code before the first-modal load event, so that event and
            // later ones carry it.
            receiptPromiseToPayTrackingManager.setProductCode(receipt.getToAccountProductCode());
            receiptPromiseToPayTrackingManager.trackLoadReceiptFirstModal();
            // The amount is a string parsed to double. For example, arrears 500 with amount "200"
            // gives 300.0, which is then formatted; shouldShowPromiseToPayActionSheet guarantees
            // arrears exceed the amount, so the result is positive.
            Double dueAmount = receipt.getArrearAmount().doubleValue() - Double.parseDouble(receipt.getAmount());

            String formattedDueAmount = CurrencyFormatter.builder().format(dueAmount);
            // Server titles carry a "${amount}" placeholder replaced with the formatted amount;
            // the default resource takes the amount as a format argument.
            String title = collectionsOptions == null ? getDueAmountString(formattedDueAmount)
                    : collectionsOptions.getPromiseActionSheetTitle().replace("${amount}", formattedDueAmount);
            String message = collectionsOptions == null ? getModalDescription()
                    : collectionsOptions.getPromiseActionSheetDescription();
            String affirmativeText = collectionsOptions == null ? getDefaultAffirmativeText()
                    : collectionsOptions.getPromiseActionSheetPrimaryActionText();
            String denyText = collectionsOptions == null ? getDefaultDenyText()
                    : collectionsOptions.getPromiseActionSheetCancelActionText();
            // Both actions use DISMISS, so the sheet closes on a click; the click still arrives in
            // onDialogActionClicked under the FIRST action ids.
            DialogAction positive = new DialogAction(ACTION_ID_PROMISE_FIRST_ACCEPT, null, affirmativeText,
                    affirmativeText, DialogAction.ActionType.DISMISS);
            DialogAction negative = new DialogAction(ACTION_ID_PROMISE_FIRST_DENY, null, denyText, denyText,
                    DialogAction.ActionType.DISMISS);

            DialogActions actions =
                    DialogActions.newInstance(DIALOG_ID_PROMISE_FIRST, null, title, title, message, message,
                            com.fenletra.honeycomb.R.drawable.icon_message_info64,
                            new ArrayList<DialogAction>(Arrays.asList(positive, negative))
                    );

            actions.show(this);
        } else if (receipt.getPaymentType().equals(PaymentType.PAY_ARREARS)) {
            analytics.trackPageV2(getPostPaymentActionSheetDto());
            DialogUtils.showTwoButtonDialog(this,
                    getString(R.string.post_payment_acknowledgement_title),
                    getString(R.string.post_payment_acknowledgement_message),
                    R.string.post_payment_acknowledgement_positive_action_text,
                    R.string.post_payment_acknowledgement_negative_action_text,
                    (dialog, which) -> {
                        // Only the two buttons act, each first recording its interaction; any
                        // other value is ignored.
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                analytics.trackInteractionV2(getPostPaymentGuidanceAcceptedInteractionDto());
                                showPostPaymentGuidanceOptions();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                analytics.trackInteractionV2(getPostPaymentGuidanceRejectedInteractionDto());
                                break;
                            default:
                                break;
                        }
                    },
                    null);
        }
    }

    private void showPostPaymentGuidanceOptions() {
        // Guidance is fetched only when both the identifier and the product code are present;
        // otherwise accepting the acknowledgement does nothing more. The request itself uses the
        // account number without BSB.
        if (receipt.getToAccountIdentifier() != null && receipt.getToAccountProductCode() != null) {
            showProgressDialog();
            compositeDisposable
                    .add(collectionsGuidanceModel.getPostPaymentGuidanceData(
                            receipt.getToAccountNumberWithoutBsb(),
                            receipt.getToAccountProductCode())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    guidanceData -> {
                                        // Hidden before branching so the progress dialog goes away
                                        // on every outcome, including the error callback.
                                        hideProgressDialog();

                                        // An unsuccessful result shows the generic error. When
                                        // auto-pay is already set up, only the content goes to the
                                        // guidance screen. Otherwise both data and content go to
                                        // the payment options screen.
                                        if (!guidanceData.isSuccessful) {
                                            showGenericErrorLegacy();
                                        } else if (guidanceData.data.getPaymentOptionsData().isAutoPaySetUp()) {
                                            startActivity(collectionsNav.createPostPaymentGuidanceIntent(
                                                    guidanceData.data.getPaymentOptionsContent()));
                                        } else {
                                            startActivity(collectionsNav.createCollectionsPostPaymentOptionsIntent(
                                                    guidanceData.data.getPaymentOptionsData(),
                                                    guidanceData.data.getPaymentOptionsContent()));
                                        }
                                    },
                                    error -> {
                                        hideProgressDialog();
                                        showGenericErrorLegacy();
                                    }
                            )
                    );
        }
    }

    /**
     * Default texts for the first action sheet, used when collectionsOptions is null.
     */
    private String getDueAmountString(String amount) {
        return getString(R.string.dialog_title_receipt_no_full_payment_v2, amount);
    }

    private String getModalDescription() {
        return getString(R.string.dialog_message_receipt_no_full_payment_v2);
    }

    private String getDefaultAffirmativeText() {
        return getString(R.string.dialog_acknowledgment_positive_receipt_no_full_payment_v2);
    }

    private String getDefaultDenyText() {
        return getString(R.string.dialog_acknowledgment_cancel_action);
    }

    /**
     * Default texts for the confirmation alert, used when collectionsOptions is null.
     */
    private String getActionSheetTitle() {
        return getString(R.string.second_action_sheet_title_v2);
    }

    private String getActionSheetMessage() {
        return getString(R.string.second_action_sheet_message_v2);
    }

    private String getSecondAffirmativeText() {
        return getString(R.string.second_action_sheet_agree_button_v2);
    }

    private String getSecondDenyText() {
        return getString(R.string.second_action_sheet_cancel_button_v2);
    }

    /**
     * Opens the promise-to-pay activity for the unpaid remainder, computed in BigDecimal; for
     * example arrears 500.00 minus amount "200" gives 300.00. It does nothing without an activity
     * or an arrears amount, and the result returns to onActivityResult.
     */
    private void startPromiseToPayFlow() {
        if (getActivity() != null && receipt.getArrearAmount() != null) {
            BigDecimal promiseToPayAmountBigDecimal =
                    receipt.getArrearAmount().subtract(new BigDecimal(receipt.getAmount()));
            startActivityForResult(
                    promiseToPayNav.createPromiseToPayIntent(promiseToPayAmountBigDecimal, receipt.getToAccountID(),
                            receipt.getToAccountHash(), receipt.getToAccountProductCode(),
                            receipt.getArrearBucket(), receipt.getToAccountNumberWithoutBsb(),
                            promiseToPayNav.getKeyViewAgree()
                    ), REQUEST_CODE_ACCOUNT_PROMISE_PAYMENT);
        }
    }

    /**
     * Runs when the user declines the first sheet and asks them to confirm. Texts come from
     * collectionsOptions when present, otherwise from the second-sheet resources. Unlike the first
     * sheet, its actions use NONE, and the YES branch dismisses it explicitly.
     */
    private void onPromiseFlowCancelled() {
        receiptPromiseToPayTrackingManager.trackLoadReceiptSecondModal();
        String title =
                collectionsOptions == null ? getActionSheetTitle()
                        : collectionsOptions.getPromiseConfirmationActionSheetTitle();
        String message =
                collectionsOptions == null ? getActionSheetMessage()
                        : collectionsOptions.getPromiseConfirmationActionSheetDescription();
        String affirmativeText =
                collectionsOptions == null ? getSecondAffirmativeText()
                        : collectionsOptions.getPromiseConfirmationActionSheetPrimaryActionText();
        String denyText =
                collectionsOptions == null ? getSecondDenyText()
                        : collectionsOptions.getPromiseConfirmationActionSheetCancelActionText();

        DialogAction positive = new DialogAction(DIALOG_PROMISE_YES, null, affirmativeText, affirmativeText,
                DialogAction.ActionType.NONE);
        DialogAction negative = new DialogAction(DIALOG_PROMISE_NO, null, denyText, denyText,
                DialogAction.ActionType.NONE);

        // Kept in promiseDialog so onDialogActionClicked can dismiss this instance.
        promiseDialog = DialogAlert.Companion.newInstance(DIALOG_ID_PROMISE_SECOND, null, title, title, message,
                message, positive, negative);
        promiseDialog.show(this);
    }

    /**
     * Fetches the "receipt-targeted-offer" offer on the main thread and ignores errors; the
     * disposable joins compositeDisposable so onDestroy cancels a pending request.
     */
    private void requestTargetedContent() {
        Disposable subscription = mTargetedContentModel
                .getTargetedOffer("receipt-targeted-offer")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(targetedOffer -> {
                    // Visibility is checked again because the fragment may have left the screen
                    // while the request ran.
                    if (isVisible()) {
                        onTargetedReceiptsTargetedOffer(targetedOffer);
                    }
                }, e -> {
                });

        compositeDisposable.add(subscription);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // The layout comes from the superclass view; the title and status image are looked up in
        // it by id.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        paymentStatusTitle = view.findViewById(R.id.title);
        paymentStatusImage = view.findViewById(R.id.paymentStatusImg);
        // Must run after both views are found; it copies the title text as it is at creation, so
        // later title changes are not reflected.
        setUpTargetedReceiptPaymentStatus();
        return view;
    }

    private void setUpTargetedReceiptPaymentStatus() {
        // the status image is described by the status title for accessibility
        if (targetedPaymentTypeSet.contains(receipt.getPaymentType())) {
            paymentStatusImage.setContentDescription(paymentStatusTitle.getText());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels every pending request. For the options request, doOnDispose also hides
        // the progress dialog and doAfterTerminate does not run, so startProcessing is skipped.
        compositeDisposable.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A completed promise-to-pay flow ends the receipt the same way as choosing NO on the
        // confirmation alert; other results and request codes are ignored.
        if (requestCode == REQUEST_CODE_ACCOUNT_PROMISE_PAYMENT
                && resultCode == Activity.RESULT_OK) {
            receiptListener.onDoneClicked();
        }
    }

    private boolean shouldShowPromiseToPayActionSheet() {
        // All conditions must hold: credit-card destination, enabled switch and receipt flag, an
        // arrears payment, and arrears that are non-zero and greater than the paid amount. For
        // example arrears 500 with amount "500" gives false, and with "450" gives true.
        return isToAccountCreditCard() && shouldShowPromiseToPayFlow()
                && receipt.getPaymentType().equals(PaymentType.PAY_ARREARS)
                && receipt.getArrearAmount().doubleValue() != 0.0 && receipt.getArrearAmount().doubleValue() > Double
                .parseDouble(receipt.getAmount());
    }

    private boolean shouldShowPromiseToPayFlow() {
        return paymentsSwitch.isPromiseToPayEnabled() && receipt.isPromiseToPay();
    }

    /**
     * Interaction events for the acknowledgement dialog's two buttons, sent from startProcessing's
     * click listener.
     */
    private TrackInteractionV2Dto getPostPaymentGuidanceRejectedInteractionDto(){
        TrackInteractionV2Dto.Builder builder = new TrackInteractionV2Dto.Builder();
        builder.interaction("no-thanks");
        return builder.build();
    }

    private TrackInteractionV2Dto getPostPaymentGuidanceAcceptedInteractionDto(){
        TrackInteractionV2Dto.Builder builder = new TrackInteractionV2Dto.Builder();
        builder.interaction("tell-me-more");
        return builder.build();
    }

    /**
     * Page event sent when the acknowledgement dialog is shown.
     */
    private TrackPageV2Dto getPostPaymentActionSheetDto(){
        TrackPageV2Dto.Builder builder = new TrackPageV2Dto.Builder();
        builder.section("collections-receipt");
        builder.page("action-sheet");
        return builder.build();
    }

    /**
     * Dismissals need no handling; follow-up work is driven by action clicks and cancels.
     */
    @Override
    public void onDialogDismissed(int i, @NonNull Bundle bundle) {

    }

    /**
     * Routes clicks by dialog id, then action id; unknown ids fall through without effect.
     */
    @Override
    public void onDialogActionClicked(int dialogId, @NonNull Bundle bundle, int actionId, @NonNull Bundle bundle1) {
        if (dialogId == DIALOG_ID_PROMISE_SECOND) {
            switch (actionId) {
                case DIALOG_PROMISE_YES :
                    receiptPromiseToPayTrackingManager.trackActionConfirmSecondModal();
                    startPromiseToPayFlow();
                    // promiseDialog is null when the fragment was recreated while the dialog was
                    // showing; the restored dialog is then found in the child fragment manager.
                    // State loss is allowed because the promise-to-pay activity may already be
                    // starting.
                    if (promiseDialog != null) {
                        promiseDialog.dismissAllowingStateLoss();
                    } else {
                        // Dismisses every DialogAlert child, not only the confirmation alert.
                        for (Fragment child : getChildFragmentManager().getFragments()) {
                            if (child instanceof DialogAlert) {
                                ((DialogAlert) child).dismissAllowingStateLoss();
                            }
                        }
                    }
                    break;
                case DIALOG_PROMISE_NO :
                    // Declining again closes the receipt without starting the flow.
                    receiptPromiseToPayTrackingManager.trackActionCancelSecondModal();
                    receiptListener.onDoneClicked();
                    break;
            }
        } else if (dialogId == DIALOG_ID_PROMISE_FIRST) {
            switch (actionId) {
                // Accepting the first sheet goes straight to the promise-to-pay activity; the
                // sheet dismisses itself through its DISMISS action.
                case ACTION_ID_PROMISE_FIRST_ACCEPT:
                    receiptPromiseToPayTrackingManager.trackActionConfirmFirstModal();
                    startPromiseToPayFlow();
                    break;
                // Declining the first sheet leads to the confirmation alert instead of ending the
                // flow.
                case ACTION_ID_PROMISE_FIRST_DENY:
                    receiptPromiseToPayTrackingManager.trackActionCancelFirstModal();
                    onPromiseFlowCancelled();
                    break;
            }
        }
    }

    /**
     * Cancelling by tapping outside a dialog is only tracked per dialog; the flow does not move
     * on.
     */
    @Override
    public void onDialogCancelled(int dialogId, @NonNull Bundle bundle) {
        if (dialogId == DIALOG_ID_PROMISE_FIRST) {
            receiptPromiseToPayTrackingManager.trackReceiptFirstModalGreyAreaActionClick();
        } else if (dialogId == DIALOG_ID_PROMISE_SECOND) {
            receiptPromiseToPayTrackingManager.trackReceiptSecondModalGreyAreaActionClick();
        }
    }
}
