/*
 * Builds the expanded details section for one transaction, filling a caller-supplied LinearLayout
 * rather than this view itself. A builder collects the transaction, product flags, error text and
 * a ViewType, and the constructor dispatches on that type to one of five layouts: table with fee
 * or pending details, incoming NPP transfer, outgoing NPP transfer, no-data message with an
 * optional share row, or error message. Each path first clears the parent, then appends sections
 * that are inflated once and cached in fields, separated by one shared divider and freshly made
 * spacers. Booleans passed between the update methods record whether something is already shown,
 * which decides whether the single cached divider still has to be added. Link and share taps go to
 * the selection callback, to analytics, or to a text-sharing intent built from a formatted
 * receipt.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.featureflagging.Features;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.domain.Transaction;
import com.fenletra.netbank.feature.accountdetails.analytics.TransactionProductType;
import com.fenletra.netbank.model.AliasIdentifierDetails;
import com.fenletra.netbank.model.TransactionDetails;
import com.fenletra.netbank.model.TransactionDetailsBpay;
import com.fenletra.netbank.model.TransactionDetailsTransferData;
import com.fenletra.netbank.utils.IntentUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Although this class is itself a LinearLayout, its sections are added to the parent layout passed
 * in, not to this view; the instance mainly supplies a Context and holds the cached sections. All
 * rendering happens inside the constructor, so creating an instance is what draws the details.
 */
public class TransactionDetailsView extends LinearLayout
{
    /**
     * VALID_DATA : Transaction having drill-down data.
     * NPP_CREDIT : NPP Credit Transaction.
     * NPP_DEBIT : NPP Debit Transaction.
     * NO_DATA : Transaction without drill-down data; the error message is displayed, together with the
     * share receipt link when the transaction is sharable.
     * ERROR : Transaction with no data and custom error message is displayed to user.
     */
    enum ViewType
    {
        VALID_DATA,
        NPP_CREDIT,
        NPP_DEBIT,
        NO_DATA,
        ERROR,
    }

    /**
     * Collects constructor arguments through chained setters. A setter that is never called leaves
     * its field at null or false, and build() passes every field positionally to the constructor.
     * setDrillDownType and setParentLayout are needed for every type, and setTransaction wherever
     * the chosen path reads the transaction, because the constructor renders at once.
     */
    public static class TransactionDrillDownViewBuilder
    {
        private TransactionHolder.OnTransactionSelectionCallback mCallback;
        private Transaction mTransaction;
        private Context mContext;
        private boolean mIsDDA;
        private boolean mIsCreditCard;
        private boolean mIsSharable;
        private String mErrorMessage;
        private ViewType mDrillDownType;
        private LinearLayout mParentLayout;
        private boolean mMerchantOptimisationEnabled;
        private boolean isTravelMoney;

        /**
         * When true, createDrillDownView offers the merchant-optimisation link in place of the
         * Google search link; both are gated by the same search-text check.
         */
        public TransactionDrillDownViewBuilder setMerchantOptimisationEnabled(
            final boolean enabled)
        {
            mMerchantOptimisationEnabled = enabled;
            return this;
        }

        public TransactionDrillDownViewBuilder setDrillDownType(final ViewType drillDownType)
        {
            mDrillDownType = drillDownType;
            return this;
        }

        public TransactionDrillDownViewBuilder setContext(final Context context)
        {
            mContext = context;
            return this;
        }

        public TransactionDrillDownViewBuilder setParentLayout(final LinearLayout parentLayout)
        {
            mParentLayout = parentLayout;
            return this;
        }

        public TransactionDrillDownViewBuilder setTransaction(final Transaction transaction)
        {
            mTransaction = transaction;
            return this;
        }

        /**
         * The DDA and credit-card flags change the card row label, which refund code array is
         * checked, and the analytics tag names. When both are true the tracking methods take the
         * credit-card branch, because it is tested first.
         */
        public TransactionDrillDownViewBuilder setProductCodeDDA(final boolean productCodeDDA)
        {
            mIsDDA = productCodeDDA;
            return this;
        }

        public TransactionDrillDownViewBuilder setProductCodeCreditCard(final boolean productCodeCC)
        {
            mIsCreditCard = productCodeCC;
            return this;
        }

        /**
         * Controls whether a share-receipt row is offered on the table and no-data paths; the NPP
         * debit path ignores this value and recomputes it from the receipt number.
         */
        public TransactionDrillDownViewBuilder setTransactionSharable(final boolean transactionShare)
        {
            mIsSharable = transactionShare;
            return this;
        }

        public TransactionDrillDownViewBuilder setErrorMessage(final String errorMessage)
        {
            mErrorMessage = errorMessage;
            return this;
        }

        public TransactionDrillDownViewBuilder setTransactionSelectionCallBack(
            final TransactionHolder.OnTransactionSelectionCallback callback)
        {
            mCallback = callback;
            return this;
        }

        /**
         * Chooses which amount the shared text receipt uses: the target amount and currency,
         * prefixed with the currency code, when true; the source amount and currency otherwise.
         */
        public TransactionDrillDownViewBuilder setTravelMoney(final boolean travelMoney)
        {
            isTravelMoney = travelMoney;
            return this;
        }

        /**
         * Every call creates a new view and renders it straight into the same parent layout, which
         * first removes whatever an earlier build placed there.
         */
        public TransactionDetailsView build()
        {
            return new TransactionDetailsView(mParentLayout, mContext, mCallback, mTransaction, mIsDDA,
                mIsCreditCard, mIsSharable, mErrorMessage, mDrillDownType, mMerchantOptimisationEnabled,
                isTravelMoney);
        }
    }

    /**
     * Compared, case-sensitively, with the drill-down scheme to detect pending NPP transactions;
     * for those the purchase date, the FAQ link and the search or merchant link are all skipped.
     */
    private static final String TRANSACTION_SCHEME_NPP = "NPP";
    /**
     * Only this exact payment method value makes updatePaymentMethodLogoView add its logo row; any
     * other value, including null, leaves the layout unchanged.
     */
    private static final String PAYMENT_METHOD_X2P1 = "x2p1";

    /**
     * Picks the labels and icon used by updateGridViewRow. Unknown and DebitTransfer share the
     * same from and received wording; only BPayTransfer and CreditTransfer get their own label
     * text.
     */
    private enum TransferType
    {
        Unknown,
        CreditTransfer,
        DebitTransfer,
        BPayTransfer,
    }

    /**
     * Page name sent with every analytics interaction queued from this view.
     */
    public static final String OMNITURE_TAG = "account-details-view";
    /**
     * These sub-codes choose which credit-card refund code array isRefundedPurchase checks; for
     * DDA products the sub-code is ignored.
     */
    private static String REFUND_SUB_CODE06 = "06";
    private static String REFUND_SUB_CODE25 = "25";

    /**
     * Cached table section holding the date, card used, listed as and known as rows. getTableView
     * inflates it on first use, and every table row getter searches inside it.
     */
    private View mDrillDownTableView;

    /**
     * Each getter in this group looks its widget up once inside a cached section and keeps it in a
     * field. Repeated calls therefore return the same TextView, so text and visibility set by one
     * update method are still there when another method uses the widget.
     */
    private TextView getTitleText()
    {
        if (mTitleText == null)
        {
            mTitleText =
                (TextView)getTitleDescriptionView().findViewById(R.id.trans_description_title);
        }

        return mTitleText;
    }

    public TextView getDescriptionText()
    {
        if (mDescriptionText == null)
        {
            mDescriptionText =
                (TextView)getTitleDescriptionView().findViewById(R.id.trans_details_description);
        }

        return mDescriptionText;
    }

    private View getDescriptionTopPadding()
    {
        if (mDescriptionTopPadding == null)
        {
            mDescriptionTopPadding =
                getTitleDescriptionView().findViewById(R.id.trans_details_pending_divider_top);
        }

        return mDescriptionTopPadding;
    }

    private View getDescriptionBottomPadding()
    {
        if (mDescriptionBottomPadding == null)
        {
            mDescriptionBottomPadding = getTitleDescriptionView().findViewById(
                R.id.trans_details_pending_divider_bottom);
        }

        return mDescriptionBottomPadding;
    }

    private TextView getUrlText()
    {
        if (mUrlText == null)
        {
            mUrlText = (TextView)getUrlView().findViewById(R.id.trans_details_pending_faq_txt);
        }

        return mUrlText;
    }

    private TextView getCardUsedLabel()
    {
        if (mCardUsedLabel == null)
        {
            mCardUsedLabel = (TextView)getTableView().findViewById(R.id.trans_details_card_used_label);
        }

        return mCardUsedLabel;
    }

    private TextView getCardUsedText()
    {
        if (mCardUsedText == null)
        {
            mCardUsedText = (TextView)getTableView().findViewById(R.id.trans_details_card_used_text);
        }

        return mCardUsedText;
    }

    private TextView getDateLabel()
    {
        if (mDateLabel == null)
        {
            mDateLabel = (TextView)getTableView().findViewById(R.id.trans_details_date_label);
        }

        return mDateLabel;
    }

    private TextView getDateText()
    {
        if (mDateText == null)
        {
            mDateText = (TextView)getTableView().findViewById(R.id.trans_details_date_text);
        }

        return mDateText;
    }

    private TextView getListedAsLabel()
    {
        if (mListedAsLabel == null)
        {
            mListedAsLabel = (TextView)getTableView().findViewById(R.id.trans_details_listed_label);
        }

        return mListedAsLabel;
    }

    private TextView getListedAsText()
    {
        if (mListedAsText == null)
        {
            mListedAsText = (TextView)getTableView().findViewById(R.id.trans_details_listed_as_text);
        }

        return mListedAsText;
    }

    private TextView getKnownAsLabel()
    {
        if (mKnownAsLabel == null)
        {
            mKnownAsLabel = (TextView)getTableView().findViewById(R.id.trans_details_known_as_label);
        }

        return mKnownAsLabel;
    }

    /**
     * Reuses the child at index row in the known-as container. getChildAt returns null past the
     * last child, and in that case a new row is inflated and appended. Rows are requested in order
     * 0, 1, 2, so with two existing rows a call with row 2 creates the third. The addView call
     * reads the field directly and relies on the lookup on the first line having filled it.
     */
    private TextView getKnownAsText(final int row)
    {
        TextView textView = (TextView)getKnownAsTextLayout().getChildAt(row);
        if (textView == null)
        {
            textView = (TextView)inflate(getContext(),
                R.layout.list_item_transaction_drill_down_known_as_item, null);
            mKnownAsTextLayout.addView(textView);
        }

        return textView;
    }

    private LinearLayout getKnownAsTextLayout()
    {
        if (mKnownAsTextLayout == null)
        {
            mKnownAsTextLayout =
                (LinearLayout)getTableView().findViewById(R.id.trans_details_known_as_text_layout);
        }
        return mKnownAsTextLayout;
    }

