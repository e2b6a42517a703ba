/*
 * Maps transaction receipt items to integer view types and builds the matching view holder for
 * each type. itemToViewType runs an instanceof chain over the item and returns one of the private
 * constants. getViewHolder switches on that same constant to inflate a view binding against the
 * parent and wrap it in the holder class for that row. The two methods share only the constant
 * table, so an item class yields a holder only when it has both a branch in itemToViewType and a
 * case in getViewHolder; otherwise it gets 100 and no holder is built. Each new holder receives
 * the caller's behaviour before it is returned.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptAccountInfoItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBaseItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBusinessCashFlowExclusionItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBusinessCashFlowExclusionTagItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCardInfoItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategoryCodeItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategorySummaryItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptChangeCategoryItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptEmptyStateItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptEndToEndIdItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptExternalLinkTileItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptFeeExplanationItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptHeaderItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptKnownAsItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptMerchantItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptNPPPaymentDescriptionItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptNumberItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPayToItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPayToReferenceItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPaymentAccountItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPaymentDescriptionItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPaymentMethodLogoItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPrimaryCTAItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSecondaryCTAItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSeperatorItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptTimestampItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptUsiItem;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptAccountInfoBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptCardInfoDdaBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptCategorySummaryBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptChangeCategoryBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptEmptyStateBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptExternalLinkTileBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptHeaderDdaBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptMerchantBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptNppDescriptionBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptPaytoBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptSeparatorBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding;

/**
 * Keeps no instance fields, only static constants, so calls on one helper do not affect each other
 * and the same helper can answer both methods for any list of items.
 */
public class TransactionReceiptAdapterHelper {

    /**
     * View type codes run from 0 to 25 with no gaps, plus 100 for unknown; the switch in
     * getViewHolder needs each case value to be distinct, so a new type must take an unused number
     * and be added to both methods.
     */
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_HEADER = 0;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_SECONDARY_CTA = 1;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_EMPTY_STATE = 2;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_TIMESTAMP = 3;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_NUMBER = 4;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_PRIMARY_CTA = 5;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_ACCOUNT = 6;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_DESCRIPTION = 7;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_CARD_INFO = 8;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_SEPARATOR = 9;
    /**
     * Used for TransactionReceiptKnownAsItem rows and built with
     * TransactionReceiptKnownAsItemHolder, which is a different type from
     * VIEW_TYPE_TRANSACTION_RECEIPT_MERCHANT (17) and its merchant layout.
     */
    private static final int VIEW_TYPE_TRANSACTION_MERCHANT_NAME = 10;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_NPP_DESCRIPTION = 11;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_LOGO = 12;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_END_TO_END_ID = 13;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_CATEGORY_SUMMARY = 14;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_CHANGE_CATEGORY = 15;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_ACCOUNT_INFO = 16;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_MERCHANT = 17;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_EXTERNAL_LINK = 18;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_FEE_EXPLANATION = 19;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_CATEGORY_CODE = 20;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_USI = 21;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_BUSINESS_CASH_FLOW_EXCLUSION_TAG = 22;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_BUSINESS_CASH_FLOW_EXCLUSION_TOGGLE = 23;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_PAYTO = 24;
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_PAYTO_REFERENCE = 25;
    /**
     * No case in getViewHolder matches 100, so an item that falls through itemToViewType ends up
     * with a null holder rather than an exception from this class.
     */
    private static final int VIEW_TYPE_TRANSACTION_RECEIPT_UNKNOWN = 100;


