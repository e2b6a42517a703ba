/*
 * Multipreview annotation rendering each target twice: once with defaults, once with a background
 * and a 400dp height.
 */
package com.fenletra.designsystem.common.utils

import androidx.compose.ui.tooling.preview.Preview
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Preview
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
    heightDp = 400,
)
annotation class PreviewsComponent
