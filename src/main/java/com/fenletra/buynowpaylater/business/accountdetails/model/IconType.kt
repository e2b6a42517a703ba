/*
 * Lists two icon choices: an alert icon or no icon.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

enum class IconType {
    ALERT,
    NONE
}
