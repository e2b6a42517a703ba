/*
 * Enumerates three investment products, each carrying the identifiers by which other code
 * recognises it: type name, product id with its code and sub-code, group, account product type,
 * segment and feature id. The companion maps one identifier back to its entry. Lookups by product
 * id or account product type return null when nothing matches, while a lookup by type name fails
 * instead.
 */
package com.fenletra.netbank.business.investments.dto

enum class InvestmentProductType(
    val typeName: String,
    val productId: String,
    val productCode: String,
    val productSubCode: String,
    val productGroup: String,
    val accountProductType: String,
    val productSegment: String,
    val featureId: String,
) {

    /**
     * In every entry productId is productCode and productSubCode joined by a hyphen, so CSL with
     * 11 gives CSL-11; keep the three in step when adding an entry.
     */
    PocketEtf(
        typeName = "pocketEtf",
        productId = "CSL-11",
        productCode = "CSL",
        productSubCode = "11",
        productGroup = "CommSec",
        accountProductType = "Pocket",
        productSegment = "ETFs",
        featureId = "FE083",
    ),

    Domestic(
        typeName = "domestic",
        productId = "CSL-01",
        productCode = "CSL",
        productSubCode = "01",
        productGroup = "CommSec",
        accountProductType = "Shares",
        productSegment = "Shares",
        featureId = "FE117",
    ),

    EverydayInvesting(
        typeName = "everydayInvesting",
        productId = "FMS-B1",
        productCode = "FMS",
        productSubCode = "B1",
        productGroup = "EverydayInvesting",
        accountProductType = "Everyday",
        productSegment = "Funds",
        featureId = "931868",
    );

    companion object {
        @JvmStatic
        val unSupportedException = UnsupportedOperationException("Not implemented yet")
        /**
         * Ignores case, so "csl-01" finds Domestic; a null id matches no entry and yields null.
         */
        fun fromProductId(productId: String?): InvestmentProductType? {
            return entries.find { it.productId.equals(productId, true) }
        }

        /**
         * Ignores case, but an unknown name throws NoSuchElementException rather than returning
         * null.
         */
        fun fromTypeName(name: String): InvestmentProductType {
            return entries.first { it.typeName.equals(name, true) }
        }

        /**
         * Unlike the other lookups this comparison is case-sensitive: only "Shares" yields
         * Domestic, while "shares" returns null.
         */
        fun fromAccountProductType(productType: String?): InvestmentProductType? {
            return entries.firstOrNull { it.accountProductType == productType }
        }

        /**
         * Throws [NoSuchElementException] if no match.
         */
        fun fromSegmentName(productSegment: String): InvestmentProductType {
            return entries.first { it.productSegment.equals(productSegment, ignoreCase = true) }
        }
    }
}
