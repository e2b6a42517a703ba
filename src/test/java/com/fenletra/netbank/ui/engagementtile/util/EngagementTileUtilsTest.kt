/*
 * Pins down the checks in EngagementTileUtils that an engagement tile must pass. The menu must
 * hold exactly one Remind and one Dismiss action, and each action must be valid. The image must
 * fit the template, and no required text may be null or blank. Each test mixes passing and failing
 * calls that differ in a single input.
 */
package com.fenletra.netbank.ui.engagementtile.util

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationFeedback
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemBehaviour
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EngagementTileUtilsTest {

    /**
     * Builds a menu action whose feedback value is the given text. Null feedback leaves out the
     * feedback object entirely, and the label defaults to a non-blank value.
     */
    private fun action(feedback: String?, label: String? = "Label") = NotificationItemAction(
        type = "Menu",
        label = label,
        feedback = feedback?.let { NotificationFeedback(it) },
        behaviour = NotificationItemBehaviour(NotificationItemActionType.DISMISS, null)
    )

    @Test
    fun menuNeedsExactlyOneValidRemindAndOneValidDismissAction() {
        // Feedback is matched without regard to case, so lowercase remind and uppercase DISMISS
        // both pass.
        assertTrue(EngagementTileUtils.hasValidMenuActions(listOf(action("remind"), action("DISMISS"))))

        assertFalse(EngagementTileUtils.hasValidMenuActions(null))
        assertFalse(EngagementTileUtils.hasValidMenuActions(emptyList()))
        assertFalse(EngagementTileUtils.hasValidMenuActions(listOf(action("Remind"))))
        // Both required actions are present, yet a third action makes the menu fail.
        assertFalse(
            EngagementTileUtils.hasValidMenuActions(
                listOf(action("Remind"), action("Dismiss"), action("Other"))
            )
        )
        // two actions, but no dismiss among them
        assertFalse(EngagementTileUtils.hasValidMenuActions(listOf(action("Remind"), action("Remind"))))
        // the dismiss action itself is not valid (blank label)
        assertFalse(
            EngagementTileUtils.hasValidMenuActions(listOf(action("Remind"), action("Dismiss", label = " ")))
        )
    }

    @Test
    fun actionIsValidOnlyWithValidFieldsAndNonBlankFeedback() {
        assertTrue(EngagementTileUtils.isActionValid(action("Click")))
        assertFalse(EngagementTileUtils.isActionValid(null))
        // This action has no feedback object at all.
        assertFalse(EngagementTileUtils.isActionValid(action(null)))
        // Feedback made only of whitespace counts as blank.
        assertFalse(EngagementTileUtils.isActionValid(action("  ")))
        assertFalse(EngagementTileUtils.isActionValid(action("Click", label = null)))
    }

    @Test
    fun animationTemplateNeedsAnimationAndAltImageOthersNeedBackground() {
        val animation = NotificationTemplate.ANIMATION_SECONDARY_ACTION
        // On the secondary animation template, a null background is accepted once both the
        // animation and the alternate image are set.
        assertTrue(EngagementTileUtils.hasValidImage(null, "anim.json", "alt.png", animation))
        assertFalse(EngagementTileUtils.hasValidImage("bg.png", "anim.json", " ", animation))
        assertFalse(EngagementTileUtils.hasValidImage("bg.png", null, "alt.png", animation))

        // With no template, only the background image is required.
        assertTrue(EngagementTileUtils.hasValidImage("bg.png", null, null, null))
        // The primary animation template is judged by its background image, so a blank one fails
        // even with an animation and an alternate image set.
        assertFalse(EngagementTileUtils.hasValidImage(" ", "anim.json", "alt.png", NotificationTemplate.ANIMATION_PRIMARY_ACTION))
    }

    @Test
    fun allValidFailsOnAnyNullOrBlankArgument() {
        assertTrue(EngagementTileUtils.isAllValid("id", "title", "summary"))
        // Any single null or empty argument fails the whole check.
        assertFalse(EngagementTileUtils.isAllValid("id", null, "summary"))
        assertFalse(EngagementTileUtils.isAllValid("id", "title", ""))
    }
}
