package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Shared composable lambdas for the manage cards screen.
 */
object ManageCardsScreenSingletons {
    /** Leading "add" icon of the add cards list item. */
    @Suppress("ktlint:standard:property-naming")
    internal val addCardsLeadingIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(LumenIcon.Add.size24),
            contentDescription = null,
        )
    }

    /** Label of the add cards list item. */
    @Suppress("ktlint:standard:property-naming")
    internal val addCardsLabel: @Composable () -> Unit = {
        TextBody(text = stringResource(id = R.string.add_cards))
    }
}
