/*
 * Builds the lender detail screen's app bar from a back-press callback, the theme's default
 * surface colour and the mapped page title.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent

@Composable
fun LenderDetailScreenContentAppBar(
    onBackPress: () -> Unit,
    mappedContent: LenderDetailMappedContent
) = AppBar(
    { onBackPress() },
    LumenTheme.colors.surfaceDefault,
    mappedContent.pageTitle
)
