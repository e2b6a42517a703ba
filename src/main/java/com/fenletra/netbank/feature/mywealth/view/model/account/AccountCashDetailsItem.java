/*
 * Binds a basic account details row through AccountDetailsItem and answers getAccountTypes with
 * the cash account types from the reference data given at construction.
 */
package com.fenletra.netbank.feature.mywealth.view.model.account;

import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;

import java.util.List;

public class AccountCashDetailsItem extends AccountDetailsItem {

    public AccountCashDetailsItem(TypeContentDisplay listType, ReferenceData referenceData) {
        super(listType, referenceData);
    }

    @Override
    protected List<ReferenceData.StaticDataItem> getAccountTypes() {
        return getReferenceData().getCashAccountTypes();
    }
}
