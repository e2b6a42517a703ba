/*
 * Runs NotificationDetailsViewModel with feed deep-link parameters in its SavedStateHandle and an
 * InvestmentNotificationModel proxy that records each requested message type and returns one
 * templated NotificationDetails. Analytics sits over a proxy that answers null. The tests check
 * which message type is requested, that curly-brace placeholders in title and body are filled from
 * the parameters, and that the button's link template is resolved after the button event.
 * Parameters without a messageType must stop before any model call.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.business.investmentnotification.model.Behaviour
import com.fenletra.netbank.business.investmentnotification.model.CTAButton
import com.fenletra.netbank.business.investmentnotification.model.NotificationDetails
import com.fenletra.netbank.ui.investmentnotification.analytics.NotificationDetailsAnalytics
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.event.NotificationDetailsUiEvent
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.event.NotificationDetailsViewState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationDetailsViewModelTest {

    private val askedTypes = mutableListOf<String>()

    /**
     * Only getNotificationDetails is answered; any other model method throws, so an unexpected
     * call fails the test.
     */
    private val model = Proxy.newProxyInstance(
        InvestmentNotificationModel::class.java.classLoader,
        arrayOf(InvestmentNotificationModel::class.java),
    ) { _, method, args ->
        if (method.name != "getNotificationDetails") throw UnsupportedOperationException(method.name)
        // The message type the view model derived, recorded before the content is built.
        askedTypes += args[0] as String
        // Title and body use {name} placeholders, while the button target uses ${name}, escaped so
        // Kotlin keeps it literal.
        NotificationDetails(
            pageTitle = "Trade",
            title = "You sold {units} units",
            body = "Order {orderId} is complete",
            parameters = emptyList(),
            disclaimer = "General advice only",
            ctaButtons = listOf(CTAButton("Primary", "View order", false, Behaviour("DeepLink", "app://orders?id=\${orderId}", emptyList()))),
        )
    } as InvestmentNotificationModel

    private val analytics = NotificationDetailsAnalytics(
        Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics,
    )

    private fun viewModel(params: HashMap<String, String>) =
        NotificationDetailsViewModel(analytics, model, SavedStateHandle(mapOf("feedDeeplinkParams" to params)))

    @Test
    fun `a sold trade loads its suffixed content, fills placeholders and resolves the button's deep link`() {
        // With boughtSold SOLD, the requested type becomes TradeCompleted-sold: the lower-cased
        // value joined with a dash. units and orderId fill the placeholders.
        val params = hashMapOf("messageType" to "TradeCompleted", "boughtSold" to "SOLD", "units" to "25", "orderId" to "X77")
        val vm = viewModel(params)

        assertEquals(listOf("TradeCompleted-sold"), askedTypes)
        val loaded = vm.viewState.value as NotificationDetailsViewState.SuccessState
        assertEquals("You sold 25 units", loaded.notificationDetails.title)
        assertEquals("Order X77 is complete", loaded.notificationDetails.body)

        // The button and the loaded deeplinkParams go back in. The success state then carries the
        // behaviour type and the link with orderId resolved.
        vm.onUiEvent(
            NotificationDetailsUiEvent.ActionButtonNotificationDetailsEvent(
                loaded.notificationDetails.ctaButtons.first(), loaded.notificationDetails.deeplinkParams,
            ),
        )
        val clicked = vm.viewState.value as NotificationDetailsViewState.SuccessState
        assertEquals("DeepLink", clicked.behaviourType)
        assertEquals("app://orders?id=X77", clicked.targetLink)
    }

    @Test
    fun `params without a message type end in the error state without asking the model`() {
        // units alone, with no messageType.
        val vm = viewModel(hashMapOf("units" to "25"))

        assertTrue(vm.viewState.value is NotificationDetailsViewState.ErrorState)
        assertTrue(askedTypes.isEmpty())
    }
}
