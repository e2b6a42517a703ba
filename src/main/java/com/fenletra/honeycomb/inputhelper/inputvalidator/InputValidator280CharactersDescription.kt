/*
 * Accepts free text of up to 280 characters after removing '<', '>' and ':'. value filters the
 * same way, then reuses isValid on the filtered text and returns it only when it is not blank.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

@Stable
public object InputValidator280CharactersDescription : InputValidator {

    private const val MAX_CHARACTERS = 280
    private const val EMPTY_STRING = ""
    private val blacklistedCharacters: Set<Char> = setOf('<', '>', ':')

    override fun isCharacterEditable(character: Char): Boolean = true

    override fun isValid(input: CharSequence?): Boolean {
        val filtered = input?.toString().orEmpty().filter { it !in blacklistedCharacters }
        return filtered.length <= MAX_CHARACTERS
    }

    override fun value(input: CharSequence?): String {
        val filtered = input?.toString().orEmpty().filter { it !in blacklistedCharacters }
        // Whitespace-only text gives an empty string.
        return filtered.takeIf { it.trim().isNotEmpty() && isValid(it) } ?: EMPTY_STRING
    }
}
