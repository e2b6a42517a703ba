/*
 * Holds reusable composable lambdas that build sample image-template content, each kept in a
 * mutable JvmField on a single object. The Surface lambdas (3, 6, 9, 11) wrap an earlier field in
 * a Material 3 Surface. Lambdas 5 and 8 call ImageContentTemplate with a TemplateImage and pass a
 * sample heading lambda as primaryHeadingContentTemplate.
 */
package com.fenletra.lumen.templates

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionSpec

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsImageContentTemplateKt {  
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
        SamplePrimaryHeadingContentTemplate()
    }

    @JvmField
    var lambda_2: @Composable () -> Unit = @Composable {
        SampleImageContentTemplateData()
    }

    @JvmField
    var lambda_3: @Composable () -> Unit = @Composable {
        // lambda_2 is read only when this lambda runs, not when the object initializes, so
        // assigning a new lambda to lambda_2 changes what this Surface shows.
        Surface(content = lambda_2)
    }

    @JvmField
    var lambda_4: @Composable () -> Unit = @Composable {
        SamplePrimaryHeadingContentTemplate()
    }

    @JvmField
    var lambda_5: @Composable () -> Unit = @Composable {
        ImageContentTemplate(TemplateImage.Lottie(LottieCompositionSpec.RawRes(-1)), primaryHeadingContentTemplate = lambda_4)
    }

    @JvmField
    var lambda_6: @Composable () -> Unit = @Composable {
        Surface(content = lambda_5)
    }

    @JvmField
    var lambda_7: @Composable () -> Unit = @Composable {
        SamplePrimaryHeadingContentTemplate()
    }

    @JvmField
    var lambda_8: @Composable () -> Unit = @Composable {
        // The CoilImage string goes to ImageContentTemplate unchanged, and lambda_7 fills the
        // heading slot.
        ImageContentTemplate(TemplateImage.CoilImage("not-an-image"), primaryHeadingContentTemplate = lambda_7)
    }

    @JvmField
    var lambda_9: @Composable () -> Unit = @Composable {
        Surface(content = lambda_8)
    }

    @JvmField
    var lambda_10: @Composable () -> Unit = @Composable {
        SampleImageContentTemplateData()
    }

    @JvmField
    var lambda_11: @Composable () -> Unit = @Composable {
        Surface(content = lambda_10)
    }
}
