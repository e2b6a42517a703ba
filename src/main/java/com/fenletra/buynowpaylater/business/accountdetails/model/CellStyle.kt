/*
 * Lists two display styles for a cell: an alert style or a regular one.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

enum class CellStyle {
    ALERT,
    REGULAR
}
