/*
 * Lets the user pick a reminder date and time, shows them, and returns the chosen moment to the
 * caller in epoch milliseconds. One Calendar holds the reminder. The date dialog writes year,
 * month and day back through onReturnValue, and the time dialog writes hour and minute in its
 * positive button. Both then call refreshDisplay. Tapping Done logs analytics and opens the
 * success screen; once that screen returns, the activity sets RESULT_OK with the reminder time and
 * finishes.
 */
package com.fenletra.netbank.feature.ecvdashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TimePicker
import com.fenletra.netbank.R
import com.fenletra.netbank.base.BaseActivity
import com.fenletra.netbank.databinding.ActivitySetEcvReminderBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class SetEcvReminderActivity : BaseActivity(), DialogUtils.OnReturnValueListener {

    private val viewBinding: ActivitySetEcvReminderBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySetEcvReminderBinding.inflate(layoutInflater) }
    /**
     * Starts at the current date and time. The pickers only overwrite date, hour and minute
     * fields, so seconds and milliseconds keep their values from when the activity was created.
     */
    private val reminderDate = Calendar.getInstance()

    private fun selectDate() {
        // The reminder is passed as the initial selection and this activity as the listener, so
        // the picked Calendar comes back through onReturnValue; Date().time is the current time in
        // milliseconds.
        DialogUtils.showPaymentDateSelectDialog(
            this,
            reminderDate,
            null,
            null,
            getString(R.string.ecv_reminder_date),
            BaseResources.string.btn_okay,
            BaseResources.string.btn_cancel,
            this,
            null,
            Date().time
        )
    }

    private fun selectTime() {
        val config = DialogUtils.showTwoButtonDialog(
            this,
            getString(R.string.ecv_reminder_time),
            null,
            0,
            0,
            null,
            SetEcvReminderActivity::class.java.name
        )
        // The picker is read from config's object store, where the custom-view callback put it;
        // the type check skips the update if that view was never built.
        config.setPositiveButton(BaseResources.string.btn_okay) { _, _ ->
            if (config.getObject(R.id.timePicker) is TimePicker) {
                val timePicker = config.getObject(R.id.timePicker) as TimePicker
                // currentHour is in 24-hour form, matching HOUR_OF_DAY; picking 2:05 PM sets 14
                // and 5.
                reminderDate[Calendar.HOUR_OF_DAY] = timePicker.currentHour
                reminderDate[Calendar.MINUTE] = timePicker.currentMinute
                refreshDisplay()
            }
        }.setNegativeButton(BaseResources.string.btn_cancel, null)
            .setCustomView(R.layout.dialog_select_time) { _, view ->
                val timePicker = view.findViewById<TimePicker>(R.id.timePicker)
                // Blocks focus on the picker's child views.
                timePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                timePicker.currentHour = reminderDate[Calendar.HOUR_OF_DAY]
                timePicker.currentMinute = reminderDate[Calendar.MINUTE]
                // Stored so the positive-button handler above can reach the same picker instance.
                config.setObject(R.id.timePicker, timePicker)
            }
        config.setCancelable(true)
    }

    private fun onDoneClick() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            "ecv-reminder-pick-date",
            "done-btn"
        )
        OmnitureAnalyticsUtils.queueTrackPageByName(
            "set-reminder-successful",
            "origination"
        )
        // The success screen's return is handled in onActivityResult under REQUEST_CODE.
        Intent(this, EcvReminderSuccessActivity::class.java)
            .let {
                startActivityForResult(it, REQUEST_CODE)
            }
    }

    private fun onDateClick() {
        selectDate()
    }

    private fun onTimeClick() {
        selectTime()
    }

    override fun activityRequiresAuthentication() = false

    @SuppressLint("SimpleDateFormat")
    private fun refreshDisplay() {
        // Patterns use the default locale; in English, 14:05 shows in the time field as "2:05 PM".
        viewBinding.editTextDate.setText(SimpleDateFormat("dd MMM yyyy").format(reminderDate.time))
        viewBinding.editTextTime.setText(SimpleDateFormat("h:mm a").format(reminderDate.time))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // resultCode is not checked, so any return from the success screen ends this activity
            // with RESULT_OK.
            REQUEST_CODE -> {
                val intent = Intent()
                // Sent as epoch milliseconds from the Calendar's Date.
                intent.putExtra(EXTRA_REMINDER_TIME, reminderDate.time.time)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        setupToolbar()

        // Shows the starting current date and time before any pick.
        refreshDisplay()

        // Logs the page view only on first creation, not when recreated from saved state.
        if (savedInstanceState == null) {
            OmnitureAnalyticsUtils.queueTrackPageByName("ecv-reminder-pick-date", "origination")
        }

        viewBinding.apply {
            buttonDone.setOnClickListener { onDoneClick() }
            editTextDate.setOnClickListener { onDateClick() }
            editTextTime.setOnClickListener { onTimeClick() }
        }
    }

    override fun onReturnValue(value: Any) {
        // Only year, month and day are copied, so an hour and minute chosen earlier stay in place.
        val result = value as Calendar
        reminderDate.apply {
            set(Calendar.YEAR, result[Calendar.YEAR])
            set(Calendar.MONTH, result[Calendar.MONTH])
            set(Calendar.DAY_OF_MONTH, result[Calendar.DAY_OF_MONTH])
            refreshDisplay()
        }
    }

    companion object {
        const val EXTRA_REMINDER_TIME = "reminderTime"

        const val REQUEST_CODE = 1000
    }
}
