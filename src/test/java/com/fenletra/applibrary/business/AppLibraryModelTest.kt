/*
 * Checks that AppLibraryModel turns a fixed business-profile response into library sections for an
 * app at version 6.2. The repository object hands back that one parsed response and records the
 * refresh flag it was asked with, while the other two collaborators are reflection proxies that
 * answer every call with null. The test reads the first emission of the sections flow and checks
 * both the refresh request and which sections and apps remain.
 */
package com.fenletra.applibrary.business

import com.fenletra.application.AppInfo
import com.fenletra.application.AppVersion
import com.fenletra.applibrary.data.AppLibraryRepository
import com.fenletra.applibrary.data.SecondaryNavRepository
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.digitalplatform.services.applibrary.AppLibraryV2Response
import com.fenletra.digitalplatform.services.applibrary.ProfileTypeName
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AppLibraryModelTest {

    private val response = Gson().fromJson(
        """{"businessProfile": {"products": [
             {"id": 1, "sectionTitle": "Banking", "enabled": true, "apps": [
               {"id": "CASH_FLOW", "title": "Cash flow", "link": "app://cashflow", "minVersionAndroid": "5.0.0", "enabled": true},
               {"id": "NEXT", "title": "Not yet", "link": "app://next", "minVersionAndroid": "9.0.0", "enabled": true},
               {"id": "OFF", "title": "Off", "link": "app://off", "minVersionAndroid": "1.0.0", "enabled": false}]},
             {"id": 2, "sectionTitle": "Empty", "enabled": true, "apps": [
               {"id": "NO_LINK", "title": "No link", "minVersionAndroid": "1.0.0", "enabled": true}]}]}}""",
        AppLibraryV2Response::class.java
    )
    /**
     * Stays null until getAppLibraryV2 is called, so asserting true proves that the model asked
     * the repository at all and that it asked for a forced refresh.
     */
    private var refreshAsked: Boolean? = null
    private val repository = object : AppLibraryRepository {
        override val appLibraryListViewEnabled = false
        override fun getAppLibraryV2(forceRefresh: Boolean): Flow<AppLibraryV2Response> {
            refreshAsked = forceRefresh
            return flowOf(response)
        }
        override fun updateAppLibraryListViewEnabled(value: Boolean) = Unit
    }
    /**
     * Version 6.2 sits between 5.0.0 and 9.0.0, so among the enabled apps that have a link only
     * CASH_FLOW meets its minimum version.
     */
    private val model = AppLibraryModel(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SecondaryNavRepository::class.java)) { _, _, _ -> null } as SecondaryNavRepository,
        repository,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SwitchbladeManager::class.java)) { _, _, _ -> null } as SwitchbladeManager,
        AppInfo("app", AppVersion(6, 2))
    )

    @Test
    fun sectionsKeepEnabledAppsForThisVersionAndDropSectionsLeftEmpty() = runBlocking {
        val sections = model.getAppLibrarySections(ProfileTypeName.BUSINESS).first()

        assertEquals(true, refreshAsked)
        assertEquals(listOf("Banking"), sections.map { it.title })
        // OFF is disabled and NEXT needs 9.0.0. The Empty section's only app has no link, and the
        // test expects that whole section to be gone rather than kept with no apps.
        assertEquals(listOf("CASH_FLOW"), sections.single().apps.map { it.id })
    }
}
