/*
 * Replaces placeholders written as ${...} in a content string with values drawn from query
 * parameters. resolveContent finds each match and parses its body into key-value properties. It
 * then picks an implementation by the placeholderType property and substitutes whatever text that
 * implementation returns. Placeholders whose type is missing or unknown, or whose resolver returns
 * null, stay unchanged, while malformed bodies throw IllegalStateException out of resolveContent.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder

import java.util.regex.Pattern
import javax.inject.Inject

class PlaceholderParser @Inject constructor() {
    private fun getPlaceholder(placeholderProperties: Map<String, String>): Placeholder? {
        // A missing or unrecognised type gives null, so the caller skips the placeholder. A bare
        // ${name} therefore never resolves, because it has no placeholderType.
        return when (placeholderProperties[PLACEHOLDER_TYPE]) {
            "amount" -> AmountPlaceholder()
            "date" -> DatePlaceholder()
            "string" -> StringPlaceholder()
            "stringLookup" -> StringLookupPlaceholder()
            else -> null
        }
    }

    private fun mapPlaceholderProperties(properties: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val propertyList = properties.split(PROPERTY_DELIMITER)
        // A single value without "=" is taken as the query parameter name
        if (propertyList.size == 1 && propertyList[0].split(EQUALS).size == 1) {
            map[PROPERTY_QUERY_PARAMETER] = propertyList[0]
        } else {
            propertyList.forEach { property ->
                property.split(EQUALS).run {
                    // Each segment must split into exactly two parts, so a segment such as a=b=c,
                    // or a bare name among several segments, throws.
                    if (size == 2) map[get(0)] = get(1) else throw IllegalStateException()
                }
            }
        }
        return map
    }

    private fun parsePlaceholderProperties(placeholder: String): Map<String, String> {
        // Takes the text between the first opening marker and the last closing brace; a blank body
        // throws.
        val properties = placeholder.substringAfter(PLACEHOLDER_OPEN)
            .substringBeforeLast(PLACEHOLDER_CLOSE)
            .ifBlank { null } ?: throw IllegalStateException()
        return mapPlaceholderProperties(properties)
    }

    fun resolveContent(
        sourceString: String,
        queryParameters: Map<String, String>
    ): String {
        var resolvedString = sourceString
        // Matches are found in the original string while replacements go into a copy, so inserted
        // values are never rescanned. For example, ${placeholderType=string|queryParameter=name}
        // with query name=Sam becomes Sam.
        Pattern.compile(PLACEHOLDER_PATTERN)
            .matcher(sourceString)
            .apply {
                while (find()) {
                    val placeholder = group()
                    val placeholderProperties = parsePlaceholderProperties(placeholder)
                    getPlaceholder(placeholderProperties)?.resolve(
                        placeholderProperties,
                        queryParameters
                    )?.let { resolvedValue ->
                        resolvedString = resolvedString.replace(placeholder, resolvedValue)
                    }
                }
            }
        return resolvedString
    }
}
