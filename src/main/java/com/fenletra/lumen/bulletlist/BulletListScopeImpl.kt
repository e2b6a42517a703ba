/*
 * Collects bullet list entries in call order: each item call appends its alignment and content as
 * one pair to the items list.
 */
package com.fenletra.lumen.bulletlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class BulletListScopeImpl : BulletListScope {

    val items = mutableListOf<Pair<Alignment.Vertical, @Composable () -> Unit>>()

    override fun item(alignment: Alignment.Vertical, content: @Composable () -> Unit) {
        items.add(alignment to content)
    }
}
