/*
 * Holds a preview function that builds a SuggestedPromptContent with an empty prompt list inside
 * HoneycombTheme.
 */
@file:JvmName("SuggestedPromptContentKt")

package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun PromptPreview() {
    HoneycombTheme {
        SuggestedPromptContent(
            arrayListOf(),
        )
    }
}
