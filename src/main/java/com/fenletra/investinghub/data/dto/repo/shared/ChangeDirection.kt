/*
 * Pairs each price direction with its string; fromValue matches case-insensitively and throws
 * NoSuchElementException on unknown input.
 */
package com.fenletra.investinghub.data.dto.repo.shared

enum class ChangeDirection(val value: String) {
    UP("up"),
    DOWN("down"),
    FLAT("flat");

    companion object {
        fun fromValue(value: String) = entries.first { it.value.equals(value, ignoreCase = true) }
    }
}
