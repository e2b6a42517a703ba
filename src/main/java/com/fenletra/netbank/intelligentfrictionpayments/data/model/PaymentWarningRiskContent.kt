package com.fenletra.netbank.intelligentfrictionpayments.data.model

import Na.c_2

/**
 * Both action and actions are kept as separate keys, one single and one a list; every section is
 * nullable, so a missing section decodes to null.
 */
data class PaymentWarningRiskContent(
    @c_2("title") val title: Label?,
    @c_2("banner") val banner: Banner?,
    @c_2("paymentIntent") val paymentIntent: PaymentIntent?,
    @c_2("warningSigns") val warningSigns: WarningSigns?,
    @c_2("recommendations") val recommendations: Recommendations?,
    @c_2("acknowledgement") val acknowledgement: Acknowledgement?,
    @c_2("action") val action: Action?,
    @c_2("actions") val actions: List<ActionItem>?,
    @c_2("confirmationDialog") val confirmationDialog: ConfirmationDialog?
)
