/*
 * Wraps the approved request found under the JSON key approved_Request, which may be null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class ApprovedClaims(
    @field:SerializedName("approved_Request")
    var approvedRequest: ApprovedRequest?
)
