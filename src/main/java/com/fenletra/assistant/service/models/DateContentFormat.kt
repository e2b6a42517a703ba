package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * Wraps the "format" string for date content, with no parsing done here.
 */
internal data class DateContentFormat(@JsonFieldName("format") val format: String)
