/*
 * Picks an account pictogram kind from a product code and an optional sub-product code, then turns
 * that kind into a drawable resource at size 40 or 48. createFrom first tests the exact (product,
 * sub-product) pair against the combination tables in a fixed order. Next it tests the product
 * code alone against the default tables. Anything unmatched becomes GENERIC. The tables are
 * private, read-only companion arrays that are expanded afresh on each createFrom call, and the
 * two resource getters must each cover every constant.
 */
package com.fenletra.honeycomb.pictogram

import com.fenletra.honeycomb.R

/**
 * Class AccountPictogramIdentifier identifies the appropriate account pictogram resource Id
 * to use based on the product/sub-product code.
 */
enum class AccountPictogramIdentifier {

    // Default account pictogram.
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

    // Variant of the default generic pictogram, pay-id logo.
    PAYID,
    /**
     * createFrom returns this for the pair MAS/01 or for the product code MAT, whatever the
     * sub-product.
     */
    MERCHANT,
    SAFE_CUSTODY,
    ASSET_FINANCE;

    /**
     * The when has no else, so the compiler requires a branch for every constant; a new constant
     * will not build until both getters map it. Several drawables differ in name from their
     * constant: INVESTMENT uses shares, PERSONAL_LOAN uses standard_vehicle, SAFE_CUSTODY uses
     * branch and MERCHANT uses eftpos.
     */
    fun getResId(): Int = when (this) {
        BUSINESS -> R.drawable.pictogram_business40
        SAVINGS -> R.drawable.pictogram_savings40
        INVESTMENT -> R.drawable.pictogram_shares40
        HOME_LOAN -> R.drawable.pictogram_home40
        FOREIGN_CURRENCY -> R.drawable.pictogram_foreign_currency40
        PERSONAL_LOAN -> R.drawable.pictogram_standard_vehicle40
        TERM_DEPOSIT -> R.drawable.pictogram_term_deposit40
        TRAVEL -> R.drawable.pictogram_travel40
        SUPERANNUATION -> R.drawable.pictogram_superannuation40
        CARDS -> R.drawable.pictogram_cards40
        INSURANCE -> R.drawable.pictogram_insurance40
        GENERIC -> R.drawable.pictogram_accounts40
        PAYID -> R.drawable.logo_payid_symbol_40
        SAFE_CUSTODY -> R.drawable.pictogram_branch40
        MERCHANT -> R.drawable.pictogram_eftpos40
        ASSET_FINANCE -> R.drawable.pictogram_business_vehicle40
    }

    /**
     * Mirrors getResId at size 48, with the same drawable base name per constant, so a change to
     * one mapping needs the same change here.
     */
    fun getResIdForSize48(): Int = when (this) {
        BUSINESS -> R.drawable.pictogram_business48
        SAVINGS -> R.drawable.pictogram_savings48
        INVESTMENT -> R.drawable.pictogram_shares48
        HOME_LOAN -> R.drawable.pictogram_home48
        FOREIGN_CURRENCY -> R.drawable.pictogram_foreign_currency48
        PERSONAL_LOAN -> R.drawable.pictogram_standard_vehicle48
        TERM_DEPOSIT -> R.drawable.pictogram_term_deposit48
        TRAVEL -> R.drawable.pictogram_travel48
        SUPERANNUATION -> R.drawable.pictogram_superannuation48
        CARDS -> R.drawable.pictogram_cards48
        INSURANCE -> R.drawable.pictogram_insurance48
        GENERIC -> R.drawable.pictogram_accounts48
        PAYID -> R.drawable.logo_payid_symbol_48
        SAFE_CUSTODY -> R.drawable.pictogram_branch48
        MERCHANT -> R.drawable.pictogram_eftpos48
        ASSET_FINANCE -> R.drawable.pictogram_business_vehicle48
    }

