/*
 * Holds the string constants that tag analytics events in the spend-tracking feature, grouped in
 * nested objects by screen or flow. ContextData collects optional event attributes. A caller
 * creates a Builder with an account type, chains setters that normalise or prefix values, calls
 * build(), and then calls getMap() to get a key-value map with blank entries left out. Each setter
 * returns the builder, so calls can be chained in any order, and the last call for a field wins.
 */
package com.fenletra.netbank.feature.myspend.common.analytics

import java.util.Locale

/**
 * Object containing constant properties for the Analytics Tags.
 */
object MySpendTags {

    // To be used for SPT FE016
    const val SPEND_TRACKER_PRODUCT_ID: String = "FE016"
    const val SPEND_TRACKER_MILESTONE_SEARCH: String = "featureeng"
    const val SPEND_TRACKER_MILESTONE: String = "myspend"
    /**
     * The format takes a string and a number padded with zeros to at least two digits, so ("x", 3)
     * gives "x-03". The same pattern is written inline in setCategoryDrillDownPosition, so
     * changing this constant does not change that output.
     */
    const val SPEND_TRACKER_CATEGORY_POSITION_FORMAT: String = "%s-%02d"

    // Used for SA/CA Statements
    const val MYSPEND_SACA_STATEMENT_ONBOARDING_PAGE = "account-details-view:cards-accounts"
    const val MYSPEND_SACA_STATEMENT_ONBOARDING_SECTION = "onboarding:estatements"

    const val MYSPEND_SECTION: String = "cards-accounts"

    object SearchEntry {

        const val INTERACTION: String = "filters"
    }

    object SearchFilter {

        const val SECTION_SEARCH_FILTER: String = "account-details"
        const val PAGE_OK: String = "filters"
        const val INTERACTION_CLOSE: String = "close-filters"
        const val INTERACTION_APPLY: String = "apply-filters"
    }

    /**
     * The success and error pages have separate page names, and so do the view-more interactions,
     * so callers pick the pair that matches the outcome.
     */
    object SearchResults {

        const val SECTION_SEARCH_RESULTS: String = "account-details"
        const val PAGE_OK: String = "filters-results"
        const val PAGE_ERROR: String = "filters-results-error"
        const val INTERACTION_VIEW_MORE: String = "view-more-transactions"
        const val INTERACTION_VIEW_MORE_ERROR: String = "view-more-transactions-error"
        const val INTERACTION_CLICK: String = "transaction-drilldown"
        const val INTERACTION_BACK: String = "back-btn"
        const val INTERACTION_DONE: String = "done-btn"
    }

    object TransactionReceiptPage {

        const val MYSPEND_TRANSACTION_RECEIPT_SECTION: String = "transaction-details"
        const val MYSPEND_TRANSACTION_RECEIPT_PAGE: String = "receipt-pg"
        const val MYSPEND_TRANSACTION_RECEIPT_PAGE_ERROR: String = "receipt-pg-error"
        const val INTERATION_SHARE_RECEIPT: String = "share-receipt"

        /**
         * This is the same text as TransactionHintDetail's page prefix, but the two are separate
         * constants, so editing one leaves the other unchanged.
         */
        const val MYSPEND_TRANSACTION_RECEIPT_INTERATION_PREFIX: String = "hint-"

        const val MYSPEND_TRANSACTION_RECEIPT_INTERATION_CHANGE_CATEGORY = "change-category"
        const val MYSPEND_TRANSACTION_RECEIPT_INTERACTION_SSD = "hint-not-right"
        const val INTERACTION_EXTERNAL_LINK = "tell-me-more"
    }

    object ChangeCategory {

        const val PAGE_OK: String = "change-category"
        const val PAGE_ERROR: String = "change-category-fail"
        const val SECTION: String = "myspend"

        const val INTERACTION_CHANGED: String = "cat-changed"
        const val INTERACTION_CHANGE_FAILS: String = "cat-change-fail"
        const val INTERACTION_NO_CHANGE: String = "no-cat-change"
        const val INTERACTION_CHANGED_DEBIT: String = "debit"
        const val INTERACTION_CHANGED_CREDIT: String = "credit"
    }

