/*
 * Turns section DTOs into SectionDetails models and resolves each SectionName to the relative path
 * of its section JSON. mapSectionDetailDtoToSectionDetails turns blank titles into null and runs
 * the entry points through the private version filter. Each entry point that passes is then
 * converted by mapEntryPointDtoToEntryPointDetails, so models only ever hold entry points eligible
 * for the given app version. The class keeps no state, so one instance can serve all callers.
 */
package com.fenletra.moneymanagement.shared.business.dynamicentrypoint.mapper

import com.fenletra.application.AppVersion
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.SectionName
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AccessibilityDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.EntryPoint
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.Pictogram
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.EntryPointDto
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.SectionDto
import javax.inject.Inject

class SectionDetailsMapper @Inject constructor() {

    fun mapSectionDetailDtoToSectionDetails(
        result: SectionDto,
        appVersion: AppVersion
    ): SectionDetails = SectionDetails(
        title = result.title?.takeIf { it.isNotBlank() },
        titleContentDesc = result.title?.takeIf { it.isNotBlank() },
        entryPoints = result.entryPoints?.run {
            // A null entry point list stays null rather than becoming empty, and an empty list
            // maps to an empty list.
            this.filterEligibleEntryPointsForAppVersion(appVersion)
                .map { mapEntryPointDtoToEntryPointDetails(it) }
        }
    )

    /**
     * Folds into a new list, so eligible entry points keep their DTO order and the receiver list
     * is left unchanged.
     */
    private fun List<EntryPointDto>.filterEligibleEntryPointsForAppVersion(appVersion: AppVersion): List<EntryPointDto> =
        fold(ArrayList()) { eligibleEntryPoints: MutableList<EntryPointDto>, entryPoint ->
            try {
                // A missing or blank maxVersion or minVersion counts as absent (null) and is not
                // parsed.
                if (entryPoint.maxVersion?.takeIf { it.isNotBlank() }?.let {
                        AppVersion.fromString(
                            it
                        )
                    }.let { maxVersion ->
                        entryPoint.minVersion?.takeIf { it.isNotBlank() }?.let {
                            AppVersion.fromString(
                                it
                            )
                        }.let { minVersion ->
                            when {
                                // Both bounds are inclusive, so an app version equal to either the
                                // minimum or the maximum is kept.
                                maxVersion != null && minVersion != null -> appVersion >= minVersion && appVersion <= maxVersion
                                // With only a minimum, the range has no upper limit; an entry
                                // point with no minimum falls to the else branch and is dropped,
                                // even if it has a maximum.
                                minVersion != null -> appVersion >= minVersion
                                else -> false
                            }
                        } ?: false
                    }) {
                    eligibleEntryPoints.add(entryPoint)
                }
                eligibleEntryPoints
            } catch (exception: NumberFormatException) {
                eligibleEntryPoints
            }
        }

    /**
     * Pictogram and analytics are read directly and must be present, while accessibility details
     * map to null when absent; the DTO's tileClick becomes tileClickValue.
     */
    private fun mapEntryPointDtoToEntryPointDetails(it: EntryPointDto) = EntryPoint(
        title = it.name,
        description = it.description,
        pictogram = Pictogram(
            key = it.pictogram.key,
            lightImageUrl = it.pictogram.lightImageUrl,
            darkImageUrl = it.pictogram.darkImageUrl
        ),
        link = it.link,
        accessibilityDetails = it.accessibilityDetails?.let { accessibilityDetails ->
            AccessibilityDetails(
                title = accessibilityDetails.title,
                description = accessibilityDetails.description
            )
        },
        analytics = AnalyticsDetails(
            productId = it.analytics.productId,
            page = it.analytics.page,
            tileClickValue = it.analytics.tileClick
        )
    )

    /**
     * Because this when is an expression over the enum, adding a SectionName value fails
     * compilation until it is given a path here.
     */
    fun mapSectionNameToContentNode(sectionName: SectionName) =
        when (sectionName) {
            SectionName.BILL_SENSE -> BILL_SENSE_ENTRY_POINT
            SectionName.MONEY_PLAN_YELLO -> YELLO_ENTRY_POINT
            SectionName.SPEND_MANAGE_YOUR_MONEY -> SPEND_MANAGE_YOUR_MONEY
            SectionName.SAVE_MANAGE_YOUR_MONEY -> SAVE_MANAGE_YOUR_MONEY
        }

    private companion object {
        /**
         * Relative path with no leading slash, prefixed to every section path below.
         */
        const val AEM_BASE_PATH = "content/api/app/Money-Management/"

        /**
         * Unlike the other three paths, this one ends in the plural "sections".
         */
        const val BILL_SENSE_ENTRY_POINT = AEM_BASE_PATH +
                "bill-sense/entry-points/sections.jsoncnt.json"

        const val YELLO_ENTRY_POINT = AEM_BASE_PATH +
                "money-plan/yello-entry-point/section.jsoncnt.json"

        const val SPEND_MANAGE_YOUR_MONEY = AEM_BASE_PATH +
                "money-plan/spend/manage-your-money/section.jsoncnt.json"

        const val SAVE_MANAGE_YOUR_MONEY = AEM_BASE_PATH +
                "money-plan/save/manage-your-money/section.jsoncnt.json"
    }
}
