/*
 * Holds the Gson-parsed body of an application response: the application, favourites and
 * purchase-property flags, its content and a count of applications.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves any key missing from the JSON as null, so callers
 * must check each one.
 */
data class HomeBuyingApplicationResponse(
    @SerializedName("application")
    val application: Application?,
    @SerializedName("hasFavourites")
    val hasFavourites: Boolean?,
    @SerializedName("hasPurchaseProperty")
    val hasPurchaseProperty: Boolean?,
    @SerializedName("content")
    val content: ApplicationContent?,
    @SerializedName("applicationsCount")
    val applicationsCount: Int?
)