    object TransactionHintDetail {

        const val MYSPEND_TRANSACTION_HINT_SECTION: String = "transaction-details"

        const val MYSPEND_TRANSACTION_HINT_PAGE_PREFIX: String = "hint-"

        /**
         * The two full page names below are the receipt's hint-not-right value followed by
         * -pending or -posted, written out in full rather than built from it.
         */
        const val MYSPEND_TRANSACTION_HINT_PAGE_PREFIX_SSD: String = "ssd-"
        const val MYSPEND_TRANSACTION_HINT_PAGE_SSD_PENDING: String = "hint-not-right-pending"
        const val MYSPEND_TRANSACTION_HINT_PAGE_SSD_POSTED: String = "hint-not-right-posted"
    }

    /**
     * Class to formulate the contextData for an Analytics event.
     *
     * @property accountType value of the account type
     * @property transactionStatus String value of transaction status
     * @property transactionType String value of transaction type
     * @property fromAmount String value of the currently set from amount
     * @property toAmount String value of the currently set to amount
     * @property feeType String value of the currently set fee type
     */
    class ContextData {

        /**
         * The constructor is private, so build() is the only way to get an instance. It copies
         * each builder value into a read-only field, so later builder calls do not change an
         * instance that has already been built.
         */
        private constructor(builder: Builder) {
            accountType = builder.accountType
            transactionStatus = builder.transactionStatus
            transactionType = builder.transactionType
            transactionSubType = builder.transactionSubType
            feeType = builder.feeType
            categoryDrillDownCategory = builder.categoryDrillDownCategory
            categoryDrillDownPostion = builder.categoryDrillDownPosition
            debitCreditFilter = builder.debitCreditFilter
            fromAmount = builder.fromAmount
            toAmount = builder.toAmount
            category = builder.category
            fromMonth = builder.fromMonth
            toDate = builder.toDate
            searchByDescription = builder.searchByDescription
        }

        /**
         * This field is not nullable because the builder always swaps a missing or blank account
         * type for the credit-card value.
         */
        private val accountType: String
        private val transactionStatus: String?
        private val transactionType: String?
        private val transactionSubType: String?
        private val categoryDrillDownCategory: String?
        private val categoryDrillDownPostion: String?
        private val feeType: String?
        private val debitCreditFilter: String?
        private val fromAmount: String?
        private val toAmount: String?
        private val category: String?
        private val fromMonth: String?
        private val toDate: String?
        private val searchByDescription: String?

        fun getMap(): Map<String, Any> = buildMap {
            // An instance can only come from a Builder, whose account type is never blank, so this
            // key is present in every map.
            if (accountType.isNotBlank()) {
                this[ContextKey.ACCOUNT_TYPE] = accountType
            }
            // Setters that store "" for blank input end up here with the key left out. Passing a
            // blank value therefore has the same effect as never calling the setter.
            if (!transactionStatus.isNullOrBlank()) {
                this[ContextKey.TRANSACTION_STATUS] = transactionStatus.orEmpty()
            }
            if (!transactionType.isNullOrBlank()) {
                this[ContextKey.TRANSACTION_TYPE] = transactionType.orEmpty()
            }
            if (!transactionSubType.isNullOrBlank()) {
                this[ContextKey.TRANSACTION_SUBTYPE] = transactionSubType.orEmpty()
            }
            if (!feeType.isNullOrBlank()) {
                this[ContextKey.FEE_TYPE] = feeType.orEmpty()
            }
            if (!categoryDrillDownCategory.isNullOrBlank()) {
                this[ContextKey.CATEGORY_DRILLDOWN_CATEGORY] = categoryDrillDownCategory.orEmpty()
            }
            if (!categoryDrillDownPostion.isNullOrBlank()) {
                this[ContextKey.CATEGORY_DRILLDOWN_POSITION] = categoryDrillDownPostion.orEmpty()
            }
            if (!debitCreditFilter.isNullOrBlank()) {
                this[ContextKey.DEBIT_CREDIT_FILTER] = debitCreditFilter.orEmpty()
            }
            if (!fromAmount.isNullOrBlank()) {
                this[ContextKey.FROM_AMOUNT] = fromAmount.orEmpty()
            }
            if (!toAmount.isNullOrBlank()) {
                this[ContextKey.TO_AMOUNT] = toAmount.orEmpty()
            }
            if (!category.isNullOrBlank()) {
                this[ContextKey.CATEGORY] = category.orEmpty()
            }
            if (!fromMonth.isNullOrBlank()) {
                this[ContextKey.FROM_MONTH] = fromMonth.orEmpty()
            }
            if (!toDate.isNullOrBlank()) {
                this[ContextKey.TO_DATE] = toDate.orEmpty()
            }
            // setSearchByDescription always stores "Yes" or "No", so this key is present whenever
            // that setter was called, even with blank input. It is missing only if the setter was
            // never called.
            if (!searchByDescription.isNullOrBlank()) {
                this[ContextKey.SEARCH_BY_DESCRIPTION] = searchByDescription.orEmpty()
            }
        }

