/*
 * Holds the content document's pocketAccount entry, which is null when the JSON omits it.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class EligibleAccountsContentDocument(
    @field:SerializedName("pocketAccount") val pocketAccount: PocketAccount?,
)
