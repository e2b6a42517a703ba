/*
 * Link kinds that Gson maps by their annotated names.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class SecondaryLink(val type: String) {
        /**
         * The constant is CONTACT_LINK, but both the JSON name and type are CONTACT_US.
         */
        @SerializedName("CONTACT_US")
    CONTACT_LINK("CONTACT_US"),

    @SerializedName("FURTHER_INFO")
    FURTHER_INFO("FURTHER_INFO")
}
