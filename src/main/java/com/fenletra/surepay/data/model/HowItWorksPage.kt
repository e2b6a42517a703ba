/*
 * Holds one page's text, graph, button, button text and two cells as Gson reads them from JSON,
 * each property bound to the key in its SerializedName.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the JSON leaves that property null.
 */
data class HowItWorksPage(

    @SerializedName(value = "tabTitle")
    val tabTitle: String?,

    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "description")
    val description: String?,

    @SerializedName(value = "graph")
    val graph: Graph?,

    @SerializedName(value = "learnMoreButton")
    val learnMoreButton: Button?,

    @SerializedName(value = "setUpPurchasePlanButtonText")
    val setUpPurchasePlanButtonText: String?,

    @SerializedName(value = "managePlansCell")
    val managePlansCell: Cell?,

    @SerializedName(value = "otherPlansCell")
    val otherPlansCell: Cell?

)
