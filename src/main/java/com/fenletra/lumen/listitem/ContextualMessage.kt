package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A message style for a contextual message of the given [Severity].
 * @param severity The [Severity] to use.
 */
sealed class ContextualMessage(severity: Severity) : MessageStyle(
  severity = severity,
) {
  data object Critical : ContextualMessage(Severity.Critical)
  /**
   * Info is the only severity whose leading icon can be turned off.
   */
  data class Info(val hasIcon: Boolean) : ContextualMessage(Severity.Info) {
    @Composable
    override fun Leading(modifier: Modifier) {
      // When hasIcon is false nothing is emitted, so the message has no leading slot content at
      // all.
      if (hasIcon) super.Leading(modifier)
    }
  }

  data object Success : ContextualMessage(Severity.Success)
  data object Warning : ContextualMessage(Severity.Warning)
}
