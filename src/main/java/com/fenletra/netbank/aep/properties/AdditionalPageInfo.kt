/*
 * Immutable holder for the page-detail fields of an edge event. Every field defaults to null, and
 * list2 may itself hold null entries as well as being null.
 */
package com.fenletra.netbank.aep.properties

/**
 * The data model that holds the properties of AdditionalPageInfo of EdgeDataModel
 */
data class AdditionalPageInfo
    constructor(
        val additionalPageDetailName: String? = null,
        val additionalPageDetailValue: String? = null,
        val alternativeID: String? = null,
        val alternativeIdentifierTypeName: String? = null,
        val list2: List<String?>? = null,
        val pageDetailName: String? = null,
        val pageDetailValue: String? = null,
        val subSectionDetail: String? = null,
        val subSubSectionDetail: String? = null,
        val uai: String? = null,
    )
