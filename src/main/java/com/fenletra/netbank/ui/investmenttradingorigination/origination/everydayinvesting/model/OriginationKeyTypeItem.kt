/*
 * Models the rows of an origination page as a closed set of items, each with a fixed type string
 * and a key built from a type prefix, some variants appending their text to that key.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.model

sealed class OriginationKeyTypeItem(override val itemKey: String, override val itemType: String) :
    KeyTypeItem {
    data class PageTitle(
        val title: String
    ) : OriginationKeyTypeItem("PageTitle", "PageTitle")

    data class SubCopy(
        val subCopy: String
    ) : OriginationKeyTypeItem("SubCopy" + subCopy.take(MAX_KEY_LEN), "SubCopy")

    /**
     * The key ignores both numbers, so every step counter has the key StepCount.
     */
    data class StepCounter(
        val pageNumber: Int,
        val pageCount: Int
    ) : OriginationKeyTypeItem("StepCount", "StepCount")

    data class NextPageAction(
        val title: String,
        val pageNumber: Int,
        val pageKey: String,
        val analyticsTag: String
    ) :
        OriginationKeyTypeItem("NextPageAction" + title, "NextPageAction")

    data class SubmitApplicationAction(
        val title: String,
        val pageKey: String,
        val analyticsTag: String
    ) :
        OriginationKeyTypeItem("SubmitApplication" + title, "SubmitApplication")

    data class PageLink(
        val linkTitle: String,
        val url: String,
        val analyticsTag: String,
        val pageKey: String
    ) :
        OriginationKeyTypeItem("PageLink" + linkTitle, "PageLink")

    companion object {
        private const val MAX_KEY_LEN = 16
    }
}
