/*
 * One Gson-mapped entry of an explore list; "figure" and "measure" stay raw strings, with no
 * number parsing here.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class ExploreData(
    @SerializedName("stockCode")
    val stockCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("figure")
    val figure: String,
    @SerializedName("measure")
    val measure: String
)
