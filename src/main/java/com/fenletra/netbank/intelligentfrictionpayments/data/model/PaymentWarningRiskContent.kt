/*
 * Gson model for one risk level's warning content, nesting Label, PaymentIntent and further
 * section models.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * A single action and an actions list come from separate JSON keys; any property may be null.
 */
data class PaymentWarningRiskContent(
    @SerializedName("title") val title: Label?,
    @SerializedName("banner") val banner: Banner?,
    @SerializedName("paymentIntent") val paymentIntent: PaymentIntent?,
    @SerializedName("warningSigns") val warningSigns: WarningSigns?,
    @SerializedName("recommendations") val recommendations: Recommendations?,
    @SerializedName("acknowledgement") val acknowledgement: Acknowledgement?,
    @SerializedName("action") val action: Action?,
    @SerializedName("actions") val actions: List<ActionItem>?,
    @SerializedName("confirmationDialog") val confirmationDialog: ConfirmationDialog?
)
