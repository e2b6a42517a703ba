package com.fenletra.cards.cardsmodernisation.data.model.locks

import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock

/**
 * Null means the locks were never set, while an empty list means set with no locks.
 */
class CardSettingsData {
    // Stays null until the locks have been set
    private var locksCollection: List<Lock>? = null

    fun getLocksCollection(): List<Lock>? = locksCollection

    /**
     * Accepts only a non-null list, so once set the getter never returns null again.
     */
    fun setLocksCollection(cardLocks: List<Lock>) {
        locksCollection = cardLocks
    }
}
