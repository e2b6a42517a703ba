/*
 * Checks that getPageContentFor picks the page whose key matches, from content the repository
 * returns, and keeps only the tiled options whose minimum app version the running app meets. The
 * repository proxy answers only getZeroProductOriginationContent, and the flag's variation reads
 * false. The app runs as version 6.0, so an option needing 6.1 is dropped. Robolectric with a
 * plain Application supplies the context that AndroidInfoResolver needs.
 */
package com.fenletra.netbank.business.zpoonboarding

import android.app.Application
import com.fenletra.application.AppInfo
import com.fenletra.application.AppVersion
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.dto.ApplicationId
import com.fenletra.business.authentication.utils.AndroidInfoResolver
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.zpoonboarding.flag.ZPOAemPagesV2Flag
import com.fenletra.netbank.business.zpoonboarding.mapper.ZPOMapper
import com.fenletra.netbank.business.zpoonboarding.model.ZpoRequestCreator
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOContentResponse
import com.fenletra.repository.authentication.LoginResultSwitchHandler
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Zero-product onboarding model: a page of the content comes with only the intents the running app supports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZeroProductOriginationModelImplTest {

    /**
     * Answers by method name alone; arguments are ignored and unmatched names return null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * The "other" page comes first, so finding the heading shows the lookup goes by pageKey, not
     * by position. Of the two options on the intents page, "save" has no minimum version and
     * "invest" needs 6.1.
     */
    private val content = Gson().fromJson(
        """{"content":{"pages":[{"pageKey":"other"},{"pageKey":"intents","heading":"What brings you here?","tiledOptions":[
            {"id":"save","label":"Save","pictogramAndroid":"piggy"},
            {"id":"invest","label":"Invest","pictogramAndroid":"chart","appMinVersion":"6.1"}]}]}}""",
        ZPOContentResponse::class.java,
    )

    @Test
    fun thePageOfTheKeyKeepsOnlyTheIntentsOfThisAppVersion() = runBlocking {
        // The same repository proxy is given to the model and to ZpoSaveAndRetrieveHandler.
        val repository = proxy<ZeroProductOriginationRepository> { if (it == "getZeroProductOriginationContent") content else null }
        val storage = proxy<DataStorage> { null }
        // The mapper and request creator are real, and CbaDeviceIdProvider reads from a storage
        // proxy that returns null for everything. AppInfo gives version 6.0.
        val model = ZeroProductOriginationModelImpl(
            repository, ZpoSaveAndRetrieveHandler(repository), ZPOMapper(), proxy<RegistrationModel> { null },
            CbaDeviceIdProvider(storage, AndroidInfoResolver(RuntimeEnvironment.getApplication()), proxy<ApplicationId> { null }),
            proxy<AuthenticationManager> { null }, proxy<MeltaTecSessionManager> { null }, LoginResultSwitchHandler(storage),
            ZpoRequestCreator(), AppInfo("app", AppVersion(6, 0)), proxy<ZPOAemPagesV2Flag> { if (it == "variation") false else null },
        )

        val page = model.getPageContentFor("intents")

        assertEquals("What brings you here?", page.heading)
        // Only "save" survives, because 6.0 is below invest's 6.1, and an option without a minimum
        // is kept. intentOptions is filled from the page's tiledOptions.
        assertEquals(listOf("save"), page.intentOptions?.map { it.id })
    }
}
