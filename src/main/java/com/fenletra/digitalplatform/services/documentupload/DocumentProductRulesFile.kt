package com.fenletra.digitalplatform.services.documentupload

import Na.c_2

/**
 * Limits for a file upload; each is nullable, so an absent rule arrives as null rather than zero.
 */
data class DocumentProductRulesFile(
    @field:c_2("allowedFileTypes")
    val allowedFileTypes: ArrayList<String>?,
    @field:c_2("allowedFileSizeInMb")
    val allowedFileSizeInMb: Int?,
    @field:c_2("allowedNumOfCharactersInFileName")
    val allowedNumOfCharactersInFileName: Int?,
    @field:c_2("allowedNumOfFilesPerRequest")
    val allowedNumOfFilesPerRequest: Int?
)
