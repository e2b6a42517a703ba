/*
 * Wraps a product's rules reply: nested file limits, a completion-step flag, and a content
 * location read from the key documentChecklistContentLocation.
 */
package com.fenletra.digitalplatform.services.documentupload

import com.google.gson.annotations.SerializedName

data class DocumentProductRulesResponse(
    @field:SerializedName("file")
    val file: DocumentProductRulesFile?,
    @field:SerializedName("completionStepRequired")
    val completionStepRequired: Boolean?,
    @field:SerializedName("documentChecklistContentLocation")
    val contentLocation: String?
)
