/*
 * Draws one entry of a business overdraft detail list by branching on which Content subtype it
 * receives: a heading, a titled section, a progress block or a fixed pair of tappable links. Every
 * branch is composed inside a PlaceholderProvider whose enabled flag is isLoading, and the
 * placeholder() modifiers used further down sit within that scope. The progress branch stacks a
 * limit header, a progress bar and two amount rows, in that order. The two click callbacks are
 * only wired into the link branch, so the caller decides what a tap does.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.businessoverdraft.ui.R
import com.fenletra.businessoverdraft.ui.model.Content
import com.fenletra.businessoverdraft.ui.model.Heading
import com.fenletra.businessoverdraft.ui.model.ListItem
import com.fenletra.businessoverdraft.ui.model.ProgressView
import com.fenletra.businessoverdraft.ui.model.Section
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.progressbar.PrimaryProgressBar
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The caller's modifier goes on the outermost element of whichever branch is chosen. A Content
 * subtype that matches no branch falls to the empty else and draws nothing.
 */
@Composable
fun BusinessOverdraftListViewItem(
    item: Content,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClickAboutYourRate: () -> Unit,
    onClickChatWithUs: () -> Unit
) {

    // A single flag controls the loading state for all branches, because the provider wraps the
    // whole when rather than each branch.
    PlaceholderProvider(enabled = isLoading) {

        when (item) {
            is Heading -> {
                TopHeaderTextView(
                    text = item.text,
                    modifier = modifier,
                )
            }

            is Section -> {
                SectionView(
                    title = item.heading,
                    description = item.description,
                    modifier = modifier
                )
            }

            is ProgressView -> {
                OverdraftProgressView(
                    usedLabel = item.usedLabel,
                    usedAmount = item.usedAmount,
                    remainingAmount = item.remainingAmount,
                    limitAmount = item.limitAmount,
                    progress = item.progress,
                    modifier = modifier,
                )
            }

            is ListItem -> {
                // This branch reads no data from the item. Both labels, test tags and handlers are
                // fixed here. The dividers above, between and below the two rows give three
                // separators in total.
                Column(
                    modifier = modifier
                        .padding(top = LumenTheme.dimensions.spacing400),
                ) {
                    Divider()
                    AddListItem(
                        modifier = Modifier
                            .testTag("AboutRateInfo"),
                        label = stringResource(R.string.label_about_your_rates_fees),
                        onClick = onClickAboutYourRate
                    )
                    Divider()
                    AddListItem(
                        modifier = Modifier
                            .testTag("ChatWithUsButton"),
                        label = stringResource(R.string.label_chat_with_us),
                        onClick = onClickChatWithUs
                    )
                    Divider()
                }
            }

            else -> {
            }
        }
    }

}

/**
 * The text gets heading semantics, so accessibility services expose it as a heading that users can
 * move to directly.
 */
@Composable
private fun TopHeaderTextView(
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing400,
                end = LumenTheme.dimensions.spacing200
            )
    ) {
        TextBodyBold(
            text = text,
            color = LumenTheme.colors.primaryDefault,
            modifier = modifier
                .semantics {
                    heading()
                }
                .placeholder(),
        )
    }
}

/**
 * The empty semantics block with mergeDescendants = false adds a node without merging its
 * children. Title and description stay separate accessibility elements, and each gets its own
 * placeholder().
 */
