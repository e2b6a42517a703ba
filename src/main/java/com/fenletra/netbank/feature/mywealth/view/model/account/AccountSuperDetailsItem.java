/*
 * Binds rows for super accounts through AccountDetailsItem and answers getAccountTypes with
 * getSuperAccountTypes from the reference data given at construction.
 */
package com.fenletra.netbank.feature.mywealth.view.model.account;

import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;

import java.util.List;

public class AccountSuperDetailsItem extends AccountDetailsItem{

    public AccountSuperDetailsItem(TypeContentDisplay listType, ReferenceData referenceData)  {
        super( listType, referenceData );
    }

    @Override
    protected List<ReferenceData.StaticDataItem> getAccountTypes()
    {
            return  getReferenceData().getSuperAccountTypes();
    }

}
