/*
 * Renders a tappable awards-program row with a fixed localized title and pictogram, an optional
 * subtitle and a caller-supplied click handler, plus a themed preview.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.managecreditcard.statements.ui.R

@Composable
fun AwardsProgramTile(
    modifier: Modifier = Modifier,
    subtitle: String?,
    onClick: () -> Unit
) {
    // Arguments before onClick are positional, so their order must match NavigationListItem's
    // parameters.
    NavigationListItem(
        stringResource(R.string.credit_card_statements_awards_program),
        modifier,
        LumenPictogram.ProductsAwards.size40,
        subtitle,
        onClick = onClick
    )
}

@Previews
@Composable
private fun PreviewAwardsProgramTile() = FenletraTheme {
    // The trailing empty lambda binds to onClick as a no-op.
    AwardsProgramTile(subtitle = "View classic and additional awards") {}
}
