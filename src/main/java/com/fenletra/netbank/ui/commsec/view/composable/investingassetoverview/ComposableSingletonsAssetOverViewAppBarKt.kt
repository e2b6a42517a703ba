/*
 * Holds two composable lambdas as object properties, so each is created once and reused. The first
 * draws the back arrow icon. The second renders the asset overview app bar from the domestic
 * success preview, with empty callbacks.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

@Suppress("ClassName")
internal object ComposableSingletonsAssetOverViewAppBarKt {
    /**
     * Uses the 24-size left arrow from the Lumen icons. Its content description comes from a
     * string resource, so the back action can be announced.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(LumenIcon.ArrowLeft.size24),
            contentDescription = stringResource(R.string.toolbar_back),
        )
    }

    /**
     * Title and subtitle both come from the preview header. The scroll behaviour is built on a top
     * app bar state remembered in this composition.
     */
    val `lambda-2`: @Composable () -> Unit = {
        val assetTitle = domesticAssetOverviewSuccessPreview.header.assetTitle
        val assetSubTitle = domesticAssetOverviewSuccessPreview.header.assetSubTitle
        AssetOverviewAppBar(
            assetTitle = assetTitle , assetSubtitle = assetSubTitle,
            isLoading = false,
            navigateBack = { }, menuAction = {},
            scrollBehavior = TopAppBarDefaults.b(
                rememberTopAppBarState()
            )
        )
    }
}
