/*
 * Maps a string to an effect: only exact "confetti" gives CONFETTI; null, "Confetti" or anything
 * else gives NONE.
 */
package com.fenletra.takeover.ui

enum class TakeoverEffect {
    NONE,
    CONFETTI;

    companion object {
        fun getTakeoverEffect(effect: String?): TakeoverEffect = when (effect) {
            "confetti" -> CONFETTI
            else -> NONE
        }
    }
}
