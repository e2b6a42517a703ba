/*
 * Request body carrying only a correlation id, serialized by Gson under correlationId.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class TransferRequest(@SerializedName("correlationId") val correlationId: String)
