/*
 * Drives the locator filter screen: it fills the view with ATM or branch filter data, writes
 * toggled options to preference storage and sends page and interaction analytics. isATMFilter is
 * set by onInitialise and onTabSelected and picks the tab-specific view calls and analytics names,
 * so onInitialise must run before onApplyFilters or onFilterSettingChanged for those calls to use
 * the right tab. getFiltersData rebuilds filter data from storage on every use, so each view
 * update and analytics payload reflects the preferences as they stand at that moment.
 */
package com.fenletra.netbank.feature.findus.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.findus.loaders.ATMListLoader;
import com.fenletra.netbank.feature.findus.loaders.BranchListLoader;
import com.fenletra.netbank.feature.findus.model.LocatorFilterData;
import com.fenletra.netbank.feature.findus.model.LocatorFilterItem;
import com.fenletra.netbank.feature.findus.utils.AnalyticsTags;
import com.fenletra.netbank.feature.findus.view.LocatorFilterView;
import com.fenletra.storage.DataStorage;

import java.util.Map;
import javax.inject.Inject;

public class LocatorFilterPresenter extends BaseMvpPresenter<LocatorFilterView>
{
    private final Analytics analytics;
    private final DataStorage appPreferences;
    private boolean isATMFilter;

    @Inject
    public LocatorFilterPresenter(Analytics analytics, @AppPreferencesStorage DataStorage appPreferences)
    {
        this.analytics = analytics;
        this.appPreferences = appPreferences;
    }

    /**
     * Builds a fresh LocatorFilterData for each of the ATM and branch snapshots, so the payload
     * carries both tabs' selections whichever tab is showing.
     */
    private Map<String, Object> buildOmnitureContextData()
    {
        AnalyticsTags.ContextData omntitureContextData =
            new AnalyticsTags.ContextData.Builder()
                                         .setAtmFilters(getFiltersData().getATMFilterValuesSnapshot())
                                         .setBranchFilters(getFiltersData().getBranchFilterValuesSnapshot())
                                         .build();

        return omntitureContextData.getContextData();
    }

    private LocatorFilterData getFiltersData()
    {
        return new LocatorFilterData.Builder(appPreferences)
                                    .setAtmAccessibilityFilters(ATMListLoader.accessibilityToProperty)
                                    .setAtmDepositFilters(ATMListLoader.depositToProperty)
                                    .setAtmFacilitiesFilters(ATMListLoader.facilitiesToProperty)
                                    .setBranchFacilitiesFilter(BranchListLoader.facilitiesToProperty)
                                    .setBranchServicesFilter(BranchListLoader.servicesToProperty)
                                    .build();
    }

    /**
     * Refresh is needed for the note, coin and cheque deposit keys on either tab, and for the
     * envelope key only while isATMFilter is true, because && binds tighter than ||. These are the
     * keys whose values decide another item's disabled flag.
     */
    private boolean isRefreshRequired(LocatorFilterItem item)
    {
        return (isATMFilter && item.getPreferenceKey()
                                   .equals("pref_key_envelope_deposit")) ||
               item.getPreferenceKey().equals("pref_key_note_deposit") ||
               item.getPreferenceKey().equals("pref_key_coin_deposit") ||
               item.getPreferenceKey().equals("pref_key_cheque_deposit");
    }

    private void setUpATMsFilterView(LocatorFilterData filtersData)
    {
        getView().setUpATMsFilterView();
        getView().setUpATMsFilterData(filtersData);
    }

    private void setUpBranchesFilterView(LocatorFilterData filtersData)
    {
        getView().setUpBranchesFilterView();
        getView().setUpBranchesFilterData(filtersData);
    }

    private void trackOmnitureInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(isATMFilter ?
                          "locator-tool-atm-filter" :
                          "locator-tool-branch-filter")
                .section(isATMFilter ?
                         "generic:atm-filter" :
                         "generic:branch-filter")
                .pageContextData(buildOmnitureContextData())
                .interaction("apply-locator-filters")
                .build());
    }

    private void trackOmniturePage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
                .pageName(isATMFilter ?
                          "locator-tool-atm-filter" :
                          "locator-tool-branch-filter")
                .section(isATMFilter ?
                         "generic:atm-filter" :
                         "generic:branch-filter")
                .pageContextData(buildOmnitureContextData())
                .build());
    }

    /**
     * Sends interaction analytics before asking the view to apply, so the recorded snapshot is the
     * stored state at the moment of applying.
     */
    public void onApplyFilters()
    {
        trackOmnitureInteraction();

        getView().applyFilters();
    }

    /**
     * Does nothing when the stored value (false when absent) already equals isSelected, so
     * repeated callbacks for the same state neither write storage nor refresh the view. The
     * refresh rebuilds the data after the write, so the disabled flags reflect the new value; for
     * example, turning on envelope deposit refreshes with note, coin and cheque disabled.
     */
    public void onFilterSettingChanged(LocatorFilterItem filterItem, boolean isSelected)
    {
        if (appPreferences.get(filterItem.getPreferenceKey(), false) != isSelected)
        {
            appPreferences.set(filterItem.getPreferenceKey(), isSelected);

            if (isRefreshRequired(filterItem))
            {
                LocatorFilterData filtersData = getFiltersData();
                getView().refreshATMsFilterData(filtersData);
            }
        }
    }

    /**
     * Sets the tab flag first, because both the view setup branch and trackOmniturePage read it.
     */
    public void onInitialise(boolean isATMFilter)
    {
        this.isATMFilter = isATMFilter;

        LocatorFilterData filtersData = getFiltersData();

        if (this.isATMFilter)
        {
            setUpATMsFilterView(filtersData);
        }
        else
        {
            setUpBranchesFilterView(filtersData);
        }

        trackOmniturePage();
    }

    /**
     * Unlike onInitialise, only switches the result selection and the data for the chosen tab,
     * without calling the view setup method or sending page analytics.
     */
    public void onTabSelected(boolean isATMFilter)
    {
        this.isATMFilter = isATMFilter;

        if (this.isATMFilter)
        {
            getView().setResultToAtmSelection();
            getView().setUpATMsFilterData(getFiltersData());
        }
        else
        {
            getView().setResultToBranchesSelection();
            getView().setUpBranchesFilterData(getFiltersData());
        }
    }
}
