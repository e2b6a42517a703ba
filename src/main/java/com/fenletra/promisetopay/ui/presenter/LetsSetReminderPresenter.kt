/*
 * Runs the reminder screen, recording an analytics event for each user action. It turns the chosen
 * date text into a one-hour calendar slot that the view opens. Content loading is left to the base
 * presenter with the manager, and the mapper hands the model on unchanged. initialize sets the
 * analytics product code before it records the page view and then calls the base initialize.
 */
package com.fenletra.promisetopay.ui.presenter

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.promisetopay.data.model.LetsSetReminderModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.manager.LetsSetReminderManager
import com.fenletra.promisetopay.ui.view.contracts.LetsSetReminderView
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

internal class LetsSetReminderPresenter @Inject constructor(
        private val manager: LetsSetReminderManager,
        private val ptpAnalytics : PromiseToPayAnalytics
) : BaseContentManagedPresenter<LetsSetReminderView, LetsSetReminderModel, LetsSetReminderModel>(
        manager) {
    /**
     * The reminder slot starts at hour 12 and lasts one hour.
     */
    companion object {
        const val HOUR_OF_DAY = 12
        const val HOUR_INCREMENT = 1
    }

    override val mapper: (LetsSetReminderModel) -> LetsSetReminderModel get() {
        return { it }
    }
    /**
     * Works in Sydney time. It sets only the hour to 12, so the minutes, seconds and milliseconds
     * of the given date are kept, and then adds one hour. A date at Sydney midnight gives 12:00 to
     * 13:00 that day, returned as epoch milliseconds.
     */
    fun getStartAndEndDateInMilliSecs(date: Date) : Pair<Long, Long> {
        val calender = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"))
        calender.time = date
        calender.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY)
        val startCalendar = calender.timeInMillis
        calender.add(Calendar.HOUR_OF_DAY, HOUR_INCREMENT)
        val endCalendar = calender.timeInMillis
        return startCalendar to endCalendar
    }

    override fun initialize() {
        ptpAnalytics.productCode = view.accountProductCode
        ptpAnalytics.trackLetsSetReminderPageView()
        super.initialize()
    }

    fun onSetReminderPress (title: String, description: String, date: String) {
        ptpAnalytics.trackLetsSetReminderActionClick()
        val form = DateFormatter.MYSPEND_DATE_SECTION_FORMAT
        // The date comes as DoYouAgreeToPayPresenter formats it, year included, so it is parsed
        // with the same format. A parse failure throws from here, and nothing in this method
        // catches it.
        val dateForm = form.parse(date)
        val calendarDate = getStartAndEndDateInMilliSecs(date = dateForm)
        view.openCalendar(title,description,calendarDate.first,calendarDate.second)
    }

    fun onBackPress() {
        ptpAnalytics.trackLetsSetReminderBackActionClick()
    }

    fun onDoneClicked (){
        ptpAnalytics.trackLetsSetReminderDoneClick()
        view.finishExperience()
    }

    fun onLinkOneClick (linkOne : String) {
        ptpAnalytics.trackLetsSetReminderLink1Click()
        view.openLink(linkOne)
    }

    fun onLinkTwoClick( linkTwo : String) {
        ptpAnalytics.trackLetsSetReminderLink2Click()
        view.openLink(linkTwo)
    }
}
