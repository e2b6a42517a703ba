/*
 * Gson model grouping EntryPoint lists under three JSON keys (name, homeAddress and postalAddress)
 * alongside a snake_case page_title key.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class MultipleTileEntryPoints(
    @field:SerializedName("page_title")
    val page_title: String?,
    @field:SerializedName("name")
    val name: List<EntryPoint>?,
    @field:SerializedName("homeAddress")
    val homeAddress: List<EntryPoint>?,
    @field:SerializedName("postalAddress")
    val postalAddress: List<EntryPoint>?,
)
