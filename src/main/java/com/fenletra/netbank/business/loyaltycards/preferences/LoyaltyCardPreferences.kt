/*
 * Keeps a click count per loyalty card uuid as one JSON list under a single storage key. Each
 * operation reads and decodes the whole list, changes it, then encodes it and writes it all back.
 */
package com.fenletra.netbank.business.loyaltycards.preferences

import com.fenletra.netbank.business.loyaltycards.LoyaltyCardClickCounter
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private const val LOYALTY_CARD_CLICK_COUNTERS = "LoyaltyCardClickCounters"

class LoyaltyCardPreferences(private val appPreferences: DataStorage, private val gson: Gson) {

    /**
     * Each read decodes a new list, or gives an empty one when nothing is stored, so a change
     * persists only if the list is assigned back through the setter.
     */
    private var clickCounterList: MutableList<LoyaltyCardClickCounter>
        get() = appPreferences.get<String?>(LOYALTY_CARD_CLICK_COUNTERS, null)?.let {
            gson.fromJson<MutableList<LoyaltyCardClickCounter>>(it, object : TypeToken<MutableList<LoyaltyCardClickCounter>>() {}.type)
        } ?: mutableListOf()
        set(value) = appPreferences.set(LOYALTY_CARD_CLICK_COUNTERS, gson.toJson(value))

    fun deleteLoyaltyCardClickCounter(uuid: String) {
        // Removes every entry with a matching uuid; an unknown uuid still rewrites the unchanged
        // list.
        clickCounterList.apply { removeAll { it.uuid == uuid } }
            .also { clickCounterList = it }
    }

    fun incrementLoyaltyCardNumberOfTimesClicked(uuid: String) {
        clickCounterList.apply {
            // Bumps the first matching counter, or adds a new one starting at 1.
            firstOrNull { it.uuid == uuid }?.let { it.clickCount += 1 }
                ?: add(LoyaltyCardClickCounter(uuid, 1))
        }.also { clickCounterList = it }
    }

    /**
     * Unknown uuids report 0.
     */
    fun retrieveLoyaltyCardNumberOfTimesClicked(uuid: String) = clickCounterList.firstOrNull { it.uuid == uuid }?.clickCount ?: 0
}
