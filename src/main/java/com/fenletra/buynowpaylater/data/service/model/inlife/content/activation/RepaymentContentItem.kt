/*
 * Gson model of one repayment screen's header, body, subtitle, icon and action button with its
 * URL; RepaymentMethodContent reuses it for each of its screens.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import com.google.gson.annotations.SerializedName

data class RepaymentContentItem(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("actionButton")
    val actionButton: String?,
    @SerializedName("actionButtonUrl")
    val actionButtonUrl: String?,
)
