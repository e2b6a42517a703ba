/*
 * Maps each notification template kind to the factory that builds its model and its view.
 * TemplateModelFactoryImpl picks an entry by the ordinal of the template value on a
 * NotificationItem and calls createModel on that entry's helper, and createView on the same helper
 * builds the matching TemplateView subclass. Each factory instance is created once, together with
 * the enum constant, and is shared by every notification of that kind.
 */
package com.fenletra.notificationfeed.ui.template

import com.fenletra.notificationfeed.ui.template.animationprimaryaction.AnimationPrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.animationsecondaryaction.AnimationSecondaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.backgroundimageprimaryaction.BackgroundImagePrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.clicktoplayvideoprimaryaction.ClickToPlayVideoPrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.criticalnoaction.CriticalNoActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.criticalprimaryaction.CriticalPrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.criticalsecondaryactions.CriticalSecondaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.criticaltwosecondaryactions.CriticalTwoSecondaryActionsTemplateFactory
import com.fenletra.notificationfeed.ui.template.headerimageprimaryaction.HeaderImagePrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.informationprimaryaction.InformationPrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.informationsecondaryaction.InformationSecondaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.informationtwosecondaryactions.InformationTwoSecondaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.pictoheadersecondaryaction.PictoHeaderSecondaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.pictoprimaryaction.PictoPrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.pictosecondaryaction.PictoSecondaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.warningprimaryaction.WarningPrimaryActionTemplateFactory
import com.fenletra.notificationfeed.ui.template.warningsecondaryaction.WarningSecondaryActionTemplateFactory

import java.io.Serializable

/**
 * helper is declared nullable, but each of the 17 entries below passes a factory instance; callers
 * still reach it through a safe call.
 */
enum class Template(val helper: TemplateFactory?) : Serializable {
    /**
     * Entry order is part of the contract, because lookup goes by the ordinal of another enum: the
     * Nth entry here must describe the same template as the Nth value there. Moving or inserting a
     * line silently sends notifications to the wrong factory; for example, placing
     * CRITICAL_NO_ACTION first would make ordinal 0 parse as a critical template. An ordinal of 17
     * or more has no entry here, and the lookup throws.
     */
    ANIMATION_PRIMARY_ACTION(AnimationPrimaryActionTemplateFactory()),
    ANIMATION_SECONDARY_ACTION(AnimationSecondaryActionTemplateFactory()),
    BACKGROUND_IMAGE_PRIMARY_ACTION(BackgroundImagePrimaryActionTemplateFactory()),
    CLICK_TO_PLAY_VIDEO_PRIMARY_ACTION(ClickToPlayVideoPrimaryActionTemplateFactory()),
    CRITICAL_NO_ACTION(CriticalNoActionTemplateFactory()),
    CRITICAL_PRIMARY_ACTION(CriticalPrimaryActionTemplateFactory()),
    CRITICAL_SECONDARY_ACTION(CriticalSecondaryActionTemplateFactory()),
    CRITICAL_TWO_SECONDARY_ACTIONS(CriticalTwoSecondaryActionsTemplateFactory()),
    HEADER_IMAGE_PRIMARY_ACTION(HeaderImagePrimaryActionTemplateFactory()),
    /**
     * The three ICON entries are served by the Picto factories, so for these kinds the entry names
     * and the factory names differ.
     */
    ICON_PRIMARY_ACTION(PictoPrimaryActionTemplateFactory()),
    ICON_SECONDARY_ACTION(PictoSecondaryActionTemplateFactory()),
    ICON_HEADER_SECONDARY_ACTION(PictoHeaderSecondaryActionTemplateFactory()),
    INFORMATION_PRIMARY_ACTION(InformationPrimaryActionTemplateFactory()),
    INFORMATION_SECONDARY_ACTION(InformationSecondaryActionTemplateFactory()),
    INFORMATION_TWO_SECONDARY_ACTIONS(InformationTwoSecondaryActionTemplateFactory()),
    WARNING_PRIMARY_ACTION(WarningPrimaryActionTemplateFactory()),
    WARNING_SECONDARY_ACTION(WarningSecondaryActionTemplateFactory())
}
