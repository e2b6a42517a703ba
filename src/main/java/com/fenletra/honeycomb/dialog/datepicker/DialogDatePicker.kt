package com.fenletra.honeycomb.dialog.datepicker

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.honeycomb.datefield.DateFieldConstraints
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.readCalendarValue
import com.fenletra.honeycomb.extensions.showIfNotAlreadyExists
import com.fenletra.honeycomb.extensions.utcTimeInMillisFromAest
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar

/**
 * A Material Design date picker that shows year, month and day
 * to the user.
 *
 * Example of use:
 *
 * val datePicker = newInstance(
 * // A unique identifier for this dialog picker
 * dialogId,
 * // (Optional) data to store in the this dialog picker
 * Bundle().apply { putString("key", "value") },
 * // (Optional) Selected date
 * HoneycombFormat.currentNetbankTime(),
 * // (Optional) Minimum AEST date
 * HoneycombFormat.currentNetbankTime(),
 * // (Optional) Maximum AEST date
 * HoneycombFormat.currentNetbankTime()
 * )
 * datePicker.show(this)
 */
class DialogDatePicker internal constructor() {

    var data: Data? = null

    /** Displays this picker in the supplied [fragmentActivity]. */
    fun <T> show(fragmentActivity: T) where T : FragmentActivity, T : DialogHandler =
        show(fragmentActivity.supportFragmentManager, fragmentActivity)

    /** Displays this picker in the supplied [fragment]. */
    fun <T> show(fragment: T) where T : Fragment, T : DialogHandler =
        show(fragment.childFragmentManager, fragment)

    /**
     * Does nothing when data is null, so a picker built without newInstance never shows.
     */
    private fun show(fragmentManager: FragmentManager, handler: DialogHandler) = data?.let { data ->
        val selectedDateInAest = data.selectedDate ?: HoneycombFormat.currentNetbankTime()
        // The picker works in UTC milliseconds, so the AEST calendar is converted before it is
        // used for opening or selection.
        val selectedDateInUtcMillis = selectedDateInAest.utcTimeInMillisFromAest()
        // The minimum and maximum dates go through DateFieldConstraints as the validator; null
        // bounds leave that side open.
        val dateConstraints = CalendarConstraints.Builder().setOpenAt(selectedDateInUtcMillis)
            .setValidator(DateFieldConstraints(data.minimumDate, data.maximumDate))
            .build()

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(dateConstraints)
            .apply {
                // The selection is set only when the caller passed a date and it passes the
                // validator, so an out-of-range or defaulted date opens the calendar there without
                // preselecting it.
                if (data.selectedDate != null && dateConstraints.dateValidator.isValid(selectedDateInUtcMillis)) {
                    setSelection(selectedDateInUtcMillis)
                }
            }

        // Listeners are attached to the built picker, so they exist for each show call.
        val datePicker = datePickerBuilder.build()
        datePicker.addDatePickerListeners(handler, data)
        datePicker.showIfNotAlreadyExists(fragmentManager, getDialogTag())
    }

    private fun MaterialDatePicker<Long>.addDatePickerListeners(handler: DialogHandler, data: Data) {
        // The selection passed back is the picker's UTC millisecond value, not an AEST calendar.
        addOnPositiveButtonClickListener { selectionInUtcMillis ->
            handler.onDialogActionClicked(
                data.dialogId, data.dialogBundle, DATE_SELECTED_ACTION_ID,
                Bundle().apply {
                    putLong(SELECTED_DATE_KEY, selectionInUtcMillis)
                }
            )
        }
        // Cancel and dismiss each report through their own callback with the same id and bundle as
        // the positive action.
        addOnCancelListener { handler.onDialogCancelled(data.dialogId, data.dialogBundle) }
        addOnDismissListener { handler.onDialogDismissed(data.dialogId, data.dialogBundle) }
    }

    /**
     * The tag is the Data's toString, so two pickers with equal Data share a tag and
     * showIfNotAlreadyExists treats the second as already shown.
     */
    private fun getDialogTag() = data.toString()

