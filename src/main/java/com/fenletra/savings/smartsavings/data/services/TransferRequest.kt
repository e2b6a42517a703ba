package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * The only body sent for a transfer is the correlation id, serialised under "correlationId".
 */
data class TransferRequest(@JsonFieldName("correlationId") val correlationId: String)
