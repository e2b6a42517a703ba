/*
 * Provides the clipboard helper used by the copy button, with the JVM class name fixed so Java
 * callers see BottomActionViewKt.
 */
@file:JvmName("BottomActionViewKt")

package com.fenletra.assistant.ui.view.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composable
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Places a single clip that carries both forms, so apps that paste rich text get htmlText and
 * others get plainText. The clip replaces the current primary clip.
 */
fun copyToClipboard(
    context: Context,
    htmlText: String,
    plainText: String,
) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newHtmlText("", plainText, htmlText)
    clipboard.setPrimaryClip(clip)
}

@Previews
@Composable
fun BottomActionViewPreview() {
    HoneycombTheme {

    }
}
