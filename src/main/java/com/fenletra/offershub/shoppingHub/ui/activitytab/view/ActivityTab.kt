package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.offershub.flag.ActivityTabFlag
import com.fenletra.yello.ui.api.yellohub.YelloHubTab

/**
 * Yello hub tab showing the activity content; enabled by [ActivityTabFlag].
 */
class ActivityTab(
    flag: ActivityTabFlag
) : YelloHubTab {
    /**
     * The flag is read once at construction, so a later change to the flag has no effect on an
     * existing tab.
     */
    override val enabled: Boolean = flag.variation()
    /**
     * The title starts empty and is a var, so it has to be assigned before it is shown.
     */
    override var title = ""
    override val key = "activity"

    @Composable
    override fun TabContent(modifier: Modifier, index: Int, isSelected: Boolean) {
        ActivityTabContent(modifier = modifier, isSelected = isSelected)
    }
}
