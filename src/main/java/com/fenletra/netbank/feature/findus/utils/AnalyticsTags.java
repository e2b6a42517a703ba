/*
 * Collects the analytics strings used by the ATM and branch locator filters: section names, page
 * names for the two filter tabs, the apply-filters interaction and one value per filter option.
 * ContextData carries the selected ATM and branch filter strings. It is built through its Builder
 * and turned into a key-value map by getContextData, which uses the keys in ContextKey. The
 * constants are plain strings, so changing one changes what is reported under that name.
 */
package com.fenletra.netbank.feature.findus.utils;

import com.fenletra.netbank.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder of Analytics tag constants for locator.
 */
public class AnalyticsTags {
    public static final String GENERIC_SECTION_ATM = "generic:atm-filter";
    public static final String GENERIC_SECTION_BRANCH = "generic:branch-filter";

    /**
     * Holder of Analytics constants for pages
     */
    public static class Pages {
        public static final String FILTER_TAB_ATM = "locator-tool-atm-filter";
        public static final String FILTER_TAB_BRANCH = "locator-tool-branch-filter";
    }

    /**
     * Holder of Analytics constants for interactions
     */
    public static class Interactions {
        public static final String APPLY_FILTERS = "apply-locator-filters";
    }

    /**
     * Holder of Analytics constants for values
     */
    public static class Value {
        public static final String FILTER_CARDLESS_CASH = "cardless-cash";
        public static final String FILTER_CHEQUE_DEPOSIT = "cheque-deposit";
        public static final String FILTER_COIN_COUNT = "coin-count";
        public static final String FILTER_CHANGE_MACHINE = "change-machine";
        public static final String FILTER_DEPOSIT_MACHINES = "deposit-machines";
        public static final String FILTER_ENVELOPE_DEPOSIT = "envelope-deposit";
        public static final String FILTER_SATURDAY_TRADING = "saturday-trading";
        public static final String FILTER_SUNDAY_TRADING = "sunday-trading";
        public static final String FILTER_WHEELCHAIR = "wheelchair";
        public static final String FILTER_AUDIO = "audio";
        public static final String FILTER_COIN_DEPOSIT = "coin-deposit";
        public static final String FILTER_FOREIGN_LANGUAGE = "foreign-language";
        public static final String FILTER_NETBANK = "netbank-machine";
        public static final String FILTER_FIN_PLAN = "financial-planner";
        public static final String FILTER_FOR_FOREIGN_CASH = "foreign-cash";
        public static final String FILTER_BUSINESS_BANK = "business-banker";
        public static final String FILTER_FOR_EX = "foreign-exchange";
        public static final String FILTER_NOTE_DEPOSIT = "apply-locator-filters";
    }

    /**
     * Has no setters, so its two filter strings are fixed once build() returns.
     */
    public static class ContextData {
        private String atmFilters;
        private String branchFilters;

        /**
         * Copies the builder's current values, so later setter calls on the same builder do not
         * change an object already built.
         */
        private ContextData(Builder builder) {
            this.atmFilters = builder.getAtmFilters();
            this.branchFilters = builder.getBranchFilters();
        }

        /**
         * Builds a new map on every call, so callers can modify the result without affecting this
         * object. A key is added only when its filter string passes StringUtils.isNotBlank, so the
         * map may hold both keys, one key, or none.
         */
        public Map<String, Object> getContextData() {
            Map<String, Object> data = new HashMap<>();
            if (StringUtils.isNotBlank(this.atmFilters)) {
                data.put(ContextKey.ATM, this.atmFilters);
            }
            if (StringUtils.isNotBlank(this.branchFilters)) {
                data.put(ContextKey.BRANCH, this.branchFilters);
            }
            return data;
        }

        public static class ContextKey {
            public static final String ATM = "atm";
            public static final String BRANCH = "branch";
        }

        /**
         * Filters that are never set stay null. Setters return the builder so calls can be
         * chained, for example new Builder().setAtmFilters(a).setBranchFilters(b).build().
         */
        public static class Builder {
            private String atmFilters;
            private String branchFilters;

            public Builder setAtmFilters(String atmFilters) {
                this.atmFilters = atmFilters;
                return this;
            }

            public Builder setBranchFilters(String branchFilters) {
                this.branchFilters = branchFilters;
                return this;
            }

            private String getAtmFilters() {
                return this.atmFilters;
            }

            private String getBranchFilters() {
                return this.branchFilters;
            }

            /**
             * One builder can build several objects, and each captures the values set at that
             * moment.
             */
            public ContextData build() {
                return new ContextData(this);
            }
        }
    }
}