        /**
         * A null or blank account type falls back to "acc-cc", so Builder(null).build().getMap()
         * gives a map holding only "accounttype" to "acc-cc".
         */
        class Builder(accountType: String?) {

            internal var transactionStatus: String? = null
            internal var transactionType: String? = null
            internal var transactionSubType: String? = null
            internal var feeType: String? = null
            internal var category: String? = null
            internal var categoryDrillDownCategory: String? = null
            internal var categoryDrillDownPosition: String? = null
            internal var debitCreditFilter: String? = null
            internal var fromAmount: String? = null
            internal var toAmount: String? = null
            internal var fromMonth: String? = null
            internal var toDate: String? = null
            internal var searchByDescription: String? = null

            // Falls back to the credit card account type when none is given
            internal val accountType: String =
                if (accountType.isNullOrBlank()) AccountType.CREDIT_CARD else accountType

            /**
             * For example, "posted" is stored as "status-posted". Null or blank input stores "",
             * which getMap then leaves out.
             */
            fun setTransactionStatus(transactionStatus: String?) = apply {
                // Prefixes the value with `status-`
                this.transactionStatus = if (transactionStatus.isNullOrBlank()) {
                    ""
                } else {
                    String.format(
                        Locale.getDefault(),
                        "%s-%s",
                        TransactionStatusPrefix.PREFIX,
                        transactionStatus,
                    )
                }
            }

            /**
             * This works like setTransactionStatus but uses the "type" prefix, so "x" becomes
             * "type-x" and blank input becomes "".
             */
            fun setTransactionType(transactionType: String?) = apply {
                // Prefixes the value with `type-`
                this.transactionType = if (transactionType.isNullOrBlank()) {
                    ""
                } else {
                    String.format(
                        Locale.getDefault(),
                        "%s-%s",
                        TransactionTypePrefix.PREFIX,
                        transactionType,
                    )
                }
            }

            /**
             * The value is stored without a prefix, and blank input becomes "", which getMap
             * leaves out.
             */
            fun setFeeType(feeType: String?) = apply { this.feeType = if (feeType.isNullOrBlank()) "" else feeType }

            /**
             * The value is stored exactly as given, and getMap drops it if it is null or blank.
             */
            fun setCategory(category: String?) = apply { this.category = category }

            /**
             * Unlike the status and type setters, this one has no blank check. String.format
             * writes null as the text null, so null gives "cddcategory-null" and "" gives
             * "cddcategory-", and getMap keeps both.
             */
            fun setCategoryDrillDownCategory(categoryDrillDownCategory: String?) = apply {
                this.categoryDrillDownCategory = String.format(
                    Locale.getDefault(),
                    "%s-%s",
                    CddCategoryPrefix.PREFIX,
                    categoryDrillDownCategory,
                )
            }

