package com.fenletra.netbank.feature.mywealth.models.staticdata;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.events.SignOutEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Holds the lookup lists for the wealth feature, filled by JSON deserialization and then copied
 * into a registered instance with populateFrom.
 */
public class ReferenceData {

    /**
     * Registration is needed for the sign out handler below to run and drop the lists.
     */
    public ReferenceData(EventBus eventBusProvider) {
        eventBusProvider.register(this);
    }

    @SerializedName("FinancialInstitutions")
    List<StaticDataItem> mFinancialInstitutions;
    @SerializedName("SuperProviders")
    List<StaticDataItem> mSuperProviders;
    @SerializedName("CashAccountTypes")
    List<StaticDataItem> mCashAccountTypes;
    @SerializedName("LiabilitiesAccountTypes")
    List<StaticDataItem> mLiabilitiesAccountTypes;
    @SerializedName("PropertyTypes")
    List<StaticDataItem> mPropertyTypes;
    @SerializedName("OtherAssetTypes")
    List<StaticDataItem> mOtherAssetTypes;
    @SerializedName("SuperAccountTypes")
    List<StaticDataItem> mSuperAccountTypes;
    @SerializedName("ShareAccountTypes")
    List<StaticDataItem> mShareAccountTypes;

    public class StaticDataItem {
        @SerializedName("Id")
        int Id;
        @SerializedName("Name")
        String Name;
        @SerializedName("Context")
        String Context;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getContext() {
            return Context;
        }
    }

    public List<StaticDataItem> getFinancialInstitutions() {
        return mFinancialInstitutions;
    }

    public List<StaticDataItem> getSuperProviders() {
        return mSuperProviders;
    }

    public List<StaticDataItem> getCashAccountTypes() {
        return mCashAccountTypes;
    }

    public List<StaticDataItem> getLiabilitiesAccountTypes() {
        return mLiabilitiesAccountTypes;
    }

    public List<StaticDataItem> getPropertyTypes() {
        return mPropertyTypes;
    }

    public List<StaticDataItem> getOtherAssetTypes() {
        return mOtherAssetTypes;
    }

    public List<StaticDataItem> getSuperAccountTypes() {
        return mSuperAccountTypes;
    }

    public List<StaticDataItem> getShareAccountTypes() {
        return mShareAccountTypes;
    }

    /**
     * Liabilities account types are not part of this check, so data with no liabilities list still
     * counts as loaded.
     */
    public boolean hasData() {
        return mFinancialInstitutions != null && mFinancialInstitutions.size() > 0
                && mSuperProviders != null && mSuperProviders.size() > 0
                && mCashAccountTypes != null && mCashAccountTypes.size() > 0
                && mPropertyTypes != null && mPropertyTypes.size() > 0
                && mOtherAssetTypes != null && mOtherAssetTypes.size() > 0
                && mSuperAccountTypes != null && mSuperAccountTypes.size() > 0
                && mShareAccountTypes != null && mShareAccountTypes.size() > 0;
    }

    /**
     * Assigns the source's list references directly, so both objects then share the same list
     * instances.
     */
    public void populateFrom(ReferenceData data) {
        mFinancialInstitutions = data.mFinancialInstitutions;
        mSuperProviders = data.mSuperProviders;
        mCashAccountTypes = data.mCashAccountTypes;
        mLiabilitiesAccountTypes = data.mLiabilitiesAccountTypes;
        mPropertyTypes = data.mPropertyTypes;
        mOtherAssetTypes = data.mOtherAssetTypes;
        mSuperAccountTypes = data.mSuperAccountTypes;
        mShareAccountTypes = data.mShareAccountTypes;
    }

    /**
     * This method returns the id for the item with the provided name
     *
     * @param list Static Data List
     * @param id   Name of an item
     * @return id of the first matching item, or 0 if none matches
     */
    public static int getMatchingId(List<StaticDataItem> list, String id) {
        // The list must be non-null; an item with a null name throws when it is compared here.
        for (int i = 0; i < list.size(); i++) {
            StaticDataItem item = list.get(i);
            if (item.getName().equals(id)) {
                return item.getId();
            }
        }

        // Zero means no match, so callers cannot tell a missing name from an item whose id is 0.
        return 0;
    }

    /**
     * This method returns the index of the item with the provided id
     *
     * @param list Static Data List
     * @param id   List id of an item
     * @return index of the first matching item, or 0 if none matches
     */
    public static int getMatchingTypeIdPosition(List<StaticDataItem> list, String id) {
        // The id is compared as text, so an id of 12 matches only the exact string "12", not "012"
        // or " 12".
        for (int i = 0; i < list.size(); i++) {
            final int name = list.get(i).getId();
            if (String.valueOf(name).equals(id)) {
                return i;
            }
        }

        // Falling back to index 0 makes a missing id look the same as a match on the first item.
        return 0;
    }


    /**
     * This method returns the index of item in static data list
     *
     * @param list Static Data List
     * @param name Name of an item
     * @return index of the first matching item, or 0 if none matches
     */
    public static int getPosition(List<StaticDataItem> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            final String item = list.get(i).getName();
            // An item with a null name throws here, even when a later item would match.
            if (item.equals(name)) {
                return i;
            }
        }

        // An unknown name gives position 0, the first item, rather than an error value.
        return 0;
    }

    /**
     * Nulls every list, including liabilities, so hasData reports false until data is loaded
     * again.
     */
    public void onEventMainThread(SignOutEvent event) {
        mFinancialInstitutions = null;
        mSuperProviders = null;
        mCashAccountTypes = null;
        mLiabilitiesAccountTypes = null;
        mPropertyTypes = null;
        mOtherAssetTypes = null;
        mSuperAccountTypes = null;
        mShareAccountTypes = null;
    }
}
