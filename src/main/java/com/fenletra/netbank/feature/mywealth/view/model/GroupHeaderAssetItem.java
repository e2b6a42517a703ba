/*
 * Header row for a group of share holdings. The constructor resolves the label, value and account
 * number once from the account type and the passed values. getView inflates a new header, fills
 * its three text views, and shows or hides the number and label from those resolved fields and the
 * hasShare flag.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.share.ShareHoldingType;
import com.fenletra.netbank.utils.StringUtils;

/**
 * UI Model represents a header item for a share account grouping.
 */
public class GroupHeaderAssetItem implements AssetItem<WealthAsset> {
    private final String mName;
    private final String mValue;
    private final String mAccountNumber;
    private final boolean mHasShare;
    private final String mAccountType;

    public GroupHeaderAssetItem(final String accountTypeId, final String accountName, final String accountNumber, final String accountVal, Context context, boolean hasShare) {
        //hasShare decides whether the account name is shown for a held elsewhere (OFI) group.
        mHasShare  = hasShare;

        mAccountType = accountTypeId;

        // When accountVal is blank the label comes from the account type: the MYWEALTH or COMMSEC
        // holding name if the id matches case-insensitively, otherwise the held elsewhere string.
        // Example: a blank accountVal with the COMMSEC id gives COMMSEC's account name.
        if(StringUtils.isBlank(accountVal)){
            if(ShareHoldingType.MYWEALTH.getAccountId().equalsIgnoreCase(accountTypeId)){
                mName = ShareHoldingType.MYWEALTH.getAccountName();
            }else if(ShareHoldingType.COMMSEC.getAccountId().equalsIgnoreCase(accountTypeId)){
                mName = ShareHoldingType.COMMSEC.getAccountName();
            }else{
                mName = context.getResources().getString(R.string.item_row_label_held_elsewhere);
            }
        }else if(ShareHoldingType.OFI.getAccountId().equalsIgnoreCase(accountTypeId)) {
            mName = context.getResources().getString(R.string.item_row_label_held_elsewhere);
        }else{
            mName = accountVal;
        }
        // accountName fills the value text, not the label.
        mValue = accountName;
        // Both a real null and the literal string "null" become an empty number, which getView
        // then hides.
        if(accountNumber == null || "null".equals(accountNumber)){
            mAccountNumber = "";
        } else {
            mAccountNumber = accountNumber;
        }
    }


    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(
            final LayoutInflater inflater,
            final View convertView, final ViewGroup parent,
            final WealthAsset asset,
            final OnPortfolioDataListener onPortfolioDataListener) {

        View item_view = inflater.inflate(R.layout.sharesportfolio_header, parent, false);

        ((TextView) item_view.findViewById(R.id.txtAssetAccountName)).setText(mName);
        ((TextView) item_view.findViewById(R.id.txtAssetAccountValue)).setText(mValue);
        item_view.findViewById(R.id.txtAssetAccountNumber).setVisibility(View.VISIBLE);

        // Empty numbers leave the view INVISIBLE rather than GONE, so the header keeps that view's
        // space in its layout.
        if(!StringUtils.isEmpty(mAccountNumber)&& !"null".equals(mAccountNumber)) {
            ((TextView) item_view.findViewById(R.id.txtAssetAccountNumber)).setText(mAccountNumber);
        } else {
            item_view.findViewById(R.id.txtAssetAccountNumber).setVisibility(View.INVISIBLE);
        }
        // Only an OFI group without shares hides the label entirely; every other case shows it,
        // setting visibility explicitly each time.
        if(ShareHoldingType.OFI.getAccountId().equalsIgnoreCase(mAccountType) && !mHasShare){
            item_view.findViewById(R.id.txtAssetAccountName).setVisibility(View.GONE);
        }else{
            item_view.findViewById(R.id.txtAssetAccountName).setVisibility(View.VISIBLE);
        }

        return item_view;
    }

}
