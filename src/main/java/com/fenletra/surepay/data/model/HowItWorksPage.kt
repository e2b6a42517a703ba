package com.fenletra.surepay.data.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps; callers must handle each
 * absent value. Graph, Button and Cell types come from the same model package.
 */
data class HowItWorksPage(

    @JsonFieldName(value = "tabTitle")
    val tabTitle: String?,

    @JsonFieldName(value = "title")
    val title: String?,

    @JsonFieldName(value = "description")
    val description: String?,

    @JsonFieldName(value = "graph")
    val graph: Graph?,

    @JsonFieldName(value = "learnMoreButton")
    val learnMoreButton: Button?,

    @JsonFieldName(value = "setUpPurchasePlanButtonText")
    val setUpPurchasePlanButtonText: String?,

    @JsonFieldName(value = "managePlansCell")
    val managePlansCell: Cell?,

    @JsonFieldName(value = "otherPlansCell")
    val otherPlansCell: Cell?

)
