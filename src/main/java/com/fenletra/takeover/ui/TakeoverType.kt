/*
 * Maps a string to a type: only exact "animation" gives ANIMATION; null, "Animation" or anything
 * else gives NONE.
 */
package com.fenletra.takeover.ui

enum class TakeoverType {
    NONE,
    ANIMATION;

    companion object {
        fun getTakeoverType(type: String?): TakeoverType = when (type) {
            "animation" -> ANIMATION
            else -> NONE
        }
    }
}
