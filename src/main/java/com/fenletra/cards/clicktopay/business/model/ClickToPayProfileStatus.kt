/*
 * Pairs each of three profile status constants with a string value, such as "PendingUnenrol".
 */
package com.fenletra.cards.clicktopay.business.model

enum class ClickToPayProfileStatus(val value: String) {
    PROFILE_STATUS_COMPLETE("Complete"),
    PROFILE_STATUS_PENDING_UNENROL("PendingUnenrol"),
    PROFILE_STATUS_PENDING_UPDATE("PendingUpdate")
}
