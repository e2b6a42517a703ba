/*
 * Gson envelope for a loan response: a status string and a nullable PersonalLoanDetail under the
 * data key.
 */
package com.fenletra.digitalplatform.services.personalloan.model

import com.google.gson.annotations.SerializedName

data class PersonalLoanResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("data") val data: PersonalLoanDetail?,
)
