/*
 * Failure result with optional JSON error messages, which default to an empty object, and an
 * optional raw error body.
 */
package com.fenletra.netbank.services.dto

import org.json.JSONObject

class GenericFailure @JvmOverloads constructor(
    requestName: String?,
    val errorMessages: JSONObject? = JSONObject(),
    val errorBody: String? = null
) : ServiceRequestResult(requestName)
