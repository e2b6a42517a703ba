/*
 * Shows the receipt for a sent payment and lets the user share it as text. newInstance packs the
 * receipt result, quote, source account, two flags and an analytics builder into the fragment
 * arguments. onViewCreated unpacks them and passes them, with this fragment as the view, to the
 * injected presenter, which then drives the screen by calling the ReceiptView methods here to fill
 * the payee, collection-code and detail rows and to set the shareable text. Sharing goes through a
 * chooser started for a result, and hasSelectedSharingApp decides whether the presenter hears of
 * an attempted or a dismissed share. Done taps go to the presenter and come back through
 * reportDoneClicked, while cancel-payment taps go straight to the host through
 * ReceiptFragmentListener.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.databinding.FragmentReceiptImtBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptDetailsViewModel;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptView;
import com.fenletra.netbank.ui.payments.R;
import com.fenletra.netbank.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ImtReceiptFragment extends Hilt_ImtReceiptFragment implements ReceiptView {

    private static final String ANALYTICS_BUILDER = "analyticsTag";

    private static final String RECEIPT_RESULT = "receiptResult";
    private static final String QUOTE = "quote";
    private static final String SOURCE_ACCOUNT = "sourceAccount";
    private static final String IS_COLLECTIONS_PAYMENT = "isCollectionsPayment";
    private static final String FORCE_SHOW_SHARING = "forceShowSharing";
    /**
     * Sent with the chooser in showSharingDialog and matched in onActivityResult, so that only
     * results of that chooser reach the presenter's sharing callbacks.
     */
    private static final int SHARING_DIALOG_REQUEST_CODE = 1;

    /**
     * Only valid between onCreateView and onDestroyView, so every show* method that touches views
     * relies on being called while the view exists.
     */
    private FragmentReceiptImtBinding viewBinding;

    /**
     * Host activity, cast in onAttach, which receives done and cancel-payment events.
     */
    ReceiptFragmentListener listener;

    /**
     * Package-private rather than private because ImtReceiptFragment_MembersInjector writes it
     * directly from the same package.
     */
    ReceiptPresenter receiptPresenter;

    /**
     * Last text built by setSharableAliasReceipt or setSharableCollectionReceipt; it stays null
     * until one of them runs, and both share paths send whatever it holds.
     */
    String sharableReceipt;
    /**
     * Once set by hideSharingOptions it is never cleared in this class, so the share item stays
     * hidden for the rest of this instance.
     */
    private boolean mHideOptionsMenu;

    /**
     * Reset to false just before the chooser opens and set to true in onStop, so after the chooser
     * closes it is true only if the fragment was stopped in between.
     */
    private boolean hasSelectedSharingApp = false;

    private Intent createSharingIntent(String receipt, String title) {
        return IntentUtils.getTextSharingIntent(null, receipt, title);
    }

    /**
     * Arguments are used so the values are kept when the framework recreates the fragment, and
     * onViewCreated reads them back under the same keys; the fragment must be built here, because
     * onViewCreated dereferences the arguments without a null check.
     */
    public static ImtReceiptFragment newInstance(IMTReceiptResult result, Quote quote, Account
            sourceAccount, boolean isCollectionsPayment, boolean forceShowSharing,
                                                 TrackInteractionDto.Builder analyticsTag) {
        ImtReceiptFragment imtReceiptFragment = new ImtReceiptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(RECEIPT_RESULT, result);
        bundle.putSerializable(QUOTE, quote);
        bundle.putParcelable(SOURCE_ACCOUNT, sourceAccount);
        bundle.putBoolean(IS_COLLECTIONS_PAYMENT, isCollectionsPayment);
        bundle.putBoolean(FORCE_SHOW_SHARING, forceShowSharing);
        bundle.putSerializable(ANALYTICS_BUILDER, analyticsTag);
        imtReceiptFragment.setArguments(bundle);
        return imtReceiptFragment;
    }

    private void updateSharableReceipt(String receipt) {
        sharableReceipt = receipt;
    }

    @Override
    public void hideSharingOptions() {
        // invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again, which is
        // where this flag actually hides the item.
        mHideOptionsMenu = true;
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes fall through to the superclass only. For code 1 the choice is
        // binary: if the user picked an app the fragment was stopped, so the flag is true and the
        // attempt is reported; if the chooser was backed out of without stopping the fragment, the
        // flag is still false and a dismissal is reported.
        if (requestCode == SHARING_DIALOG_REQUEST_CODE) {
            if (hasSelectedSharingApp) {
                receiptPresenter.onSharingAttempted();
            } else {
                receiptPresenter.onSharingDismissed();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the host activity does not implement
        // ReceiptFragmentListener.
        listener = (ReceiptFragmentListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework never calls onCreateOptionsMenu or onPrepareOptionsMenu
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_legacy_receipt, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        viewBinding = FragmentReceiptImtBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        viewBinding = null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Unlike showSharingDialog this starts the share intent without a request code, so the
        // presenter gets no attempted or dismissed callback for shares from the menu.
        if (item.getItemId() == R.id.share_action_provider) {
            startActivity(createSharingIntent(sharableReceipt, null));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The item is both hidden and disabled, so it can neither be seen nor triggered.
        if (mHideOptionsMenu) {
            MenuItem menuItem = menu.findItem(R.id.share_action_provider);
            menuItem.setVisible(false);
            menuItem.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is an AppCompatActivity; the null check covers themes without a support
        // action bar. The title is set on each resume because the activity's action bar is shared
        // with other screens.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(com.fenletra.netbank.R.string.imt_payment_sent);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the user returns from the sharing chooser, not just
        // the first time the view appears.
        receiptPresenter.onFirstLoad();
    }

    @Override
    public void onStop() {
        super.onStop();
        // leaving the screen while sharing counts as a sharing app having been picked
        hasSelectedSharingApp = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle b = getArguments();
        IMTReceiptResult receiptResult = (IMTReceiptResult) b.getSerializable(RECEIPT_RESULT);
        Quote quote = (Quote) b.getSerializable(QUOTE);
        Account sourceAccount = b.getParcelable(SOURCE_ACCOUNT);
        boolean isCollectionsPayment = b.getBoolean(IS_COLLECTIONS_PAYMENT);
        // The FORCE_SHOW_SHARING flag is read into this local and passed in the position that
        // follows isCollectionsPayment in the presenter's init.
        boolean hideSharingOptions = b.getBoolean(FORCE_SHOW_SHARING);
        TrackInteractionDto.Builder analyticsTag = (TrackInteractionDto.Builder) b.getSerializable(ANALYTICS_BUILDER);

        // init must come before the handlers below and after onCreateView, because the presenter
        // may call back into show* methods that use viewBinding.
        receiptPresenter.init(this, receiptResult, quote, sourceAccount, isCollectionsPayment,
                hideSharingOptions, analyticsTag);

        // Both handlers are given as View.OnClickListener lambdas; the done path goes through the
        // presenter, while cancel-payment goes directly to the host.
        c.C(viewBinding.doneButton,
                v -> receiptPresenter.onDoneClicked());
        c.C(viewBinding.cancelPaymentButton,
                v -> listener.onCancelPaymentClick());
    }

    @Override
    public void reportDoneClicked() {
        listener.onDoneClick();
    }

    @Override
    public void setSharableAliasReceipt(String accountName, String aliasName,
                                        String mobileNumber, String reason, String paymentMessage,
                                        String transferAmountValue, String internalReceiptNumber,
                                        String dateCreated) {
        // This local shadows the field of the same name; the field is only updated through
        // updateSharableReceipt at the end.
        StringBuilder sharableReceipt = new StringBuilder();
        // The title is followed by an explicit newline while the other lines are appended
        // directly, so any line breaks between them come from the string resources. aliasName is
        // used in both the title and the recipient line.
        sharableReceipt
                .append(getString(com.fenletra.netbank.R.string.imt_sharable_receipt_title, aliasName))
                .append("\n")
                .append(getString(com.fenletra.netbank.R.string.imt_sharable_receipt_amount, transferAmountValue))
                .append(getString(com.fenletra.netbank.R.string.imt_sharable_receipt_number, internalReceiptNumber))
                .append(getString(com.fenletra.netbank.R.string.imt_sharable_receipt_recipient, aliasName, mobileNumber))
                .append(getString(com.fenletra.netbank.R.string.imt_sharable_receipt_reason, reason));

        // The message line is left out entirely when there is no payment message, so the date
        // follows the reason line directly.
        if (paymentMessage != null) {
            sharableReceipt.append(getString(com.fenletra.netbank.R.string.imt_sharable_receipt_message, paymentMessage));
        }

        sharableReceipt
                .append(getString(com.fenletra.netbank.R.string.imt_sharable_receipt_date, dateCreated));

        updateSharableReceipt(sharableReceipt.toString());

    }

    @Override
    public void setSharableCollectionReceipt(String collectionCode,
                                             String aliasName,
                                             String amount,
                                             String expiryDate,
                                             String reason) {

        // Formatting arguments are passed as aliasName, collectionCode, expiryDate, reason, which
        // is not the parameter order, so the resource's placeholders must follow this order.
        updateSharableReceipt(getString(com.fenletra.netbank.R.string.imt_collections_shareable_receipt_sms,
                aliasName,
                collectionCode,
                expiryDate,
                reason));
    }

    @Override
    public void showCancelPayment() {
        // The two buttons are swapped so that only one action is offered at a time.
        viewBinding.doneButton.setVisibility(View.GONE);
        viewBinding.cancelPaymentButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCanceledConfirmationDialog(String collectionCode) {
        DialogInterface.OnClickListener dialogOnClickListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int buttonId) {
                        // Only the positive button does something; the negative button or
                        // cancelling the dialog takes no action here.
                        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                            receiptPresenter.onShareNow();
                        }
                    }
                };
        int positiveButtonTextId = com.fenletra.netbank.R.string.imt_share_now;
        int negativeButtonTextId = com.fenletra.netbank.R.string.cancel;
        DialogUtils.showTwoButtonDialog(this,
                getString(com.fenletra.netbank.R.string.imt_share_your_collection_code),
                getString(com.fenletra.netbank.R.string.imt_they_need_this_to_collect),
                positiveButtonTextId, negativeButtonTextId,
                dialogOnClickListener, "");
    }

    @Override
    public void showCollectionCodeView(String collectionCode, String targetFirstName, String expiryDateString) {
        // The payee view and the collection code view take the same place on screen, so showing
        // one hides the other.
        viewBinding.payeeView.setVisibility(View.GONE);
        viewBinding.collectionCodeView.setVisibility(View.VISIBLE);
        viewBinding.collectionCodeView.setTitle(getString(com.fenletra.netbank.R.string.imt_collection_code_title));
        viewBinding.collectionCodeView.setCollectionCode(collectionCode);
        viewBinding.collectionCodeView.setCollectionDescriptionText(
                getString(com.fenletra.netbank.R.string.imt_take_the_money_when_they_collect));
        viewBinding.collectionCodeView.setCollectionCodeExpiry
                (getString(com.fenletra.netbank.R.string.imt_collection_code_expiry, expiryDateString));
        // Tapping anywhere on the code view is reported to the presenter, which decides what
        // follows.
        c.C(viewBinding.collectionCodeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptPresenter.onCollectionCodeTapped();
            }
        });
    }

    @Override
    public void showCollectionExpiredOrCancelled(String targetFirstName) {
        // Replaces the payee view with a status line naming the target.
        viewBinding.payeeView.setVisibility(View.GONE);
        viewBinding.collectionStatus.setVisibility(View.VISIBLE);
        viewBinding.collectionStatus.setText
                (getString(com.fenletra.netbank.R.string.imt_collection_expired_or_cancelled, targetFirstName));
    }

    @Override
    public void showPayeeDetailsView(String payeeName, String payeeMobileNumber) {
        viewBinding.payeeView.setPayeeInformation(payeeName, payeeMobileNumber);
        // The background is set from a fixed resource color before switching the payee view into
        // its success state.
        viewBinding.payeeView.getBackgroundView().
                setBackgroundColor(getResources().getColor(com.fenletra.honeycomb.R.color.background));
        viewBinding.payeeView.showSuccessView();
    }

    @Override
    public void showReceiptDetails(ReceiptDetailsViewModel receiptDetailsModel) {
        // Rows are shown in the order they are added. For example, status "EXPIRED" with no
        // overseas fee, an invalid promo code and a null message gives nine rows: to, expiry,
        // collection code, fee, total, from, receipt number, date and reason.
        List<ReceiptItemView.ReceiptDetailRowData> receiptItemRowDataList = new ArrayList<>();

        if (receiptDetailsModel.transactionStatus != null) {
            // String matching is exact and case-sensitive; a null status or any other value skips
            // the three collection rows, so the list starts at the fee row.
            switch (receiptDetailsModel.transactionStatus) {
                case "CANCELLED":
                case "EXPIRED":
                    receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                            .setItemLabel(getString(com.fenletra.netbank.R.string.imt_payments_to))
                            .setMainValue(receiptDetailsModel.payToMobileNumber)
                            .build());
                    receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                            .setItemLabel(getString(com.fenletra.netbank.R.string.imt_expiry_date))
                            .setMainValue(receiptDetailsModel.expiryDate)
                            .build());
                    receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                            .setItemLabel(getString(com.fenletra.netbank.R.string.imt_collection_code))
                            .setMainValue(receiptDetailsModel.collectionCode)
                            .build());
                    break;
            }
        }

        // The fee, total, from, receipt number, date and reason rows are added whatever their
        // values, even if they are null.
        receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                .setItemLabel(getString(com.fenletra.netbank.R.string.imt_transfer_fee_text))
                .setMainValue(receiptDetailsModel.preciseActualTransferFeeDebit)
                .build());

        if (receiptDetailsModel.preciseOverseasFeeDebit != null) {
            receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                    .setItemLabel(getString(com.fenletra.netbank.R.string.imt_receipt_overseas_fee))
                    .setMainValue(receiptDetailsModel.preciseOverseasFeeDebit)
                    .build());
        }

        receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                .setItemLabel(getString(com.fenletra.netbank.R.string.imt_total_amount_text))
                .setMainValue(receiptDetailsModel.preciseTotalAmount)
                .build());

        if (receiptDetailsModel.isPromoCodeValid) {
            receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                    .setItemLabel(getString(com.fenletra.netbank.R.string.imt_receipt_promocode))
                    .setMainValue(receiptDetailsModel.promoCode)
                    .build());
        }
        receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                .setItemLabel(getString(com.fenletra.netbank.R.string.imt_payments_from))
                .setMainValue(receiptDetailsModel.sourceAccountName)
                .setSubValue1(receiptDetailsModel.sourceFormattedAccountNumber)
                .build());

        receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                .setItemLabel(getString(com.fenletra.netbank.R.string.imt_receipt_no))
                .setMainValue(receiptDetailsModel.receiptNumber)
                .build());

        receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                .setItemLabel(getString(com.fenletra.netbank.R.string.imt_receipt_date_label))
                .setMainValue(receiptDetailsModel.formattedDateCreated)
                .setSubValue1(getString(com.fenletra.netbank.R.string.imt_receipt_date_timezone))
                .build());

        receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                .setItemLabel(getString(com.fenletra.netbank.R.string.imt_reason))
                .setMainValue(receiptDetailsModel.reason)
                .build());

        if (receiptDetailsModel.message != null) {
            receiptItemRowDataList.add(new ReceiptItemView.ReceiptDetailRowData.Builder()
                    .setItemLabel(getString(com.fenletra.netbank.R.string.imt_message))
                    .setMainValue(receiptDetailsModel.message)
                    .build());
        }

        // Clearing first keeps rows from piling up if this is called more than once on the same
        // view, for example through onFirstLoad on each start.
        viewBinding.receiptDetailsView.removeAllViews();
        viewBinding.receiptDetailsView.populate(receiptItemRowDataList);
    }

    @Override
    public void showSharingDialog(String sharingString) {
        // Reset before the chooser opens so that a stop from an earlier visit cannot be read as an
        // app having been chosen. The chooser gets the sharableReceipt field and a title, and
        // sharingString is not read.
        hasSelectedSharingApp = false;
        startActivityForResult(createSharingIntent(sharableReceipt, getString(com.fenletra.netbank.R.string.imt_share_via)),
                SHARING_DIALOG_REQUEST_CODE);
    }

    @Override
    public void showTargetAmount(String targetAmount) {
        viewBinding.targetPaymentAmount.setText(targetAmount);
    }

    /**
     * Must be implemented by the host activity, as onAttach casts the context to it.
     */
    public interface ReceiptFragmentListener {
        void onDoneClick();

        void onCancelPaymentClick();
    }
}
