package com.fenletra.netbank.feature.origination.digitalactivation.service

import serialization.JsonFieldName

/**
 * Sent as the request body; the field is named contentNodePath in the JSON, and it is left out or
 * null when not set.
 */
data class CQ5CopyRequest(@field:JsonFieldName("contentNodePath") var contentNodePath: String? = null)
