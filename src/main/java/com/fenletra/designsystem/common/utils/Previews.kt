package com.fenletra.designsystem.common.utils

import androidx.compose.ui.tooling.preview.Preview
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation for marking preview functions or composables for screens or layouts in the application.
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
)
/**
 * Renders each annotated composable twice: once default, once on a black background.
 */
annotation class Previews
