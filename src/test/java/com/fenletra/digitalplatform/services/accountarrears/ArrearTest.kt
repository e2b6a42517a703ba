/*
 * Checks that an Arrear written to a Parcel and read back through Arrear.CREATOR equals the
 * original, both with and without its optional indicator. throughParcel rewinds the parcel before
 * reading and recycles it in finally, even when reading throws.
 */
package com.fenletra.digitalplatform.services.accountarrears

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArrearTest {

    private val arrear = Arrear(
        "062000", "12345678", "hash", BigDecimal("120.50"), "MCD", 2, "13 22 21", "Call us",
        isPaymentArranged = true, showPayLaterButton = false, showPromise = true, indicator = null, isPromiseToPayError = true
    )

    private fun Arrear.throughParcel(): Arrear {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            // Without rewinding, reading would start after the data just written.
            parcel.setDataPosition(0)
            return Arrear.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun arrearWithoutIndicatorKeepsEveryFieldIncludingTheTrailingFlag() {
        assertEquals(arrear, arrear.throughParcel())
    }

    @Test
    fun indicatorBlockIsReadBeforeTheTrailingFlag() {
        // isPromiseToPayError is set to false here, so the field after the indicator block must be
        // read back with its own new value rather than matching the fixture by chance.
        val withIndicator = arrear.copy(
            indicator = Arrear.ArrearIndicator("Overdue", "Pay now", "Pay", "B"),
            isPromiseToPayError = false
        )

        assertEquals(withIndicator, withIndicator.throughParcel())
    }
}
