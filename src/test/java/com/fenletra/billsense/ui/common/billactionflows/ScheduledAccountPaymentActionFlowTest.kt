/*
 * Builds a ScheduledAccountPaymentActionFlow for one transfer and checks the titles and labels of
 * its main and suspend action sheets against string resources, so wording changes in resources do
 * not break the test. The listener proxy throws on any call, so building either sheet must not
 * notify it.
 */
package com.fenletra.billsense.ui.common.billactionflows

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fenletra.billsense.data.model.ScheduledAccountPaymentInfo
import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.ResourceIds
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A scheduled transfer on the money plan's bill hub tile: tapping it offers skip, edit and delete,
 * and skip leads to the three ways to suspend it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduledAccountPaymentActionFlowTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private val listener = Proxy.newProxyInstance(
        ScheduledAccountPaymentActionFlow.ActionListener::class.java.classLoader,
        arrayOf(ScheduledAccountPaymentActionFlow.ActionListener::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) }
        as ScheduledAccountPaymentActionFlow.ActionListener

    /**
     * Edit and suspend are both allowed and four transactions remain; the delete label below uses
     * that count.
     */
    private val transfer = ScheduledAccountPaymentInfo(
        scheduledPaymentDefinitionId = "def-1",
        displayName = "Savings top-up",
        toAccountDetails = null,
        fromAccountDetails = null,
        description = null,
        frequency = null,
        amount = null,
        dueInDaysCount = 3,
        dueDateMessage = null,
        dueDate = null,
        isEditAllowed = true,
        isSuspendAllowed = true,
        numberOfTransactionsLeft = 4,
        nextTransactionDate = null,
        scheduleStartDate = null,
        scheduleEndDate = null,
        isTransfer = true,
        isTransferGroup = false,
        groupName = null,
    )

    private val flow = ScheduledAccountPaymentActionFlow(context, BillType.ScheduleAccountPayment(transfer), listener)

    @Test
    fun transferOffersSkipEditAndDeleteThenTheSuspendOptions() {
        val sheet = flow.createActionSheet()
        assertEquals(context.getString(ResourceIds.string.bills_dialog_title), sheet.title)
        assertEquals(
            listOf(
                context.getString(ResourceIds.string.action_skip_transfer),
                context.getString(ResourceIds.string.action_edit_transfer),
                context.resources.getQuantityString(ResourceIds.plurals.action_delete_transfer, 4),
            ),
            sheet.actions.map { it.label },
        )

        val suspendSheet = flow.createSuspendActionSheet()
        assertEquals(context.getString(ResourceIds.string.action_suspend_transfer_options_title), suspendSheet.title)
        assertEquals(
            listOf(
                context.getString(ResourceIds.string.scheduled_payment_suspend_transfer_next),
                context.getString(ResourceIds.string.scheduled_payment_suspend_transfer_skip),
                context.getString(ResourceIds.string.scheduled_payment_suspend_transfer_date),
            ),
            suspendSheet.actions.map { it.label },
        )
        // Labels alone would not catch two options sharing an id, so the three ids are also
        // checked to be distinct.
        assertEquals(3, suspendSheet.actions.map { it.id }.distinct().size)
    }
}
