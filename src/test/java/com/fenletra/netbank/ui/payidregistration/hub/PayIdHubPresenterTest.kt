/*
 * Tests the PayID hub presenter against a real registration model, a real OnboardingManager over
 * two in-memory storages and a real DeviceUtils built on the Robolectric application. A
 * UiAuthTools proxy answers every call with steppedUp. The IO and main-thread schedulers run work
 * at once, so loading the PayIds finishes inside onLoad. The view fake logs plain method names,
 * except showTypeSelectionPage, whose first argument is logged in brackets.
 */
package com.fenletra.netbank.ui.payidregistration.hub

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.data.services.payments.dto.AliasStatus
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdAlias
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasesResponse
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric supplies the application that DeviceUtils is built from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayIdHubPresenterTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * In-memory DataStorage over a HashMap. The generic get returns the stored value, or the
     * default when the key is missing or holds null; its cast is unchecked.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        /**
         * Typed reads fall back to the default when the stored value is absent, null or of another
         * type. For example, a String stored under the key reads as false here.
         */
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        /**
         * Each key given is removed, and keys that are not present are ignored.
         */
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        /**
         * Storing null keeps the key, so contains then answers true while every get returns its
         * default.
         */
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    private val viewCalls = mutableListOf<String>()
    /**
     * This is the answer to every UiAuthTools call. When it is false, onLoad asks for step-up
     * instead of loading PayIds.
     */
    private var steppedUp = true
    /**
     * By default there are no PayIds and the second flag is false. The third test shows that true
     * makes adding a PayID hit the maximum error.
     */
    private var aliases: Single<PayIdAliasesResponse> = Single.just(PayIdAliasesResponse(emptyList(), false))
    /**
     * Onboarding state lives only in these two storages, which are created fresh with each test
     * instance.
     */
    private val onboardingManager = OnboardingManager(MapStorage(), MapStorage())

    private val hubView = proxy<PayIdHubView> { name, args ->
        viewCalls += if (name == "showTypeSelectionPage") "$name(${args!![0]})" else name
        null
    }

    private val presenter = PayIdHubPresenter(
        PayIdRegistrationAnalytics(proxy<Analytics> { _, _ -> null }),
        PayIdRegistrationModel(
            proxy<PaymentManager> { name, _ -> if (name == "getPayIdAliases") aliases else null },
            proxy<AccountsModel> { name, _ -> if (name == "loadAccounts") Single.just(AccountsRequestResult.Success(emptyList())) else null }
        ),
        onboardingManager,
        proxy<UiAuthTools> { _, _ -> steppedUp },
        DeviceUtils(RuntimeEnvironment.getApplication())
    ).apply { attachView(hubView) }

    /**
     * Every alias shares the same id, status and other values, and only its type varies.
     */
    private fun alias(type: AliasType) = PayIdAlias("jo@mail.com", type, AliasStatus.ACTIVE, "hash", 3)

    @Before
    fun runWorkAtOnce() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun withNoPayIdsTheUserIsOnboardedOnceAndThenSentToRegistration() {
        // The first load with no PayIds shows onboarding and then registration.
        // onOnBoardingDoneClicked adds no view call of its own, and the second load goes straight
        // to registration.
        presenter.onLoad()
        presenter.onOnBoardingDoneClicked()
        presenter.onLoad()

        assertEquals(
            listOf(
                "initView", "showProgressDialog", "hideProgressDialog", "showOnBoarding", "showRegistration",
                "initView", "showProgressDialog", "hideProgressDialog", "showRegistration"
            ),
            viewCalls
        )
    }

    @Test
    fun addingAPayIdTellsTypeSelectionWhetherAMobileIsRegisteredUnlessAtTheLimit() {
        // With a PHONE alias present, type selection gets true, and the hub closes right after it.
        aliases = Single.just(PayIdAliasesResponse(listOf(alias(AliasType.EMAIL), alias(AliasType.PHONE)), false))
        presenter.onLoad()
        presenter.onAddPayIdClicked()
        assertEquals(listOf("initView", "showProgressDialog", "hideProgressDialog", "showHub", "showTypeSelectionPage(true)", "closeHub"), viewCalls)

        viewCalls.clear()
        aliases = Single.just(PayIdAliasesResponse(listOf(alias(AliasType.EMAIL)), false))
        presenter.onLoad()
        presenter.onAddPayIdClicked()
        // Second to last, because closeHub follows showTypeSelectionPage.
        assertEquals("showTypeSelectionPage(false)", viewCalls[viewCalls.size - 2])

        viewCalls.clear()
        // At the limit, the maximum error is the last call, even with only an email registered.
        aliases = Single.just(PayIdAliasesResponse(listOf(alias(AliasType.EMAIL)), true))
        presenter.onLoad()
        presenter.onAddPayIdClicked()
        assertEquals("showMaximumPayIdError", viewCalls.last())
    }

    @Test
    fun theHubClosesWhenThePayIdsCannotBeLoadedAndAsksForStepUpFirst() {
        // A failed PayId load still passes through initView and the progress dialog, then ends
        // with the closing error.
        aliases = Single.error(IOException("offline"))
        presenter.onLoad()
        assertEquals("showGenericErrorAndClose", viewCalls.last())

        viewCalls.clear()
        // Without step-up, the page asks for it right after initView, and no progress dialog or
        // PayId load follows.
        steppedUp = false
        presenter.onLoad()
        assertEquals(listOf("initView", "showStepUpPage"), viewCalls)
    }
}
