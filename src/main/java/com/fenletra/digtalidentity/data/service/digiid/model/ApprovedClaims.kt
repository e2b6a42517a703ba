package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * The wire key is "approved_Request", mixed case and underscored; keep it exact.
 */
data class ApprovedClaims(
    @field:c_2("approved_Request")
    var approvedRequest: ApprovedRequest?
)
