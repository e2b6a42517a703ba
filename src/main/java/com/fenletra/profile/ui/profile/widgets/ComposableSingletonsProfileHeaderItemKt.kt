/*
 * Holds two shared composable lambdas: a small camera icon, and a ProfileHeaderItem rendered with
 * fixed sample arguments. Each lambda is created once when the object initializes.
 */
package com.fenletra.profile.ui.profile.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R

@Suppress("MaxLineLength", "StringLiteralDuplication")
object ComposableSingletonsProfileHeaderItemKt {
    /**
     * Padding comes before size, so the icon is drawn at sizing200 and the total footprint grows
     * by spacing050 on every side. For example, a 20-unit size with 4-unit padding takes 28 units
     * across.
     */
    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_camera),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(LumenTheme.dimensions.spacing050)
                    .size(size = LumenTheme.dimensions.sizing200)
        )
    }

    /**
     * Passing a null imageFile renders the header with no picture, while isEditable true enables
     * the editable form. Every callback is an empty lambda.
     */
    @JvmField
    internal var lambda2: @Composable () -> Unit = {
        ProfileHeaderItem(
            name = "Profile",
            imageFile = null,
            onImageClick = {},
            onNameClick = {},
            isEditable = true
        ) {}
    }
}
