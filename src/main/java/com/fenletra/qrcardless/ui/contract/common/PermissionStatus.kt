package com.fenletra.qrcardless.ui.contract.common

/**
 * Whether a permission is granted and whether its rationale should be shown.
 */
data class PermissionStatus(
    val isGranted: Boolean,
    val shouldShowRational: Boolean
)
