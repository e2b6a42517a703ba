/*
 * Names the party that changed a mandate's status. Each party value repeats its annotation string,
 * so the two change together, and a string matching neither decodes to null rather than UNKNOWN.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class MandateParty(val party: String) {
    @SerializedName("Customer")
    CUSTOMER("Customer"),
    @SerializedName("CbaStaff")
    CBA_STAFF("CbaStaff"),
    @SerializedName("PaymentInitiator")
    PAYMENT_INITIATOR("PaymentInitiator"),
    @SerializedName("CbaFraud")
    CBA_FRAUD("CbaFraud"),
    @SerializedName("OfiFraud")
    OFI_FRAUD("OfiFraud"),
    @SerializedName("Unknown")
    UNKNOWN("Unknown")
}
