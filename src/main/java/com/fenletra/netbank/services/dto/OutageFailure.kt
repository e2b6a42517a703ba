package com.fenletra.netbank.services.dto

import org.json.JSONObject

/**
 * Outage failure - this contains the entire outageInformation payload.
 */
class OutageFailure(
    requestName: String?,
    val outageInformation: JSONObject
) : ServiceRequestResult(requestName)
