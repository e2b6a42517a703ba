/*
 * Builds a travel money receipt's shared text inside a hand-wired Hilt host. The application
 * supplies the fragment context entry point, and the activity supplies a fragment component
 * builder whose Injector gives the fragment a CurrencyUtils. The fragment is added without a
 * container and held at CREATED. createTextReceipt is then called directly, and its result is
 * compared with the same string resource formatted by hand.
 */
package com.fenletra.netbank.ui.legacy.receipt

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.feature.payments.ReceiptListener
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.netbank.ui.payments.R
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shared text of a travel money receipt that has no target amount gives the source amount alone, with no bracketed
 * target part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseReceiptFragmentTest.HostApplication::class)
class BaseReceiptFragmentTest {

    /** Stands in for the application's Hilt component: Hilt's default fragment context handling. */
    class HostApplication : android.app.Application(), GeneratedComponentManager<Any> {
        /**
         * Only this entry point and GeneratedComponent are implemented, so the application
         * component answers nothing else.
         */
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** Stands in for the activity's Hilt component: it gives the fragment a currency lookup. */
    class HostActivity : AppCompatActivity(), ReceiptListener, GeneratedComponentManager<Any> {
        override fun onDoneClicked() {}
        /**
         * The builder ignores the fragment it is handed and makes a new Injector on every build
         * call.
         */
        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Injector()
            }
        }
    }

    /**
     * Implements the fragment's injector interface as well as FragmentComponent, so the component
     * built above can inject the fragment. The only dependency it sets is a plain CurrencyUtils.
     */
    class Injector : FragmentComponent, BaseReceiptFragment_GeneratedInjector {
        override fun injectBaseReceiptFragment(baseReceiptFragment: BaseReceiptFragment) {
            baseReceiptFragment.mCurrencyUtils = CurrencyUtils()
        }
    }

    @Test
    fun aTravelMoneyReceiptWithoutTargetAmountIsSharedWithTheSourceAmountOnly() {
        val receipt = NavigationReceiptDto().apply {
            paymentType = PaymentType.TMC_TRANSFER
            isTravelMoneyTransfer = true
            sourceCurrencyCode = "AUD"
            amount = "100"
            targetCurrencyCode = "USD"
            exchangeRate = "1 AUD = 0.65 USD"
            receiptNo = "N123"
            toAccountDescription = "Travel Money"
            toAccountIdentifier = "5123 4567"
        }
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The theme is set on the activity before it is created, so it is in place when setup runs
        // onCreate and lays out the views.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val fragment = BaseReceiptFragment.newInstance(receipt, true, null, null, null)
        // No container is given and the lifecycle stops at CREATED, so the fragment is attached
        // and injected before its text is built.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "receipt").setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()

        val text = fragment.createTextReceipt(receipt, false)

        // The amount "100" in AUD is expected as "AUD $100.00". The last format argument is null
        // even though a target currency code is set.
        assertEquals(
            fragment.getString(R.string.receipt_message_scheduled_from_travel_money,
                "AUD $100.00", "1 AUD = 0.65 USD", "N123", "Travel Money", "5123 4567", null),
            text
        )
    }
}
