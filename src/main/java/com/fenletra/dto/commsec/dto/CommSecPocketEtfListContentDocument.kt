/*
 * Wrapper for a JSON root whose "etfs" key holds one CommSecPocketEtf section.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecPocketEtfListContentDocument(
    @SerializedName("etfs")
    val commSecPocketEtf: CommSecPocketEtf?
)
