/*
 * Turns one investment type from the explore content response into an app-side model with its own
 * nested types. The companion factory copies each field across. Along the way it replaces missing
 * analytics names with empty strings, turns pictogram type text into an enum, and keeps the
 * optional frame entry point and secondary header null when the response leaves them out. Entry
 * points and frame actions keep their response order.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubExploreIA

data class InvestingHubInvestmentType(
    val name: String,
    val switch: String?,
    val analyticsName: String,
    val primarySectionHeader: SectionHeader,
    val entryPoints: List<EntryPoint>,
    val frameEntryPoint: FrameEntryPoint?,
    val secondarySectionHeader: SectionHeader?,
) {
    companion object {
        /**
         * The response's tabName becomes name. The primary header is always mapped, while the
         * frame entry point and secondary header go through let, so an absent block stays null.
         */
        fun from(contentResponse: InvestingHubExploreIA.InvestmentType)
        : InvestingHubInvestmentType {
            return InvestingHubInvestmentType(
                name = contentResponse.tabName,
                switch = contentResponse.switch,
                analyticsName = contentResponse.analyticsName,
                primarySectionHeader = SectionHeader(
                    title = contentResponse.primarySectionHeader.title,
                    body = contentResponse.primarySectionHeader.body,
                    toolTipUrl = contentResponse.primarySectionHeader.toolTipUrl,
                    analyticsName = contentResponse.primarySectionHeader.analyticsName ?: ""
                ),
                entryPoints = contentResponse.entryPoints.map {
                    // The pictogram type text is resolved by PictogramType.from, so an
                    // unrecognised value such as "hexagon" gives a Pictogram with a null type
                    // rather than failing the whole mapping.
                    EntryPoint(
                        title = it.title,
                        subtitle = it.subtitle,
                        body = it.body,
                        pictogram = Pictogram(it.pictogram.image, PictogramType.from(it.pictogram.type)),
                        url = it.url,
                        tag = it.tag,
                        analyticsName = it.analyticsName,
                        switch = it.switch
                    )
                },
                frameEntryPoint = contentResponse.frameEntryPoint?.let {
                    FrameEntryPoint(
                        title = it.title,
                        subtitle = it.subtitle,
                        body = it.body,
                        pictogram = it.pictogram,
                        actions = it.actions.map { action ->
                            Action(
                                title = action.title,
                                url = action.url,
                                analyticsName = action.analyticsName
                            )
                        }
                    )
                },
                secondarySectionHeader = contentResponse.secondarySectionHeader?.let {
                    // Like the primary header, a null analyticsName here is stored as an empty
                    // string, so consumers never see null for it.
                    SectionHeader(
                        title = it.title,
                        body = it.body,
                        toolTipUrl = it.toolTipUrl,
                        analyticsName = it.analyticsName ?: ""
                    )
                }
            )
        }
    }

    data class SectionHeader(
        val title: String,
        val body: String,
        val toolTipUrl: String?,
        val analyticsName: String,
    )

    data class EntryPoint(
        val title: String,
        val subtitle: String?,
        val body: String,
        val pictogram: Pictogram,
        val url: String,
        val tag: String?,
        val analyticsName: String,
        val switch: String?,
    )

    /**
     * name holds the response's image value, and type is null when the text matched no enum entry.
     */
    data class Pictogram(
        val name: String,
        val type: PictogramType?,
    )
    enum class PictogramType(val text: String) {
        SQUARE("square"),
        ROUND("round");

        companion object {
            fun from(text: String): PictogramType? {
                // Matching ignores case, so "ROUND" and "Round" both give ROUND, and text matching
                // no entry returns null.
                return entries.firstOrNull { it.text.equals(text, ignoreCase = true) }
            }
        }
    }

    /**
     * Unlike EntryPoint, the pictogram here is a plain string with no type, and subtitle is
     * required.
     */
    data class FrameEntryPoint(
        val title: String,
        val subtitle: String,
        val body: String,
        val pictogram: String,
        val actions: List<Action>,
        )

    data class Action(
        val title: String,
        val url: String,
        val analyticsName: String
        )
}
