/*
 * Maps loosely typed context data into an AdditionalPageInfo and back out to a map for the edge
 * event. Most fields come from a single key, while several take the first non-null value from a
 * fixed fallback chain of keys. list2 gathers seven keys into one positional list. Serialization
 * drops null list entries and hands the built map to Utils.filterAndMaskEdgeData.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

/**
 * Builds the AdditionalPageInfo from the given context data
 */
fun additionalPageInfo(contextData: Map<String, Any?>): AdditionalPageInfo =
    AdditionalPageInfo(
        additionalPageDetailName = contextData["additionalpagedetailname"] as? String,
        additionalPageDetailValue = getAdditionalPageDetailValue(contextData) as? String,
        alternativeID = getAlterNativeID(contextData) as? String,
        alternativeIdentifierTypeName = contextData["idname"] as? String,
        list2 = getList2Values(contextData),
        pageDetailName = contextData["pagedetailname"] as? String,
        pageDetailValue = getPageDetailValue(contextData) as? String,
        subSectionDetail = getSubSectionValue(contextData) as? String,
        subSubSectionDetail = getSubSubSectionValue(contextData) as? String,
        uai = contextData["uai"] as? String,
    )

/**
 * Fallback order matters: the first key holding any non-null value wins, and the String cast
 * happens only afterwards. So {additionalpagedetailvalue=5, pagedetail="x"} picks 5, and the
 * caller's as? String turns it into null rather than "x".
 */
private fun getAdditionalPageDetailValue(contextData: Map<String, Any?>) =
    contextData["additionalpagedetailvalue"]
        ?: contextData["fraudtransactiontype"]
        ?: contextData["pagedetail"]

private fun getAlterNativeID(contextData: Map<String, Any?>) =
    contextData["alternativeid"]
        ?: contextData["consentid"]
        ?: contextData["genaiconversationid"]

/**
 * Always returns seven entries in this fixed order. A key that is absent or holds a non-String
 * contributes null, so each position keeps its meaning.
 */
private fun getList2Values(contextData: Map<String, Any?>): List<String?> {
    val list2 = contextData["list2"] as? String
    val accountsviewfeatures = contextData["accountsviewfeatures"] as? String
    val spendrepay = contextData["spendrepay"] as? String
    val selectedcards = contextData["selectedcards"] as? String
    val predictedbillnotifications = contextData["predictedbillnotifications"] as? String
    val tilepositionload = contextData["tilepositionload"] as? String
    val tilestatusload = contextData["tilestatusload"] as? String

    return listOf(
        list2,
        accountsviewfeatures,
        spendrepay,
        selectedcards,
        predictedbillnotifications,
        tilepositionload,
        tilestatusload,
    )
}

private fun getPageDetailValue(contextData: Map<String, Any?>) =
    contextData["pagedetailvalue"]
        ?: contextData["directdebitsetup"]
        ?: contextData["totalnotifications"]

private fun getSubSectionValue(contextData: Map<String, Any?>) =
    contextData["subsectiondetail"]
        ?: contextData["previousvalue"]
        ?: contextData["remainingbills"]
        ?: contextData["documentsubcategory"]

/**
 * Six keys are tried in order, and only the first non-null one is used, with the same cast rule as
 * the other chains.
 */
private fun getSubSubSectionValue(contextData: Map<String, Any?>) =
    contextData["subsubsectiondetail"]
        ?: contextData["filterselection"]
        ?: contextData["newvalue"]
        ?: contextData["offersource"]
        ?: contextData["propertytype"]
        ?: contextData["documentoption"]

/**
 * Serializes the properties of AdditionalPageInfo to a Map of String keys and Any values.
 * - This method organizes data into hierarchical structure
 */
fun AdditionalPageInfo.serializeAdditionalPageInfoData(): Map<String, Any?>? =
    Utils.filterAndMaskEdgeData(
        buildMap<String, Any?> {
            // List2 is added only when at least one entry is non-null. Nulls are dropped and order
            // is kept, so [null, "a", null] becomes ["a"].
            this@serializeAdditionalPageInfoData.list2?.let {
                val nonNullList2 = it.filterNotNull()
                if (nonNullList2.isNotEmpty()) {
                    put("List2", nonNullList2)
                }
            }

            // These keys are always put, even when their values are null. The output names List2
            // and UAI are capitalised, unlike the fields.
            put("additionalPageDetailName", additionalPageDetailName)
            put("additionalPageDetailValue", additionalPageDetailValue)
            put("alternativeID", alternativeID)
            put("alternativeIdentifierTypeName", alternativeIdentifierTypeName)
            put("pageDetailName", pageDetailName)
            put("pageDetailValue", pageDetailValue)
            put("subSectionDetail", subSectionDetail)
            put("subSubSectionDetail", subSubSectionDetail)
            put("UAI", uai)
        },
    )
