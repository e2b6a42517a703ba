package com.fenletra.netbank.data.essentialsuper.dto

import serialization.JsonFieldName

/**
 * Payload for the super choice form; Kotlin names differ from the JSON keys, so renaming a
 * property never changes the wire field, only the annotation does.
 */
data class SuperChoiceForm(
    @field:JsonFieldName("superChoiceTitle") val superChoiceFormHeader: String?,
    @field:JsonFieldName("superChoiceDescription") val superChoiceFormDescription: String?,
    @field:JsonFieldName("getSuperChoiceForm") val superChoiceFormAction: String?,
    @field:JsonFieldName("formLink") val superChoiceFormUrl: String?,
    @field:JsonFieldName("useFormLink") val useSuperChoiceFormUrl: Boolean?
)
