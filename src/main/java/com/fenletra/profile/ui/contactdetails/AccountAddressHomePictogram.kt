/*
 * Supplies a row-scoped slot that draws the 40-size home pictogram from the Lumen set.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * It uses Image rather than Icon, so no content-colour tint is applied, and the null description
 * keeps it decorative.
 */
internal val AccountAddressHomePictogram: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(LumenPictogram.FeaturesHome.size40),
        contentDescription = null,
    )
}
