/*
 * Sorts an account into one AccountIdentifier category from its product code and optional sub
 * product code. Combination tables tie a product code to the sub product codes that decide a
 * category. Default tables decide a category from the product code alone. createFrom tests the
 * exact pair against each combination table, then tests the product code against each default
 * table, and returns GENERIC when nothing matches. The first matching branch wins, so branch order
 * settles codes that appear in more than one table.
 */
package com.fenletra.accounts.interfaces.business

enum class AccountIdentifier {
    GENERIC,
    BUSINESS,
    SAVINGS,
    INVESTMENT,
    HOME_LOAN,
    FOREIGN_CURRENCY,
    PERSONAL_LOAN,
    TERM_DEPOSIT,
    TRAVEL,
    SUPERANNUATION,
    CARDS,
    INSURANCE,
    PAYID,
    MERCHANT,
    SAFE_CUSTODY,
    ASSET_FINANCE;

    companion object {
        /**
         * One product code can appear in several tables with different sub codes. For example, CFS
         * means business with 57 but insurance with 04.
         */
        private val businessCodeCombinations = arrayOf(
            "DDA" to arrayOf("83", "B8", "30", "78", "B7", "13", "B2", "B3", "B4", "B5", "B6", "B7", "B8", "B9", "67", "C9"),
            "MCB" to arrayOf("04"),
            "MCD" to arrayOf("34", "35", "33", "14", "43", "44", "45", "46", "47"),
            "CFS" to arrayOf("57")
        )
        private val savingsCodeCombinations = arrayOf(
            "DDA" to arrayOf("21", "34", "43", "42", "47", "46", "45", "58", "D6", "86")
        )
        private val investmentCodeCombinations = arrayOf(
            "DDA" to arrayOf("06", "71", "33", "32", "C5"),
            "SAN" to arrayOf("22", "54"),
            "CBI" to arrayOf("01")
        )
        private val homeLoanCodeCombinations = arrayOf(
            "DDA" to arrayOf("C6", "C7", "96"),
            "CFS" to arrayOf("87")
        )
        private val foreignCurrencyCodeCombinations = arrayOf(
            "DDA" to arrayOf("D3", "D4")
        )
        private val superannuationCodeCombinations = arrayOf(
            "CCP" to arrayOf("F1", "D1", "B1", "G1", "H1", "W1", "E1", "C1", "A1", "Y1"),
            "SAN" to arrayOf("62", "66", "67")
        )
        private val insuranceCodeCombinations = arrayOf(
            "CFS" to arrayOf("04", "13", "16", "21", "38", "44", "58", "71", "73", "88", "90", "94", "95", "96", "93"),
            "CCP" to arrayOf("Q1", "O1", "M1", "K1", "I1", "J1", "X1", "V1", "P1", "N1", "L1"),
            "SAN" to arrayOf(
                "01", "02", "14", "15", "23", "24", "36", "38", "59", "61", "68", "69", "70", "72", "73", "74", "75", "76",
                "80"
            )
        )
        private val corporateCardCodeCombinations = arrayOf(
            "MCB" to arrayOf("06", "07")
        )
        private val merchantCodeCombination = arrayOf(
            "MAS" to arrayOf("01")
        )
        private val assetFinanceCodeCombination = arrayOf(
            "AFP" to arrayOf("28")
        )

        /**
         * These tables are consulted only after no combination matched. They catch a product code
         * whose sub product code is missing or unlisted.
         */
        private val businessCodeDefaults = arrayOf("LAL")
        private val savingsCodeDefaults = arrayOf("SIA")
        private val investmentCodeDefaults = arrayOf("CSL", "MGL")
        private val homeLoanCodeDefaults = arrayOf("LAH", "MSA")
        private val personalLoanCodeDefaults = arrayOf("MNS", "PLA")
        private val travelCodeCodeDefaults = arrayOf("MFX")
        private val termDepositCodeDefaults = arrayOf("CDA")
        private val superannuationCodeDefaults = arrayOf("CFS", "FMS", "RSA")
        private val cardsCodeDefaults = arrayOf("AEX", "MCD", "VCD")
        private val insuranceCodeDefaults = arrayOf("CIL", "HOM", "LIF", "MOT", "TRV")
        private val safeCustodyCodeDefaults = arrayOf("SCS")
        private val merchantFacilityCodeDefaults = arrayOf("MAT")

        // Expands each product code with its sub product codes into single (product, sub product) pairs
        private fun Array<Pair<String, Array<String>>>.generateCompleteList(): List<Pair<String, String>> =
            flatMap { sectionList ->
                sectionList.second.flatMap { sub ->
                    listOf(sectionList.first to sub)
                }
            }

        /**
         * Worked cases: (MCD, 34) matches the business combinations and gives BUSINESS. (MCD, 99)
         * matches no pair, falls through to cardsCodeDefaults and gives CARDS. (CFS, 04) gives
         * INSURANCE, but (CFS, null) gives SUPERANNUATION from the defaults.
         */
        fun createFrom(productCode: String, subProductCode: String?): AccountIdentifier {
            // A null sub product code never equals a listed pair, because every listed sub code is
            // a non-null string. Such input can only match a default table or fall through to
            // GENERIC.
            val productPairCode = productCode to subProductCode

            return when {
                // Each test rebuilds the flattened pair list and scans it. Pair equality compares
                // both codes exactly, including letter case.
                productPairCode in businessCodeCombinations.generateCompleteList() -> BUSINESS
                productPairCode in savingsCodeCombinations.generateCompleteList() -> SAVINGS
                productPairCode in investmentCodeCombinations.generateCompleteList() -> INVESTMENT
                productPairCode in homeLoanCodeCombinations.generateCompleteList() -> HOME_LOAN
                productPairCode in foreignCurrencyCodeCombinations.generateCompleteList() -> FOREIGN_CURRENCY
                productPairCode in superannuationCodeCombinations.generateCompleteList() -> SUPERANNUATION
                productPairCode in insuranceCodeCombinations.generateCompleteList() -> INSURANCE
                productPairCode in corporateCardCodeCombinations.generateCompleteList() -> CARDS
                productPairCode in merchantCodeCombination.generateCompleteList() -> MERCHANT
                productPairCode in assetFinanceCodeCombination.generateCompleteList() -> ASSET_FINANCE
                // Reached only when no pair matched. From here on only the product code counts,
                // and the sub product code is ignored.
                productCode in businessCodeDefaults -> BUSINESS
                productCode in savingsCodeDefaults -> SAVINGS
                productCode in investmentCodeDefaults -> INVESTMENT
                productCode in homeLoanCodeDefaults -> HOME_LOAN
                productCode in personalLoanCodeDefaults -> PERSONAL_LOAN
                productCode in travelCodeCodeDefaults -> TRAVEL
                productCode in termDepositCodeDefaults -> TERM_DEPOSIT
                productCode in superannuationCodeDefaults -> SUPERANNUATION
                productCode in cardsCodeDefaults -> CARDS
                productCode in insuranceCodeDefaults -> INSURANCE
                productCode in safeCustodyCodeDefaults -> SAFE_CUSTODY
                productCode in merchantFacilityCodeDefaults -> MERCHANT
                else -> GENERIC
            }
        }
    }
}
