/*
 * Checks that InvestmentTrends survives a Parcel round trip: it is written, rewound, read back
 * through CREATOR and compared with equals, under Robolectric with the platform's plain
 * Application.
 */
package com.fenletra.netbank.domain

import android.os.Parcel
import com.fenletra.accounts.interfaces.business.model.AmountChange
import com.fenletra.business.dto.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestmentTrendsTest {

    @Test
    fun trendsReadBackFromAParcelEqualTheTrendsWritten() {
        val trends = InvestmentTrends(AmountChange(CurrencyAmount(12.5), 1.5f, "UP"))
        val parcel = Parcel.obtain()
        try {
            trends.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so without the rewind the read would start
            // past the data.
            parcel.setDataPosition(0)
            assertEquals(trends, InvestmentTrends.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
