/*
 * Carries a product's upload limits from the rules reply; each limit is nullable, so a missing
 * value arrives as null rather than zero.
 */
package com.fenletra.digitalplatform.services.documentupload

import com.google.gson.annotations.SerializedName

data class DocumentProductRulesFile(
    @field:SerializedName("allowedFileTypes")
    val allowedFileTypes: ArrayList<String>?,
    @field:SerializedName("allowedFileSizeInMb")
    val allowedFileSizeInMb: Int?,
    @field:SerializedName("allowedNumOfCharactersInFileName")
    val allowedNumOfCharactersInFileName: Int?,
    @field:SerializedName("allowedNumOfFilesPerRequest")
    val allowedNumOfFilesPerRequest: Int?
)
