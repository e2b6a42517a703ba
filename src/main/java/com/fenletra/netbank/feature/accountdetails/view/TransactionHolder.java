/*
 * Binds one transaction row of a recycled list and handles taps on it. The adapter calls setInfo
 * on each bind, which fills in the row and stores the transaction, the position and whether this
 * row is the selected one, so that onClick can act on them later. Only the selected row shows its
 * drill-down area: a spinner while the details load, then a TransactionDetailsView built into that
 * area from the details or the error. A tap on an expandable row tells the adapter which row is
 * now selected, or that none is, and, when it opens a row, tells the screen to load that row's
 * details.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.databinding.ViewHolderTransactionBinding;
import com.fenletra.netbank.domain.Transaction;
import com.fenletra.netbank.domain.constants.ProductCode;
import com.fenletra.netbank.model.TransactionDetails;
import com.fenletra.widgets.ItemTouchUtils;

/**
 * One transaction row of the account details list: its description and amount, and, while it is
 * the selected row, its drill-down (a spinner while the details load, then the details or an
 * error).
 */
public class TransactionHolder extends ItemTouchUtils.ItemHolder implements View.OnClickListener {

    /**
     * Compared with the drill-down info's scheme to choose the NPP credit or debit layouts over
     * the generic one.
     */
    private static final String TRANSACTION_SCHEME_NPP = "NPP";

    /**
     * Told when a row is selected for its drill-down and when a drill-down's links are used.
     */
    public interface OnTransactionSelectionCallback {

        /**
         * onClick sends position -1 with isDrillDownInProgress false to close a row, and the row's
         * own position with true to open it.
         */
        void onTransactionSelect(int position, Transaction transaction, boolean isDrillDownInProgress);

        void onUrlClick(String url);

        void onMerchantOptimisationClick(int position, String responseTimeStamp, String inputTimeStamp,
                                         String appName, String clientUuid);
    }

    private final ViewHolderTransactionBinding binding;
    private final CurrencyUtils mCurrencyUtils;
    private final boolean mIsTravelMoney;
    private final String mProductCode;
    /**
     * Handed to the drill-down builder, so link and merchant taps inside the details reach the
     * screen rather than the adapter.
     */
    private final OnTransactionSelectionCallback mCallback;
    private final OnTransactionSelectionCallback mAdapterCallback;

    /**
     * These stay unset until the first setInfo; onClick ignores taps while mTransaction is null.
     */
    private Transaction mTransaction;
    private int mPosition;
    private boolean mIsSelected;

    /**
     * @param callback        the screen, which loads the selected row's details.
     * @param adapterCallback the adapter, which marks the selected row.
     */
    public TransactionHolder(View view, CurrencyUtils currencyUtils, boolean isTravelMoney,
                             String productCode, OnTransactionSelectionCallback callback,
                             OnTransactionSelectionCallback adapterCallback) {
        super(view);
        binding = ViewHolderTransactionBinding.bind(view);
        mCurrencyUtils = currencyUtils;
        mIsTravelMoney = isTravelMoney;
        mProductCode = productCode;
        mCallback = callback;
        mAdapterCallback = adapterCallback;
        c.C(binding.transItemLayout, this);
        c.C(binding.transExpandBtn, this);
    }

    public void setInfo(Transaction transaction, TransactionDetails details, int position,
                        int drillDownIndex, boolean isDrillDownInProgress, boolean drillDownError,
                        boolean merchantOptimisationEnabled) {
        mTransaction = transaction;
        mPosition = position;
        // After a close the adapter is sent -1, which equals no row's position, so every row then
        // binds unselected.
        mIsSelected = position == drillDownIndex;

        binding.description.setText(transaction.getDescription());
        binding.amount.setText(formatAmount(transaction));
        // Visibility is set on every bind, not only when shown, because a reused holder may still
        // show the previous row's exchange views.
        final boolean showExchange = mIsTravelMoney && !TextUtils.isEmpty(transaction.getDisplayExchangeRate());
        binding.exchangeRate.setVisibility(showExchange ? View.VISIBLE : View.GONE);
        binding.sourceAmount.setVisibility(showExchange ? View.VISIBLE : View.GONE);
        if (showExchange) {
            binding.exchangeRate.setText(transaction.getDisplayExchangeRate());
            binding.sourceAmount.setText(transaction.getSourceAmount());
        }
        binding.transExpandBtn.setVisibility(transaction.isExpandable() ? View.VISIBLE : View.GONE);

        // The builder adds its views into this layout, so clearing it first keeps a reused holder
        // from stacking another row's drill-down.
        binding.transExpandLayout.removeAllViews();
        binding.transExpandLayout.setVisibility(mIsSelected ? View.VISIBLE : View.GONE);
        binding.transactionDrilldownProgressView.setVisibility(
                mIsSelected && isDrillDownInProgress ? View.VISIBLE : View.GONE);
        // In progress shows only the spinner, a failed request or loaded details build the
        // drill-down, and selected with neither leaves the area open but empty.
        if (mIsSelected && !isDrillDownInProgress && (drillDownError || details != null)) {
            showDrillDown(transaction, details, drillDownError, merchantOptimisationEnabled);
        }
    }

