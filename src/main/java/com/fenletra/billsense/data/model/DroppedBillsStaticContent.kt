package com.fenletra.billsense.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Unlike DroppedBillsContent, every field here is non-null with no default, so each key must be
 * present in the payload to build an instance.
 */
data class DroppedBillsStaticContent(
        @JsonFieldName("cardHeader")
        val cardHeader: String,

        @JsonFieldName("cardText")
        val cardText: String,

        @JsonFieldName("droppedBillsHeader")
        val droppedBillsHeader: String,

        @JsonFieldName("droppedBillsText")
        val droppedBillsText: String,

        @JsonFieldName("editFrequencyHeader")
        val editFrequencyHeader: String,

        @JsonFieldName("pickedUpBillsHeader")
        val pickedUpBillsHeader: String,

        @JsonFieldName("pickedUpBillsText")
        val pickedUpBillsText: String
) : Serializable
