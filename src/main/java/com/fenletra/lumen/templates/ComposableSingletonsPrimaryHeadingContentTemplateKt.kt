/*
 * Keeps two Surface-wrapped sample headings as object fields. lambda_2 and lambda_4 read lambda_1
 * and lambda_3 only when they run, so replacing an inner field changes what its wrapper renders.
 */
package com.fenletra.lumen.templates

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsPrimaryHeadingContentTemplateKt {  
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
        SamplePrimaryHeadingContentTemplate()
    }

    @JvmField
    var lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = lambda_1)
    }

    @JvmField
    var lambda_3: @Composable () -> Unit = @Composable {
        SamplePrimaryHeadingContentTemplate()
    }

    @JvmField
    var lambda_4: @Composable () -> Unit = @Composable {
        Surface(content = lambda_3)
    }
}
