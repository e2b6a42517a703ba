/*
 * Tests TrackPageDto.mapToTrackPageV2 on a DTO made with its builder.
 */
package com.fenletra.netbank.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class TrackPageDtoMappingTest {

    @Test
    fun mapsPageFieldsWithEmptyDefaultsAndMaskedStringContext() {
        val dto = TrackPageDto.Builder()
            .section("accounts")
            .pageName("details")
            .pageContextData(mapOf("count" to 3))
            .build()

        val v2 = dto.mapToTrackPageV2()

        assertEquals("accounts", v2.section)
        assertEquals("details", v2.page)
        // Fields never set on the builder arrive as "" in the V2 object, not as null.
        assertEquals("", v2.subSection)
        assertEquals("", v2.milestone)
        assertEquals("", v2.productId)
        // Context values become strings (3 becomes "3"), and each key becomes a ContextDataKey
        // flagged shouldMask = true.
        assertEquals(mapOf(ContextDataKey("count", shouldMask = true) to "3"), v2.contextData)
    }
}
