package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

/**
 * Object used during Compose compilation to enable correct caching of lambda instances.
 *
 * This is not part of the public API.
 */
@Suppress("ktlint")
@PublishedApi
internal object ComposableSingletonsNavigationListItemKt {

    /**
     * Cached composable lambda showing the preview content.
     */
    @JvmField
    internal var `lambda-1`: @Composable () -> Unit = { ComposableSingletonsNavigationListItemKt1() }

    /**
     * Cached composable lambda showing the preview content.
     */
    @JvmField
    internal var `lambda-2`: @Composable () -> Unit = { ComposableSingletonsNavigationListItemKt2() }

    /**
     * Cached composable lambda showing the list item variants in a column.
     */
    @JvmField
    internal var `lambda-3`: @Composable () -> Unit = { ComposableSingletonsNavigationListItemKt3() }

    /**
     * Returns the cached lambda-1 instance.
     */
    internal fun getLambda_1(): @Composable () -> Unit = `lambda-1`

    /**
     * Returns the cached lambda-2 instance.
     */
    internal fun getLambda_2(): @Composable () -> Unit = `lambda-2`

    /**
     * Returns the cached lambda-3 instance.
     */
    internal fun getLambda_3(): @Composable () -> Unit = `lambda-3`

}
