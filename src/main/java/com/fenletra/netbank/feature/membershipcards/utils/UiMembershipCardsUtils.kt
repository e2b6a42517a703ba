/*
 * Declares storage of the last retrieved time, a retrieval handler and a UUID favourite check.
 */
package com.fenletra.netbank.feature.membershipcards.utils

interface UiMembershipCardsUtils {
  fun getLastRetrievedTimeFromStorage(): String?

  fun setLastRetrievedTimeToStorage(lastRetrievedTime: String)

  fun handleMembershipCardsRetrieve()

  fun isFavourite(uuid: String): Boolean
}
