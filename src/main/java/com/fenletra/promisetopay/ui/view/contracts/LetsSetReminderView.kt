/*
 * Reminder screen contract: it takes typed content, opens links or a calendar entry, and finishes.
 */
package com.fenletra.promisetopay.ui.view.contracts

import com.fenletra.promisetopay.data.model.LetsSetReminderModel

interface LetsSetReminderView : BaseContentManagedView<LetsSetReminderModel> {
    val accountProductCode: String
    fun openLink(link: String)
    fun openCalendar(title: String, description: String, startTime: Long, endTime: Long)
    fun finishExperience()
}
