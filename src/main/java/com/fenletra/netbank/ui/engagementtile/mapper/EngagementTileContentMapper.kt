/*
 * Turns notification feed items into engagement tile items in two passes over the list. A filter
 * drops items that fail any check in EngagementTileUtils, or whose metadata lacks a field. The
 * mapping pass then builds each tile and its attributes, actions and metadata. Its checkNotNull
 * calls throw IllegalStateException on any null they meet, so every value they read must already
 * pass the filter. The class keeps no state, and attributes are parsed from each item once per
 * pass.
 */
package com.fenletra.netbank.ui.engagementtile.mapper

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationFeedback
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemBehaviour
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemMetadata
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem
import com.fenletra.netbank.ui.engagementtile.model.TileAttributes
import com.fenletra.netbank.ui.engagementtile.model.TileItemAction
import com.fenletra.netbank.ui.engagementtile.model.TileItemActionBehaviour
import com.fenletra.netbank.ui.engagementtile.model.TileItemActionFeedback
import com.fenletra.netbank.ui.engagementtile.model.TileItemMetadata
import com.fenletra.netbank.ui.engagementtile.util.EngagementTileUtils

class EngagementTileContentMapper {

    /**
     * Maps each menu action in list order; one action with a null label, feedback or behaviour
     * throws and fails the whole mapping.
     */
    private fun mapToEngagementTileItemActions(actionItems: List<NotificationItemAction>):
        List<TileItemAction> {
        return actionItems.map {
            TileItemAction(
                type = it.type,
                label = checkNotNull(it.label),
                feedback = mapToEngagementTileFeedback(checkNotNull(it.feedback)),
                behaviour = mapToEngagementTileBehaviour(checkNotNull(it.behaviour))
            )
        }
    }

    /**
     * Single-action form, used for the chosen primary and secondary card actions; the same three
     * fields must be non-null.
     */
    private fun mapToEngagementTileItemActions(actionItem: NotificationItemAction):
        TileItemAction {
        return TileItemAction(
            type = actionItem.type,
            label = checkNotNull(actionItem.label),
            feedback = mapToEngagementTileFeedback(checkNotNull(actionItem.feedback)),
            behaviour = mapToEngagementTileBehaviour(checkNotNull(actionItem.behaviour))
        )
    }

    /**
     * Matches the type case-insensitively, so "PRIMARY" and "primary" both count; only the first
     * match is used, and null comes back when none matches.
     */
    private fun getPrimaryAction(actions: List<NotificationItemAction>) =
        actions.firstOrNull { it.type.equals("Primary", ignoreCase = true) }

    /**
     * Same rule as the primary lookup, for the "Secondary" type.
     */
    private fun getSecondaryAction(actions: List<NotificationItemAction>) =
        actions.firstOrNull { it.type.equals("Secondary", ignoreCase = true) }

    private fun mapToEngagementTileAttributes(
        engagementTileAttributes: EngagementTileAttributes,
        template: NotificationTemplate?
    ): TileAttributes {
        // Both a primary and a secondary card action are required: a null cardActions list or a
        // missing type throws. altImageUrl is passed through even when null.
        return TileAttributes(
            backgroundImage = if (template == NotificationTemplate.ANIMATION_SECONDARY_ACTION) {
                checkNotNull(engagementTileAttributes.animationUrl)
            } else {
                checkNotNull(engagementTileAttributes.backgroundImage)
            },
            primaryCardActions = mapToEngagementTileItemActions(
                checkNotNull(engagementTileAttributes.cardActions?.let(::getPrimaryAction))
            ),
            secondaryCardActions = mapToEngagementTileItemActions(
                checkNotNull(engagementTileAttributes.cardActions?.let(::getSecondaryAction))
            ),
            altImageUrl = engagementTileAttributes.altImageUrl
        )
    }

    private fun mapToEngagementTileBehaviour(behaviour: NotificationItemBehaviour) =
        TileItemActionBehaviour(
            type = behaviour.type,
            target = behaviour.target
        )

    private fun mapToEngagementTileFeedback(feedback: NotificationFeedback) =
        TileItemActionFeedback(
            value = feedback.value
        )

    /**
     * Takes nullable metadata, but null metadata or any null field among the four throws.
     */
    private fun mapToEngagementTileItemMetadata(actionItem: NotificationItemMetadata?) =
        TileItemMetadata(
            propositionId = checkNotNull(actionItem?.propositionId),
            location = checkNotNull(actionItem?.location),
            experience = checkNotNull(actionItem?.experience),
            contentReference = checkNotNull(actionItem?.contentReference)
        )

    /**
     * An empty input yields an empty list; surviving items keep their input order.
     */
    fun mapToEngagementTileContent(contentList: List<NotificationItem>): List<EngagementTileItem> {
        return contentList
            // Keep only items whose text, image, actions and metadata are all usable
            .filter {
                val engagementTileAttributes = EngagementTileUtils.getEngagementTileItemAttributes(it)
                val isValidData = EngagementTileUtils.isAllValid(it.id, it.title, it.contentSummary)
                val primaryAction = engagementTileAttributes.cardActions?.let(::getPrimaryAction)
                val secondaryAction =
                    engagementTileAttributes.cardActions?.let(::getSecondaryAction)

                // The metadata check ends in == true because let on null metadata yields null, and
                // null must count as invalid.
                isValidData &&
                    EngagementTileUtils.hasValidImage(
                        backgroundImage = engagementTileAttributes.backgroundImage,
                        animationUrl = engagementTileAttributes.animationUrl,
                        altImageUrl = engagementTileAttributes.altImageUrl,
                        template = it.template
                    ) &&
                    EngagementTileUtils.isActionValid(primaryAction) &&
                    EngagementTileUtils.isActionValid(secondaryAction) &&
                    EngagementTileUtils.hasValidMenuActions(it.menuActions) &&
                    it.metadata?.let { metadata ->
                        metadata.propositionId != null && metadata.location != null &&
                            metadata.experience != null && metadata.contentReference != null
                    } == true
            }
            .map {
                // Attributes are parsed again here rather than reused from the filter. For the
                // mapping to succeed, the parsed values must match what the filter accepted.
                EngagementTileItem(
                    id = it.id,
                    title = it.title,
                    contentSummary = checkNotNull(it.contentSummary),
                    decisionId = it.decisionId,
                    menuActions = mapToEngagementTileItemActions(it.menuActions),
                    attributes = mapToEngagementTileAttributes(
                        EngagementTileUtils.getEngagementTileItemAttributes(it),
                        it.template
                    ),
                    metadata = mapToEngagementTileItemMetadata(it.metadata),
                    template = it.template,
                    bannerId = it.bannerId.orEmpty()
                )
            }
    }
}
