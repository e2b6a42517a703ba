package com.fenletra.netbank.services

import serialization.JsonFieldName

/**
 * Nullable so the request can be built before the content node path is known.
 */
data class CQ5CopyRequest(@JsonFieldName("contentNodePath") var contentNodePath: String? = null)
