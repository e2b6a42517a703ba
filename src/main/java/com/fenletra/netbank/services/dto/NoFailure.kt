/*
 * Success result that pairs the request name with optional response data, which is null when
 * omitted.
 */
package com.fenletra.netbank.services.dto

class NoFailure @JvmOverloads constructor(requestName: String?, val data: ResponseData? = null) :
    ServiceRequestResult(requestName)