    private void showDrillDown(Transaction transaction, TransactionDetails details, boolean drillDownError,
                               boolean merchantOptimisationEnabled) {
        final TransactionDetailsView.ViewType type;
        if (drillDownError) {
            type = TransactionDetailsView.ViewType.ERROR;
        } else {
            // Stored on the transaction before the builder reads it from there.
            transaction.setDrillDownDetails(details);
            // A failed request gives ERROR, while details that arrived but carry their own error
            // flag give NO_DATA.
            if (details.isDrillDownError()) {
                type = TransactionDetailsView.ViewType.NO_DATA;
            } else if (isNpp(transaction)) {
                // With a source amount of "12.50" or "0" this picks NPP_CREDIT, while "-12.50" or
                // an amount that won't parse picks NPP_DEBIT.
                type = isCredit(transaction)
                        ? TransactionDetailsView.ViewType.NPP_CREDIT
                        : TransactionDetailsView.ViewType.NPP_DEBIT;
            } else {
                type = TransactionDetailsView.ViewType.VALID_DATA;
            }
        }
        final LinearLayout parent = binding.transExpandLayout;
        new TransactionDetailsView.TransactionDrillDownViewBuilder()
                .setContext(itemView.getContext())
                .setParentLayout(parent)
                .setTransaction(transaction)
                .setTransactionSelectionCallBack(mCallback)
                .setProductCodeDDA(ProductCode.DDA.getCode().equals(mProductCode))
                .setProductCodeCreditCard(isCreditCardProduct())
                .setTransactionSharable(!TextUtils.isEmpty(transaction.getReceiptNumber()))
                .setErrorMessage(itemView.getContext().getString(
                        com.fenletra.netbank.ui.base.R.string.generic_error_message))
                .setDrillDownType(type)
                .setMerchantOptimisationEnabled(merchantOptimisationEnabled)
                .setTravelMoney(mIsTravelMoney)
                .build();
    }

    /**
     * MCD, VCD and BCD are the product codes treated as credit cards here.
     */
    private boolean isCreditCardProduct() {
        return ProductCode.MCD.getCode().equals(mProductCode)
                || ProductCode.VCD.getCode().equals(mProductCode)
                || ProductCode.BCD.getCode().equals(mProductCode);
    }

    private static boolean isNpp(Transaction transaction) {
        return transaction.getDrillDownInfo() != null
                && TRANSACTION_SCHEME_NPP.equals(transaction.getDrillDownInfo().getScheme());
    }

    private static boolean isCredit(Transaction transaction) {
        try {
            // A null amount makes parseDouble throw a NullPointerException, which is caught with
            // the format error and counts as not a credit.
            return Double.parseDouble(transaction.getSourceAmount()) >= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private String formatAmount(Transaction transaction) {
        // Travel money rows show the target side of the conversion and other rows show the source
        // side.
        final String code = mIsTravelMoney ? transaction.getTargetCurrency() : transaction.getSourceCurrency();
        final String amount = mIsTravelMoney ? transaction.getTargetAmount() : transaction.getSourceAmount();
        // If the currency lookup or the parse throws, the raw amount string is shown unformatted,
        // for example "abc" stays "abc".
        try {
            final Currency currency = mCurrencyUtils.findCurrencyForCurrencyCode(code);
            return CurrencyFormat.formatCurrency(currency, Double.parseDouble(amount));
        } catch (RuntimeException e) {
            return amount;
        }
    }

    @Override
    public void onClick(View v) {
        // Rows that can't expand ignore taps, so they never become the selected row.
        if (mTransaction == null || !mTransaction.isExpandable()) {
            return;
        }
        if (mIsSelected) {
            // A second tap folds the drill-down away.
            mAdapterCallback.onTransactionSelect(-1, mTransaction, false);
        } else {
            // The adapter marks the row first and the screen then starts the load; both get the
            // same position, transaction and in-progress flag.
            mAdapterCallback.onTransactionSelect(mPosition, mTransaction, true);
            mCallback.onTransactionSelect(mPosition, mTransaction, true);
        }
    }
}
