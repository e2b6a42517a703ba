/*
 * Wraps a list of AccessibilityApp entries under the JSON key apps.
 */
package com.fenletra.devicehealth.dto

import com.google.gson.annotations.SerializedName

data class AccessibilityApps (
    @SerializedName("apps")
    val apps: List<AccessibilityApp>,
)
