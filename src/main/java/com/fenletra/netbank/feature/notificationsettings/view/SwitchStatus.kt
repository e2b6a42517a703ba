/*
 * Step marker carried in the confirmation intent: switch on, switch off, or the completion step.
 */
package com.fenletra.netbank.feature.notificationsettings.view

enum class SwitchStatus {
    SWITCHON,
    SWITCHOFF,
    ONBOARDING_CONFIRMATION,
}
