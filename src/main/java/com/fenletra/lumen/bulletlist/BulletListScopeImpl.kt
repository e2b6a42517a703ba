package com.fenletra.lumen.bulletlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.e_2

internal class BulletListScopeImpl : BulletListScope {

    /**
     * Kept in insertion order; an alignment paired with its content.
     */
    val items = mutableListOf<Pair<e_2.c_2, @Composable () -> Unit>>()

    /**
     * Duplicates are allowed, so repeated calls add separate bullets.
     */
    override fun item(alignment: e_2.c_2, content: @Composable () -> Unit) {
        items.add(alignment to content)
    }
}
