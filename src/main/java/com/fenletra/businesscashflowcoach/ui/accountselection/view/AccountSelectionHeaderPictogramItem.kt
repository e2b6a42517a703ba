/*
 * Supplies the header image for the account selection list as a reusable lazy-item lambda. It
 * draws the 64-size features pictogram.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

internal object AccountSelectionHeaderPictogramItem {
    /**
     * As a LazyItemScope extension it can be passed straight to a lazy list item. The cash flow
     * coach title serves as the image's accessibility description. FillHeight scales the picture
     * to the sizing1000 height and keeps its aspect ratio. Horizontal padding is applied inside
     * that height constraint.
     */
    val headerPictogramItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(LumenPictogram.FeaturesCeba.size64),
            contentDescription = stringResource(R.string.cash_flow_coach_title),
            modifier = Modifier
                .height(LumenTheme.dimensions.sizing1000)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            contentScale = ContentScale.FillHeight
        )
    }
}
