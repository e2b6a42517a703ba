/*
 * Gson fills phones from the JSON key "phones"; the list may be null.
 */
package com.fenletra.profile.business

import com.google.gson.annotations.SerializedName

data class CustomerPhonesContent(
    @field:SerializedName("phones")
    val phones: List<ContactDetailsOtherPhoneContent>?,
)
