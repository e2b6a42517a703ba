package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.V_2
import androidx.compose.runtime.Composable

/**
 * Object used during Compose compilation to enable correct caching of lambda instances.
 *
 * This is not part of the public API.
 */
@Suppress("ktlint")
@PublishedApi
internal object ComposableSingletonsMessageKt {

    /**
     * Cached composable lambda that runs inside a layout scope.
     */
    @JvmField
    internal var `lambda-1`: @Composable V_2.() -> Unit = { ComposableSingletonsMessageKt1() }

    /**
     * Cached composable lambda.
     */
    @JvmField
    internal var `lambda-2`: @Composable () -> Unit = { ComposableSingletonsMessageKt2() }

    /**
     * Cached composable lambda.
     */
    @JvmField
    internal var `lambda-3`: @Composable () -> Unit = { ComposableSingletonsMessageKt3() }

    /**
     * Cached composable lambda showing the message variants in a column.
     */
    @JvmField
    internal var `lambda-4`: @Composable () -> Unit = { ComposableSingletonsMessageKt4() }

    /**
     * Returns the cached lambda-1 instance.
     */
    internal fun getLambda_1(): @Composable V_2.() -> Unit = `lambda-1`

    /**
     * Returns the cached lambda-2 instance.
     */
    internal fun getLambda_2(): @Composable () -> Unit = `lambda-2`

    /**
     * Returns the cached lambda-3 instance.
     */
    internal fun getLambda_3(): @Composable () -> Unit = `lambda-3`

    /**
     * Returns the cached lambda-4 instance.
     */
    internal fun getLambda_4(): @Composable () -> Unit = `lambda-4`

}
