/*
 * Two flags, both var, so holders can change them in place.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class NotificationPreferences(
    var newDealsEnabled: Boolean,
    var redeemedDealsEnabled: Boolean
)
