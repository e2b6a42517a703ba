/*
 * Converts the business-layer screen list into a UI screen for one page type. The public entry
 * picks the first screen whose id equals the page type's value. It then maps that screen from the
 * top down: analytics, then each component's section list, body and divider, then each list item's
 * icon, action, analytics and divider. A nested null stays null at every level, and lists become
 * immutable. Icon names are resolved through the local content provider.
 */
package com.fenletra.travelhubhome.ui.mapper

import com.fenletra.lumen.dividers.DividerType
import com.fenletra.travelhubhome.business.model.Component
import com.fenletra.travelhubhome.business.model.ListItem
import com.fenletra.travelhubhome.business.model.SectionListItems
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider
import com.fenletra.travelhubhome.ui.model.Body
import com.fenletra.travelhubhome.ui.model.ButtonAction
import com.fenletra.travelhubhome.ui.model.Divider
import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.ScreenAnalytics
import com.fenletra.travelhubhome.ui.model.SectionList
import com.fenletra.travelhubhome.ui.model.TravelHubHomePageType
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class TravelHubHomeContentMapper @Inject constructor(
    private val localContentProvider: TravelHubHomeLocalContentProvider,
) {

    fun mapToTravelHubHomeContentViewItems(
        data: List<com.fenletra.travelhubhome.business.model.Screen>,
        pageType: TravelHubHomePageType,
    ): Screen? = data.firstOrNull {
        // Only the first match is used. If no screen has this id, the result is null rather than a
        // fallback screen.
        it.id == pageType.type
    }?.let {
        Screen(
            title = it.title,
            screenAnalytics = mapToScreenAnalytics(it.screenAnalytics),
            components = mapToScreenComponentItems(it.components),
        )
    }

    /**
     * Keeps one UI component per business component, in the same order. An empty list gives an
     * empty immutable list.
     */
    private fun mapToScreenComponentItems(componentList: List<Component>): ImmutableList<com.fenletra.travelhubhome.ui.model.Component> {
        return componentList.map {
            com.fenletra.travelhubhome.ui.model.Component(
                sectionList = mapToSectionListItem(it.sectionListItems),
                body = mapToBodyItem(it.body),
                divider = mapToDivider(it.divider),
            )
        }.toImmutableList()
    }

    /**
     * A missing section list stays null. A present one with null items keeps its items null rather
     * than turning them into an empty list.
     */
    private fun mapToSectionListItem(sectionListItems: SectionListItems?): SectionList? =
        sectionListItems?.let {
            SectionList(
                heading = it.heading,
                subHeading = it.subHeading,
                items = mapToListItems(it.items),
            )
        }

    /**
     * Each item's icon name goes to the local content provider, which may return null. The
     * analytics object is reduced to its interaction string.
     */
    private fun mapToListItems(listItems: List<ListItem>?): ImmutableList<com.fenletra.travelhubhome.ui.model.ListItem>? =
        listItems?.map { listItem ->
            com.fenletra.travelhubhome.ui.model.ListItem(
                iconRes = localContentProvider.getIconByName(listItem.icon),
                title = listItem.title,
                description = listItem.description,
                action = mapToButtonAction(listItem.action),
                interaction = mapToAnalyticsInfo(listItem.analytics),
                contentDescription = listItem.contentDescription,
                divider = mapToDivider(listItem.divider)
            )
        }?.toImmutableList()

    private fun mapToBodyItem(body: com.fenletra.travelhubhome.business.model.Body?): Body? =
        body?.let { Body(text = it.text) }

    private fun mapToScreenAnalytics(screenAnalytics: com.fenletra.travelhubhome.business.model.ScreenAnalytics?): ScreenAnalytics? =
        screenAnalytics?.let { ScreenAnalytics(page = it.page, section = it.section, productId = it.productId) }

    /**
     * Both components and list items use this mapping. The business size becomes a divider type
     * through mapToDividerSize.
     */
    private fun mapToDivider(divider: com.fenletra.travelhubhome.business.model.Divider?): Divider? =
        divider?.let { Divider(mapToDividerSize(it.size)) }

    /**
     * Copies url and actionIdentifier unchanged. A null action yields null.
     */
    private fun mapToButtonAction(action: com.fenletra.travelhubhome.business.model.ButtonAction?): ButtonAction? =
        action?.let {
            ButtonAction(
                url = action.url,
                actionIdentifier = action.actionIdentifier,
            )
        }

    /**
     * Only the interaction field is kept. A null analytics object gives null.
     */
    private fun mapToAnalyticsInfo(analyticsInfo: com.fenletra.travelhubhome.business.model.AnalyticsInfo?): String? {
        return analyticsInfo?.interaction
    }

    /**
     * The when lists SMALL and LARGE with no else branch. If DividerSize gains a value, this stops
     * compiling until that value is mapped. Both sizes map to primary divider types.
     */
    private fun mapToDividerSize(dividerSize: com.fenletra.travelhubhome.business.model.DividerSize) = when (dividerSize) {
        com.fenletra.travelhubhome.business.model.DividerSize.SMALL -> DividerType.SMALL_PRIMARY
        com.fenletra.travelhubhome.business.model.DividerSize.LARGE -> DividerType.LARGE_PRIMARY
    }
}
