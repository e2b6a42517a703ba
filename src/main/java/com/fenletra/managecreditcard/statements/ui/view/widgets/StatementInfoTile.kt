/*
 * Draws one statement fact as a padded column. A title line comes first, then a row holding the
 * value, and then an optional contextual message built from an ExtraInfo. When critical is true,
 * the row gains an alert icon and its text takes the critical colour. The critical flag and
 * info.isCritical are read separately, so the row and the message can differ in tone. The preview
 * shows this with a critical row above an info-style message.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.icon.IconWithFontScale
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.managecreditcard.statements.ui.R
import com.fenletra.managecreditcard.statements.ui.model.ExtraInfo
import com.fenletra.managecreditcard.statements.ui.view.TextContent
import com.fenletra.managecreditcard.statements.ui.view.getString

@Composable
internal fun StatementInfoTile(modifier: Modifier = Modifier,
                      title: String,
                      content: String,
                      critical: Boolean,
                      info: ExtraInfo? = null,
) {
    // The padding is chained after the caller's modifier, so anything the caller adds sits outside
    // this theme-based inner padding.
    Column(
        modifier = modifier.padding(
            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            vertical = LumenTheme.dimensions.spacing150
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(
            text = title,
            color = LumenTheme.colors.onSurfaceDefault
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            modifier = Modifier.semantics(
                // Let accessibility services read the row as one node.
                // i.e. ICON, CONTENT
                mergeDescendants = true
            ) {},
        ) {
            // Only critical rows get the icon. Its localized alert description is what
            // accessibility reads alongside the value once the row is merged.
            if (critical) {
                IconWithFontScale(
                    painter = painterResource(id = LumenIcon.Critical.size24),
                    contentDescription = stringResource(R.string.credit_card_statements_alert),
                    tint = LumenTheme.colors.criticalDark
                )
            }
            // The value uses the same criticalDark as the icon so the two read as a pair.
            // Non-critical values fall back to the muted onSurfaceVariant colour.
            val contentColor = if (critical) LumenTheme.colors.criticalDark else LumenTheme.colors.onSurfaceVariant
            TextBody(
                text = content,
                color = contentColor,
            )
        }

        // A null info drops the message, leaving only the title and value. For example, isCritical
        // = false picks the Info style with its icon, and true picks the Critical style.
        if (info != null) {
            val message = if (info.isCritical)
                ContextualMessage.Critical
            else
                ContextualMessage.Info(hasIcon = true)

            // The contextual message shows the description alone.
            MessageContextual(
                style = message,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
                text = info.description.getString(),
            )
        }
    }
}

@Previews
@Composable
private fun PreviewStatementInfoTile() {
    FenletraTheme {
        StatementInfoTile(
            title = "Payment Due Date",
            content = "27 Nov",
            info = ExtraInfo(
                title = null,
                description = TextContent.Raw("You have an outstanding balance. The amount must be paid by the due date or interest will be charged."),
                isCritical = false
            ),
            critical = true,
        )
    }
}
