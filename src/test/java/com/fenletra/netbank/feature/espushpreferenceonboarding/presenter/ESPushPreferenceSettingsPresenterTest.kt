/*
 * Tests the Essential Super push alert onboarding presenter with every collaborator built as a
 * reflective proxy that records calls into plain lists. The view proxy records status, setting
 * updates and errors. The service proxy records each save and answers with an empty response or an
 * IO error. The analytics proxy records interaction names. The real NotificationSettingsModel sits
 * between the presenter and the service, so saves pass through its result handling. The Rx io and
 * main schedulers are swapped for trampoline, so each presenter call finishes before the test
 * asserts.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import com.fenletra.digitalplatform.services.notificationsettings.UpdateNotificationSettingResponse
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsView
import com.fenletra.storage.SessionCache
import com.google.gson.Gson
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

@RunWith(RobolectricTestRunner::class)
class ESPushPreferenceSettingsPresenterTest {

    private val interactions = mutableListOf<String>()
    private val shown = mutableListOf<Pair<String, Any?>>()
    private val saved = mutableListOf<String>()
    private var saveFails = false

    /**
     * Whatever answer returns goes back to the caller. A null for a method with a primitive return
     * type would throw on unboxing, so answer must cover every such method the presenter calls.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * ES-778899 is the account number every shown setting must carry.
     */
    private val superAccount = Account(9, "Essential Super", "", "ES-778899", "778899", null, "ESS", "", null, "", "es-hash", null, null)
    /**
     * Only these three view methods are recorded, each with its first argument, so other view
     * calls do not affect the asserts.
     */
    private val settingsView = stub<ESPushPreferenceSettingsView> { name, args ->
        if (name == "showPreferenceStatus" || name == "updatePushNotificationSetting" || name == "showError") shown += name to args?.firstOrNull()
        null
    }
    private val service = stub<NotificationSettingsService> { name, args ->
        if (name == "updatePushNotificationSetting") {
            // Records the first two save arguments as type/code; the save test lowercases them
            // before comparing.
            saved += "${args!![0]}/${args[1]}"
            // Once saveFails is set, every later save fails with an IOException.
            if (saveFails) Single.error<Any>(IOException("offline")) else Single.just(Gson().fromJson("{}", UpdateNotificationSettingResponse::class.java))
        } else null
    }
    /**
     * The analytics stub records each tracked interaction's name, with null recorded as an empty
     * string.
     */
    private val presenter = ESPushPreferenceSettingsPresenter(
        NotificationSettingsModel(service, DpRetrofitResultHandler(Gson()), SessionCache.getInstance()),
        stub<AccountsModel> { name, _ -> if (name == "getEssentialSuperAccount") superAccount else null },
        stub<Analytics> { name, args -> if (name == "trackInteraction") interactions += (args!![0] as TrackInteractionDto).interaction.orEmpty(); null }
    ).also { it.attachView(settingsView) }

    @Before
    fun setUp() {
        // Trampoline runs scheduled work on the calling thread at once, so anything the presenter
        // puts on io or main completes inside the call.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // The handlers are reset so the trampoline swap does not leak into other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aToggledAlertIsTrackedByItsStateAndTiedToTheSuperAccount() {
        presenter.onPushNotificationUpdated("employercontributionstopped", true, false)
        presenter.onPushNotificationUpdated("OtherSuperFound", false, true)

        // Each toggle is tracked once, whatever the case of its code.
        assertEquals(listOf("int-emp-contri-on", "int-other-superfunds-off"), interactions)
        // Each toggle reaches the view as a NotificationSetting that carries the super account's
        // number along with the alert type and both flags as passed.
        assertEquals(
            listOf("employercontributionstopped/true/false/ES-778899", "OtherSuperFound/false/true/ES-778899"),
            shown.map { (it.second as NotificationSetting).run { "$alertType/$isEnabled/$isReadOnly/$accountNumber" } }
        )
    }

    @Test
    fun nextSavesEverySettingAndReportsWhetherAnyAlertIsOn() {
        // The first call saves two settings with one enabled, and the second saves one with none
        // enabled, so the status shown is true and then false.
        presenter.onNextClicked(arrayListOf(NotificationSetting("employercontributionstopped", false, false), NotificationSetting("othersuperfound", true, false)))
        presenter.onNextClicked(arrayListOf(NotificationSetting("employercontributionstopped", false, false)))

        // Compared case-insensitively: each save's first argument is essentialsuper and its second
        // is the setting's alert code, in list order.
        assertEquals(listOf("essentialsuper/employercontributionstopped", "essentialsuper/othersuperfound", "essentialsuper/employercontributionstopped"), saved.map { it.lowercase() })
        // On success the view gets only the status, one per onNextClicked call.
        assertEquals(listOf("showPreferenceStatus" to true, "showPreferenceStatus" to false), shown)
    }

    @Test
    fun aFailedSaveShowsTheError() {
        saveFails = true

        presenter.onNextClicked(arrayListOf(NotificationSetting("othersuperfound", true, false)))

        // A failed save records showError with no first argument, and no status is shown.
        assertEquals(listOf<Pair<String, Any?>>("showError" to null), shown)
    }
}
