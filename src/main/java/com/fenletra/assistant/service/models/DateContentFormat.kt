/*
 * Holds a single format string, which Gson reads from the JSON "format" key.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class DateContentFormat(@SerializedName("format") val format: String)
