/*
 * Checks ReceiptData.formattedDateCreated, which rewrites the receipt's server date as day, month
 * name and year with a twelve-hour clock.
 */
package com.fenletra.netbank.feature.imtmobilepayments

import com.fenletra.helix.services.imtp2p.IMTReceiptResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceiptDataTest {

    private fun createdOn(dateCreated: String) = ReceiptData(
        null,
        IMTReceiptResult("R1", dateCreated, null, null, null, null, 0, 0, 1),
        null
    ).formattedDateCreated

    @Test
    fun dateCreatedReadsTheTwentyFourHourServerClock() {
        assertEquals("03 May 2021 12:30 PM", createdOn("2021-05-03T12:30:00"))
        // 14:15 becomes 02:15 PM, and the hour is zero-padded.
        assertEquals("03 May 2021 02:15 PM", createdOn("2021-05-03T14:15:00"))
    }

    @Test
    fun unparsableDateCreatedIsReturnedUnchanged() {
        // Text that does not parse comes back as given.
        assertEquals("yesterday", createdOn("yesterday"))
    }
}