@Composable
private fun SectionView(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing200,
            )
            .semantics(mergeDescendants = false) {}
    ) {
        TextBody(
            text = title, modifier = modifier.placeholder(), color = LumenTheme.colors.onSurfaceDefault
        )

        TextBody(
            text = description, modifier = modifier.placeholder(), color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

/**
 * placeholder() is applied to the whole column, so the limit header, bar and rows are covered as a
 * single block. The bar has its semantics cleared, so assistive technology only reaches the limit
 * and the two rows.
 */
@Composable
private fun OverdraftProgressView(
    usedLabel: String,
    usedAmount: String,
    remainingAmount: String,
    limitAmount: String,
    progress: Float,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .padding(
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing400
            )
            .placeholder(),
        verticalArrangement = Arrangement.spacedBy(
            space = LumenTheme.dimensions.spacing200, alignment = Alignment.Top
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Order matters visually: the limit sits above the bar and the used/available breakdown
        // sits below it.
        OverdraftHeaderAmountInfoView(amount = limitAmount)

        // The progress bar is decorative; the amounts below carry the information.
        ProgressBar(
            modifier = modifier.clearAndSetSemantics { }.fillMaxWidth(),
            progress = progress,
        )

        OverdraftHeaderLimitInfoView(
            usedLabel = usedLabel, usedAmount = usedAmount, remainingAmount = remainingAmount
        )
    }
}

/**
 * The fixed progress value is wrapped in a lambda because PrimaryProgressBar takes a progress
 * provider rather than a plain Float. The trailing false is passed positionally.
 */
@Composable
private fun ProgressBar(progress: Float, modifier: Modifier = Modifier) {
    PrimaryProgressBar(
        progress = { progress },
        modifier = modifier,
        false,
    )
}

/**
 * Two rows share one layout: a marker image, a label and an amount pushed to the end. The used
 * label comes from the caller, while the available label is a fixed string resource.
 */
@Composable
private fun OverdraftHeaderLimitInfoView(
    usedLabel: String, usedAmount: String, remainingAmount: String, modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = LumenTheme.dimensions.spacing100, alignment = Alignment.Top
        ), horizontalAlignment = Alignment.Start
    ) {
        // Each row is read as a single element by accessibility services.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}, horizontalArrangement = Arrangement.spacedBy(
                space = LumenTheme.dimensions.spacing100
            ), verticalAlignment = Alignment.CenterVertically
        ) {

            // The null contentDescription makes the ellipse decorative, so the merged row is
            // announced only through its two texts.
            Image(
                painter = painterResource(R.drawable.highlight_yellow_ellipse),
                contentDescription = null,
                modifier = modifier.align(alignment = Alignment.CenterVertically),
                contentScale = ContentScale.None
            )
            TextBody(
                text = usedLabel, color = HoneycombTheme.colors.textSecondary
            )

            // fillMaxWidth takes the width left after the image and label, and TextAlign.End then
            // places the amount at the row's right edge.
            TextBody(
                text = usedAmount,
                modifier = modifier.fillMaxWidth(),
                color = HoneycombTheme.colors.text,
                textAlign = TextAlign.End
            )
        }

        Row(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}, horizontalArrangement = Arrangement.spacedBy(
                space = LumenTheme.dimensions.spacing100
            ), verticalAlignment = Alignment.CenterVertically
        ) {

            // The grey marker sets this row apart from the used row's yellow one.
            Image(
                painter = painterResource(R.drawable.highlight_grey_ellipse),
                contentDescription = null,
                modifier = modifier.align(alignment = Alignment.CenterVertically),
                contentScale = ContentScale.None
            )
            TextBody(
                text = stringResource(R.string.label_available),
                color = HoneycombTheme.colors.textSecondary
            )

            TextBody(
                text = remainingAmount,
                modifier = modifier.fillMaxWidth(),
                color = HoneycombTheme.colors.text,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Merging descendants means the limit label and the amount are announced together as one element
 * instead of two separate stops.
 */
@Composable
private fun OverdraftHeaderAmountInfoView(
    amount: String, modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
    ) {

        // The label takes TextBody's default color, while the amount below is set explicitly to
        // onSurfaceDefault.
        TextBody(stringResource(R.string.label_limit))

        TextHeadingPrimary(
            text = amount, color = LumenTheme.colors.onSurfaceDefault
        )

    }
}

/**
 * Each link row shows only a single stacked label. The empty trailingContent lambda leaves the
 * trailing slot blank, and a tap anywhere on the row calls onClick.
 */
@Composable
private fun AddListItem(
    modifier: Modifier,
    label: String,
    onClick: () -> Unit,
) {
    ListItem(
        modifier = modifier,
        onClick = onClick,
        trailingContent = {},
        content = {
            StackedLabelDescription(
                label = label,
            )
        },
    )
}
