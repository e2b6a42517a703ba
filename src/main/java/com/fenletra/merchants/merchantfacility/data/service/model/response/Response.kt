/*
 * Common envelope for service responses: a possibly null payload, an optional error and a
 * correlation id.
 */
package com.fenletra.merchants.merchantfacility.data.service.model.response

import com.fenletra.merchants.merchantfacility.data.service.model.ErrorData

interface Response<T> {
    val data: T?
    val error: ErrorData?
    val correlationId: String
}
