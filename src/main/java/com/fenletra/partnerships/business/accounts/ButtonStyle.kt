/*
 * Enumerates three fixed button styles: primary, secondary and subtle.
 */
package com.fenletra.partnerships.business.accounts

enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
    SUBTLE,
}
