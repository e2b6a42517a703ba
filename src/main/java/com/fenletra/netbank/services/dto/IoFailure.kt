/*
 * Failure result that carries only the request name and no further detail.
 */
package com.fenletra.netbank.services.dto

class IoFailure(requestName: String?) : ServiceRequestResult(requestName)
