/*
 * Carries the customer session identifier as a request body, serialised by Gson under the key
 * customerSessionId.
 */
package com.fenletra.digitalplatform.services.userbehaviouralvalidation

import com.google.gson.annotations.SerializedName

data class UserBehaviouralValidationInitialiseRequest(

    @SerializedName("customerSessionId")
    val customerSessionId: String?

)
