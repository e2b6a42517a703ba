/*
 * Stores one no-argument composable lambda, built once when the object initialises, that calls
 * PersonalisationChangeGoalTile with fixed TileInfoContent, the JUST_BROWSING goal type and a
 * viewGoal callback that does nothing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ActionTitleContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType

object `ComposableSingletons$PersonalisationChangeGoalTileKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1590946507,
        false
    ) @Composable {
        // TileInfoContent carries a three-part ActionTitleContent, made of a pre word and two
        // action words, plus a CtaContent whose nativeIntentUrl is a plain literal. interactionKey
        // holds text containing a braced {action} token, and this call passes it to the tile as
        // written.
        PersonalisationChangeGoalTile(
            content = TileInfoContent(
                title = ActionTitleContent(
                    pre = "Browse",
                    action1 = "Purchase",
                    action2 = "Refinance"
                ),
                info = CtaContent(
                    label = "Change Goal",
                    nativeIntentUrl = "interactionKey"
                ),
                interactionKey = "Change your goal {action}"
            ),
            goalType = PersonalisationGoalType.JUST_BROWSING,
            viewGoal = { }
        )
    } as @Composable () -> Unit
}
