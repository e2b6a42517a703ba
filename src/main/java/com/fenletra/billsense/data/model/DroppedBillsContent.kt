package com.fenletra.billsense.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload that leaves out any key still builds
 * an instance and callers must handle each missing string. The JsonFieldName values match the
 * property names exactly, so renaming a property alone leaves the wire key unchanged. Serializable
 * lets an instance travel through Java serialization.
 */
data class DroppedBillsContent(
        @JsonFieldName("dropOffFrequencyPageHeader1")
        val dropOffFrequencyPageHeader1: String? = null,

        @JsonFieldName("dropOffFrequencyPageDescription1Option1")
        val dropOffFrequencyPageDescription1Option1: String? = null,

        @JsonFieldName("dropOffFrequencyPageDescription1Option2")
        val dropOffFrequencyPageDescription1Option2: String? = null,

        @JsonFieldName("dropOffFrequencyPageHeader2")
        val dropOffFrequencyPageHeader2: String? = null,

        @JsonFieldName("dropOffFrequencyPageDescription2Option1")
        val dropOffFrequencyPageDescription2Option1: String? = null,

        @JsonFieldName("dropOffFrequencyPageDescription2Option2")
        val dropOffFrequencyPageDescription2Option2: String? = null,

        @JsonFieldName("dropOffFrequencyPageHeader3")
        val dropOffFrequencyPageHeader3: String? = null,

        @JsonFieldName("dropOffFrequencyPageHeader4")
        val dropOffFrequencyPageHeader4: String? = null,

        @JsonFieldName("dropOffFrequencyPageDescription4")
        val dropOffFrequencyPageDescription4: String? = null
) : Serializable
