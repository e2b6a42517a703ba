/*
 * Holds the text for the drop-off frequency pages as Gson reads it from JSON, with each property
 * bound by @SerializedName to the key of the same name. Implementing Serializable lets a whole
 * instance go through Java serialization.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so Kotlin emits a no-argument constructor and
 * any key missing from the JSON stays null. Headers 1 and 2 each have two description options,
 * header 4 has one, and header 3 has none.
 */
data class DroppedBillsContent(
        @SerializedName("dropOffFrequencyPageHeader1")
        val dropOffFrequencyPageHeader1: String? = null,

        @SerializedName("dropOffFrequencyPageDescription1Option1")
        val dropOffFrequencyPageDescription1Option1: String? = null,

        @SerializedName("dropOffFrequencyPageDescription1Option2")
        val dropOffFrequencyPageDescription1Option2: String? = null,

        @SerializedName("dropOffFrequencyPageHeader2")
        val dropOffFrequencyPageHeader2: String? = null,

        @SerializedName("dropOffFrequencyPageDescription2Option1")
        val dropOffFrequencyPageDescription2Option1: String? = null,

        @SerializedName("dropOffFrequencyPageDescription2Option2")
        val dropOffFrequencyPageDescription2Option2: String? = null,

        @SerializedName("dropOffFrequencyPageHeader3")
        val dropOffFrequencyPageHeader3: String? = null,

        @SerializedName("dropOffFrequencyPageHeader4")
        val dropOffFrequencyPageHeader4: String? = null,

        @SerializedName("dropOffFrequencyPageDescription4")
        val dropOffFrequencyPageDescription4: String? = null
) : Serializable
