/*
 * Binds other-asset rows through AccountDetailsItem and returns the other asset types from the
 * reference data as its account types.
 */
package com.fenletra.netbank.feature.mywealth.view.model.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.AssetAccount;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;

import java.util.List;

public class AccountOtherDetailsItem extends AccountDetailsItem {

    public AccountOtherDetailsItem(TypeContentDisplay listType, ReferenceData referenceData) {
        super(listType, referenceData);
    }

    /**
     * Delegates unchanged to the base getView. There an OtherAsset argument whose type is null or
     * "ofi" gets the label "value" on line3 instead of account balance.
     */
    @Override
    public View getView(LayoutInflater inflater, View view, ViewGroup parent, AssetAccount assetAccount, OnPortfolioDataListener onPortfolioDataListener) {
        return super.getView(inflater, view, parent, assetAccount, onPortfolioDataListener);
    }

    /**
     * Answers with getOtherAssetTypes, not a cash or liability list, and leaves its order as
     * returned.
     */
    @Override
    protected List<ReferenceData.StaticDataItem> getAccountTypes() {
        return getReferenceData().getOtherAssetTypes();
    }
}
