/*
 * Drives VerificationPresenter with fakes and checks the exact order of calls it makes on its
 * view. The view and the auth tools are dynamic proxies, and the view proxy logs each call by name
 * into calls. The verification model fake also logs processIncomingActivateTokenInfo into calls.
 * Each test sets the mutable fields, triggers a presenter entry point and compares calls with an
 * expected list.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.presenter

import android.app.Application
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.PaymentAppResources
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel
import com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerificationView
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.utils.UiAuthTools
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationPresenterTest {

    /**
     * Every interface call reaches answer with the method name and its arguments, so a method the
     * lambda doesn't name gets null, which suits void methods.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * JUnit makes a new instance for each test, so this log and the flags below start fresh in
     * each one.
     */
    private val calls = mutableListOf<String>()
    private var registered = true
    private var authenticated = true
    private var steppedUp = true
    private var resources: PaymentAppResources = PaymentAppResources.ValidPaymentAppResources.IconUrl("Pay", "https://icon")
    private var verification: Single<Boolean> = Single.just(true)

    /**
     * A call is logged as its name with its arguments after a colon, so showVerified("Pay")
     * becomes showVerified:Pay. The success animation gets a Completable that completes at once,
     * so the presenter can go on past it.
     */
    private val screen = proxy<VerificationView> { n, a ->
        calls += n + (a?.joinToString(prefix = ":") ?: "")
        if (n == "showSuccessAnimationCompletable") Completable.complete() else null
    }

    private val presenter = VerificationPresenter(
        proxy<Analytics> { _, _ -> null },
        proxy<UiAuthTools> { n, _ ->
            when (n) {
                "userIsRegisteredAsNetBankCustomer" -> registered
                "userIsAuthenticated" -> authenticated
                "userIsSteppedUp" -> steppedUp
                else -> null
            }
        },
        object : ThirdPartyVerificationModel {
            override val paymentAppResources get() = resources
            override val paymentAppOkActivityResult: androidx.core.util.Pair<String, String>? = null
            override fun verifyCard() = verification
            override fun processIncomingActivateTokenInfo(activateTokenData: String, thirdPartyPackageName: String) {
                calls += "process:$activateTokenData:$thirdPartyPackageName"
            }
        },
    ).apply { attachView(screen) }

    /**
     * The trampoline scheduler runs main-thread work in place, so every view call is logged before
     * the presenter call returns.
     */
    @Before
    fun mainThread() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxAndroidPlugins.reset()

    @Test
    fun aSteppedUpCustomerVerifiesTheCardAndSeesTheWalletNamed() {
        presenter.onVerifyClicked()

        assertEquals(
            listOf("showVerifyingSpinner", "showSuccessAnimationCompletable", "showVerified:Pay", "hideVerifyingSpinner"),
            calls,
        )
    }

    /**
     * Three runs on one presenter: a false result, then an error, then a customer who is not
     * stepped up and gets only showStepUp, with no spinner.
     */
    @Test
    fun aRefusedOrFailedVerificationShowsItsErrorAndAnUnsteppedCustomerStepsUpFirst() {
        verification = Single.just(false)
        presenter.onVerifyClicked()
        assertEquals(listOf("showVerifyingSpinner", "showNotVerifiedError", "hideVerifyingSpinner"), calls)

        calls.clear()
        verification = Single.error(IllegalStateException())
        presenter.onVerifyClicked()
        assertEquals(listOf("showVerifyingSpinner", "showGenericErrorLegacy", "hideVerifyingSpinner"), calls)

        calls.clear()
        steppedUp = false
        presenter.onVerifyClicked()
        assertEquals(listOf("showStepUp"), calls)
    }

    /**
     * The token and package reach the model first. Invalid resources then give the generic icon,
     * the generic name and the vendor error, and a signed-out customer is sent to login.
     */
    @Test
    fun openingChecksTheVendorThenRegistrationAndSignIn() {
        resources = PaymentAppResources.INVALID
        authenticated = false
        presenter.onViewCreated("token", "com.pay")
        assertEquals(
            listOf("process:token:com.pay", "showGenericVendorIcon", "showGenericVendorName", "showCouldNotVerifyVendorError", "showLogin"),
            calls,
        )

        calls.clear()
        registered = false
        presenter.onRegisterComplete()
        assertEquals(listOf("showNotRegisteredError"), calls)
    }
}