    /**
     * The transfer-grid getters search inside the cached transfers section. That one section is
     * shared by both NPP paths and by updateTransfersView.
     */
    private TextView getTransferFromLabel()
    {
        if (transferFromLabel == null)
        {
            transferFromLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_details_from);
        }
        return transferFromLabel;
    }

    private TextView getTransferFromText()
    {
        if (transferFromText == null)
        {
            transferFromText =
                (TextView)getTransfersView().findViewById(R.id.transfer_details_from_desc);
        }
        return transferFromText;
    }

    private TextView getTransferFromToLabel()
    {
        if (mTransferFromToLabel == null)
        {
            mTransferFromToLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_details_from_to);
        }
        return mTransferFromToLabel;
    }

    private TextView getTransferFromToText()
    {
        if (mTransferFromToText == null)
        {
            mTransferFromToText =
                (TextView)getTransfersView().findViewById(R.id.transfer_details_from_to_desc);
        }
        return mTransferFromToText;
    }

    private TextView getTransferDateLabel()
    {
        if (mTransferDateLabel == null)
        {
            mTransferDateLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_details_date);
        }
        return mTransferDateLabel;
    }

    private TextView getTransferDateText()
    {
        if (mTransferDateText == null)
        {
            mTransferDateText =
                (TextView)getTransfersView().findViewById(R.id.transfer_details_date_desc_text);
        }
        return mTransferDateText;
    }

    private TextView getTransferCategoryCodeLabel()
    {
        if (mTransferCategoryCodeLabel == null)
        {
            mTransferCategoryCodeLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_category_code_label);
        }
        return mTransferCategoryCodeLabel;
    }

    private TextView getTransferCategoryCodeText()
    {
        if (mTransferCategoryCodeText == null)
        {
            mTransferCategoryCodeText =
                (TextView)getTransfersView().findViewById(R.id.transfer_category_code_text);
        }
        return mTransferCategoryCodeText;
    }

    private TextView getTransferAuthorisedLabel()
    {
        if (mTransferAuthorisedLabel == null)
        {
            mTransferAuthorisedLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_authorised);
        }
        return mTransferAuthorisedLabel;
    }

    private TextView getTransferAuthorisedText()
    {
        if (mTransferAuthorisedText == null)
        {
            mTransferAuthorisedText =
                (TextView)getTransfersView().findViewById(R.id.transfer_authorised_desc);
        }
        return mTransferAuthorisedText;
    }

    private TextView getTransferDescriptionLabel()
    {
        if (mTransferDescLabel == null)
        {
            mTransferDescLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_description_label);
        }
        return mTransferDescLabel;
    }

    private TextView getTransferDescriptionText()
    {
        if (mTransferDescText == null)
        {
            mTransferDescText =
                (TextView)getTransfersView().findViewById(R.id.transfer_description_text);
        }
        return mTransferDescText;
    }

    private TextView getTransferReceiptLabel()
    {
        if (mTransferReceiptLabel == null)
        {
            mTransferReceiptLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_recept_label);
        }
        return mTransferReceiptLabel;
    }

    private TextView getTransferReceiptText()
    {
        if (mTransferReceiptText == null)
        {
            mTransferReceiptText = (TextView)getTransfersView().findViewById(R.id.transfer_recept_text);
        }
        return mTransferReceiptText;
    }

    private TextView getTransferReferenceLabel()
    {
        if (mTransferReferenceLabel == null)
        {
            mTransferReferenceLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_reference_label);
        }
        return mTransferReferenceLabel;
    }

    private TextView getTransferReferenceText()
    {
        if (mTransferReferenceText == null)
        {
            mTransferReferenceText =
                (TextView)getTransfersView().findViewById(R.id.transfer_reference_text);
        }
        return mTransferReferenceText;
    }

    private TextView getTransferUsiLabel()
    {
        if (mTransferUsiLabel == null)
        {
            mTransferUsiLabel =
                (TextView)getTransfersView().findViewById(R.id.transfer_usi_label);
        }
        return mTransferUsiLabel;
    }

    private TextView getTransferUsiText()
    {
        if (mTransferUsiText == null)
        {
            mTransferUsiText =
                (TextView)getTransfersView().findViewById(R.id.transfer_usi_text);
        }
        return mTransferUsiText;
    }

    /**
     * With a null root, the inflated layout's own root is returned, and its layout_ attributes
     * from a parent are not applied. updateDrillDownTableLayout adds it to the parent later, and
     * only when one of its rows has data.
     */
    private View getTableView()
    {
        if (mDrillDownTableView == null)
        {
            mDrillDownTableView = LayoutInflater
                                      .from(getContext())
                                      .inflate(
                                          R.layout.list_item_transaction_drill_down_table_view,
                                          null);
        }

        return mDrillDownTableView;
    }

    /**
     * Shared by the fee, pending, transfer-delay and error paths. Passing true for attachToRoot
     * has no effect when the root is null, so the inflated view itself is returned and cached.
     */
    private View getTitleDescriptionView()
    {
        if (mTitleDescriptonView == null)
        {
            mTitleDescriptonView = LayoutInflater
                                       .from(getContext())
                                       .inflate(
                                           R.layout
                                               .list_item_transaction_drill_down_description_view,
                                           null,
                                           true);
        }

        return mTitleDescriptonView;
    }

    /**
     * Holds one cached divider per instance. A view can have only one parent, so this divider can
     * be added to the parent layout at most once. The result flags passed between the update
     * methods record whether an earlier section already added it, and later sections add it only
     * when none did.
     */
    private View mDrillDownDividerView;

    public View getDrillDownDividerView()
    {
        if (mDrillDownDividerView == null)
        {
            mDrillDownDividerView =
                LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.list_item_transaction_drill_down_divider, null, true);
        }

        return mDrillDownDividerView;
    }

    /**
     * Backs both the pending FAQ link and the fee link. createDrillDownView calls those on
     * separate branches, so at most one of them fills and adds this view.
     */
    private View getUrlView()
    {
        if (mUrlView == null)
        {
            mUrlView = LayoutInflater
                           .from(getContext())
                           .inflate(
                               R.layout.list_item_transaction_drill_down_url_link,
                               null,
                               true);
        }

        return mUrlView;
    }

    private View getTransfersView()
    {
        if (mTransfersView == null)
        {
            mTransfersView = LayoutInflater
                                 .from(getContext())
                                 .inflate(
                                     R.layout.list_item_transaction_drill_down_transfers_view,
                                     null,
                                     true);
        }

        return mTransfersView;
    }

    /**
     * Inflates the same link layout as getUrlView but as a separate instance, so the search link
     * can appear together with a pending or fee link. Its text and content description are set
     * only on the first inflation.
     */
    private View getGoogleSearchUrlView()
    {
        if (mGoogleSearchUrlView == null)
        {
            mGoogleSearchUrlView =
                LayoutInflater
                    .from(getContext())
                    .inflate(
                        R.layout.list_item_transaction_drill_down_url_link,
                        null,
                        true);

            TextView urlText =
                mGoogleSearchUrlView.findViewById(
                    R.id.trans_details_pending_faq_txt);
            urlText.setText(
                getContext().getString(
                    R.string.transaction_history_details_google_link));
            urlText.setContentDescription(
                getContext().getString(
                    R
                        .string
                        .transaction_history_details_google_link_description));
        }

        return mGoogleSearchUrlView;
    }

    private View getMerchantOptimisationLinkView()
    {
        if (mMerchantOptimisationLinkView == null)
        {
            mMerchantOptimisationLinkView =
                LayoutInflater
                    .from(getContext())
                    .inflate(
                        R.layout.list_item_transaction_drill_down_merchant_optimisation,
                        null, true);
        }

        return mMerchantOptimisationLinkView;
    }

    /**
     * Applies the divider flag on every call, not just on first inflation, so the most recent
     * caller decides. INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
     */
    private View getShareReceiptView(final boolean isDividerHidden)
    {
        if (mShareReceiptView == null)
        {
            mShareReceiptView =
                    LayoutInflater
                            .from(getContext())
                            .inflate(
                                    R.layout.item_transaction_share_receipt,
                                    null,
                                    true);
        }

        mShareReceiptView
                .findViewById(R.id.trans_details_pending_link_divider)
                .setVisibility(isDividerHidden ? View.INVISIBLE : View.VISIBLE);

        return mShareReceiptView;
    }

    /**
     * A separate divider layout, used only on the no-data path, where it sits above the error
     * message.
     */
    public View getDrillDownTopErrorDividerView()
    {
        if (mErrorViewTopDivider == null)
        {
            mErrorViewTopDivider = LayoutInflater
                                       .from(getContext())
                                       .inflate(R
                                                    .layout
                                                    .list_item_transaction_drill_down_error_divider,
                                           null,
                                           true);
        }

        return mErrorViewTopDivider;
    }

    /**
     * Receives URL opens and merchant-optimisation taps. The link listeners call it without a null
     * check, so any view that can show a link needs a non-null callback.
     */
    private TransactionHolder.OnTransactionSelectionCallback mCallback;

    private Transaction mTransaction;
    private boolean mIsDDA;
    private boolean mIsCreditCard;
    private boolean mIsSharable;
    private ViewType mDrillDownType;
    private View mMerchantOptimisationLinkView;
    private final boolean mMerchantOptimisationEnabled;
    private final boolean isTravelMoney;
    private View mGoogleSearchUrlView;
    private View mErrorViewTopDivider;
    private View mTitleDescriptonView;
    private TextView mTitleText;
    private TextView mDateText;
    private TextView mDateLabel;
    private TextView mCardUsedText;
    private TextView mCardUsedLabel;
    private TextView mListedAsText;
    private TextView mListedAsLabel;
    private LinearLayout mKnownAsTextLayout;
    private TextView mKnownAsLabel;
    private TextView transferFromText;
    private TextView transferFromLabel;
    private TextView mTransferFromToText;
    private TextView mTransferFromToLabel;
    private TextView mTransferDateText;
    private TextView mTransferDateLabel;
    private TextView mTransferCategoryCodeText;
    private TextView mTransferCategoryCodeLabel;
    private TextView mTransferAuthorisedText;
    private TextView mTransferAuthorisedLabel;
    private TextView mTransferDescText;
    private TextView mTransferDescLabel;
    private TextView mTransferReceiptText;
    private TextView mTransferReceiptLabel;
    private TextView mTransferReferenceText;
    private TextView mTransferReferenceLabel;
    private TextView mTransferUsiText;
    private TextView mTransferUsiLabel;
    private TextView mUrlText;
    private TextView mDescriptionText;
    private View mShareReceiptView;
    private View mDescriptionTopPadding;
    private View mDescriptionBottomPadding;
    private View mUrlView;
    private View mTransfersView;

    /**
     * Filled by the first call to updatePaymentMethodLogoView that matches the payment method, and
     * reused afterwards, so a second call on the same instance does not inflate again.
     */
    private View paymentMethodLogoView;

    private String mErrorMessage;
    private LinearLayout mParentView;
    /**
     * Container that receives every section. Each create path clears it first through
     * updateParentView.
     */
    private LinearLayout mParentLayout;

    /**
     * Stores all arguments and then renders through initializeDrillDownView, so every field the
     * create methods read must be assigned before that final call. The argument named as a hack
     * flag is stored as mMerchantOptimisationEnabled.
     */
    public TransactionDetailsView(
        LinearLayout parentView,
        Context context,
        TransactionHolder.OnTransactionSelectionCallback callback,
        Transaction transaction,
        boolean productCodeDDA,
        boolean productCodeCC,
        boolean transactionShare,
        String errorMessage,
        ViewType drillDownType,
        boolean isMerchantOptimisationHackEnabled,
        final boolean isTravelMoney)
    {
        super(context);

        mCallback = callback;
        mTransaction = transaction;
        mIsDDA = productCodeDDA;
        mIsCreditCard = productCodeCC;
        mIsSharable = transactionShare;
        mErrorMessage = errorMessage;
        mDrillDownType = drillDownType;
        mParentLayout = parentView;
        mMerchantOptimisationEnabled = isMerchantOptimisationHackEnabled;
        this.isTravelMoney = isTravelMoney;

        initializeDrillDownView();
    }

    /**
     * Dispatches on the view type. The default branch cannot be reached with the five current
     * constants, but it would send any new constant to the no-data layout. A null type makes the
     * switch throw NullPointerException.
     */
    public void initializeDrillDownView()
    {
        switch (mDrillDownType)
        {
        case VALID_DATA:
            createDrillDownView();
            break;
        case NPP_CREDIT:
            createNPPCreditDrillDownView();
            break;
        case NPP_DEBIT:
            createNPPDebitDrillDownView();
            break;
        case NO_DATA:
            createDrillDownNoDataView();
            break;
        case ERROR:
            createDrillDownErrorView();
            break;
        default:
            createDrillDownNoDataView();
            break;
        }
    }

    /**
     * Chooses one content branch from what the drill-down info holds. A valid fee id gives the
     * table, the fee description and the fee link; otherwise a valid receipt number gives the
     * transfers grid; otherwise it shows the table, the pending description and the FAQ link. The
     * share row and then either the merchant or the search link are appended after the branch.
     */
    public void createDrillDownView()
    {
        boolean result;
        boolean hasLink;
        final boolean isNppTransfer;
        // The transfers grid shows the counterparty in the combined from/to row, so the separate
        // from row is hidden before any branch runs.
        setTransfersFromViewVisibility(View.GONE);
        updateParentView(mParentLayout);

        if (isValidResponseField(mTransaction.getDrillDownInfo().getFeeId()))
        {
            result = updateDrillDownTableLayout(mParentLayout, mTransaction, mIsDDA);

            // Show fee description if available
            boolean hasFeeDescription = updateFeeDescriptionView(mParentLayout, mTransaction, result);
            result = result || hasFeeDescription;

            // Sets the visibility of fee URL view
            hasLink = updateFeeURLLink(mParentLayout, mTransaction, result);
        }
        else if (isValidResponseField(mTransaction.getDrillDownInfo().getReceiptNumber()))
        {
            // The grid adds its own divider when any of its rows is shown, and hasLink carries
            // that fact forward. result stays false because no table or description section was
            // added on this branch.
            hasLink = updateTransfersView(mParentLayout, mTransaction);
            result = false;
        }
        else
        {
            result = updateDrillDownTableLayout(mParentLayout, mTransaction, mIsDDA);
            boolean hasTitleDescription = updateDrillDownTitleAndDescriptionView(mParentLayout, mTransaction,
                result);
            result = result || hasTitleDescription;
            // hasLink starts as whether the description was added. When the FAQ link is considered
            // it is replaced by that link's result; for pending NPP transactions it keeps the
            // description result.
            hasLink = hasTitleDescription;

            // Hide if its a pending NPP Transaction
            if (!isNppPendingTransaction(mTransaction))
            {
                hasLink = updatePendingURLLink(mParentLayout, mTransaction, result, mIsDDA, mIsCreditCard);
            }
        }

        // Added after the content sections, with its divider visible. updateShareReceiptView
        // returns early when the view is not sharable, or when a 550006 type code has no BPay
        // details.
        updateShareReceiptView(mParentLayout, mTransaction, false);

        // Hide if its a pending NPP Transaction
        if (!isNppPendingTransaction(mTransaction))
        {
            // Whether any section is already shown above the link
            isNppTransfer = result || hasLink;

            // Both links need the same search text; the flag only chooses which one is offered.
            // isNppTransfer tells either method whether a divider is already in place.
            if (mMerchantOptimisationEnabled)
            {
                updateMerchantOptimisation(mParentLayout, mTransaction, isNppTransfer, mIsDDA, mIsCreditCard);
            }
            else
            {
                updateGoogleURLLink(mParentLayout, mTransaction, isNppTransfer, mIsDDA, mIsCreditCard);
            }
        }
    }

    /**
     * True only for pending transactions whose drill-down info exists and whose scheme equals NPP
     * exactly. A null info returns false rather than throwing.
     */
    private boolean isNppPendingTransaction(final Transaction transaction)
    {
        return transaction.isPending() && transaction.getDrillDownInfo() != null &&
               TRANSACTION_SCHEME_NPP.equals(transaction.getDrillDownInfo().getScheme());
    }

    /**
     * The error view has to be built first, because getDrillDownErrorView clears the parent again
     * and would remove anything added before it. This path uses the regular divider, unlike the
     * no-data path.
     */
    public void createDrillDownErrorView()
    {
        updateParentView(mParentLayout);
        final View errorView = getDrillDownErrorView(mErrorMessage, mParentLayout);
        mParentLayout.addView(getDrillDownDividerView());
        mParentLayout.addView(getSpacer());
        mParentLayout.addView(errorView);
    }

    /**
     * Order matters here. Fetching the error view clears the parent, so the share row is added
     * afterwards and survives, ending up above the top divider and the message. The share row's
     * divider is hidden on this path.
     */
    public void createDrillDownNoDataView()
    {
        updateParentView(mParentLayout);
        final View errorView = getDrillDownErrorView(mErrorMessage, mParentLayout);

        if (mIsSharable)
        {
            updateShareReceiptView(mParentLayout, mTransaction, true);
        }

        mParentLayout.addView(getDrillDownTopErrorDividerView());
        mParentLayout.addView(getSpacer());
        mParentLayout.addView(errorView);
    }

    /**
     * Renders an incoming NPP transfer into the shared grid: sender in the from row, alias in the
     * to row, then received date, long description, receipt, end-to-end reference, category and
     * USI. resetAllViews hides the grid rows first, so only rows that have data become visible.
     * Drill-down details are read without a null check, so they have to be present.
     */
    private void createNPPCreditDrillDownView()
    {
        updateParentView(mParentLayout);
        resetAllViews();

        final TransactionDetailsTransferData transferData =
            mTransaction
                .getDrillDownDetails()
                .getFromAccount();
        if (transferData != null)
        {
            setTransfersFromViewVisibility(View.VISIBLE);
            getTransferFromLabel()
                .setText(
                    getContext().getString(
                        R
                            .string
                            .transaction_history_details_transfer_from_label));
            getTransferFromLabel()
                .setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        getContext().getResources(),
                        R.drawable.ic_transaction_transfers_person,
                        null),
                    null,
                    null,
                    null);
            updateDrillDownText(
                getFormattedAccountName(transferData),
                getTransferFromText(),
                mTransaction);
        }

        // The to row needs an alias id; a name or type description alone is not enough. Its
        // content description is replaced with the value AccessibilityUtils builds from the id, so
        // what screen readers speak differs from the visible text.
        final AliasIdentifierDetails aliasIdentifierDetails =
            mTransaction
                .getDrillDownDetails()
                .getAliasIdentifierDetails();
        if (aliasIdentifierDetails != null && aliasIdentifierDetails.id != null)
        {
            setTransfersFromToViewVisibility(View.VISIBLE);
            getTransferFromToLabel()
                .setText(
                    getContext().getString(
                        R
                            .string
                            .transaction_history_details_transfer_to_label));
            getTransferFromToLabel()
                .setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        getContext().getResources(),
                        R.drawable.ic_transaction_transfers_person,
                        null),
                    null,
                    null,
                    null);
            updateDrillDownText(
                getFormattedAliasDetails(aliasIdentifierDetails),
                getTransferFromToText(),
                mTransaction);
            getTransferFromToText().setContentDescription(
                AccessibilityUtils.getMaskedMobileNumberContentDescription(getContext(), aliasIdentifierDetails.id));
        }

        // A parse failure is only logged. The date row stays hidden because its visibility is set
        // only after formatting succeeds. The label reads received here and transferred on the
        // debit path.
        if (mTransaction.getDrillDownInfo() != null &&
            mTransaction.getDrillDownInfo().getPurchasedOn() != null)
        {
            String formattedDate;
            try
            {
                formattedDate =
                    DateFormatter.toAusDateWithAESTspaceDelimeter(
                        mTransaction
                            .getDrillDownInfo()
                            .getPurchasedOn());
                setTransferDateLabelViewVisibility(View.VISIBLE);

                getTransferDateLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_received_label));
                updateDrillDownText(formattedDate, getTransferDateText(), mTransaction);
            }
            catch (ParseException e)
            {
                Timber.e(e);
            }
        }

        // The long description comes from the drill-down details; only null hides this row, so the
        // text null still reaches updateDrillDownText, which then leaves the text unset.
        if (mTransaction
                .getDrillDownDetails()
                .getLongDescription() != null)
        {
            setTransferDescriptionViewVisibility(View.VISIBLE);
            updateDrillDownText(
                mTransaction
                    .getDrillDownDetails()
                    .getLongDescription(),
                getTransferDescriptionText(),
                mTransaction);
        }

        // Uses the transaction's own receipt number, not the drill-down details' receipt number
        // that updateTransfersView reads.
        if (mTransaction.getReceiptNumber() != null)
        {
            setTransferReceiptViewVisibility(View.VISIBLE);
            updateDrillDownText(mTransaction.getReceiptNumber(), getTransferReceiptText(), mTransaction);
        }

        // These three rows set both text and visibility on every call, shown or hidden according
        // to whether their value is null.
        setEndToEndReference();
        setCategoryCode();
        setUsi();
        // The divider, grid and spacer are added after all rows are prepared; the grid is added
        // even when every row stayed hidden.
        mParentLayout.addView(getDrillDownDividerView());
        mParentLayout.addView(getTransfersView());
        mParentLayout.addView(getSpacer());

        // Passes true, so the logo row's divider is INVISIBLE; the debit path passes false only
        // when it has added a share row.
        updatePaymentMethodLogoView(mParentLayout, mTransaction, true);
    }

    /**
     * Renders an outgoing NPP transfer. The to row prefers the alias identifier when it has an id,
     * falls back to the first entry of toAccounts, and is hidden when neither exists. Unlike the
     * credit path it never shows a from row, and it decides sharability itself from the receipt
     * number.
     */
    private void createNPPDebitDrillDownView()
    {
        updateParentView(mParentLayout);
        resetAllViews();

        final AliasIdentifierDetails aliasIdentifierDetails =
            mTransaction
                .getDrillDownDetails()
                .getAliasIdentifierDetails();
        final TransactionDetailsTransferData transferData;
        // toAccounts is read here as a field, while other paths go through getToAccountsList and
        // isValidTransferToAccount; a null or empty list leaves transferData null.
        if (mTransaction.getDrillDownDetails().toAccounts != null &&
            !mTransaction.getDrillDownDetails().toAccounts.isEmpty())
        {
            transferData = mTransaction.getDrillDownDetails().toAccounts.get(0);
        }
        else
        {
            transferData = null;
        }

        if (aliasIdentifierDetails != null && aliasIdentifierDetails.id != null)
        {
            setTransfersFromToViewVisibility(View.VISIBLE);
            getTransferFromToLabel()
                .setText(
                    getContext().getString(
                        R
                            .string
                            .transaction_history_details_transfer_to_label));
            getTransferFromToLabel()
                .setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        getContext().getResources(),
                        R.drawable.ic_transaction_transfers_person,
                        null),
                    null,
                    null,
                    null);
            updateDrillDownText(
                getFormattedAliasDetails(aliasIdentifierDetails),
                getTransferFromToText(),
                mTransaction);
            getTransferFromToText().setContentDescription(
                AccessibilityUtils.getMaskedMobileNumberContentDescription(getContext(), aliasIdentifierDetails.id));
        }
        else if (transferData != null)
        {
            setTransfersFromToViewVisibility(View.VISIBLE);
            getTransferFromToLabel()
                .setText(
                    getContext().getString(
                        R
                            .string
                            .transaction_history_details_transfer_to_label));
            getTransferFromToLabel()
                .setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        getContext().getResources(),
                        R.drawable.ic_transaction_transfers_person,
                        null),
                    null,
                    null,
                    null);
            updateDrillDownText(
                getFormattedAccountName(transferData),
                getTransferFromToText(),
                mTransaction);
        }
        else
        {
            setTransfersFromToViewVisibility(View.GONE);
        }

        if (mTransaction.getDrillDownInfo() != null &&
            mTransaction.getDrillDownInfo().getPurchasedOn() != null)
        {
            String formattedDate;
            try
            {
                formattedDate =
                    DateFormatter.toAusDateWithAESTspaceDelimeter(
                        mTransaction
                            .getDrillDownInfo()
                            .getPurchasedOn());
                setTransferDateLabelViewVisibility(View.VISIBLE);
                getTransferDateLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_transfered_label));
                updateDrillDownText(formattedDate, getTransferDateText(), mTransaction);
            }
            catch (ParseException e)
            {
                Timber.e(e);
            }
        }

        if (mTransaction
                .getDrillDownDetails()
                .getLongDescription() != null)
        {
            setTransferDescriptionViewVisibility(View.VISIBLE);
            updateDrillDownText(
                mTransaction
                    .getDrillDownDetails()
                    .getLongDescription(),
                getTransferDescriptionText(),
                mTransaction);
        }

        if (mTransaction.getReceiptNumber() != null)
        {
            setTransferReceiptViewVisibility(View.VISIBLE);
            updateDrillDownText(mTransaction.getReceiptNumber(), getTransferReceiptText(), mTransaction);
        }

        setEndToEndReference();
        setCategoryCode();
        setUsi();
        mParentLayout.addView(getDrillDownDividerView());
        mParentLayout.addView(getTransfersView());
        mParentLayout.addView(getSpacer());

        // Overwrites the builder's sharable flag: an outgoing transfer offers the share row
        // exactly when it has a receipt number, whatever the caller set. updateShareReceiptView
        // reads this field, so the assignment has to come before that call.
        mIsSharable = mTransaction.getReceiptNumber() != null;

        // The logo divider is visible only when a share row was added, and INVISIBLE otherwise.
        final boolean isDividerHidden;

        if (mIsSharable)
        {
            updateShareReceiptView(mParentLayout, mTransaction, true);
            isDividerHidden = false;
        }
        else
        {
            isDividerHidden = true;
        }

        updatePaymentMethodLogoView(mParentLayout, mTransaction, isDividerHidden);
    }

    /**
     * Joins name, type description and id, each present part on its own line, skipping nulls. For
     * name Acct, type Phone and id 123 the result is Acct, Phone and 123 on three lines. If the id
     * is null, a trailing newline is left after the last part.
     */
    private String getFormattedAliasDetails(final AliasIdentifierDetails aliasIdentifierDetails)
    {
        StringBuffer transferTo = new StringBuffer();
        if (aliasIdentifierDetails.name != null)
        {
            transferTo.append(aliasIdentifierDetails.name);
            transferTo.append("\n");
        }

        if (aliasIdentifierDetails.typeDescription != null)
        {
            transferTo.append(aliasIdentifierDetails.typeDescription);
            transferTo.append("\n");
        }

        if (aliasIdentifierDetails.id != null)
        {
            transferTo.append(aliasIdentifierDetails.id);
        }
        return transferTo.toString();
    }

    /**
     * Same as getFormattedAliasDetails except that the id is wrapped in parentheses: name Acct,
     * type Phone and id 123 give Acct, Phone and (123) on three lines.
     */
    private String getFormattedAliasReceiptDetails(final AliasIdentifierDetails aliasIdentifierDetails)
    {
        StringBuffer transferTo = new StringBuffer();
        if (aliasIdentifierDetails.name != null)
        {
            transferTo.append(aliasIdentifierDetails.name);
            transferTo.append("\n");
        }

        if (aliasIdentifierDetails.typeDescription != null)
        {
            transferTo.append(aliasIdentifierDetails.typeDescription);
            transferTo.append("\n");
        }

        if (aliasIdentifierDetails.id != null)
        {
            transferTo.append("(");
            transferTo.append(aliasIdentifierDetails.id);
            transferTo.append(")");
        }
        return transferTo.toString();
    }

    /**
     * Builds a multi-line BPay description from the full name, nickname, biller code and reference
     * number (getCRNumber), skipping any part that is null, empty or the text null. Only parts
     * after the first get their label prefix, so a part that becomes the first line is shown bare.
     * With only biller code 123 and reference 45, the result is 123, then the reference label and
     * 45 on the next line. It returns null when no part is valid.
     */
    private String getFormattedBpayName(final TransactionDetailsBpay bpay)
    {
        String desc = null;

        if (isValidResponseField(bpay.getFullName()))
        {
            desc = bpay.getFullName();
        }

        if (isValidResponseField(bpay.getNickName()))
        {
            if (isValidResponseField(desc))
            {
                desc += "\n" + bpay.getNickName();
            }
            else
            {
                desc = bpay.getNickName();
            }
        }

        if (isValidResponseField(bpay.getBillerCode()))
        {
            String billerCode =
                getContext().getString(
                    R.string.transaction_history_details_transfer_bpay_billercode);

            if (isValidResponseField(desc))
            {
                desc += "\n" + billerCode + " " + bpay.getBillerCode();
            }
            else
            {
                desc = bpay.getBillerCode();
            }
        }

        if (isValidResponseField(bpay.getCRNumber()))
        {
            String billerCode =
                getContext().getString(
                    R.string.transaction_history_details_transfer_bpay_refno);

            if (isValidResponseField(desc))
            {
                desc += "\n" + billerCode + " " + bpay.getCRNumber();
            }
            else
            {
                desc = bpay.getCRNumber();
            }
        }

        return desc;
    }

    /**
     * Joins account name, number and bank name with newlines. Each part is tested only for null,
     * but the join checks whether the text built so far is valid. An empty or literal null name is
     * therefore replaced by the next part instead of prefixing it: an empty name with number 123
     * gives just 123. Returns null when all three parts are null.
     */
    private String getFormattedAccountName(final TransactionDetailsTransferData transferData)
    {
        String desc = null;

        if (transferData.getAccountName() != null)
        {
            desc = transferData.getAccountName();
        }

        if (transferData.getAccountNumber() != null)
        {
            if (isValidResponseField(desc))
            {
                desc += "\n" + transferData.getAccountNumber();
            }
            else
            {
                desc = transferData.getAccountNumber();
            }
        }

        if (transferData.getBankName() != null)
        {
            if (isValidResponseField(desc))
            {
                desc += "\n" + transferData.getBankName();
            }
            else
            {
                desc = transferData.getBankName();
            }
        }

        return desc;
    }

    /**
     * Fills the grid for a transfer or BPay payment and returns whether any row has data. The
     * counterparty is the from account when there is one (DebitTransfer), otherwise the first to
     * account, which counts as BPayTransfer for type code 550006 and as CreditTransfer otherwise.
     * The divider, grid and spacer are added only if at least one of the five rows counted.
     */
    public boolean updateTransfersView(
        LinearLayout parentView,
        final Transaction transaction)
    {
        // Rows shown:
        // transfer from / to - with name, account number and bank name
        // posting date
        // authorised by
        // description
        // receipt

        final TransactionDetailsTransferData transferTo;
        final TransactionDetailsBpay bpay;
        int numberOfValidSection = 0;
        TransferType type = TransferType.Unknown;
        if (transaction
                .getDrillDownDetails()
                .getFromAccount() != null)
        {
            transferTo =
                transaction
                    .getDrillDownDetails()
                    .getFromAccount();
            bpay = null;
            type = TransferType.DebitTransfer;
        }

        else if (isValidTransferToAccount(transaction) &&
                 "550006".equals(transaction.getDrillDownInfo().getTypeCode()))
        {
            // The 550006 test has to come before the plain to-account branch, since any
            // transaction that passes it would also pass that branch.
            TransactionDetailsTransferData transferToTmp =
                transaction
                    .getDrillDownDetails()
                    .getToAccountsList()
                    .get(0);
            transferTo = transferToTmp;
            bpay = transferToTmp.getBPay();
            type = TransferType.BPayTransfer;
        }

        else if (isValidTransferToAccount(transaction))
        {
            final TransactionDetailsTransferData transferToTmp =
                transaction
                    .getDrillDownDetails()
                    .getToAccountsList()
                    .get(0);
            transferTo = transferToTmp;
            bpay = null;
            type = TransferType.CreditTransfer;
        }
        else
        {
            transferTo = null;
            bpay = null;
        }

        // getFormattedBpayName runs twice, once to test and once to display. A BPay transfer whose
        // parts are all invalid falls through to the account-name row, because transferTo is still
        // set.
        if (bpay != null && getFormattedBpayName(bpay) != null)
        {
            setTransfersFromToViewVisibility(View.VISIBLE);
            updateGridViewRow(type, 1, getFormattedBpayName(bpay), transaction);
            numberOfValidSection++;
        }
        else if (transferTo != null && getFormattedAccountName(transferTo) != null)
        {
            setTransfersFromToViewVisibility(View.VISIBLE);
            updateGridViewRow(type, 1, getFormattedAccountName(transferTo), transaction);
            numberOfValidSection++;
        }
        else
        {
            setTransfersFromToViewVisibility(View.GONE);
        }

        // posting date
        if (transaction
                .getDrillDownDetails()
                .getPostingDateTime() != null)
        {
            // The raw posting date is kept as a fallback, so a value DateFormatter cannot parse is
            // still shown unformatted and the row still counts.
            String dateText =
                transaction
                    .getDrillDownDetails()
                    .getPostingDateTime();
            try
            {
                dateText =
                    DateFormatter.toAusDateTimeAmPmWithAESTspaceDelimeter(
                        transaction
                            .getDrillDownDetails()
                            .getPostingDateTime());
            }
            catch (ParseException e)
            {
                Timber.e(e);
            }
            setTransferDateLabelViewVisibility(View.VISIBLE);
            updateGridViewRow(type, 2, dateText, transaction);
            numberOfValidSection++;
        }
        else
        {
            setTransferDateLabelViewVisibility(View.GONE);
        }

        // authorised by
        if (transaction
                .getDrillDownDetails()
                .getAuthorisedBy() != null)
        {
            setTransferAuthorisedViewVisibility(View.VISIBLE);
            updateGridViewRow(
                type,
                3,
                transaction
                    .getDrillDownDetails()
                    .getAuthorisedBy(),
                transaction);
            numberOfValidSection++;
        }
        else
        {
            setTransferAuthorisedViewVisibility(View.GONE);
        }

        // description
        if (transferTo != null &&
            transferTo.getDescription() != null)
        {
            // Only the counterparty's description is used; without a counterparty this row is
            // hidden, whatever other descriptions exist.
            setTransferDescriptionViewVisibility(View.VISIBLE);
            updateGridViewRow(type, 4, transferTo.getDescription(), transaction);
            numberOfValidSection++;
        }
        else
        {
            setTransferDescriptionViewVisibility(View.GONE);
        }

        // receipt
        if (transaction
                .getDrillDownDetails()
                .getReceiptNumber() != null)
        {
            setTransferReceiptViewVisibility(View.VISIBLE);
            updateGridViewRow(
                type,
                5,
                transaction
                    .getDrillDownDetails()
                    .getReceiptNumber(),
                transaction);
            numberOfValidSection++;
        }
        else
        {
            setTransferReceiptViewVisibility(View.GONE);
        }

        if (numberOfValidSection > 0)
        {
            parentView.addView(getDrillDownDividerView());
            parentView.addView(getTransfersView());
            parentView.addView(getSpacer());

            // The transfer-delay message is appended below the grid in the shared description
            // section, and only when the grid itself was added.
            if (isPendingTransfer(transaction))
            {
                updateTransferDescriptionView(parentView, transaction);
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Positions 1 to 5 map to the from/to, date, authorised, description and receipt rows; any
     * other position changes nothing. Only positions 1 and 2 depend on the transfer type, for
     * their labels, and position 1 also for its icon.
     */
    public void updateGridViewRow(
        TransferType type,
        final int position,
        final String value,
        final Transaction transaction)
    {
        switch (position)
        {
        case 1:
            if (type == TransferType.BPayTransfer)
            {
                getTransferFromToLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_transfer_bpay_label));
            }
            else if (type == TransferType.CreditTransfer)
            {
                getTransferFromToLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_transfer_to_label));
            }
            else
            {
                getTransferFromToLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_transfer_from_label));
            }

            // Takes the linked flag from the from account if there is one, else from the first to
            // account, else false, which mirrors the account choice in updateTransfersView. For
            // rows that are not BPay it picks the transfer icon when linked and the person icon
            // otherwise.
            final boolean withBcngAccount;

            if (transaction
                    .getDrillDownDetails()
                    .getFromAccount() != null)
            {
                withBcngAccount =
                    transaction
                        .getDrillDownDetails()
                        .getFromAccount()
                        .getIsLinked();
            }
            else if (isValidTransferToAccount(transaction))
            {
                withBcngAccount =
                    transaction
                        .getDrillDownDetails()
                        .getToAccountsList()
                        .get(0)
                        .getIsLinked();
            }
            else
            {
                withBcngAccount = false;
            }

            if (type == TransferType.BPayTransfer)
            {
                getTransferFromToLabel()
                    .setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            getContext().getResources(),
                            R.drawable.ic_transaction_transfers_bpay,
                            null),
                        null,
                        null,
                        null);
            }
            else if (withBcngAccount)
            {
                getTransferFromToLabel()
                    .setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            getContext().getResources(),
                            R.drawable.ic_transaction_transfers_transfer,
                            null),
                        null,
                        null,
                        null);
            }
            else
            {
                getTransferFromToLabel()
                    .setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            getContext().getResources(),
                            R.drawable.ic_transaction_transfers_person,
                            null),
                        null,
                        null,
                        null);
            }

            updateDrillDownText(value, getTransferFromToText(), transaction);
            break;
        case 2:
            if (type == TransferType.BPayTransfer)
            {
                getTransferDateLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_transfer_bpay_paid));
            }
            else if (type == TransferType.CreditTransfer)
            {
                getTransferDateLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_transfered_label));
            }
            else
            {
                getTransferDateLabel()
                    .setText(
                        getContext().getString(
                            R
                                .string
                                .transaction_history_details_received_label));
            }

            updateDrillDownText(value, getTransferDateText(), transaction);
            break;
        case 3:
            updateDrillDownText(value, getTransferAuthorisedText(), transaction);
            break;
        case 4:
            updateDrillDownText(value, getTransferDescriptionText(), transaction);
            break;
        case 5:
            updateDrillDownText(value, getTransferReceiptText(), transaction);
            break;
        }
    }

    /**
     * Shows either the fee description with no title, or the pending explanation under the pending
     * header, depending on whether the fee id is non-null and non-empty. result says whether the
     * table is already shown; if it is not, this method adds the divider itself. The section is
     * added when the table or the description exists, and the return value reports only the
     * description.
     */
    public boolean updateDrillDownTitleAndDescriptionView(
        LinearLayout parentView,
        final Transaction transaction,
        final boolean result)
    {
        String description = null;
        if (transaction
                                .getDrillDownInfo()
                                .getFeeId() != null &&
            !"".equals(transaction
                           .getDrillDownInfo()
                           .getFeeId()))
        {
            // Fee Id exists, so fee transactions
            getTitleText().setVisibility(View.GONE);
            description =
                transaction
                    .getDrillDownDetails()
                    .getFeeDescription();
        }
        else
        {
            // No fee Id exists, so pending transactions
            getTitleText().setText(
                getContext().getResources().getString(
                    R.string.transaction_history_details_pending_header_txt));
            getTitleText().setVisibility(View.VISIBLE);
            description =
                transaction
                    .getDrillDownDetails()
                    .getPendingExplanationText();
        }

        final boolean descriptionResult;
        // The text null is treated as missing, just as null is; an empty description still passes.
        if (description != null && !"null".equals(description))
        {
            getTitleDescriptionView().setVisibility(View.VISIBLE);

            // Check if it's NPP pending transaction then set the correct padding for description
            if (isNppPendingTransaction(transaction))
            {
                // Pending NPP transactions get top padding on the whole section. The separate top
                // padding view is hidden for them below when no table comes before this section.
                getTitleDescriptionView()
                    .setPadding(
                        0,
                        getContext()
                            .getResources()
                            .getDimensionPixelSize(com.fenletra.honeycomb.R.dimen.spacing3x),
                        0,
                        0);
            }

            descriptionResult = updateDrillDownText(description, getDescriptionText(), transaction);
        }
        else
        {
            getTitleDescriptionView().setVisibility(View.GONE);
            descriptionResult = false;
        }

        if (!result && descriptionResult)
        {
            parentView.addView(getDrillDownDividerView());
            if (isNppPendingTransaction(transaction))
            {
                getDescriptionTopPadding().setVisibility(View.GONE);
            }
            else
            {
                getDescriptionTopPadding().setVisibility(View.VISIBLE);
            }
        }
        else if (result && descriptionResult)
        {
            getDescriptionTopPadding().setVisibility(View.VISIBLE);
        }

        // When the table is shown but there is no description, the section is still added. Its
        // visibility was set to GONE above, so it takes no space.
        if (result || descriptionResult)
        {
            parentView.addView(getTitleDescriptionView());
            getDescriptionBottomPadding().setVisibility(View.VISIBLE);
        }

        return descriptionResult;
    }

    /**
     * True only for type code 500086 when the drill-down info also asks for the transfer delay
     * message; a null info gives false.
     */
    private boolean isPendingTransfer(final Transaction transaction)
    {
        return (transaction.getDrillDownInfo() != null &&
                ("500086".equals(transaction.getDrillDownInfo().getTypeCode()) &&
                 transaction.getDrillDownInfo().showTransferDelayMessage()));
    }

    /**
     * Fills the shared description section with a fixed delay text from resources. It is called
     * only from updateTransfersView, on a branch of createDrillDownView where no other code adds
     * this section.
     */
    private void updateTransferDescriptionView(
        LinearLayout parentView,
        final Transaction transaction)
    {
        getTitleText().setVisibility(View.GONE);
        getTitleDescriptionView().setVisibility(View.VISIBLE);
        updateDrillDownText(
            getContext().getString(
                R.string.transaction_history_details_transfer_delay_text),
            getDescriptionText(),
            transaction);
        getDescriptionTopPadding().setVisibility(View.VISIBLE);
        parentView.addView(getTitleDescriptionView());
        getDescriptionBottomPadding().setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the pending variant, the top padding is always made visible, and validity is checked
     * with isValidResponseField, so an empty fee description also counts as missing. The return
     * value tells later sections whether anything is shown.
     */
    private boolean updateFeeDescriptionView(
        LinearLayout parentView,
        final Transaction transaction,
        final boolean result)
    {
        getTitleText().setVisibility(View.GONE);

        final boolean isFeeDescFound;
        if (isValidResponseField(transaction
                                     .getDrillDownDetails()
                                     .getFeeDescription()))
        {
            getTitleDescriptionView().setVisibility(View.VISIBLE);
            isFeeDescFound =
                updateDrillDownText(
                    transaction
                        .getDrillDownDetails()
                        .getFeeDescription(),
                    getDescriptionText(),
                    transaction);
        }
        else
        {
            getTitleDescriptionView().setVisibility(View.GONE);
            isFeeDescFound = false;
        }

        getDescriptionTopPadding().setVisibility(View.VISIBLE);

        // If the table view is not shown but the fee description is, show the divider
        if (!result && isFeeDescFound)
        {
            parentView.addView(getDrillDownDividerView());
        }
        if (result || isFeeDescFound)
        {
            parentView.addView(getTitleDescriptionView());
            getDescriptionBottomPadding().setVisibility(View.VISIBLE);
        }

        return isFeeDescFound;
    }

    /**
     * Adds the search link when the search text is non-null and not the text null; an empty search
     * text still passes. result says whether a divider already exists. Each tap records a
     * product-specific tag and asks the callback to open the search URL with the URL-encoded text,
     * so Coffee Shop becomes Coffee+Shop.
     */
    private boolean updateGoogleURLLink(
        LinearLayout parentView,
        final Transaction transaction,
        boolean result,
        final boolean isDDACard,
        final boolean isCreditCard)
    {
        // Loads Google search page.
        if (transaction
                                .getDrillDownDetails()
                                .getSearchText() != null &&
            !"null".equals(transaction
                               .getDrillDownDetails()
                               .getSearchText()))
        {
            getGoogleSearchUrlView().setVisibility(View.VISIBLE);

            if (!result)
            {
                parentView.addView(getDrillDownDividerView());
            }
            parentView.addView(getGoogleSearchUrlView());
            // The listener reads the search text again on each tap. An encoding exception is only
            // logged, and then no URL is passed to the callback.
            c.C(getGoogleSearchUrlView(), new View.OnClickListener()
            {
                @Override
                public void onClick(final View view)
                {
                    OmnitureDrillDownGoogleLinkTracking(transaction, isDDACard, isCreditCard);
                    try
                    {
                        onUrlClick(
                            getGoogleSearchUrl(
                                transaction
                                    .getDrillDownDetails()
                                    .getSearchText()));
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        Timber.e(e);
                    }
                }
            });

            return true;
        }

        return false;
    }

    /**
     * Offers the merchant-optimisation link under the same search-text check as the Google link. A
     * tap records an analytics tag, passes the feedback status, merchant number, search text,
     * encoded search URL and product type to the callback, and then hides the parent layout.
     */
    private boolean updateMerchantOptimisation(
        final LinearLayout parentView,
        final Transaction transaction,
        final boolean isNppTransfer,
        final boolean isDDACard,
        final boolean isCreditCard)
    {
        if (transaction
                .getDrillDownDetails()
                .getSearchText() != null &&
            !"null".equals(transaction
                               .getDrillDownDetails()
                               .getSearchText()))
        {
            getMerchantOptimisationLinkView().setVisibility(View.VISIBLE);

            if (!isNppTransfer)
            {
                parentView.addView(getDrillDownDividerView());
            }

            parentView.addView(getMerchantOptimisationLinkView());

            c.C(
                getMerchantOptimisationLinkView(),
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(final View v)
                    {
                        OmnitureDrillDownMerchantOptimisationLinkTracking(
                            transaction,
                            isDDACard,
                            isCreditCard);

                        try
                        {
                            mCallback.onMerchantOptimisationClick(
                                transaction.getDrillDownDetails().getFeedbackStatus(),
                                transaction.getDrillDownInfo().getMerchantNumber(),
                                transaction.getDrillDownDetails().getSearchText(),
                                GOOGLE_SEARCH_URL +
                                URLEncoder.encode(
                                    transaction.getDrillDownDetails().getSearchText(),
                                    "utf-8"),
                                TransactionProductType.getProductType(
                                    transaction,
                                    isCreditCard,
                                    isDDACard));
                            // GONE is the View constant inherited by this LinearLayout subclass.
                            // Hiding parentView collapses the whole details block, not just this
                            // link. The line is reached only when encoding and the callback return
                            // without throwing.
                            parentView.setVisibility(GONE);
                        }
                        catch (UnsupportedEncodingException e)
                        {
                            Timber.e(e);
                        }
                    }
                });

            return true;
        }

        return false;
    }

    /**
     * Adds the share row only when mIsSharable is set. A 550006 type code also needs a first to
     * account with BPay details; without them nothing is added and false is returned. Each tap
     * builds the text receipt at that moment and starts a text-sharing intent.
     */
    public boolean updateShareReceiptView(
        final LinearLayout parentView,
        final Transaction transactionItem,
        final boolean hideDivider)
    {
        if (mIsSharable)
        {
            boolean isBillPayAuth = false;
            if ("550006".equalsIgnoreCase(transactionItem.getTypeCode()))
            {
                final TransactionDetails transactionDetails = transactionItem.getDrillDownDetails();
                final TransactionDetailsTransferData transferDetail =
                    transactionDetails != null && isValidTransferToAccount(transactionItem) ?
                    transactionDetails.getToAccountsList().get(0) : null;

                if (transferDetail != null && transferDetail.getBPay() != null)
                    isBillPayAuth = true;

                if(!isBillPayAuth)
                {
                    return false;
                }
            }

            final View shareReceiptView = getShareReceiptView(hideDivider);
            shareReceiptView.setVisibility(View.VISIBLE);
            parentView.addView(shareReceiptView);

            c.C(shareReceiptView,
                new View.OnClickListener()
            {
                @Override
                public void onClick(final View view)
                {
                    OmnitureAnalyticsUtils.queueTrackInteraction(
                        OMNITURE_TAG,
                        "share-proof-of-payment");

                    final Context context = view.getContext();

                    // The subject joins a fixed app-name prefix with a title string from
                    // resources.
                    final String subject = "Acme Money app - " +
                            context.getString(com.fenletra.netbank.ui.base.R.string.validation_pay_to_other_title);

                    final String textRecipt = createTextReceipt(context, transactionItem,
                            isTravelMoney);

                    final Intent intent = IntentUtils.getTextSharingIntent(subject, textRecipt);

                    // The receipt text is built with the tapped view's context, but the activity
                    // is started from this view's context.
                    getContext().startActivity(intent);
                }
            });

            return true;
        }

        return false;
    }

    /**
     * Shows the pending FAQ link, with fixed text and content description from resources, whenever
     * the FAQ URL is non-null and not the text null, adding a divider only when result is false. A
     * tap records a product-specific tag and hands the URL to the callback unchanged.
     */
    private boolean updatePendingURLLink(
        LinearLayout parentView,
        final Transaction transaction,
        boolean result,
        final boolean isDDACard,
        final boolean isCreditCard)
    {
        if (transaction
                                .getDrillDownDetails()
                                .getPendingFaqLink() != null &&
            !"null".equals(transaction
                               .getDrillDownDetails()
                               .getPendingFaqLink()))
        {
            getUrlView().setVisibility(View.VISIBLE);

            if (!result)
            {
                parentView.addView(getDrillDownDividerView());
            }

            getUrlText().setText(
                getContext().getString(
                    R.string.transaction_history_details_pending_faq_txt));
            getUrlText().setContentDescription(
                getContext().getString(
                    R.string.transaction_history_details_pending_faq_description));
            parentView.addView(getUrlView());
            c.C(getUrlView(), new View.OnClickListener()
            {
                @Override
                public void onClick(final View view)
                {
                    OmnitureDrillDownPendingFaqLinkTracking(isDDACard, isCreditCard);
                    onUrlClick(
                        transaction
                            .getDrillDownDetails()
                            .getPendingFaqLink());
                }
            });

            return true;
        }

        return false;
    }

    /**
     * Prefers the SSO name and URL when both are non-empty; otherwise it falls back to the fee FAQ
     * name and URL and switches the tracking suffix. A missing name is replaced by a default from
     * resources, and a missing URL shows nothing.
     */
    private boolean updateFeeURLLink(
        final LinearLayout parentView,
        final Transaction transaction,
        final boolean result)
    {
        String name =
            transaction
                .getDrillDownDetails()
                .getSsoUrlName();
        String url =
            transaction
                .getDrillDownDetails()
                .getSsoUrl();

        String trackingSuffix = ":SSO";

        // If either SSO value is empty, both are replaced, even when the other SSO value was
        // present.
        if (TextUtils.isEmpty(name) ||
            TextUtils.isEmpty(url))
        {
            name =
                transaction
                    .getDrillDownDetails()
                    .getFeeUrlName();
            url =
                transaction
                    .getDrillDownDetails()
                    .getFeeUrl();
            trackingSuffix = ":FAQ";
        }

        final boolean hasUrl;

        if (!TextUtils.isEmpty(url))
        {
            getUrlView().setVisibility(View.VISIBLE);

            if (!result)
            {
                parentView.addView(getDrillDownDividerView());
            }

            if (TextUtils.isEmpty(name))
            {
                name =
                    getContext().getString(
                        R.string.transaction_history_details_default_fee_url_name);
            }

            getUrlText().setText(name);
            parentView.addView(getUrlView());

            // The analytics tag is the fee id followed by the suffix, so fee id F1 gives F1:SSO or
            // F1:FAQ.
            final String feeOmnitureTag = transaction.getDrillDownInfo().getFeeId() + trackingSuffix;

            // url is reassigned above and so is not effectively final; the anonymous listener can
            // capture only this final copy.
            final String finalUrl = url;
            c.C(getUrlView(), new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    OmnitureAnalyticsUtils.queueTrackInteraction(OMNITURE_TAG, feeOmnitureTag);
                    onUrlClick(finalUrl);
                }
            });

            hasUrl = true;
        }
        else
        {
            hasUrl = false;
        }

        return hasUrl;
    }

    /**
     * Removes every child of the parent; a null or already empty parent is left unchanged. Every
     * create path calls this first, and getDrillDownErrorView calls it again.
     */
    private void updateParentView(LinearLayout parentView)
    {
        if (parentView != null && parentView.getChildCount() > 0)
        {
            parentView.removeAllViews();
        }
    }

    /**
     * Builds the plain-text receipt for the share row and chooses the template by type code.
     * Payment codes use the payment template. Otherwise 550006 uses the BPay template, the listed
     * transfer codes with a to account use the transfer template, and 550225, or 550234 with the
     * flag on, without a to account use the alias template. Any other code returns null.
     */
    private String createTextReceipt(
            final Context context,
            final Transaction transaction,
            final boolean isTravelMoney)
    {

        // The currency lookup and number formatting share one try block, so any exception falls
        // back to the raw amount string. The finally block then strips every minus sign, so -45.00
        // becomes 45.00, and turns a null amount into an empty string.
        String amount = "";
        try
        {
            final Currency currency;

            if (isTravelMoney)
            {
                final String txtDestinationCurrency = transaction.getTargetCurrency();
                // Requires the application context to be a FenleTraApplication. Any other type
                // throws ClassCastException, which the catch below turns into the fallback amount.
                currency = ((FenleTraApplication)context.getApplicationContext())
                        .getAppComponent().getCurrencyUtils().findCurrencyForCurrencyCode(txtDestinationCurrency);

                // Travel money shows the currency code, a space, then the formatted target amount;
                // the source branch shows only the formatted amount.
                amount = String.format("%s %s",
                        new Object[]{
                            currency.getCurrencyCode(),
                            CurrencyFormat.formatCurrency(
                                    currency,
                                    Double.valueOf(transaction.getTargetAmount()))
                        });
            }
            else
            {
                final String txtSourceCurrency = transaction.getSourceCurrency();
                currency=((FenleTraApplication)context.getApplicationContext())
                        .getAppComponent().getCurrencyUtils().findCurrencyForCurrencyCode(txtSourceCurrency);

                amount = CurrencyFormat.formatCurrency(
                                currency,
                                Double.valueOf(transaction.getSourceAmount()));
            }
        }
        catch (Exception e)
        {
            Timber.e(e);
            // When the lookup or the number parse fails, the raw target or source amount string
            // is used unformatted, matching the travel money flag.
            amount = isTravelMoney ? transaction.getTargetAmount() : transaction.getSourceAmount();
        }
        finally
        {
            amount = amount != null ? amount.replace("-", "") : "";
        }

        final String transactionTypeCode = transaction.getTypeCode();

        final String formattedTransactionDate = formatDateTime(transaction, transactionTypeCode);

        final String message;

        // The payment template uses the transaction's own description, parsed from HTML, and
        // passes it as a format argument.
        if (transactionTypeCode.equalsIgnoreCase("550156")
                || transactionTypeCode.equalsIgnoreCase("550157")
                || transactionTypeCode.equalsIgnoreCase("550089"))
        {
            // Payment message.
            message =
                context.getString(com.fenletra.ui.transactionreceipt.R.string.receipt_message_payment_share,
                        amount,
                        transaction.getReceiptNumber(),
                        Html.fromHtml(transaction.getDescription()),
                        formattedTransactionDate);
        }
        else
        {
            TransactionDetails transactionDetails = transaction.getDrillDownDetails();

            final TransactionDetailsTransferData transferDetail =
                (transactionDetails != null && isValidTransferToAccount(transaction)) ?
                transactionDetails.getToAccountsList().get(0) :
                null;

            final String recepient;

            // The recipient is the first to account's number, or the transaction's receipt number
            // when there is no to account.
            if (transferDetail != null)
            {
                recepient = transferDetail.getAccountNumber();
            }
            else
            {
                recepient = transaction.getReceiptNumber();
            }

            final int recepientLength = recepient != null ? recepient.length() : 0;

            // Masks the biller code as seven asterisks followed by its last three characters:
            // 123456 gives *******456, and a code shorter than three characters keeps all of them,
            // so 12 gives *******12. The payee is the nickname when present, else the trimmed full
            // name. The description prefers the to account's text over the BPay one and falls back
            // to a missing-description string.
            if ("550006".equals(transactionTypeCode))
            {
                final TransactionDetailsBpay bPayTransferData = transferDetail.getBPay();

                final String billerCode = bPayTransferData.getBillerCode();
                final int billerCodeLength = billerCode.length();
                final StringBuilder billerPrintCode = new StringBuilder();
                billerPrintCode.append("*******");
                int start = billerCodeLength - 3;
                billerPrintCode.append(billerCode.substring(start >= 0 ? start : 0, billerCodeLength));

                final String description = TextUtils.isEmpty(transferDetail.getDescription()) ?
                        bPayTransferData.getDescription() :
                        transferDetail.getDescription();

                message = context.getString(
                        com.fenletra.ui.transactionreceipt.R.string.receipt_message_bpay_share, amount,
                        transaction.getReceiptNumber(),
                        TextUtils.isEmpty(bPayTransferData.getNickName()) ?
                        bPayTransferData.getFullName().trim() :
                        bPayTransferData.getNickName(),billerPrintCode.toString(),
                        Html.fromHtml(TextUtils.isEmpty(description) ?
                                context.getString(com.fenletra.netbank.ui.payments.R.string.receipt_description_missing) : description) ,
                                formattedTransactionDate);
            }
            else if (("550086".equals(transactionTypeCode) ||
                     "550087".equals(transactionTypeCode) ||
                     ("550225".equals(transactionTypeCode) ||
                      ("550234".equals(transactionTypeCode) &&
                       Features.NewDebitBsbToPomTrancode.getEnabled()))) &&
                     transferDetail != null)
            {
                // 550225, and 550234 with the flag on, reach this branch only when a to account
                // exists; without one they go on to the alias branch below.
                final String dest_acc_number;

                // Keeps the first four characters when the recipient is shorter than ten,
                // otherwise the first seven, then a space and five asterisks, then the last three.
                // For example, 12345678 gives 1234 *****678 and 1234567890 gives 1234567 *****890.
                if (recepient.length() < 10)
                {
                    dest_acc_number =
                        recepient.substring(0, 4) +
                        " *****" +
                        recepient.substring(recepientLength - 3, recepientLength);
                }
                else
                {
                    dest_acc_number =
                        recepient.substring(0, 7) +
                        " *****" +
                        recepient.substring(recepientLength - 3, recepientLength);
                }

                message = context.getString(
                        com.fenletra.ui.transactionreceipt.R.string.receipt_message_transfer, amount,
                        transaction.getReceiptNumber(),
                        transferDetail.getAccountName(),
                        dest_acc_number,
                        Html.fromHtml(TextUtils.isEmpty(transferDetail.getDescription()) ?
                                context.getString(com.fenletra.netbank.ui.payments.R.string.receipt_description_missing) : transferDetail.getDescription()) ,
                                formattedTransactionDate);
            }
            else if ("550225".equals(transactionTypeCode) ||
                     ("550234".equals(transactionTypeCode) &&
                             Features.NewDebitBsbToPomTrancode.getEnabled()))
            {
                // The alias template shows the alias details with the id in parentheses and uses
                // the transaction's own description.
                final AliasIdentifierDetails aliasIdentifierDetails = transaction.getDrillDownDetails()
                        .getAliasIdentifierDetails();

                final String dest_acc_number = getFormattedAliasReceiptDetails(aliasIdentifierDetails);

                message =
                        context.getString(R.string.receipt_message_payid_transfer, amount,
                                transaction.getReceiptNumber(),
                                dest_acc_number,
                                Html.fromHtml(TextUtils.isEmpty(transaction.getDescription()) ?
                                        context.getString(com.fenletra.netbank.ui.payments.R.string.receipt_description_missing) : transaction.getDescription()) ,
                                        formattedTransactionDate);
            }
            else
            {
                message = null;
            }
        }

        return message;
    }

    /**
     * Fills the date, card, listed-as and known-as rows, each shown only when it has data. When at
     * least one row is filled it adds the divider, table and spacer, and returns that fact so
     * later sections know a divider is in place.
     */
    public boolean updateDrillDownTableLayout(
        LinearLayout parentView,
        final Transaction transaction,
        final boolean productCodeDDA)
    {
        final boolean result;

        final String formattedDate;
        setDateViewVisibility(View.GONE);

        // The date row is skipped for null, empty or literal null purchase dates, and for every
        // pending NPP transaction.
        if (transaction
                                    .getDrillDownInfo()
                                    .getPurchasedOn() != null &&
            transaction
                .getDrillDownInfo()
                .getPurchasedOn()
                .length() > 0 &&
            !isNppPendingTransaction(transaction) &&
            !"null".equals(transaction
                               .getDrillDownInfo()
                               .getPurchasedOn()))
        {
            boolean dateResult;

            try
            {
                // A first space at index 10, meaning ten date characters followed by a time,
                // selects the date-time format with AM/PM; any other shape, including no space at
                // all, uses the date-only format.
                if (transaction
                        .getDrillDownInfo()
                        .getPurchasedOn()
                        .indexOf(" ") == 10)
                {
                    formattedDate =
                        DateFormatter.toAusDateTimeAmPmWithAESTspaceDelimeter(
                            transaction
                                .getDrillDownInfo()
                                .getPurchasedOn());
                }
                else
                {
                    formattedDate =
                        DateFormatter.toAusDateWithAESTspaceDelimeter(
                            transaction
                                .getDrillDownInfo()
                                .getPurchasedOn());
                }

                if (formattedDate == null || "null".equals(formattedDate))
                {
                    dateResult = false;
                    setDateViewVisibility(View.GONE);
                }
                else
                {
                    dateResult = true;
                    setDateViewVisibility(View.VISIBLE);
                    updateDrillDownText(formattedDate, getDateText(), transaction);
                }

                // A valid fee id labels the row charged on, a refund match labels it refunded on,
                // and anything else purchased on. The label is set even when the formatted date
                // was null and the row stays hidden.
                if (isValidResponseField(transaction
                                                             .getDrillDownInfo()
                                                             .getFeeId()))
                {
                    getDateLabel().setText(
                        getContext().getString(R.string.transaction_history_details_charged_on));
                }
                else if (isRefundedPurchase(transaction, productCodeDDA))
                {
                    getDateLabel().setText(
                        getContext().getString(R.string.transaction_history_details_refunded_on));
                }
                else
                {
                    // Default - just purchased alone
                    getDateLabel().setText(
                        getContext()
                            .getString(
                                R.string.transaction_history_details_purchased_on));
                }
            }
            catch (final ParseException ex)
            {
                // On a parse failure the row stays hidden from the initial GONE, and the date
                // label keeps its previous text.
                dateResult = false;
            }

            result = dateResult;
        }
        else
        {
            result = false;
        }

        // DDA products label the card row card number; all other products label it card used.
        if (productCodeDDA)
        {
            getCardUsedLabel().setText(
                getContext().getString(R.string.transaction_history_details_card_number));
        }
        else
        {
            getCardUsedLabel().setText(
                getContext().getString(R.string.transaction_history_details_card_used));
        }

        final boolean updateCardNumber;

        if (transaction
                                                 .getDrillDownDetails()
                                                 .getCardName() != null &&
            !"null".equals(transaction
                               .getDrillDownDetails()
                               .getCardName()))
        {
            setCardUsedViewVisibility(View.VISIBLE);
            updateCardNumber =
                updateDrillDownText(
                    transaction
                        .getDrillDownDetails()
                        .getCardName(),
                    getCardUsedText(),
                    transaction);
        }
        else
        {
            setCardUsedViewVisibility(View.GONE);
            updateCardNumber = false;
        }

        final boolean updateDateCardNumberResult = result || updateCardNumber;

        final boolean updateCategoryDescription;
        if (transaction
                                                                .getDrillDownDetails()
                                                                .getCategoryDescription() != null &&
            !"null".equals(transaction
                               .getDrillDownDetails()
                               .getCategoryDescription()))
        {
            setListedAsViewVisibility(View.VISIBLE);
            updateCategoryDescription =
                updateDrillDownText(
                    transaction
                        .getDrillDownDetails()
                        .getCategoryDescription(),
                    getListedAsText(),
                    transaction);
        }
        else
        {
            setListedAsViewVisibility(View.GONE);
            updateCategoryDescription = false;
        }

        // isWallet records whether the date, card or listed-as row is shown; known-as is combined
        // with it below.
        final boolean isWallet = updateDateCardNumberResult || updateCategoryDescription;
        final boolean updateKnownAs;

        if (transaction
                .getDrillDownDetails()
                .getKnownAs() != null &&
            transaction
                    .getDrillDownDetails()
                    .getKnownAs()
                    .size() != 0)
        {
            setKnownAsViewVisibility(View.VISIBLE);

            boolean knownAs = false;

            // Each known-as entry fills its own row, and getKnownAsText creates rows as the index
            // grows.
            for (int i = 0; i < transaction
                    .getDrillDownDetails()
                    .getKnownAs()
                    .size(); i++)
            {
                knownAs =
                    updateDrillDownText(
                        transaction
                            .getDrillDownDetails()
                            .getKnownAs()
                            .get(i),
                        getKnownAsText(i),
                        transaction);
            }

            updateKnownAs = knownAs;
        }
        else
        {
            setKnownAsViewVisibility(View.GONE);
            updateKnownAs = false;
        }

        final boolean updateShareWithDrillDownTable = isWallet || updateKnownAs;

        if (updateShareWithDrillDownTable)
        {
            parentView.addView(getDrillDownDividerView());
            parentView.addView(getTableView());
            parentView.addView(getSpacer());
        }

        return updateShareWithDrillDownTable;
    }

    /**
     * Sets the text unless it is null or the text null; an empty string is still set and counts as
     * shown. Pending transactions use the secondary text colour and others the main colour. A
     * missing text leaves the TextView untouched, so its visibility stays the caller's job.
     */
    public boolean updateDrillDownText(
        final String text,
        final TextView textView,
        final Transaction transaction)
    {
        final boolean result;

        if (text != null && !"null".equals(text))
        {
            result = true;
            textView.setText(text);
            if (transaction.isPending())
            {
                textView.setTextColor(getContext().getResources().getColor(com.fenletra.honeycomb.R.color.textSecondary));
            }
            else
            {
                textView.setTextColor(getContext().getResources().getColor(com.fenletra.honeycomb.R.color.text));
            }
        }
        else
        {
            result = false;
        }

        return result;
    }

    /**
     * Credit card is checked before DDA, and when neither flag is set nothing is recorded. The tag
     * also depends on whether the transaction is pending.
     */
    public void OmnitureDrillDownGoogleLinkTracking(
        final Transaction transaction,
        final boolean isDDA,
        final boolean isCreditCard)
    {
        if (isCreditCard)
        {
            OmnitureAnalyticsUtils.queueTrackInteraction(
                OMNITURE_TAG,
                transaction.isPending()
                    ? "CCPendingGoogleLink"
                    : "CCPurchaseGoogleLink");
        }
        else if (isDDA)
        {
            OmnitureAnalyticsUtils.queueTrackInteraction(
                OMNITURE_TAG,
                transaction.isPending()
                    ? "DDAPendingGoogleLink"
                    : "DDAPurchaseGoogleLink");
        }
    }

    /**
     * The tag is the product type followed by -unknown-merchant-link, whatever the pending state.
     */
    public void OmnitureDrillDownMerchantOptimisationLinkTracking(
        final Transaction transaction,
        final boolean isDDA,
        final boolean isCreditCard)
    {
        OmnitureAnalyticsUtils.queueTrackInteraction(
            OMNITURE_TAG,
            String.format(
                "%s-unknown-merchant-link",
                TransactionProductType.getProductType(transaction, isCreditCard, isDDA)));
    }

    /**
     * One fixed tag per product; credit card takes precedence, and nothing is recorded when
     * neither flag is set.
     */
    public void OmnitureDrillDownPendingFaqLinkTracking(
        final boolean isDDA,
        final boolean isCreditCard)
    {
        if (isCreditCard)
        {
            OmnitureAnalyticsUtils.queueTrackInteraction(OMNITURE_TAG, "CCPendingFAQLink");
        }
        else if (isDDA)
        {
            OmnitureAnalyticsUtils.queueTrackInteraction(OMNITURE_TAG, "DDAPendingFAQLink");
        }
    }

    /**
     * Returns a new Space on each call, full width and spacing3x tall, so unlike the cached
     * sections it can be added any number of times.
     */
    public View getSpacer()
    {
        View view = new Space(getContext());
        final LinearLayout.LayoutParams
            layoutParams =
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int)getContext().getResources().getDimension(com.fenletra.honeycomb.R.dimen.spacing3x));
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Clears the parent, then sets up the shared description section to show only the message,
     * parsed as HTML, with no title and no top padding. The returned view is not added here;
     * callers add it after their divider and spacer.
     */
    public View getDrillDownErrorView(String errorMessage, LinearLayout parentView)
    {
        updateParentView(parentView);
        getTitleDescriptionView().setVisibility(View.VISIBLE);
        getTitleText().setVisibility(View.GONE);
        getDescriptionTopPadding().setVisibility(View.GONE);
        getDescriptionText().setText(Html.fromHtml(errorMessage));
        getDescriptionBottomPadding().setVisibility(View.VISIBLE);
        return getTitleDescriptionView();
    }

    /**
     * The URL-encoded search text is appended directly to this prefix, so the text becomes the
     * search query.
     */
    private static String GOOGLE_SEARCH_URL = "https://www.google.com/?#q=";

    private String getGoogleSearchUrl(String search) throws UnsupportedEncodingException
    {
        String sUrl = GOOGLE_SEARCH_URL + URLEncoder.encode(search, "utf-8");
        return sUrl;
    }

    /**
     * Every link tap goes through the callback; this view never opens a URL itself.
     */
    public void onUrlClick(final String url)
    {
        mCallback.onUrlClick(url);
    }

    /**
     * Rejects null, the empty string and the literal text null, so all three count as absent.
     */
    private boolean isValidResponseField(final String field)
    {
        return field != null && field.length() > 0 && !"null".equals(field);
    }

    /**
     * Guards every get(0) on the to-accounts list: true only when the list exists, is non-empty
     * and its first entry is non-null. It reads drill-down details without a null check.
     */
    private boolean isValidTransferToAccount(final Transaction transaction)
    {
        return transaction.getDrillDownDetails().getToAccountsList() != null &&
               transaction.getDrillDownDetails().getToAccountsList().size() > 0 &&
               transaction.getDrillDownDetails().getToAccountsList().get(0) != null;
    }

    /**
     * For DDA products the type code is checked against the DDA refund array, whatever the
     * sub-code. Other products pick the array by sub-code 06 or 25, and any other sub-code is
     * never treated as a refund. Membership is an exact string match against the resource array.
     */
    private boolean isRefundedPurchase(final Transaction transaction, final boolean productCodeDDA)
    {
        final boolean isRefunded;

        final String transactionCode = transaction.getDrillDownInfo().getTypeCode();
        final String transactionSubCode = transaction.getDrillDownInfo().getTypeSubCode();

        if (productCodeDDA)
        {
            final String[] transactionCodesDDA =
                getContext().getResources().getStringArray(
                    R.array.transaction_drilldown_refund_dda_typecode);

            isRefunded = Arrays.asList(transactionCodesDDA).contains(transactionCode);
        }
        else if (REFUND_SUB_CODE06.equals(transactionSubCode))
        {
            final String[] transactionCodes06 =
                getContext().getResources().getStringArray(
                    R.array.transaction_drilldown_refund_credit_code_set_06);

            isRefunded = Arrays.asList(transactionCodes06).contains(transactionCode);
        }
        else if (REFUND_SUB_CODE25.equals(transactionSubCode))
        {
            final String[] transactionCodes25 =
                getContext().getResources().getStringArray(
                    R.array.transaction_drilldown_refund_credit_code_set_25);

            isRefunded = Arrays.asList(transactionCodes25).contains(transactionCode);
        }
        else
        {
            isRefunded = false;
        }

        return isRefunded;
    }

    /**
     * Each visibility helper switches a row's label and its value together, so a label never shows
     * without its value or the other way round.
     */
    private void setDateViewVisibility(final int visibility)
    {
        getDateLabel().setVisibility(visibility);
        getDateText().setVisibility(visibility);
    }

    private void setCardUsedViewVisibility(final int visibility)
    {
        getCardUsedLabel().setVisibility(visibility);
        getCardUsedText().setVisibility(visibility);
    }

    private void setListedAsViewVisibility(final int visibility)
    {
        getListedAsLabel().setVisibility(visibility);
        getListedAsText().setVisibility(visibility);
    }

    private void setKnownAsViewVisibility(final int visibility)
    {
        getKnownAsLabel().setVisibility(visibility);
        getKnownAsTextLayout().setVisibility(visibility);
    }

    private void setTransfersFromViewVisibility(final int visibility)
    {
        getTransferFromLabel().setVisibility(visibility);
        getTransferFromText().setVisibility(visibility);
    }

    private void setTransferDateLabelViewVisibility(final int visibility)
    {
        getTransferDateLabel().setVisibility(visibility);
        getTransferDateText().setVisibility(visibility);
    }

    private void setTransfersFromToViewVisibility(final int visibility)
    {
        getTransferFromToLabel().setVisibility(visibility);
        getTransferFromToText().setVisibility(visibility);
    }

    private void setTransferAuthorisedViewVisibility(final int visibility)
    {
        getTransferAuthorisedLabel().setVisibility(visibility);
        getTransferAuthorisedText().setVisibility(visibility);
    }

    private void setTransferDescriptionViewVisibility(final int visibility)
    {
        getTransferDescriptionLabel().setVisibility(visibility);
        getTransferDescriptionText().setVisibility(visibility);
    }

    private void setTransferReceiptViewVisibility(final int visibility)
    {
        getTransferReceiptLabel().setVisibility(visibility);
        getTransferReceiptText().setVisibility(visibility);
    }

    private void setTransferReferenceViewVisibility(final int visibility)
    {
        getTransferReferenceLabel().setVisibility(visibility);
        getTransferReferenceText().setVisibility(visibility);
    }

    private void setTransferUsiViewVisibility(final int visibility)
    {
        getTransferUsiLabel().setVisibility(visibility);
        getTransferUsiText().setVisibility(visibility);
    }

    private void setTransferCategoryCodeViewVisibility(final int visibility)
    {
        getTransferCategoryCodeLabel().setVisibility(visibility);
        getTransferCategoryCodeText().setVisibility(visibility);
    }

    /**
     * Puts the conditionally filled grid rows into a hidden state before the NPP paths run,
     * whatever the layout's default. Category code and USI are not included, because
     * setCategoryCode and setUsi always set their own visibility.
     */
    private void resetAllViews()
    {
        setTransfersFromToViewVisibility(View.GONE);
        setTransfersFromViewVisibility(View.GONE);
        setTransferDateLabelViewVisibility(View.GONE);
        setTransferDescriptionViewVisibility(View.GONE);
        setTransferReceiptViewVisibility(View.GONE);
        setTransferReferenceViewVisibility(View.GONE);
        setTransferAuthorisedViewVisibility(View.GONE);
    }

    /**
     * Shows the tracking id as the reference row, or hides the row when the details or the id are
     * null; the text is set only when the row is shown.
     */
    private void setEndToEndReference()
    {
        if (mTransaction.getDrillDownDetails() != null &&
            mTransaction.getDrillDownDetails().getTrackingId() != null)
        {
            getTransferReferenceText().setText(mTransaction.getDrillDownDetails().getTrackingId());
            setTransferReferenceViewVisibility(View.VISIBLE);
        }
        else
        {
            setTransferReferenceViewVisibility(View.GONE);
        }
    }

    private void setCategoryCode()
    {
        if (mTransaction.getDrillDownDetails() != null &&
            mTransaction.getDrillDownDetails().getCategoryPurpose() != null)
        {
            getTransferCategoryCodeText().setText(mTransaction.getDrillDownDetails().getCategoryPurpose());
            setTransferCategoryCodeViewVisibility(View.VISIBLE);
        }
        else
        {
            setTransferCategoryCodeViewVisibility(View.GONE);
        }
    }

    private void setUsi()
    {
        if (mTransaction.getDrillDownDetails() != null &&
            mTransaction.getDrillDownDetails().getUltimateCreditorIdentification() != null)
        {
            getTransferUsiText()
                .setText(mTransaction.getDrillDownDetails().getUltimateCreditorIdentification());
            setTransferUsiViewVisibility(View.VISIBLE);
        }
        else
        {
            setTransferUsiViewVisibility(View.GONE);
        }
    }

    /**
     * For 550225, and 550234 with the flag on, it formats the transaction date in the AEST
     * date-time style. Otherwise it reparses the drill-down posting date and formats it with the
     * denote style, or uses the transaction date with year when there are no drill-down details.
     * Any parse failure gives an empty string, and only the first branch logs it.
     */
    private static String formatDateTime(Transaction transaction, String transactionTypeCode)
    {
        String formattedTransactionDate;

        if (transactionTypeCode.equalsIgnoreCase("550225")
                || (transactionTypeCode.equalsIgnoreCase("550234") &&
                        Features.NewDebitBsbToPomTrancode.getEnabled()))
        {
            try
            {
                formattedTransactionDate = DateFormatter.toAusDateTimeWithAESTspaceDelimeter(transaction.getTransactionDate());
            }
            catch (final ParseException ex)
            {
                formattedTransactionDate = "";
                Timber.e(ex);
            }
        }
        else
        {
            try
            {
                TransactionDetails transactionDetails = transaction.getDrillDownDetails();

                if(transactionDetails!=null)
                {
                    formattedTransactionDate = DateFormatter.toAusDateTimeWithDenoteString(
                            DateFormatter.parseAusDateTimeString(transactionDetails.getPostingDateTime()));
                }
                else
                {
                    formattedTransactionDate = DateFormatter.toDisplayWithYearString(transaction.getTransactionDate());
                }
            }
            catch (final ParseException ex)
            {
                formattedTransactionDate = "";
            }
        }
        return formattedTransactionDate;
    }

    /**
     * Acts only when the payment method equals the x2p1 constant. Then the logo layout is inflated
     * into parentView on the first call and made visible, with its divider INVISIBLE when
     * hideDivider is true. Drill-down details are read without a null check.
     */
    public void updatePaymentMethodLogoView(
        final LinearLayout parentView,
        final Transaction transaction,
        final boolean hideDivider)
    {
        final String method = transaction.getDrillDownDetails().getPaymentMethod();

        if (PAYMENT_METHOD_X2P1.equals(method))
        {
            if (paymentMethodLogoView == null)
            {
                paymentMethodLogoView =
                    LayoutInflater
                        .from(getContext())
                        .inflate(
                            R
                                .layout
                                .item_transaction_payment_method,
                            parentView,
                            true);
            }

            final View divider = paymentMethodLogoView.findViewById(R.id.divider);
            divider.setVisibility(hideDivider ? View.INVISIBLE : View.VISIBLE);
            paymentMethodLogoView.setVisibility(View.VISIBLE);
        }
    }
}
