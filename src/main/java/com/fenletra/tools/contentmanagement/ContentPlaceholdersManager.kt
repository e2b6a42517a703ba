package com.fenletra.tools.contentmanagement

/**
 * Replaces `${key}` placeholders in text with values from a map
 */
class ContentPlaceholdersManager {
    /**
     * Replaces placeholders with another String text.
     * Placeholders without a value in [placeholders] are left unchanged.
     */
    fun replacePlaceholders(text: String, placeholders: Map<String, String>): String =
        PLACEHOLDER_PATTERN.replace(text) { placeholders[it.groupValues[1]] ?: it.value }
}
