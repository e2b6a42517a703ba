/*
 * Holds five composable lambdas as single shared instances, each built once when the object
 * initializes by passing a body object to composableLambdaInstance with a fixed key and tracking
 * turned off. Their types match common slots: content that receives PaddingValues, the loading and
 * error states of a Coil SubcomposeAsyncImage, and a LazyItemScope item. Callers read these fields
 * instead of creating new lambdas on every composition.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object `ComposableSingletons$HazardRiskDetailScreenKt` {
    /**
     * Receives the padding handed in by the enclosing layout; the cast narrows the returned lambda
     * to that argument shape.
     */
    internal var lambda_1: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            1749130766,
            false,
            `ComposableSingletons$HazardRiskDetailScreenKt$1`.INSTANCE
        ) as Function3<PaddingValues, Composer, Int, Unit>

    /**
     * Receives the Loading state Coil reports while the image request is in progress.
     */
    internal var lambda_2: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> =
        composableLambdaInstance(
            2066152256,
            false,
            `ComposableSingletons$HazardRiskDetailScreenKt$2`.INSTANCE
        ) as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit>

    /**
     * Receives the Error state Coil reports when the image request fails.
     */
    internal var lambda_3: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit> =
        composableLambdaInstance(
            2071796598,
            false,
            `ComposableSingletons$HazardRiskDetailScreenKt$3`.INSTANCE
        ) as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit>

    /**
     * Runs inside a lazy list item, so it has LazyItemScope as its receiver argument.
     */
    internal var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1911588852,
            false,
            `ComposableSingletons$HazardRiskDetailScreenKt$4`.INSTANCE
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_5: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            845030017,
            false,
            `ComposableSingletons$HazardRiskDetailScreenKt$5`.INSTANCE
        ) as Function3<PaddingValues, Composer, Int, Unit>
}
