/*
 * Models a card's lifecycle outcome as a closed set: four cases carry a Boolean
 * activateWithPlastic, and two carry no data.
 */
package com.fenletra.netbank.business.cardsettings.card.model

sealed class LifecycleResult {
    data class NewOrigination(val activateWithPlastic: Boolean) : LifecycleResult()
    data class NewOriginationReplacement(val activateWithPlastic: Boolean) : LifecycleResult()
    data class LostStolenReplacement(val activateWithPlastic: Boolean) : LifecycleResult()
    data class AccountMigration(val activateWithPlastic: Boolean) : LifecycleResult()

    /**
     * Failure and Unknown are singleton objects, so they are compared by identity.
     */
    object Failure : LifecycleResult()
    object Unknown : LifecycleResult()
}
