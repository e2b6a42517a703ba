/*
 * Holds composables in a companion object: a preview that renders SmartAccessPageTemplate with a
 * hard-coded page and no-op callbacks, and an empty composable that draws nothing.
 */
package com.fenletra.smartaccess.ui.view.template

import androidx.compose.runtime.Composable
import com.fenletra.smartaccess.business.model.ListItem
import com.fenletra.smartaccess.business.model.ListItemType
import com.fenletra.smartaccess.business.model.SmartAccessPage

internal class SmartAccessPageTemplateSingletons {
  companion object {
    /**
     * Builds a page with the key "joint-account-option" whose only list entries are two drill-down
     * items, then renders it with empty lambdas so taps do nothing.
     */
    val jointAccountOptionPreview: @Composable () -> Unit = {
      val page = SmartAccessPage(
        "joint-account-option",
        "Is this for you or with someone else?",
        null,
        emptyList(),
        null,
        null,
        emptyList(),
        listOf(
          ListItem(null, "Just for me", ListItemType.DrillDown, null, null),
          ListItem(null, "With someone else", ListItemType.DrillDown, null, null)
        ),
      )
      SmartAccessPageTemplate(
        page,
        {},
        {},
        {},
      )
    }
    /**
     * Emits no UI, for callers that need a header icon slot filled with nothing.
     */
    val emptyHeaderIcon: @Composable () -> Unit = {}

  }
}
