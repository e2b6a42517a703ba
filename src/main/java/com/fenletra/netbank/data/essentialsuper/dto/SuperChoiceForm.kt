/*
 * Holds the super choice form's title, description, action text and link, which Gson reads from
 * JSON under different key names.
 */
package com.fenletra.netbank.data.essentialsuper.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null.
 */
data class SuperChoiceForm(
    @field:SerializedName("superChoiceTitle") val superChoiceFormHeader: String?,
    @field:SerializedName("superChoiceDescription") val superChoiceFormDescription: String?,
    @field:SerializedName("getSuperChoiceForm") val superChoiceFormAction: String?,
    @field:SerializedName("formLink") val superChoiceFormUrl: String?,
    @field:SerializedName("useFormLink") val useSuperChoiceFormUrl: Boolean?
)
