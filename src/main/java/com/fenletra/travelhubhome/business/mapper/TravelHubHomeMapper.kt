/*
 * Converts the network response into domain screens by walking screens, then their components,
 * then each component's optional section list, body and divider. Fields that the domain types need
 * are checked with requireNotNull, which throws IllegalArgumentException on null. So one missing
 * required field fails the whole mapping rather than dropping an item. Optional blocks that are
 * null in the response stay null in the result.
 */
package com.fenletra.travelhubhome.business.mapper

import com.fenletra.travelhubhome.business.model.AnalyticsInfo
import com.fenletra.travelhubhome.business.model.Body
import com.fenletra.travelhubhome.business.model.ButtonAction
import com.fenletra.travelhubhome.business.model.Divider
import com.fenletra.travelhubhome.business.model.DividerSize
import com.fenletra.travelhubhome.business.model.Screen
import com.fenletra.travelhubhome.business.model.ScreenAnalytics
import com.fenletra.travelhubhome.business.model.SectionListItems
import com.fenletra.travelhubhome.business.model.Component as TravelHubHomeContentViewComponentItem
import com.fenletra.travelhubhome.business.model.ListItem as ListItems
import com.fenletra.travelhubhome.data.model.AnalyticsInfo as ApiAnalyticsInfo
import com.fenletra.travelhubhome.data.model.Body as ApiBody
import com.fenletra.travelhubhome.data.model.ButtonAction as ApiButtonAction
import com.fenletra.travelhubhome.data.model.Component
import com.fenletra.travelhubhome.data.model.Divider as ApiDivider
import com.fenletra.travelhubhome.data.model.DividerSize as ApiDividerSize
import com.fenletra.travelhubhome.data.model.ListItem
import com.fenletra.travelhubhome.data.model.ScreenAnalytics as ApiScreenAnalytics
import com.fenletra.travelhubhome.data.model.SectionListItems as ApiSectionListItems
import com.fenletra.travelhubhome.data.model.TravelHubHomeResponse
import javax.inject.Inject

internal class TravelHubHomeMapper @Inject constructor() {

    /**
     * Throws if screens is null, or if any screen's title, id or components is null. An empty
     * screens list gives an empty result, and order is kept.
     */
    fun mapToTravelHubHomeContentViewItems(
        data: TravelHubHomeResponse
    ): List<Screen> = requireNotNull(data.screens).map {
        Screen(
            title = requireNotNull(it.pageTitle),
            id = requireNotNull(it.id),
            screenAnalytics = mapToScreenAnalytics(it.screenAnalytics),
            components = mapToScreenComponentItems(requireNotNull(it.components))
        )
    }

    private fun mapToScreenComponentItems(
        data: List<Component>
    ): List<TravelHubHomeContentViewComponentItem> = data.map {
        TravelHubHomeContentViewComponentItem(
            sectionListItems = mapToSectionListItem(it.sectionListItems),
            body = mapToBodyItem(it.body),
            divider = mapToDivider(it.divider)
        )
    }

    /**
     * A null section stays null, but a present section without a heading throws. A null item list
     * maps to null, not to an empty list.
     */
    private fun mapToSectionListItem(
        data: ApiSectionListItems?
    ) = data?.let {
        SectionListItems(
            heading = requireNotNull(it.heading),
            subHeading = it.subHeading,
            items = mapToListItems(it.items)
        )
    }

    /**
     * Each item must have a title. The accessibility label is taken only when the accessibility
     * block exists.
     */
    private fun mapToListItems(
        response: List<ListItem>?
    ): List<ListItems>? = response?.map {
        ListItems(
            icon = it.icon,
            title = requireNotNull(it.title),
            description = it.description,
            action = mapToButtonAction(it.action),
            contentDescription = it.accessibility?.accessibilityLabel,
            analytics = mapToAnalyticsInfo(it.analytics),
            divider = mapToDivider(it.divider)
        )
    }

    /**
     * A present divider without a size throws, because mapToDividerSize rejects null.
     */
    private fun mapToDivider(
        data: ApiDivider?
    ) = data?.let {
        Divider(size = mapToDividerSize(it.size))
    }

    /**
     * The when is exhaustive over both sizes, so adding a response size will not compile until it
     * is mapped here.
     */
    private fun mapToDividerSize(
        data: ApiDividerSize?
    ) = requireNotNull(data).let {
        when (it) {
            ApiDividerSize.SMALL -> DividerSize.SMALL
            ApiDividerSize.LARGE -> DividerSize.LARGE
        }
    }

    /**
     * All three analytics fields are required once the block is present; for example, page set but
     * section null throws.
     */
    private fun mapToScreenAnalytics(
        data: ApiScreenAnalytics?
    ) = data?.let { it ->
        ScreenAnalytics(
            page = requireNotNull(it.page),
            section = requireNotNull(it.section),
            productId = requireNotNull(it.productId)
        )
    }

    /**
     * Body text is required whenever a body is present.
     */
    private fun mapToBodyItem(
        response: ApiBody?
    ) = response?.let {
        Body(requireNotNull(it.text))
    }

    private fun mapToButtonAction(
        response: ApiButtonAction?
    ) = response?.let {
        ButtonAction(
            url = it.url,
            actionIdentifier = it.actionIdentifier
        )
    }

    private fun mapToAnalyticsInfo(
        data: ApiAnalyticsInfo?
    ) = data?.let {
        AnalyticsInfo(interaction = it.interaction)
    }
}
