package com.fenletra.yello.ui.view.hub

import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.yello.ui.flag.YelloSwitchManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HubFragment : Hilt_HubFragment() {
  /**
   * Field injection fills this before ComposableContent runs, which reads it.
   */
  @Inject lateinit var switchManager: YelloSwitchManager

  override val sessionName: String
    get() = "YelloHub"

  @Composable
  override fun ComposableContent() {
    // The hub screen is wrapped in the Fenletra theme so its composables take the theme's styling.
    FenletraTheme {
      HubScreen(switchManager = switchManager)
    }
  }
}
