/*
 * Turns the remote app library response into the App and Section lists that the UI shows. Both
 * public flows start from AppLibraryRepository. getSecondaryNavAppsV2 joins it with the secondary
 * nav preferences to pick and order apps. getAppsLibrarySectionsV2 groups the apps by product or
 * feature section. Every DTO passes through toAppsV2, which drops an app when its switch is off,
 * when its version range excludes the installed version, or when it lacks an id, title or link.
 * Fixed local backup lists are also offered for each profile.
 */
package com.fenletra.applibrary.business

import com.fenletra.application.AppVersion
import com.fenletra.digitalplatform.services.applibrary.AppDtoV2
import javax.inject.Inject
import timber.log.Timber
import com.fenletra.applibrary.data.AppLibraryRepository
import com.fenletra.applibrary.data.SecondaryNavRepository
import com.fenletra.application.AppInfo
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.digitalplatform.services.applibrary.AppLibraryV2Response
import com.fenletra.digitalplatform.services.applibrary.ProfileTypeName
import com.fenletra.digitalplatform.services.applibrary.SectionTypeName
import com.fenletra.netbank.applibrary.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Returns true only when a min version is set and the installed version is at or above it, and
 * also at or below the max when a non-empty max is set. A max without a min gives false. Any
 * exception while parsing or comparing is logged and gives false. Example: min 5.1.0 and an empty
 * max with installed 5.2.0 passes, while a max of 5.1.9 makes it fail.
 */
fun AppDtoV2.isEligibleForAppVersion(installedAppVersion: AppVersion): Boolean {
    return try {
        // An empty maxVersion counts as no upper bound.
        val maxAppVersion = this.maxVersion?.takeIf { it.isNotEmpty() }?.let { AppVersion.fromString(it) }
        val minAppVersion = this.minVersion?.let { AppVersion.fromString(it) }

        if (maxAppVersion != null && minAppVersion != null) {
            // In the range check, both the max bound and the installed version are rebuilt from
            // major, minor and patch alone before comparing.
            val maxAppVersionCopy =
                AppVersion(
                    major = maxAppVersion.major,
                    minor = maxAppVersion.minor,
                    patch = maxAppVersion.patch
                )
            val comparableInstalledAppVersion =
                AppVersion(
                    major = installedAppVersion.major,
                    minor = installedAppVersion.minor,
                    patch = installedAppVersion.patch
                )
            comparableInstalledAppVersion >= minAppVersion && comparableInstalledAppVersion <= maxAppVersionCopy
        } else if (minAppVersion != null) {
            installedAppVersion >= minAppVersion
        } else {
            false
        }
    } catch (e: Exception) {
        Timber.d(e)
        false
    }
}

/**
 * Keeps no app data of its own, so each call reads the repositories again; the only exception is
 * the two experiment fields below.
 */