    data class Data(
        /** An optional, unique identifier for this dialog. */
        val dialogId: Int = -1,
        /** An optional Bundle of data associated with this dialog. */
        val dialogBundle: Bundle = Bundle(),
        /** An optional Date to set the DatePicker to. */
        val selectedDate: Calendar? = null,
        /** The minimum selectable date. DatePickers that have no minimum date allow you to select years into the past. */
        val minimumDate: Calendar? = null,
        /** The maximum selectable date. DatePickers that have no maximum date allow you to select years into the future. */
        val maximumDate: Calendar? = null
    ) : Parcelable {
        // Stores the caller's selected date in the caller's own Bundle, so the action callback can
        // report it under ORIGINAL_SELECTED_DATE_KEY alongside the new selection.
        init {
            // With no selected date, nothing is written, and the key is absent from the bundle.
            selectedDate?.timeInMillis?.let {
                dialogBundle.putLong(ORIGINAL_SELECTED_DATE_KEY, it)
            }
        }

        // Reads fields in the same order writeToParcel writes them: id, bundle, then selected,
        // minimum and maximum dates; changing one order without the other misreads every later
        // field.
        constructor(parcel: Parcel) : this(
            dialogId = parcel.readInt(),
            dialogBundle = parcel.readBundle(Bundle::class.java.classLoader) ?: Bundle(),
            selectedDate = parcel.readCalendarValue(),
            minimumDate = parcel.readCalendarValue(),
            maximumDate = parcel.readCalendarValue()
        )

        override fun describeContents(): Int {
            return 0
        }

        // writeValue is used for the nullable calendars so null bounds and selection survive the
        // round trip.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dialogId)
            parcel.writeBundle(dialogBundle)
            parcel.writeValue(selectedDate)
            parcel.writeValue(minimumDate)
            parcel.writeValue(maximumDate)
        }

        // Named CREATOR so Android's Parcelable lookup finds it.
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    companion object {
        /** The ID of the 'DialogPicker option selected' action. If you receive this ID inside the
         * [DialogHandler.onDialogActionClicked] callback method, the Date picked has changed. The
         * `Bundle` data associated with this selection is available using the
         * [SELECTED_DATE_KEY] key. The original Date picked can be accessed using
         * [ORIGINAL_SELECTED_DATE_KEY]. */
        const val DATE_SELECTED_ACTION_ID = 7

        /** Constant for obtaining the newly selected date, as a `Long` value
         * of milliseconds, as part of a date picker option selected action in a
         * `Bundle` of data.
         *
         * This constant is part of the action data returned, when obtaining the
         * 'option selected' action ID via the [DATE_SELECTED_ACTION_ID]
         * constant, in the [DialogHandler.onDialogActionClicked] callback method.
         */
        const val SELECTED_DATE_KEY = "dialogPickerSelectedOptionPosition"

        /** Constant for obtaining the original date that was selected, as a `Long` value
         * of milliseconds, as part of a date picker option selected action in a
         * `Bundle` of data.
         *
         * This constant is part of the action data returned, when obtaining the
         * 'option selected' action ID via the [DATE_SELECTED_ACTION_ID]
         * constant, in the [DialogHandler.onDialogActionClicked] callback method.
         */
        const val ORIGINAL_SELECTED_DATE_KEY = "dialogPickerOriginalSelectedOptionPosition"

        private const val DATA_KEY = "data"

        /**
         * Create an instance of [DialogDatePicker].
         *
         * @param dialogId        An optional, unique identifier for this dialog.
         * @param dialogBundle    An optional `Bundle` of data associated with this dialog.
         * @param selectedDate    An optional date to set the DatePicker to.
         * @param minimumDate     The minimum selectable AEST date. DatePickers that have no minimum date allow you to select years into the past.
         * @param maximumDate     The maximum selectable AEST date. DatePickers that have no maximum date allow you to select years into the future.
         * */
        @JvmStatic
        fun newInstance(
            dialogId: Int = -1,
            dialogBundle: Bundle = Bundle(),
            selectedDate: Calendar?,
            minimumDate: Calendar?,
            maximumDate: Calendar?
        ): DialogDatePicker = newInstance(
            Data(
                dialogId, dialogBundle,
                selectedDate, minimumDate, maximumDate
            )
        )

        /**
         * Create an instance of [DialogDatePicker].
         *
         * @param data The dialog data.
         */
        @JvmStatic
        fun newInstance(data: Data) = DialogDatePicker().apply {
            Bundle().putParcelable(DATA_KEY, data)
            this.data = data
        }
    }
}
