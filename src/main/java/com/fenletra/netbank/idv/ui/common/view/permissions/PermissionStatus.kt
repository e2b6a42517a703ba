/*
 * The three possible outcomes of a runtime permission check and request.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions

internal enum class PermissionStatus {
    GRANTED,
    CAN_REQUEST,
    PERMANENTLY_DENIED
}
