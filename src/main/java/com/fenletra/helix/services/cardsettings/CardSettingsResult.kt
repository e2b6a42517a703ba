/*
 * Outcome codes a card settings flow hands back to its caller; Serializable lets them be put into
 * a Bundle or Intent extra.
 */
package com.fenletra.helix.services.cardsettings

import java.io.Serializable

/**
 * Result of a card settings flow.
 */
enum class CardSettingsResult: Serializable {
    LOCK_CARD,
    UNLOCK_CARD,
    CANCEL_CARD,
    REPLACE_CARD,
    GENERIC_ERROR,
    CANCEL_CARD_CALLUS,
    NO_VALID_ADDRESS,
    REPLACEMENT_MAXED,
    REPLACEMENT_MIGRATION,
    CARD_SETTINGS_DONE,
}
