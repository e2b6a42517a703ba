/*
 * Holds the card and section texts for the dropped and picked-up bills views, mapped from JSON
 * keys of the same names and serializable as a whole.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each of the seven properties is a non-null String with no default, so Kotlin callers must pass
 * all of them.
 */
data class DroppedBillsStaticContent(
        @SerializedName("cardHeader")
        val cardHeader: String,

        @SerializedName("cardText")
        val cardText: String,

        @SerializedName("droppedBillsHeader")
        val droppedBillsHeader: String,

        @SerializedName("droppedBillsText")
        val droppedBillsText: String,

        @SerializedName("editFrequencyHeader")
        val editFrequencyHeader: String,

        @SerializedName("pickedUpBillsHeader")
        val pickedUpBillsHeader: String,

        @SerializedName("pickedUpBillsText")
        val pickedUpBillsText: String
) : Serializable
