/*
 * Checks that replacePlaceholders swaps each ${key} token that has an entry in the map for its
 * value.
 */
package com.fenletra.tools.contentmanagement

import org.junit.Assert.assertEquals
import org.junit.Test

class ContentPlaceholdersManagerTest {

    private val manager = ContentPlaceholdersManager()

    @Test
    fun knownPlaceholdersAreReplacedByTheirValues() {
        assertEquals(
            "Hi Ann, you have 3 offers",
            manager.replacePlaceholders("Hi \${name}, you have \${count} offers", mapOf("name" to "Ann", "count" to "3"))
        )
    }

    @Test
    fun placeholdersWithoutAValueAreLeftUnchanged() {
        // Only name has a value, so ${unknown} must stay in the text as written rather than
        // becoming empty.
        assertEquals(
            "Hi Ann, \${unknown} stays",
            manager.replacePlaceholders("Hi \${name}, \${unknown} stays", mapOf("name" to "Ann"))
        )
    }
}
