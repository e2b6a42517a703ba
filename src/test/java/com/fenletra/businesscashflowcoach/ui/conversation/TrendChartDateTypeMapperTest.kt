/*
 * Checks the two outputs of TrendChartDateTypeMapper. The first is a formatter per period type
 * that writes a date as an axis label. The second is a spoken description built from the period
 * type, that label and the date, which falls back to the label when there is no date.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import com.fenletra.businesscashflowcoach.business.model.DateType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cash flow coach's trend chart: axis labels per period type and what a screen reader says for them. */
class TrendChartDateTypeMapperTest {

    private val mapper = TrendChartDateTypeMapper()
    /**
     * Mid-May falls in the second quarter of 2024, which the quarter cases rely on.
     */
    private val may15 = LocalDate.of(2024, 5, 15)

    @Test
    fun `quarters are labelled by year and quarter, an unknown period not at all`() {
        assertEquals("2024-Q2", mapper.getDateTypeFormatter(DateType.QUARTER).format(may15))
        // The UNKNOWN formatter writes an empty string for any date.
        assertEquals("", mapper.getDateTypeFormatter(DateType.UNKNOWN).format(may15))
    }

    @Test
    fun `a quarter is read as its ordinal and year`() {
        // May is in Q2, so the description is the ordinal 2nd, the word QUARTER and the year.
        assertEquals("2nd QUARTER, 2024", mapper.getDateTypeContentDescription(DateType.QUARTER, "2024-Q2", may15))
    }

    @Test
    fun `the last quarter is read as the fourth`() {
        // 1 November is in Q4, and the ordinal suffix for 4 is th.
        assertEquals("4th QUARTER, 2024", mapper.getDateTypeContentDescription(DateType.QUARTER, "2024-Q4", LocalDate.of(2024, 11, 1)))
    }

    @Test
    fun `a day is read as day and month name`() {
        // The day number loses its leading zero and the month name is upper case, although the
        // label is 03/03.
        assertEquals("3 MARCH", mapper.getDateTypeContentDescription(DateType.DAY, "03/03", LocalDate.of(2024, 3, 3)))
    }

    @Test
    fun `without a date the label itself is read`() {
        // With a null date, the description is the label unchanged.
        assertEquals("03/03", mapper.getDateTypeContentDescription(DateType.DAY, "03/03", null))
    }
}