    /**
     * Builds the holder for one view type: the matching case inflates its binding from the
     * parent's context, constructs the holder around it, and the behaviour is attached once after
     * the switch. For example, a TransactionReceiptUsiItem maps to 21 in itemToViewType, and 21
     * here inflates the shared text-description layout and returns a
     * TransactionReceiptUsiItemHolder. Any viewType without a case, including 100, returns null.
     */
    public MySpendViewHolder<? super TransactionReceiptBaseItem, TransactionReceiptAdapter.Behaviour>
    getViewHolder(int viewType, ViewGroup parent, MySpendViewHolder.Behaviour behaviour) {

        // Declared with the raw MySpendViewHolder type so that every case can assign its own
        // holder class; it stays null when no case matches, which the check after the switch
        // relies on.
        MySpendViewHolder holder = null;
        // Each case passes false as the last inflate argument, so the parent only supplies layout
        // parameters and the new view is not added to it here.
        switch (viewType) {
            case VIEW_TYPE_TRANSACTION_RECEIPT_HEADER:
                // Header rows use their own header layout binding.
                ViewHolderMyspendTransactionReceiptHeaderDdaBinding headerBinding =
                        ViewHolderMyspendTransactionReceiptHeaderDdaBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptHeaderItemHolder(headerBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_SECONDARY_CTA:
                // Secondary call-to-action rows get their own layout, separate from the primary
                // CTA layout in case 5.
                ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding ctaBinding =
                        ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptSecondaryCTAItemHolder(ctaBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_EMPTY_STATE:
                // The empty-state row uses TransactionReceiptEmptyStateHolder, whose name lacks
                // the Item suffix the other holders carry.
                ViewHolderMyspendTransactionReceiptEmptyStateBinding emptyStateBinding =
                        ViewHolderMyspendTransactionReceiptEmptyStateBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptEmptyStateHolder(emptyStateBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_TIMESTAMP:
                // The text-description layout inflated here is shared by nine view types (3, 4, 6,
                // 7, 10, 13, 20, 21 and 25); only the holder class differs, so a change to that
                // layout affects all of them.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding timestampBinding =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptTimestampItemHolder(timestampBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_NUMBER:
                // Receipt number rows reuse the shared text-description layout with their own
                // holder.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                        number =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptNumberItemHolder(number);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_PRIMARY_CTA:
                // Primary call-to-action rows use the primary CTA layout, not the secondary one
                // from case 1.
                ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding primaryCtaBinding =
                        ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptPrimaryCTAItemHolder(primaryCtaBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_ACCOUNT:
                // Payment account rows also reuse the shared text-description layout.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                        accountBinding =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptPaymentAccountItemHolder(accountBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_DESCRIPTION:
                // Payment description rows reuse the same text-description layout; the NPP
                // description in case 11 has a separate layout instead.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding descriptionBinding =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptPaymentDescriptionItemHolder(descriptionBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_CARD_INFO:
                // Card details rows get the dedicated card info layout.
                ViewHolderMyspendTransactionReceiptCardInfoDdaBinding cardBinding =
                        ViewHolderMyspendTransactionReceiptCardInfoDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptCardInfoItemHolder(cardBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_SEPARATOR:
                // Matched from TransactionReceiptSeperatorItem in itemToViewType, spelled that way
                // in the item class, while the holder is TransactionReceiptSeparatorItemHolder.
                ViewHolderMyspendTransactionReceiptSeparatorBinding seperatorbinding =
                        ViewHolderMyspendTransactionReceiptSeparatorBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptSeparatorItemHolder(seperatorbinding);
                break;
            case VIEW_TYPE_TRANSACTION_MERCHANT_NAME:
                // Known-as rows reuse the shared text-description layout under the merchant-name
                // type 10, not the merchant layout of type 17.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding merchantName =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptKnownAsItemHolder(merchantName);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_NPP_DESCRIPTION:
                // Reached from TransactionReceiptNPPPaymentDescriptionItem and wrapped in
                // TransactionReceiptNPPDescriptionItemHolder with its own NPP description layout.
                ViewHolderMyspendTransactionReceiptNppDescriptionBinding nppDescription =
                        ViewHolderMyspendTransactionReceiptNppDescriptionBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptNPPDescriptionItemHolder(nppDescription);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_LOGO:
                // Reached from TransactionReceiptPaymentMethodLogoItem; the layout binding is the
                // payment-type logo one and the holder is TransactionReceiptPaymentLogoItemHolder.
                ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding paymentMethodLogo =
                        ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptPaymentLogoItemHolder(paymentMethodLogo);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_END_TO_END_ID:
                // End-to-end id rows reuse the shared text-description layout.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding endToEndId =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptEndToEndIdItemHolder(endToEndId);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_CATEGORY_SUMMARY:
                // Category summary rows have a dedicated layout, separate from the change-category
                // row in case 15.
                ViewHolderMyspendTransactionReceiptCategorySummaryBinding categorySummary =
                        ViewHolderMyspendTransactionReceiptCategorySummaryBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptCategorySummaryItemHolder(categorySummary);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_CHANGE_CATEGORY:
                // Change-category rows get their own layout binding.
                ViewHolderMyspendTransactionReceiptChangeCategoryBinding changeCategory =
                        ViewHolderMyspendTransactionReceiptChangeCategoryBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptChangeCategoryItemHolder(changeCategory);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_ACCOUNT_INFO:
                // Account info rows use a layout distinct from the payment account text row of
                // case 6.
                ViewHolderMyspendTransactionReceiptAccountInfoBinding accountInfo =
                        ViewHolderMyspendTransactionReceiptAccountInfoBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptAccountInfoItemHolder(accountInfo);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_MERCHANT:
                // The dedicated merchant layout, reached only from TransactionReceiptMerchantItem.
                ViewHolderMyspendTransactionReceiptMerchantBinding merchant =
                        ViewHolderMyspendTransactionReceiptMerchantBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptMerchantItemHolder(merchant);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_EXTERNAL_LINK:
                // External link tiles use their own tile layout.
                ViewHolderMyspendTransactionReceiptExternalLinkTileBinding externalLinkTile =
                        ViewHolderMyspendTransactionReceiptExternalLinkTileBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptExternalLinkTileItemHolder(externalLinkTile);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_FEE_EXPLANATION:
                // Fee explanation rows use the fee explanation tile layout.
                ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding feeExplanationTile =
                        ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptFeeExplanationItemHolder(feeExplanationTile);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_CATEGORY_CODE:
                // Category code rows reuse the shared text-description layout, unlike the category
                // summary row in case 14.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding category =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new TransactionReceiptCategoryCodeItemHolder(category);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_USI:
                // Rows from TransactionReceiptUsiItem reuse the shared text-description layout.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding usi =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new TransactionReceiptUsiItemHolder(usi);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_BUSINESS_CASH_FLOW_EXCLUSION_TAG:
                // The exclusion tag row (22) and the exclusion toggle row (23) use two different
                // layouts and holders.
                ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding cashFlowTag =
                        ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new TransactionReceiptBusinessCashFlowExclusionTagItemHolder(cashFlowTag);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_BUSINESS_CASH_FLOW_EXCLUSION_TOGGLE:
                // Reached from TransactionReceiptBusinessCashFlowExclusionItem, which
                // itemToViewType maps to the TOGGLE constant.
                ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding cashFlowToggle =
                        ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptBusinessCashFlowExclusionItemHolder(cashFlowToggle);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_PAYTO:
                // PayTo rows use their own PayTo layout, while the PayTo reference row in case 25
                // falls back to the shared text layout.
                ViewHolderMyspendTransactionReceiptPaytoBinding paytoItemBinding =
                        ViewHolderMyspendTransactionReceiptPaytoBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                holder =
                        new TransactionReceiptPayToItemHolder(paytoItemBinding);
                break;
            case VIEW_TYPE_TRANSACTION_RECEIPT_PAYTO_REFERENCE:
                // PayTo reference rows reuse the shared text-description layout.
                ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding reference =
                        ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new TransactionReceiptPayToReferenceItemHolder(reference);
                break;
        }
        // Skipping attach when no case matched prevents a NullPointerException for unknown view
        // types such as 100.
        if (holder != null) {
            // Every built holder receives the same behaviour object passed into this call; what
            // attach does with it is up to MySpendViewHolder.
            holder.attach(behaviour);
        }
        // May be null for an unhandled viewType, so callers must handle a missing holder.
        return holder;
    }

    /**
     * Returns the view type constant for an item by testing its class in a fixed order, and the
     * first true test returns. An item that matches none of the listed classes, or a null item
     * (instanceof is false for null), gets 100.
     */
    public int itemToViewType(TransactionReceiptBaseItem item) {

        // Order only matters if one listed item class is a subtype of another, because the earlier
        // branch would then win for the subclass.
        if (item instanceof TransactionReceiptHeaderItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_HEADER;
        } else if (item instanceof TransactionReceiptSecondaryCTAItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_SECONDARY_CTA;
        } else if (item instanceof TransactionReceiptEmptyStateItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_EMPTY_STATE;
        } else if (item instanceof TransactionReceiptTimestampItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_TIMESTAMP;
        } else if (item instanceof TransactionReceiptNumberItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_NUMBER;
        } else if (item instanceof TransactionReceiptPrimaryCTAItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_PRIMARY_CTA;
        } else if (item instanceof TransactionReceiptPaymentAccountItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_ACCOUNT;
        } else if (item instanceof TransactionReceiptPaymentDescriptionItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_DESCRIPTION;
        } else if (item instanceof TransactionReceiptCardInfoItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_CARD_INFO;
        } else if (item instanceof TransactionReceiptSeperatorItem) {
            // The item class is spelled TransactionReceiptSeperatorItem, but it maps to the
            // SEPARATOR constant.
            return VIEW_TYPE_TRANSACTION_RECEIPT_SEPARATOR;
        } else if (item instanceof TransactionReceiptKnownAsItem) {
            // Known-as items take the MERCHANT_NAME constant 10, while
            // TransactionReceiptMerchantItem below takes 17.
            return VIEW_TYPE_TRANSACTION_MERCHANT_NAME;
        } else if (item instanceof TransactionReceiptNPPPaymentDescriptionItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_NPP_DESCRIPTION;
        } else if (item instanceof TransactionReceiptPaymentMethodLogoItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_PAYMENT_LOGO;
        } else if (item instanceof TransactionReceiptEndToEndIdItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_END_TO_END_ID;
        } else if (item instanceof TransactionReceiptCategorySummaryItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_CATEGORY_SUMMARY;
        } else if (item instanceof TransactionReceiptChangeCategoryItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_CHANGE_CATEGORY;
        } else if (item instanceof TransactionReceiptAccountInfoItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_ACCOUNT_INFO;
        } else if (item instanceof TransactionReceiptMerchantItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_MERCHANT;
        } else if (item instanceof TransactionReceiptExternalLinkTileItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_EXTERNAL_LINK;
        } else if (item instanceof TransactionReceiptFeeExplanationItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_FEE_EXPLANATION;
        } else if (item instanceof TransactionReceiptCategoryCodeItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_CATEGORY_CODE;
        } else if (item instanceof TransactionReceiptUsiItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_USI;
        } else if (item instanceof TransactionReceiptBusinessCashFlowExclusionTagItem) {
            // The tag item is tested before the plain exclusion item; swapping them matters only
            // if one class extends the other.
            return VIEW_TYPE_TRANSACTION_RECEIPT_BUSINESS_CASH_FLOW_EXCLUSION_TAG;
        } else if (item instanceof TransactionReceiptBusinessCashFlowExclusionItem) {
            // The plain exclusion item maps to the TOGGLE type, which getViewHolder builds with
            // the exclusion layout and holder.
            return VIEW_TYPE_TRANSACTION_RECEIPT_BUSINESS_CASH_FLOW_EXCLUSION_TOGGLE;
        } else if (item instanceof TransactionReceiptPayToItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_PAYTO;
        } else if (item instanceof TransactionReceiptPayToReferenceItem) {
            return VIEW_TYPE_TRANSACTION_RECEIPT_PAYTO_REFERENCE;
        }
        // Reached for any item class not tested above; getViewHolder has no case for this value
        // and returns null.
        return VIEW_TYPE_TRANSACTION_RECEIPT_UNKNOWN;
    }
}
