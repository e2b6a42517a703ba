/*
 * Composable lambdas that render the back-prompt content with fixed sample text, call-to-action
 * and image values, then wrap that content in a Material 3 Surface.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.DocumentImage
import com.fenletra.netbank.idv.business.model.DocumentScanBackPromptContent
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.DocumentBackPromptContract

// Sample back-prompt screen content used for previewing the screen
internal val backPromptPreviewContent: @Composable () -> Unit = @Composable {
  // The state is built directly rather than loaded, and the empty lambda given as the final
  // argument means any interaction does nothing.
  DocumentBackPromptContent(
    Modifier,
    DocumentBackPromptContract.DocumentBackPromptState(
      DocumentScanBackPromptContent(
        "Great, now scan back of licence",
        "You've scanned the front of your licence. Turn it over and scan the back.",
        "accessibilityTextForImage",
        CtaContent("Continue", "interactionKey"),
        DocumentImage("dark", "light")
      )
    ),
    { }
  )
}

/**
 * Surface places the sample content on a themed Material 3 background.
 */
internal val backPromptPreviewSurface: @Composable () -> Unit = @Composable {
  Surface {
    backPromptPreviewContent()
  }
}
