/*
 * Builds the items of a month dropdown, one per name in monthsList, with a divider between
 * neighbours. Choosing an item closes the menu through the shared expanded state. It then stores
 * the item's 1-based position as the month in the shared date state. Finally it passes day, month
 * and year as strings, with onDateChanged, to updateLocalDate. The list order must therefore match
 * month numbers: the first name becomes month 1 and the twelfth becomes month 12.
 */
package com.fenletra.lumen.textfield.datefield

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenletra.lumen.dividers.Divider
import java.time.LocalDate

// Dropdown content listing the months, separated by dividers
private fun monthColumnMenuContent(
    monthsList: List<String>,
    monthMenuExpanded: MutableState<Boolean>,
    dateValueState: MutableState<DateValue?>,
    onDateChanged: (LocalDate) -> Unit
): @Composable ColumnScope.() -> Unit = {
    monthsList.forEachIndexed { index, item ->
        DropdownMenuItem(
            text = { Text(text = item) },
            onClick = {
                monthMenuExpanded.value = false
                dateValueState.value = dateValueState.value?.copy(month = index + 1)
                val day = dateValueState.value?.day ?: ""
                val month = dateValueState.value?.month.toString()
                val year = dateValueState.value?.year ?: ""
                // Update local date object
                updateLocalDate(day = day, month = month, year = year, onDateChanged = onDateChanged)
            }
        )
        // The last item gets no divider after it. With twelve months, dividers follow indices 0 to
        // 10, which makes eleven in all.
        if (index < monthsList.size - 1) {
            Divider()
        }
    }
}
