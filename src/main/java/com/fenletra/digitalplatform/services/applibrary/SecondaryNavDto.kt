/*
 * One preference entry in a feature's list: an id, a value type and a value, all as strings, plus
 * an order number and optional experiment and group details.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

data class SecondaryNavDto(
    @SerializedName("preferenceId")
    val preferenceId: String?,
    @SerializedName("preferenceValueType")
    val preferenceValueType: String?,
    @SerializedName("preferenceValue")
    val preferenceValue: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("experimentVariantName")
    val experimentVariantName: String? = null,
    @SerializedName("experimentName")
    val experimentName: String? = null,
    @SerializedName("groupId")
    val groupId: String? = null
)
