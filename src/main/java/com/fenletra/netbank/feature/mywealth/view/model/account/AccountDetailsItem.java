/*
 * Builds the detail row for a wealth account and is the shared base of the cash, liability, other
 * and super account items in this package, which choose their account types through
 * getAccountTypes. getView copies the given AssetAccount, inflates one layout and fills it in one
 * of two ways by account type: available funds, balance and account number, or a value and a
 * last-updated time. The constructor stores the display type and reference data, and
 * getReferenceData hands the reference data to subclasses.
 */
package com.fenletra.netbank.feature.mywealth.view.model.account;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.AssetAccount;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.ui.legacy.LegacyResources;

import java.util.List;

import timber.log.Timber;

public abstract class AccountDetailsItem implements AssetItem<AssetAccount> {

    protected TypeContentDisplay mListType;
    protected ReferenceData mReferenceData;
    /**
     * Copy of the account from the most recent getView call; each call overwrites it, so it holds
     * only the last account bound by this instance.
     */
    private AssetAccount mAssetAccount;

    public AccountDetailsItem(TypeContentDisplay listType, ReferenceData referenceData) {
        mListType = listType;
        mReferenceData = referenceData;
    }

    /**
     * Returns false for every account details row, whatever the account.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * A new layout is inflated on every call; the view argument is not read, so a recycled row is
     * never filled in again.
     */
    @Override
    public View getView(LayoutInflater inflater, View view, ViewGroup parent, AssetAccount assetAccount, OnPortfolioDataListener onPortfolioDataListener) {
        View layout;
        try {
            // The rest of the method reads the clone; on CloneNotSupportedException a warning is
            // logged and the original account is read instead.
            mAssetAccount = assetAccount.clone();
        } catch (CloneNotSupportedException e) {
            Timber.w(e, "AssetAccount class doesn't implement clone functionality");
            mAssetAccount = assetAccount;  // this is to avoid null pointer
        }
        // A null type and the type "ofi" both take the else branch, giving value and last-updated
        // rows; any other non-null type gets the available funds, balance and account number rows.
        if ((mAssetAccount.getAccountType() != null) && (!"ofi".equals(mAssetAccount.getAccountType()))) {
            // Both branches inflate the same layout, show the layout02 group and hide label0 and
            // label1 before filling line3 and the lines after it.
            layout = inflater
                    .inflate(NetbankResourceIds.layout.list_item_mywealth_account_details_layout02, parent, false);

            LinearLayout layout01 = (LinearLayout) layout.findViewById(NetbankResourceIds.ViewIdResources.layout02);
            layout01.setVisibility(View.VISIBLE);

            layout01.findViewById(NetbankResourceIds.ViewIdResources.label0).setVisibility(View.GONE);
            layout01.findViewById(NetbankResourceIds.ViewIdResources.label1).setVisibility(View.GONE);

            LinearLayout line3 = (LinearLayout) layout01.findViewById(NetbankResourceIds.ViewIdResources.line3);
            line3.setVisibility(View.VISIBLE);
            final TextView availableFundsLabel = (TextView) line3.findViewById(NetbankResourceIds.ViewIdResources.txt_line3_label1);
            final TextView availableFundsValue = (TextView) line3.findViewById(NetbankResourceIds.ViewIdResources.txt_line3_label2);
            // The available funds pair is shown only for a value that is non-empty and not the
            // text "null" in any case: null, "" and "NULL" all hide both the label and the value,
            // and line3 itself stays visible.
            if (!TextUtils.isEmpty(mAssetAccount.getAvailableFunds()) && !mAssetAccount.getAvailableFunds().equalsIgnoreCase("null")) {
                availableFundsLabel.setText(LegacyResources.string.account_available_funds);
                availableFundsValue.setText(mAssetAccount.getAvailableFunds());
                availableFundsLabel.setVisibility(View.VISIBLE);
                availableFundsValue.setVisibility(View.VISIBLE);
            } else {
                availableFundsLabel.setVisibility(View.GONE);
                availableFundsValue.setVisibility(View.GONE);
            }

            //available funds fields

            LinearLayout line4 = (LinearLayout) layout01.findViewById(NetbankResourceIds.ViewIdResources.line4);
            line4.setVisibility(View.VISIBLE);
            final TextView accountBalanceLabel = (TextView) line4.findViewById(NetbankResourceIds.ViewIdResources.txt_line4_label1);
            final TextView accountBalanceValue = (TextView) line4.findViewById(NetbankResourceIds.ViewIdResources.txt_line4_label2);
            // Balance and account number are set as returned, with none of the empty or "null"
            // checks used for available funds.
            accountBalanceLabel.setText(LegacyResources.string.account_balance);
            accountBalanceValue.setText(mAssetAccount.getAccountBalance());

            //account balance fields

            LinearLayout line5 = (LinearLayout) layout01.findViewById(NetbankResourceIds.ViewIdResources.line5);
            line5.setVisibility(View.VISIBLE);
            final TextView accountNumberLabel = (TextView) line5.findViewById(NetbankResourceIds.ViewIdResources.txt_line5_label1);
            final TextView accountNumberValue = (TextView) line5.findViewById(NetbankResourceIds.ViewIdResources.txt_line5_label2);
            accountNumberLabel.setText(NetbankResourceIds.string.account_number);
            accountNumberValue.setText(mAssetAccount.getAccountNumber());

        } else {
            layout = inflater
                    .inflate(NetbankResourceIds.layout.list_item_mywealth_account_details_layout02, parent, false);

            LinearLayout layout01 = (LinearLayout) layout.findViewById(NetbankResourceIds.ViewIdResources.layout02);
            layout01.setVisibility(View.VISIBLE);
            layout01.findViewById(NetbankResourceIds.ViewIdResources.label0).setVisibility(View.GONE);
            layout01.findViewById(NetbankResourceIds.ViewIdResources.label1).setVisibility(View.GONE);

            LinearLayout line3 = (LinearLayout) layout01.findViewById(NetbankResourceIds.ViewIdResources.line3);
            line3.setVisibility(View.VISIBLE);
            final TextView valueLabel = (TextView) line3.findViewById(NetbankResourceIds.ViewIdResources.txt_line3_label1);
            // The label is chosen by testing the argument passed in, not the clone. An OtherAsset
            // reads "value" and any other account reads account balance, and both show
            // getAccountBalance.
            if (assetAccount instanceof OtherAsset) {
                valueLabel.setText(NetbankResourceIds.string.value);
            } else {
                valueLabel.setText(LegacyResources.string.account_balance);
            }
            final TextView valueValue = (TextView) line3.findViewById(NetbankResourceIds.ViewIdResources.txt_line3_label2);
            valueValue.setText(mAssetAccount.getAccountBalance());
            //account value fields

            LinearLayout line4 = (LinearLayout) layout01.findViewById(NetbankResourceIds.ViewIdResources.line4);
            line4.setVisibility(View.VISIBLE);
            final TextView lastUpdateLabel = (TextView) line4.findViewById(NetbankResourceIds.ViewIdResources.txt_line4_label1);
            final TextView accountLastUpdateValue = (TextView) line4.findViewById(NetbankResourceIds.ViewIdResources.txt_line4_label2);
            // The last-updated text is also set as returned, with no empty check.
            lastUpdateLabel.setText(NetbankResourceIds.string.last_updated);
            accountLastUpdateValue.setText(mAssetAccount.getLastUpdated());
            //last updated fields
        }
        return layout;
    }

    /**
     * Each subclass returns its own reference-data list of account types; the liability subclass
     * sorts its list by name first.
     */
    protected abstract List<ReferenceData.StaticDataItem> getAccountTypes();

    /**
     * Returns the ReferenceData passed to the constructor, from which each getAccountTypes picks
     * its list.
     */
    protected ReferenceData getReferenceData() {
        return mReferenceData;
    }
}
