package com.fenletra.yello.ui.view.hub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.yello.ui.api.yellohub.YelloHubTab

/**
 * Representation for the "Overview" tab in the Yello Hub.
 */
internal class OverviewYelloHubTab : YelloHubTab {
  override val key: String = "overview"
  /**
   * Title stays empty and is a var, so it can be assigned after construction.
   */
  override var title = ""
  override val enabled: Boolean = true

  /**
   * Index and selected are ignored, because this tab draws nothing whichever position it holds.
   */
  @Composable
  override fun TabContent(modifier: Modifier, index: Int, selected: Boolean) {
    // This tab renders no content.
  }
}
