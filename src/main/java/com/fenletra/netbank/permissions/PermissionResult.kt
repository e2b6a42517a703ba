/*
 * Outcome of one permission, which PermissionManager sets for each permission.
 */
package com.fenletra.netbank.permissions

enum class PermissionResult {
    GRANTED,
    DENIED,
    DENIED_PERMANENTLY
}
