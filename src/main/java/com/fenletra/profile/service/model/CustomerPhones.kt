/*
 * Wraps a nullable list of ContactDetailsOtherPhone entries under the JSON key phones.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CustomerPhones(
    @SerializedName("phones")
    val phones: List<ContactDetailsOtherPhone>?
)
