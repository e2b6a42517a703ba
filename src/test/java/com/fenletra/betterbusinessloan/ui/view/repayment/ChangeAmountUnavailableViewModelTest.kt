/*
 * Drives ChangeAmountUnavailableViewModel with a proxied ChangeRepaymentModel whose remote content
 * succeeds or throws depending on remoteFails, and reads the view state straight after
 * construction. Each content object is tagged remote or local, so the assertions show which source
 * filled the screen. The route arguments in SavedStateHandle supply the amount, the date and the
 * reason code.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.lifecycle.SavedStateHandle
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentUnavailableViewItem
import com.fenletra.netbank.analytics.Analytics
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeAmountUnavailableViewModelTest {

    /**
     * Tags every string with its source, so a mix-up between remote and local content shows in the
     * assertions.
     */
    private fun content(tag: String) = CraRestrictionCodesSectionContent(
        buttonTitle = "OK $tag",
        pastDue = CraRestrictionDetailSectionContent("Past due $tag", "Overdue"),
        dueSoon = CraRestrictionDetailSectionContent("Due soon $tag", "Soon"),
    )
    private var remoteFails = false
    private val analytics = BetterBusinessLoanAnalytics(Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, _, _ -> null } as Analytics)
    /**
     * Any model method other than the three named ones throws, so a view model that calls anything
     * else fails the test.
     */
    private val model = Proxy.newProxyInstance(
        ChangeRepaymentModel::class.java.classLoader, arrayOf(ChangeRepaymentModel::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getRepaymentUnavailableScreenContent" -> if (remoteFails) throw IOException("offline") else content("remote")
            "getRepaymentUnavailableLocalChanges" -> content("local")
            "getCraReasonDetail" -> (args[1] as CraRestrictionCodesSectionContent).let {
                // Any code other than PAST_DUE, unknown ones included, yields the due-soon detail
                // here.
                if (args[0] == "PAST_DUE") it.pastDue else it.dueSoon
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ChangeRepaymentModel

    private fun viewModel(reason: String?) = ChangeAmountUnavailableViewModel(
        SavedStateHandle(mapOf("repaymentAmount" to "500.00", "nextRepaymentDate" to "1 Jul", "craReasonCode" to reason)),
        analytics,
        model,
    )

    @Test
    fun `the reason code picks its detail from the loaded content with the route amounts`() {
        val state = viewModel("PAST_DUE").viewState.value

        assertEquals(false, state.showLoader)
        // The view item takes the amount and date from the route, and the detail and button title
        // from the remote content.
        assertEquals(
            ChangeRepaymentUnavailableViewItem("500.00", "1 Jul", CraRestrictionDetailSectionContent("Past due remote", "Overdue"), "OK remote"),
            state.screenContent,
        )
    }

    @Test
    fun `a failed load falls back to the bundled content`() {
        // Must be set before the view model is built, because the state is read right after
        // construction with no further call.
        remoteFails = true
        val state = viewModel("DUE_SOON").viewState.value

        assertEquals(false, state.showLoader)
        assertEquals("Due soon local", state.screenContent.craRestrictionDetailContent.title)
        assertEquals("OK local", state.screenContent.buttonTitle)
    }

    @Test
    fun `without a reason code the screen stays loading`() {
        // With a null reason code the loader stays on and the detail title stays empty, so no
        // content is applied without a code.
        val state = viewModel(null).viewState.value

        assertTrue(state.showLoader)
        assertEquals("", state.screenContent.craRestrictionDetailContent.title)
    }
}
