/*
 * Gathers individual details, addresses, phones, emails and the BPay view into one object; any
 * absent section stays null.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Phones and emails here use ContactDetailsPhone and ContactDetailsEmail, not the Other types used
 * by CustomerPhones and CustomerEmails.
 */
data class CustomerProfile(
    @SerializedName("individual")
    val individual: CustomerProfileIndividualResponse?,
    @SerializedName("addresses")
    val addresses: CustomerProfileAddressesResponse?,
    @SerializedName("phones")
    val phones: List<ContactDetailsPhone>?,
    @SerializedName("emails")
    val emails: List<ContactDetailsEmail>?,
    @SerializedName("bPayView")
    val bPayView: ContactDetailsBpayView?
)
