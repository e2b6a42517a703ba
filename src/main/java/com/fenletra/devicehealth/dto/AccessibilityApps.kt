package com.fenletra.devicehealth.dto

import json.JsonFieldName

/**
 * Wraps the accessibility app list under an "apps" key; the list itself is non-null.
 */
data class AccessibilityApps (
    @JsonFieldName("apps")
    val apps: List<AccessibilityApp>,
)
