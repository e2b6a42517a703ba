/*
 * Binds liability account rows through AccountDetailsItem and returns the reference data's
 * liability account types, ordered by name, as its account types.
 */
package com.fenletra.netbank.feature.mywealth.view.model.account;

import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AccountLiabilityDetailsItem extends AccountDetailsItem {

    public AccountLiabilityDetailsItem(TypeContentDisplay listType, ReferenceData referenceData) {
        super(listType, referenceData);
    }

    @Override
    protected List<ReferenceData.StaticDataItem> getAccountTypes() {
        List<ReferenceData.StaticDataItem> mLiabilitiesAccountTypes = getReferenceData().getLiabilitiesAccountTypes();

        // Collections.sort reorders the list it is given, so any other holder of that list sees
        // the new order. String.compareTo is case-sensitive, so "Loan" sorts before "credit card",
        // and a null name throws NullPointerException.
        Collections.sort(mLiabilitiesAccountTypes, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return ((ReferenceData.StaticDataItem) o1).getName()
                        .compareTo(((ReferenceData.StaticDataItem) o2).getName());
            }
        });

        return mLiabilitiesAccountTypes;
    }
}