            /**
             * The position is padded to at least two digits: 3 gives "cddposition-03", 12 gives
             * "cddposition-12" and 123 gives "cddposition-123". Because the format uses the
             * default locale, the digits follow that locale's digit characters.
             */
            fun setCategoryDrillDownPosition(categoryDrillDownPosition: Int) = apply {
                this.categoryDrillDownPosition = String.format(
                    Locale.getDefault(),
                    "%s-%02d",
                    CddPositionPrefix.PREFIX,
                    categoryDrillDownPosition,
                )
            }

            fun setDebitCreditFilter(debitCreditFilter: String?) = apply { this.debitCreditFilter = debitCreditFilter }

            fun setFromAmount(fromAmount: String?) = apply { this.fromAmount = fromAmount }

            fun setToAmount(toAmount: String?) = apply { this.toAmount = toAmount }

            fun setFromMonth(fromMonth: String?) = apply { this.fromMonth = fromMonth }

            fun setToDate(toDate: String?) = apply { this.toDate = toDate }

            /**
             * Only whether any description text was entered is kept, as "Yes" or "No"; the text
             * itself is never stored.
             */
            fun setSearchByDescription(searchDescription: String?) = apply {
                this.searchByDescription = if (searchDescription.isNullOrBlank()) {
                    DescriptionHasValue.NO
                } else {
                    DescriptionHasValue.YES
                }
            }

            /**
             * Each call takes a new snapshot of the builder's current fields, so one builder can
             * produce several instances as it is changed.
             */
            fun build(): ContextData = ContextData(this)
        }

        /**
         * These are the keys used in the map from getMap. An entry appears only when its field is
         * not null or blank.
         */
        object ContextKey {

            const val ACCOUNT_TYPE: String = "accounttype"
            const val CATEGORY: String = "category"
            const val CATEGORY_DRILLDOWN_CATEGORY = "categorydrilldowncategory"
            const val CATEGORY_DRILLDOWN_POSITION = "categorydrilldownposition"
            const val DEBIT_CREDIT_FILTER = "debitcreditfilter"
            const val FEE_TYPE: String = "feetype"
            const val FROM_AMOUNT: String = "fromamount"
            const val FROM_MONTH: String = "frommonth"
            const val SEARCH_BY_DESCRIPTION = "searchbydesc"
            const val TO_AMOUNT: String = "toamount"
            const val TO_DATE: String = "todate"
            const val TRANSACTION_STATUS: String = "transactionstatus"
            const val TRANSACTION_TYPE: String = "transactiontype"
            const val TRANSACTION_SUBTYPE = "subtype"
        }

        /**
         * This value comes before the hyphen that setTransactionStatus inserts.
         */
        object TransactionStatusPrefix {

            const val PREFIX = "status"
        }

        /**
         * This value comes before the hyphen that setTransactionType inserts.
         */
        object TransactionTypePrefix {

            const val PREFIX = "type"
        }

        object TransactionSubTypePrefix {

            const val PREFIX = "subtype"
        }

        /**
         * This value comes before the hyphen in setCategoryDrillDownCategory's output.
         */
        object CddCategoryPrefix {

            const val PREFIX = "cddcategory"
        }
        /**
         * This value comes before the hyphen and the two-digit position in
         * setCategoryDrillDownPosition's output.
         */
        object CddPositionPrefix {

            const val PREFIX = "cddposition"
        }
        object SearchByDescriptionPrefix {

            const val PREFIX = "searchbydesc"
        }

        /**
         * CREDIT_CARD is the Builder's fallback when no account type is given. SACA is only used
         * when a caller passes it explicitly.
         */
        object AccountType {

            const val SACA = "acc-ta"
            const val CREDIT_CARD = "acc-cc"
        }

        /**
         * These are the only values setSearchByDescription stores. They are capitalised, unlike
         * the other lower-case tag values.
         */
        object DescriptionHasValue {

            const val YES = "Yes"
            const val NO = "No"
        }
    }

    /**
     * These are the page and interaction names for viewing statements from transaction history.
     */
    object TransactionHistoryDDA {

        const val VIEWSTATEMENTS_PAGE: String = "statements"
        const val VIEWSTATEMENTS_INTERACITON_VIEW_STATEMENT: String = "view-statements"
    }
}
