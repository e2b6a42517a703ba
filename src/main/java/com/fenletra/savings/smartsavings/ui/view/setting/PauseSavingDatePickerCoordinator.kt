/*
 * Drives a "pause until" date field. initDatePicker fills the field with preset date text, reports
 * through onValidate whether the shown text differs from that preset, and opens a date dialog on
 * click. When the dialog reports a choice, onDialogActionClicked turns the chosen epoch
 * milliseconds into the field's formatted text and also stores them as a Calendar in the field's
 * tag. The next click reads that tag to preselect the chosen date.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.pickerfield.PickerField
import com.fenletra.savings.smartsavings.ui.R as AppResources
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale

interface PauseSavingDatePickerCoordinator : DialogHandler {

    fun initDatePicker(fragment: PauseSavingFragment, presetValue: String, onValidate: (Boolean) -> Unit) {
        // A preset earlier than now is dropped, so the dialog is never given a selected date below
        // its minimum. For example, a preset of "1 Jan 2020" passes null as the selected date.
        val presetValueCalendar = presetValue
            .convertStringToCalendar()
            ?.let {
                if (it.before(Calendar.getInstance())) null else it
            }

        datePicker.value = presetValue
        datePicker.additionalContentDescription =
            datePicker.context.getString(AppResources.string.intelligent_saving_content_description_setting_pause_until)
        datePicker.setIcon(R.drawable.icon_control_calendar24)
        // This passes true only while the text differs from the original preset, so picking the
        // preset date again gives false.
        datePicker.onValueChangeListener = { _, value ->
            onValidate(value != presetValue)
        }
        // A date picked earlier in this session wins over the preset. The picker's min date is
        // now, and it has no max date.
        datePicker.setOnClickListener {
            (datePicker.tag as? Calendar ?: presetValueCalendar)
                .let {
                    DialogDatePicker.newInstance(
                        maximumDate = null,
                        selectedDate = it,
                        minimumDate = Calendar.getInstance()
                    ).show(fragment)
                }
        }
    }

    // Parses a "d MMM yyyy" date; blank input gives null.
    private fun String.convertStringToCalendar(): Calendar? =
        run {
            if (this.isBlank()) return@run null
            // Locale.US keeps month abbreviations in English whatever the device locale is.
            val format = SimpleDateFormat(DateFormat.d_MMM_yyyy.pattern, Locale.US)
            // The parsed Date is discarded. The result comes from the formatter's own calendar,
            // which parse leaves holding the parsed date. Text that cannot be parsed makes parse
            // throw ParseException.
            format.parse(this)
            format.calendar
        }

    val datePicker: PickerField

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Any other action id is ignored.
        if (actionId == 7) {
            // Value from the date picker.
            actionBundle?.let { bundle ->
                if (bundle.containsKey("dialogPickerSelectedOptionPosition")) {
                    // The long holds epoch milliseconds. Converting it in the system default zone
                    // gives the user's local calendar day.
                    val value = bundle.getLong("dialogPickerSelectedOptionPosition")
                    val date: LocalDate =
                        Instant.ofEpochMilli(value).atZone(ZoneId.systemDefault()).toLocalDate()
                    datePicker.value = date.toDateString(dateFormat = DateFormat.d_MMM_yyyy)
                    // The tag keeps the exact millis, so the next click preselects this date
                    // instead of the preset.
                    datePicker.tag = Calendar.getInstance().apply { timeInMillis = value }
                }
            }
        }
    }
}
