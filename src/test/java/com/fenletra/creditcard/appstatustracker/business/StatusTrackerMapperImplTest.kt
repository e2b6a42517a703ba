/*
 * Checks StatusTrackerMapperImpl's action and state mapping. A complete action response maps field
 * for field, one with a null field maps to null, and a blank link throws IllegalArgumentException.
 * State text matches whatever its case, and unrecognised text becomes NOT_STARTED.
 */
package com.fenletra.creditcard.appstatustracker.business

import com.fenletra.creditcard.appstatustracker.business.model.Action
import com.fenletra.creditcard.appstatustracker.business.model.State
import com.fenletra.creditcard.appstatustracker.data.model.Action as ActionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class StatusTrackerMapperImplTest {

    private val mapper = StatusTrackerMapperImpl()

    @Test
    fun actionWithAMissingFieldIsDroppedAndABlankLinkIsRejected() {
        assertEquals(
            Action("Upload", "https://example.test/upload", "upload"),
            mapper.mapToAction(ActionResponse("Upload", "https://example.test/upload", "upload")),
        )
        assertNull(mapper.mapToAction(ActionResponse("Upload", null, "upload")))
        assertThrows(IllegalArgumentException::class.java) {
            // A link of a single space counts as blank, so the check is more than a null or empty
            // test.
            mapper.mapToAction(ActionResponse("Upload", " ", "upload"))
        }
    }

    @Test
    fun stagesKeepTheirStateIgnoringCaseAndUnknownStatesAreNotStarted() {
        // InProgress has no underscore yet maps to IN_PROGRESS, so matching is not a plain
        // case-insensitive lookup of the enum name.
        assertEquals(State.IN_PROGRESS, mapper.mapToState("InProgress"))
        assertEquals(State.NOT_STARTED, mapper.mapToState("paused"))
    }
}
