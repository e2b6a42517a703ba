/*
 * Draws the items of the month dropdown, one for each entry of monthsList, with a divider between
 * neighbours. A click closes the menu through monthMenuExpanded, stores the chosen month in the
 * shared dateValueState, then passes month and year to updateYearMonthDate with onDateChanged.
 */
package com.fenletra.lumen.textfield.datefield.yearmonth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenletra.lumen.dividers.Divider
import java.time.YearMonth

internal class MonthColumnMenuContent(
    private val monthsList: List<String>,
    private val monthMenuExpanded: MutableState<Boolean>,
    private val dateValueState: MutableState<YearMonthValue?>,
    private val onDateChanged: (YearMonth) -> Unit,
) {
    @Composable
    @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
    operator fun invoke(dropdownMenu: ColumnScope) {
        // The month number comes from the list position, so index 0 becomes month 1 and the list
        // must start at January.
        monthsList.forEachIndexed { index, monthName ->

            DropdownMenuItem(
                text = { Text(text = monthName) },
                onClick = {
                    monthMenuExpanded.value = false
                    dateValueState.value = dateValueState.value?.copy(month = index + 1)
                    updateYearMonthDate(
                        yearMonth =
                            YearMonthValue(
                                month = dateValueState.value?.month ?: -1,
                                year = dateValueState.value?.year ?: "",
                            ),
                        onDateChanged = onDateChanged,
                    )
                },
            )

            // Dividers go only between items, so twelve months give eleven dividers and none
            // follows the last item.
            if (index < monthsList.size - 1) {
                Divider()
            }
        }
    }
}