    /**
     * Codes are compared with String equality, so matching is exact and case-sensitive; "dda"
     * matches nothing in these tables.
     */
    companion object {

        // Combinations of product and sub-product codes, wherein each code in the
        // tuples result in the image/resource being displayed.
        private val businessCodeCombinations =
            arrayOf(
                "DDA" to arrayOf("83", "B8", "30", "78", "B7", "13"),
                "DDA" to arrayOf("B2", "B3", "B4", "B5", "B6", "B7", "B8", "B9", "67", "C9"),
                "MCB" to arrayOf("04"),
                "MCD" to arrayOf("34", "35", "33", "14"),
                "MCD" to arrayOf("43", "44", "45", "46", "47"),
                "CFS" to arrayOf("57")
            )

        /**
         * None of these DDA sub-products occurs in the business, investment, home loan or foreign
         * currency DDA rows, so the order of the when branches decides nothing for DDA codes.
         */
        private val savingsCodeCombinations =
            arrayOf(
                "DDA" to arrayOf("21", "34", "43", "42", "47", "46", "45", "58", "D6", "86"),
            )

        private val investmentCodeCombinations =
            arrayOf(
                "DDA" to arrayOf("06", "71", "33", "32", "C5"),
                "SAN" to arrayOf("22", "54"),
                "CBI" to arrayOf("01")
            )

        private val homeLoanCodeCombinations =
            arrayOf(
                "DDA" to arrayOf("C6", "C7", "96"),
                "CFS" to arrayOf("87")
            )

        private val foreignCurrencyCodeCombinations =
            arrayOf(
                "DDA" to arrayOf("D3", "D4")
            )

        /**
         * CCP has no product-code default, so a CCP sub-product outside this row and the insurance
         * row falls through to GENERIC.
         */
        private val superannuationCodeCombinations =
            arrayOf(
                "CCP" to arrayOf("F1", "D1", "B1", "G1", "H1", "W1", "E1", "C1", "A1", "Y1"),
                "SAN" to arrayOf("62", "66", "67")
            )

        private val insuranceCodeCombinations =
            arrayOf(
                "CFS" to arrayOf("04", "13", "16", "21", "38", "44", "58", "71", "73", "88"),
                "CFS" to arrayOf("90", "94", "95", "96", "93"),
                "CCP" to arrayOf("Q1", "O1", "M1", "K1", "I1", "J1", "X1", "V1", "P1", "N1", "L1"),
                "SAN" to arrayOf("01", "02", "14", "15", "23", "24", "36", "38", "59", "61", "68"),
                "SAN" to arrayOf("69", "70", "72", "73", "74", "75", "76", "80")
            )

        /**
         * Only MCB/06 and MCB/07 give CARDS. MCB/04 gives BUSINESS, and any other MCB sub-product
         * gives GENERIC, since MCB has no default.
         */
        private val corporateCardCodeCombinations =
            arrayOf(
                "MCB" to arrayOf("06", "07")
            )
        private val merchantCodeCombination =
            arrayOf(
                "MAS" to arrayOf("01")
            )

        private val assetFinanceCodeCombination =
            arrayOf(
                "AFP" to arrayOf("28")
            )

        // Default product codes. (for the cases were product and sub-combinations not available)
        private val businessCodeDefaults = arrayOf("LAL")
        /**
         * Each default table is matched against the product code only, with the sub-product
         * ignored; these checks run only after every combination table has failed.
         */
        private val savingsCodeDefaults = arrayOf("SIA")
        private val investmentCodeDefaults = arrayOf("CSL", "MGL")
        private val homeLoanCodeDefaults = arrayOf("LAH", "MSA")
        private val personalLoanCodeDefaults = arrayOf("MNS", "PLA")
        private val travelCodeCodeDefaults = arrayOf("MFX")
        private val termDepositCodeDefaults = arrayOf("CDA")
        /**
         * CFS is also a product in the business, home loan and insurance combinations. So CFS/57
         * gives BUSINESS, CFS/87 gives HOME_LOAN and CFS/04 gives INSURANCE, while CFS with any
         * other or a null sub-product gives SUPERANNUATION.
         */
        private val superannuationCodeDefaults = arrayOf("CFS", "FMS", "RSA")
        /**
         * MCD sub-products 14, 33 to 35 and 43 to 47 match the business combinations first.
         * MCD/99, for example, reaches this default and gives CARDS.
         */
        private val cardsCodeDefaults = arrayOf("AEX", "MCD", "VCD")
        private val insuranceCodeDefaults = arrayOf("CIL", "HOM", "LIF", "MOT", "TRV")
        private val safeCustodyCodeDefaults = arrayOf("SCS")
        private val merchantFacilityCodeDefaults = arrayOf("MAT")

        /**
         * Create complete list expands the code combinations into a flat list
         * of (product code, sub-product code) pairs.
         */
        private fun generateCompleteList(
            combinations: Array<Pair<String, Array<String>>>
        ): List<Pair<String, String>> {

            // A new mutable list is returned on each call, so callers never share or change the
            // stored tables.
            val completeCombinationsList = mutableListOf<Pair<String, String>>()

            // Each product row fans out into one pair per sub-product. For example, "MCB" to
            // ["06","07"] becomes (MCB,06) and (MCB,07); repeated entries such as DDA/B7 in two
            // rows only add duplicate pairs and do not change membership.
            combinations.forEach { (code, values) ->
                values.forEach { value -> completeCombinationsList.add(Pair(code, value)) }
            }
            return completeCombinationsList
        }

        // Exact product/sub-product combinations take precedence over the product code defaults.
        fun createFrom(productCode: String, subProductCode: String?) = when {
            // Every table entry holds non-null strings, so a null subProductCode never matches any
            // combination and is decided by the product-code defaults alone. When a pair fits more
            // than one table, the first branch wins.
            Pair(productCode, subProductCode) in generateCompleteList(businessCodeCombinations) -> BUSINESS

            Pair(productCode, subProductCode) in generateCompleteList(savingsCodeCombinations) -> SAVINGS

            Pair(
                productCode,
                subProductCode
            ) in generateCompleteList(investmentCodeCombinations) -> INVESTMENT

            Pair(productCode, subProductCode) in generateCompleteList(homeLoanCodeCombinations) -> HOME_LOAN

            Pair(
                productCode,
                subProductCode
            ) in generateCompleteList(foreignCurrencyCodeCombinations) -> FOREIGN_CURRENCY

            Pair(
                productCode,
                subProductCode
            ) in generateCompleteList(superannuationCodeCombinations) -> SUPERANNUATION

            Pair(productCode, subProductCode) in generateCompleteList(insuranceCodeCombinations) -> INSURANCE

            Pair(
                productCode,
                subProductCode
            ) in generateCompleteList(corporateCardCodeCombinations) -> CARDS

            Pair(productCode, subProductCode) in generateCompleteList(merchantCodeCombination) -> MERCHANT

            Pair(productCode, subProductCode) in generateCompleteList(assetFinanceCodeCombination)
                -> ASSET_FINANCE

            // No product code appears in two default tables, so the order of these branches does
            // not change the result.
            productCode in businessCodeDefaults -> BUSINESS

            productCode in savingsCodeDefaults -> SAVINGS

            productCode in investmentCodeDefaults -> INVESTMENT

            productCode in homeLoanCodeDefaults -> HOME_LOAN

            // contains behaves the same as the in operator used on the neighbouring lines.
            personalLoanCodeDefaults.contains(productCode) -> PERSONAL_LOAN

            travelCodeCodeDefaults.contains(productCode) -> TRAVEL

            termDepositCodeDefaults.contains(productCode) -> TERM_DEPOSIT

            superannuationCodeDefaults.contains(productCode) -> SUPERANNUATION

            productCode in cardsCodeDefaults -> CARDS

            // TRV gives INSURANCE here, while the travel pictogram comes only from MFX.
            productCode in insuranceCodeDefaults -> INSURANCE

            // SAFE_CUSTODY, like PERSONAL_LOAN, TRAVEL and TERM_DEPOSIT, is reachable only through
            // its product-code default.
            safeCustodyCodeDefaults.contains(productCode) -> SAFE_CUSTODY

            productCode in merchantFacilityCodeDefaults -> MERCHANT

            else -> GENERIC
        }
    }
}
