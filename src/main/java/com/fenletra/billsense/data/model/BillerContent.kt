/*
 * Gson-mapped biller name, icon path and ids.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The singular JSON key billerId holds a list, read into billerIds.
 */
data class BillerContent(
    @SerializedName("billerName")
    val billerName: String?,

    @SerializedName("billerId")
    val billerIds: List<String>?,

    @SerializedName("billerIconPath")
    val billerIconPath: String?
) : Serializable
