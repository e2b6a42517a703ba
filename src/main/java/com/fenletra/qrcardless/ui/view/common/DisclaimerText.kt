package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

/** Id of the inline launch icon that callers supply in the disclaimer's inline content. */
internal const val DISCLAIMER_LAUNCH_ICON_ID = "icLaunch"

/** The disclaimer text followed by the inline launch icon. */
fun String.annotatedDisclaimerString(): AnnotatedString = buildAnnotatedString {
    append(this@annotatedDisclaimerString)
    append(" ")
    appendInlineContent(DISCLAIMER_LAUNCH_ICON_ID)
}
