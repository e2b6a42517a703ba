/*
 * Groups locator filter options into ATM categories (deposits, facilities, accessibility) and
 * branch categories (services, facilities), and renders them as pipe-separated analytics strings.
 * The nested Builder reads each item's selected state from a DataStorage when a setter runs,
 * derives its disabled flag from the deposit preferences and maps its preference key to an
 * analytics value. build then passes the five lists to the constructor, which files them under the
 * category key constants. Items are read from storage only once, so an instance is a snapshot:
 * later preference changes show up only after a new Builder run.
 */
package com.fenletra.netbank.feature.findus.model;

import com.fenletra.storage.DataStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocatorFilterData
{
    /**
     * Category keys used by the constructor and the snapshot methods; the ATM keys index
     * atmFilters, and SERVICES and BRANCHES_FACILITIES index branchFilters.
     */
    public static final String ACCESSIBILITY = "Accessibility";
    public static final String BRANCHES_FACILITIES = "Facilities1";
    public static final String DEPOSITS = "Deposits";
    public static final String FACILITIES = "Facilities";
    public static final String SERVICES = "Services";

    /**
     * Category key to item list; each map holds exactly the keys put by the constructor, and a
     * list is null when the matching Builder setter was not called.
     */
    private Map<String, List<LocatorFilterItem>> atmFilters = new HashMap<>();
    private Map<String, List<LocatorFilterItem>> branchFilters = new HashMap<>();

    /**
     * Stores the given list references without copying, so the caller's lists and these maps share
     * the same objects.
     */
    public LocatorFilterData(List<LocatorFilterItem> atmDepositFilters,
                             List<LocatorFilterItem> atmFacilitiesFilters,
                             List<LocatorFilterItem> atmAccessibilityFilters,
                             List<LocatorFilterItem> branchServicesFilter,
                             List<LocatorFilterItem> branchFacilitiesFilter)
    {
        atmFilters.put(ACCESSIBILITY, atmAccessibilityFilters);
        atmFilters.put(FACILITIES, atmFacilitiesFilters);
        atmFilters.put(DEPOSITS, atmDepositFilters);

        branchFilters.put(SERVICES, branchServicesFilter);
        branchFilters.put(BRANCHES_FACILITIES, branchFacilitiesFilter);
    }

    /**
     * Concatenates per-category fragments in the fixed order deposits, accessibility, facilities,
     * then strips the last character, which is the "|" left by the final item. Example: deposits
     * [coin-deposit selected] and accessibility [audio unselected] with an empty facilities list
     * give "coin-deposit-true|audio-false|" before trimming and "coin-deposit-true|audio-false"
     * after. Every ATM list must be non-null, since iterating a null list throws
     * NullPointerException.
     */
    public String getATMFilterValuesSnapshot()
    {
        StringBuilder omnitureColonSeparatedValues = new StringBuilder();

        omnitureColonSeparatedValues.append(getSingleCategoryValueSpanshot(atmFilters.get(DEPOSITS)));
        omnitureColonSeparatedValues.append(getSingleCategoryValueSpanshot(atmFilters.get(ACCESSIBILITY)));
        omnitureColonSeparatedValues.append(getSingleCategoryValueSpanshot(atmFilters.get(FACILITIES)));

        // With no items at all the builder is empty, and deleteCharAt(-1) would throw
        // StringIndexOutOfBoundsException, so an empty string is returned instead.
        if (omnitureColonSeparatedValues.length() > 0)
        {
            omnitureColonSeparatedValues.deleteCharAt(omnitureColonSeparatedValues.length() - 1);
        }

        return omnitureColonSeparatedValues.toString();
    }

    /**
     * Returns the live map, not a copy, so callers that modify it change what later snapshots
     * report.
     */
    public Map<String, List<LocatorFilterItem>> getAtmFilters()
    {
        return atmFilters;
    }

    /**
     * Same format and trimming as the ATM snapshot, with branch facilities first and services
     * second.
     */
    public String getBranchFilterValuesSnapshot()
    {
        StringBuilder omnitureColonSeparatedValues = new StringBuilder();

        omnitureColonSeparatedValues.append(getSingleCategoryValueSpanshot(branchFilters.get(BRANCHES_FACILITIES)));
        omnitureColonSeparatedValues.append(getSingleCategoryValueSpanshot(branchFilters.get(SERVICES)));

        if (omnitureColonSeparatedValues.length() > 0)
        {
            omnitureColonSeparatedValues.deleteCharAt(omnitureColonSeparatedValues.length() - 1);
        }

        return omnitureColonSeparatedValues.toString();
    }

    public Map<String, List<LocatorFilterItem>> getBranchFilters()
    {
        return branchFilters;
    }

    /**
     * Emits one value-selected pair per item, each followed by "|"; for example, an item with
     * analytics value "audio" and isSelected false yields "audio-false|". An empty list yields an
     * empty builder, and each call returns a new builder, so callers can append it freely.
     */
    public StringBuilder getSingleCategoryValueSpanshot(List<LocatorFilterItem> categoryFilters)
    {
        StringBuilder omnitureColonSeparatedValues = new StringBuilder();

        for (LocatorFilterItem filterItem : categoryFilters)
        {
            omnitureColonSeparatedValues.append(filterItem.getOmnitureValue());
            omnitureColonSeparatedValues.append("-");
            omnitureColonSeparatedValues.append(filterItem.getIsSelected());
            omnitureColonSeparatedValues.append("|");
        }

        return omnitureColonSeparatedValues;
    }

    /**
     * Each setter converts a key-to-label map into items immediately, reading storage at that
     * moment; any setter that is never called leaves its list null.
     */
    public static class Builder
    {
        private List<LocatorFilterItem> atmDepositFilters;
        private List<LocatorFilterItem> atmFacilitiesFilters;
        private List<LocatorFilterItem> atmAccessibilityFilters;
        private DataStorage dataStorage;
        private List<LocatorFilterItem> branchServicesFilter;
        private List<LocatorFilterItem> branchFacilitiesFilter;

        public Builder(DataStorage appPreferences)
        {
            dataStorage = appPreferences;
        }

        /**
         * Items follow the key set's iteration order, so their order on screen and in snapshots
         * comes from the map implementation the caller passes. For each key, the label is the map
         * value, isSelected is the stored boolean (false when absent), and the analytics value is
         * empty for keys outside getOmnitureValue's switch.
         */
        private List<LocatorFilterItem> buildItemList(Map<String, String> dataSource)
        {
            String[] keys = dataSource.keySet().toArray(new String[dataSource.size()]);

            List<LocatorFilterItem> items = new ArrayList<>();

            String key;
            for (int index = 0; index < keys.length; index++)
            {
                key = keys[index];
                LocatorFilterItem item = new LocatorFilterItem.Builder()
                        .setPreferenceKey(key)
                        .setText(dataSource.get(key))
                        .setIsSelected(dataStorage.get(key, false))
                        .setIsDisabled(getDisabledFlag(key))
                        .setOmnitureValue(getOmnitureValue(key))
                        .build();

                items.add(item);
            }

            return items;
        }

        // Envelope deposit and the other deposit types exclude each other.
        private boolean getDisabledFlag(String key)
        {
            // Returns false for every key outside the four deposit keys. A note, coin or cheque
            // key is disabled exactly when envelope deposit is stored true, and the envelope key
            // is disabled when any of those three is stored true. Example: with coin stored true
            // and envelope false, envelope is disabled and note, coin and cheque stay enabled.
            boolean isDisabled = false;

            if (key.equals("pref_key_note_deposit") ||
                key.equals("pref_key_coin_deposit") ||
                key.equals("pref_key_cheque_deposit"))
            {
                isDisabled = dataStorage.get("pref_key_envelope_deposit", false);
            }
            else if (key.equals("pref_key_envelope_deposit") &&
                     (dataStorage.get("pref_key_coin_deposit", false) ||
                      dataStorage.get("pref_key_note_deposit", false) ||
                      dataStorage.get("pref_key_cheque_deposit", false)))
            {
                isDisabled = true;
            }

            return isDisabled;
        }

        /**
         * Maps known preference keys to their analytics value; any other key gets the empty
         * string, which still appears in snapshots as a bare "-true|" or "-false|" fragment.
         */
        private String getOmnitureValue(String key)
        {
            String omnitureValue = "";

            switch (key)
            {
                case "pref_key_business_banker":
                    omnitureValue = "business-banker";
                    break;

                case "pref_key_audio":
                    omnitureValue = "audio";
                    break;

                case "pref_key_wheelchair":
                    omnitureValue = "wheelchair";
                    break;

                case "pref_key_lang":
                    omnitureValue = "foreign-language";
                    break;

                case "pref_key_cardless":
                    omnitureValue = "cardless-cash";
                    break;

                case "pref_key_coin_counter":
                    omnitureValue = "coin-count";
                    break;

                case "pref_key_envelope_deposit":
                    omnitureValue = "envelope-deposit";
                    break;

                case "pref_key_note_deposit":
                    omnitureValue = "apply-locator-filters";
                    break;

                case "pref_key_coin_deposit":
                    omnitureValue = "coin-deposit";
                    break;

                case "pref_key_cheque_deposit":
                    omnitureValue = "cheque-deposit";
                    break;

                case "pref_key_foreign_cash":
                    omnitureValue = "foreign-cash";
                    break;

                case "pref_key_change_machine":
                    omnitureValue = "change-machine";
                    break;

                case "pref_key_foreign_exchange":
                    omnitureValue = "foreign-exchange";
                    break;

                case "pref_key_saturday_trading":
                    omnitureValue = "saturday-trading";
                    break;

                case "pref_key_sunday_trading":
                    omnitureValue = "sunday-trading";
                    break;

                case "pref_key_financial_planner":
                    omnitureValue = "financial-planner";
                    break;

                case "pref_key_deposit_machine":
                    omnitureValue = "deposit-machines";
                    break;

                case "pref_key_netbank":
                    omnitureValue = "netbank-machine";
                    break;
            }

            return omnitureValue;
        }

        /**
         * All five lists share one type, so the compiler cannot catch swapped arguments; the order
         * here must match the constructor's parameter order or a list is filed under the wrong
         * category.
         */
        public LocatorFilterData build()
        {
            return new LocatorFilterData(atmDepositFilters,
                                         atmFacilitiesFilters,
                                         atmAccessibilityFilters,
                                         branchServicesFilter,
                                         branchFacilitiesFilter);
        }

        /**
         * Each setter replaces any earlier list for its category and returns this for chaining;
         * calling one again rereads storage.
         */
        public Builder setAtmAccessibilityFilters(Map<String, String> accessibilityOptions)
        {
            atmAccessibilityFilters = buildItemList(accessibilityOptions);

            return this;
        }

        public Builder setAtmDepositFilters(Map<String, String> depositOptions)
        {
            atmDepositFilters = buildItemList(depositOptions);

            return this;
        }

        public Builder setAtmFacilitiesFilters(Map<String, String> facilitiesOptions)
        {
            atmFacilitiesFilters = buildItemList(facilitiesOptions);

            return this;
        }

        public Builder setBranchFacilitiesFilter(Map<String, String> branchFaciliteisOptions)
        {
            branchFacilitiesFilter = buildItemList(branchFaciliteisOptions);

            return this;
        }

        public Builder setBranchServicesFilter(Map<String, String> branchServicesOptions)
        {
            branchServicesFilter = buildItemList(branchServicesOptions);

            return this;
        }
    }
}
