/*
 * Callbacks the filter screen offers its presenter: build or refresh the ATM and branch filter
 * lists, select the matching tab, record which tab to return, and apply the filters, which closes
 * the screen.
 */
package com.fenletra.netbank.feature.findus.view;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.feature.findus.model.LocatorFilterData;

public interface LocatorFilterView extends BaseMvpView {

    void refreshATMsFilterData(LocatorFilterData filterData);

    void refreshBranchesFilterData(LocatorFilterData filterData);

    void setResultToAtmSelection();

    void setResultToBranchesSelection();

    void setUpATMsFilterData(LocatorFilterData filterData);

    void setUpATMsFilterView();

    void setUpBranchesFilterData(LocatorFilterData filterData);

    void setUpBranchesFilterView();

    void applyFilters();
}