class AppLibraryModel @Inject constructor(
    private val secondaryNavRepository: SecondaryNavRepository,
    private val appLibraryRepository: AppLibraryRepository,
    private val switchbladeManager: SwitchbladeManager,
    private val appInfo: AppInfo
) {
    /**
     * Set from the first enabled preference each time the getSecondaryNavAppsV2 flow emits. They
     * stay null until the first emission and change with later ones. They go back to null when no
     * preference is enabled.
     */
    var experimentName: String? = null
        private set
    var experimentVariantName: String? = null
        private set

    /**
     * Flattens the chosen profile's feature sections, then its product sections, into one list. A
     * missing profile or sectionApps adds nothing for that part, and an app listed in several
     * sections is kept each time.
     */
    private fun getAppLibraryV2AppsForProfile(
        appLibraryResponse: AppLibraryV2Response,
        isBusinessProfile: Boolean
    ): List<AppDtoV2> {
        val profile = when {
            isBusinessProfile -> appLibraryResponse.businessProfile
            else -> appLibraryResponse.retailProfile
        }
        val apps = mutableListOf<AppDtoV2>()
        profile?.features?.forEach { it.sectionApps?.let { apps.addAll(it) } }
        profile?.products?.forEach { it.sectionApps?.let { apps.addAll(it) } }
        return apps.toList()
    }

    /**
     * Returns the first app whose id matches, or null when the id is null or has no match.
     */
    private fun getMappedApp(apps: List<App>, id: String?): App? {
        return id?.let { apps.find { app -> app.id == it } }
    }

    /**
     * Re-emits whenever either source flow emits. Only preferences of the first feature count, and
     * only those with an order, BOOLEAN type and TRUE value; they are sorted by order. Each one is
     * mapped by preferenceId to an enabled, eligible app, and ids with no match are dropped.
     * Example: matching preferences A with order 2 and B with order 1 give [B, A].
     */
    fun getSecondaryNavAppsV2(
        profileId: String? = null,
        isBusinessProfile: Boolean
    ): Flow<List<App>> {
        return combine(
            appLibraryRepository.getAppLibraryV2(),
            secondaryNavRepository.getSecondaryNav(
                profileId = profileId
            )
        ) { appLibraryRequest, secondaryNavRequest ->
            val feature = secondaryNavRequest.features?.firstOrNull()
            val preferences = feature?.preferences ?: emptyList()
            val enabledPreferences = preferences
                .filter {
                    it.order != null &&
                        it.preferenceValueType == "BOOLEAN" &&
                        it.preferenceValue == "TRUE"
                }
                .sortedBy { it.order }
            // Written inside the combine transform, so readers only see the values from the latest
            // emission.
            experimentName = enabledPreferences
                .firstOrNull()?.experimentName
            experimentVariantName = enabledPreferences
                .firstOrNull()?.experimentVariantName

            val appLibrary = getAppLibraryV2AppsForProfile(
                appLibraryRequest, isBusinessProfile
            ).filter { it.enabled == true }
            val distinctApps = appLibrary.toAppsV2()
            enabledPreferences.mapNotNull {
                getMappedApp(distinctApps, it.preferenceId)
            }
        }
    }

    /**
     * Fixed business list with empty pictogram URLs; each entry relies on its local pictogram key.
     */
    private fun getSecondaryNavBackupAppsForBusiness() = listOf(
        App(
            id = "BUSINESS_CASH_FLOW",
            title = "Business cash flow",
            pictogramLocalKey = "pictogramCashFlow",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "cba.fenletra.phone://businesscashflow/onboarding"
        ),
        App(
            id = "BUSINESS_INSIGHTS",
            title = "Business insights",
            pictogramLocalKey = "pictogramBusinessInsights",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "cba.fenletra.phone://businessinsights/summary"
        ),
        App(
            id = "BUSINESS_BENEFITS_FINDER",
            title = "Benefits finder",
            pictogramLocalKey = "pictogramBenefitsFinder",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "netbank://netbank/dp2app/digital/benefitsfinder/rebates?type=Business"
        ),
        App(
            id = "SMART_ALERTS",
            title = "Smart alerts",
            pictogramLocalKey = "pictogramAlert",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "netbank://netbank/ESD/Alerts.SetPreference/ContainerLaunch"
        ),
        App(
            id = "ATM_DEPOSITS",
            title = "ATM deposits",
            pictogramLocalKey = "pictogramAtmDeposits",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "netbank://netbank/dp2app/digital/netbanksettings"
        ),
        App(
            id = "CARDLESS_CASH",
            title = "Cardless cash",
            pictogramLocalKey = "pictogramCardlessCash",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "cba.fenletra.phone://businessinsights/summary"
        )
    )

    /**
     * Fixed retail counterpart of the business list, built the same way.
     */
    private fun getSecondaryNavBackupAppsForRetail() = listOf(
        App(
            id = "MONEY_PLAN",
            title = "Money plan",
            pictogramLocalKey = "pictogramMoneyPlan",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "cba.fenletra.phone://moneyplan"
        ),
        App(
            id = "HOME_BUYING",
            title = "Home hub",
            pictogramLocalKey = "pictogramHomeHub",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "cba.fenletra.phone://homebuyingcompanion"
        ),
        App(
            id = "INVEST",
            title = "Investing",
            pictogramLocalKey = "pictogramInvest",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "cba.fenletra.phone://investinghub/home"
        ),
        App(
            id = "OVERSEAS_TRAVEL",
            title = "Travel",
            pictogramLocalKey = "pictogramTravel",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "cba.fenletra.phone://products/snapshot" +
                "?path=content/api/app/products/snapshotdetail/" +
                "internationaltravel.jsoncnt.json"
        ),
        App(
            id = "BUSINESS_BENEFITS_FINDER",
            title = "Benefits finder",
            pictogramLocalKey = "pictogramBenefitsFinder",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "netbank://netbank/dp2app/digital/benefitsfinder/rebates?type=Business"
        ),
        App(
            id = "CREDIT_SCORE",
            title = "Credit score",
            pictogramLocalKey = "pictogramCreditScore",
            pictogramDarkUrl = "",
            pictogramLightUrl = "",
            link = "netbank://netbank/dp2app/digital/creditscore"
        )
    )

    /**
     * Declared inside the class so it can reach switchbladeManager and appInfo. A DTO with no
     * switch is kept. Otherwise its switch name is checked, with Enabled as the default. Version
     * eligibility is checked next. DTOs missing an id, title or link are then dropped, and missing
     * pictogram fields become empty strings.
     */
    internal fun List<AppDtoV2>.toAppsV2() =
        filter { it.switch?.let { switch ->
            switchbladeManager.isFeatureEnabled(
                BooleanSwitchKey(switch, BooleanSwitch.Enabled)
            )
        } ?: true }
                    .filter { it.isEligibleForAppVersion(appInfo.appVersion) }
            .mapNotNull { dto ->
                val id = dto.id
                val title = dto.title
                val link = dto.link
                if (id == null || title == null || link == null) {
                    return@mapNotNull null
                }
                App(
                    id = id,
                    title = title,
                    pictogramLocalKey = dto.pictogramLocalKey ?: "",
                    pictogramLightUrl = dto.pictogramLightUrl ?: "",
                    pictogramDarkUrl = dto.pictogramDarkUrl ?: "",
                    link = link,
                    description = dto.description
                )
            }

    /**
     * Read from the repository on every access and not cached here.
     */
    val appLibraryListViewEnabled: Boolean
        get() = appLibraryRepository.appLibraryListViewEnabled

    /**
     * Same as getAppsLibrarySectionsV2 with no section type, so both products and features are
     * included.
     */
    fun getAppLibrarySections(
        profileType: ProfileTypeName
    ): Flow<List<Section>> {
        return getAppsLibrarySectionsV2(
            profileType = profileType,
            sectionType = null
        )
    }

    /**
     * Always asks the repository to refresh. With a null section type, product sections come
     * before feature sections. Sections that are not enabled, or that lack an id, title or enabled
     * value, are dropped. Each remaining section keeps only enabled, eligible apps, and sections
     * left with no apps are removed. A missing profile or section list gives an empty list.
     */
    fun getAppsLibrarySectionsV2(
        profileType: ProfileTypeName,
        sectionType: SectionTypeName?,
    ): Flow<List<Section>> {
        val appLibraryV2Flow =
            appLibraryRepository.getAppLibraryV2(forceRefresh = true)

        return appLibraryV2Flow.map { appLibraryResponse ->
            val profile = when (profileType) {
                ProfileTypeName.PERSONAL -> appLibraryResponse.retailProfile
                ProfileTypeName.BUSINESS -> appLibraryResponse.businessProfile
            }
            val sections = when (sectionType) {
                null ->
                    (profile?.products ?: emptyList()) + (
                        profile?.features
                            ?: emptyList()
                        )

                SectionTypeName.PRODUCTS -> profile?.products
                SectionTypeName.FEATURES -> profile?.features
            }?.filter {
                it.enabled == true
            }?.mapNotNull {
                val id = it.id ?: return@mapNotNull null
                val title = it.title ?: return@mapNotNull null
                val enabled = it.enabled ?: return@mapNotNull null
                Section(
                    id = id.toInt(),
                    title = title,
                    enable = enabled,
                    apps = it.sectionApps?.filter { app -> app.enabled == true }?.toAppsV2() ?: emptyList()
                )
            } ?: emptyList()
            sections.filter { it.apps.isNotEmpty() }
        }
    }

    /**
     * Returns the fixed local list for the profile; no switch or version checks apply to it.
     */
    fun getSecondaryNavBackupApps(isBusinessProfile: Boolean) =
        when {
            isBusinessProfile -> getSecondaryNavBackupAppsForBusiness()
            else -> getSecondaryNavBackupAppsForRetail()
        }

    /**
     * Passes the choice straight to the repository and returns what that call returns.
     */
    fun updateAppLibraryListView(isAppLibraryListViewEnabled: Boolean) = appLibraryRepository.updateAppLibraryListViewEnabled(isAppLibraryListViewEnabled)
}
