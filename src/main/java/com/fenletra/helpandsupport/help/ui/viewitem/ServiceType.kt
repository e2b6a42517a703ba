/*
 * Lists three service kinds, TTY, VOICE and SMS, carrying no extra data.
 */
package com.fenletra.helpandsupport.help.ui.viewitem

enum class ServiceType {
    TTY,
    VOICE,
    SMS
}
