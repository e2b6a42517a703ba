/*
 * Renders the payment daily limits screen as a scrolling Compose list, with a loaded view and a
 * matching shimmer view for each of the four row kinds. PaymentDailyLimitsListView walks the given
 * view items in order, picks a row composable by the item's subtype, sets that row's modifier, and
 * forwards clicks upward. Limit rows report their PaymentDailyLimitsTypeItem, while the card
 * withdrawal row reports a bare click. The shimmer views take only a modifier and show fixed
 * string resources or empty slots. No state is held here: every value comes in through parameters.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.paymentpreferences.paymentdailylimits.ui.R
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem.BannerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem.CardsWithdrawalLimitsViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem.HeaderViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem

@Composable
fun HeaderShimmerView(modifier: Modifier = Modifier) {
    // Shows the fixed description resource instead of loaded text, with placeholder() appended to
    // the caller's modifier.
    TextBody(
        text = stringResource(id = R.string.payment_daily_limits_description),
        modifier = modifier.placeholder(),
    )
}

@Composable
fun HeaderView(modifier: Modifier = Modifier, viewItem: String) {
    TextBody(
        text = viewItem,
        modifier = modifier,
    )
}

@Composable
fun BannerShimmerView(modifier: Modifier = Modifier) {
    // Passes the banner title resource as text and the description resource in the icon slot,
    // mirroring how BannerView maps a loaded item's title and description.
    MessageContextual(
        ContextualMessage.Info(false),
        text = stringResource(id = R.string.payment_daily_limits_banner_title),
        modifier = modifier.placeholder(),
        icon = stringResource(id = R.string.payment_daily_limits_banner_description),
    )
}

@Composable
fun BannerView(modifier: Modifier = Modifier, viewItem: BannerViewItem) {
    // The item's description goes into the icon parameter, not a body text slot.
    MessageContextual(
        ContextualMessage.Info(false),
        text = viewItem.title,
        modifier = modifier,
        icon = viewItem.description,
    )
}

@Composable
fun LimitsTypeShimmerView(modifier: Modifier = Modifier) {
    // The caller's modifier is applied to the Column, while the inner ListItem always gets its own
    // fillMaxWidth.
    Column(modifier) {
        // The row has a no-op click and empty trailing and content slots, and unlike the header
        // and banner shimmers it gets no placeholder().
        ListItem(
            modifier =
                Modifier
                    .fillMaxWidth(),
            onClick = { },
            leadingContent = null,
            trailingContent = { },
            content = { },
        )
        // Each limit row, shimmer or loaded, is followed by its own Divider, so the last row also
        // has one below it.
        Divider()
    }
}

@Composable
fun LimitsTypeView(
    modifier: Modifier = Modifier,
    viewItem: PaymentDailyLimitsTypeViewItem,
    onItemClick: (PaymentDailyLimitsTypeItem) -> Unit,
) {
    Column(modifier) {
        // Tapping the row and tapping its trailing button both call onItemClick with the same
        // type, so either gesture reaches the same handler.
        ListItem(
            modifier =
                Modifier
                    .fillMaxWidth(),
            onClick = { onItemClick(viewItem.paymentDailyLimitsItem.type) },
            leadingContent = null,
            trailingContent = {
                ButtonTertiary(
                    text = viewItem.paymentDailyLimitsItem.actionButtonText,
                    onClick = {
                        onItemClick(viewItem.paymentDailyLimitsItem.type)
                    },
                )
            },
            content = {
                StackedLabelDescription(
                    label = viewItem.paymentDailyLimitsItem.name,
                    description = viewItem.paymentDailyLimitsItem.currentLimit,
                )
            },
        )
        Divider()
    }
}

@Composable
fun CardWithdrawalLimitsShimmerView(modifier: Modifier = Modifier) {
    // Unlike LimitsTypeShimmerView, the caller's modifier goes straight onto the ListItem and no
    // Divider follows.
    ListItem(
        modifier = modifier,
        onClick = { },
        leadingContent = null,
        trailingContent = { },
        content = { },
    )
}

@Composable
fun CardWithdrawalLimitsView(
    modifier: Modifier = Modifier,
    viewItem: PaymentDailyLimitsListViewItem.CardsWithdrawalLimitsViewItem,
    onItemClick: () -> Unit,
) {
    // Only a label is set and the trailing slot is empty, so the row itself is the only tap
    // target, and its callback carries no argument.
    ListItem(
        modifier = modifier,
        onClick = onItemClick,
        leadingContent = null,
        trailingContent = { },
        content = {
            StackedLabelDescription(
                label = viewItem.cardsLimitsDescription,
            )
        },
    )
}

@Composable
fun PaymentDailyLimitsListView(
    modifier: Modifier = Modifier,
    viewItems: List<PaymentDailyLimitsListViewItem>,
    onPaymentLimitClicked: (PaymentDailyLimitsTypeItem) -> Unit,
    onViewCardClicked: () -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // Items are keyed by position, not by a stable key, and drawn in list order: for example,
        // a header, a banner, two limit types and a card item give five rows in that order. An
        // empty list draws nothing.
        items(viewItems) { viewItem ->
            when (viewItem) {
                is HeaderViewItem -> {
                    // The header is padded on all four sides, unlike the banner below it.
                    HeaderView(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(LumenTheme.dimensions.spacing200),
                        viewItem = viewItem.description,
                    )
                }

                is BannerViewItem -> {
                    // Only horizontal padding is applied, so the banner sits directly against the
                    // rows above and below it.
                    BannerView(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = LumenTheme.dimensions.spacing200),
                        viewItem = viewItem,
                    )
                }

                is PaymentDailyLimitsTypeViewItem -> {
                    // No padding is applied, so limit rows and their dividers span the full width.
                    LimitsTypeView(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        viewItem = viewItem,
                        onItemClick = onPaymentLimitClicked,
                    )
                }

                is CardsWithdrawalLimitsViewItem -> {
                    // onViewCardClicked is passed on unchanged.
                    CardWithdrawalLimitsView(
                        modifier = Modifier.fillMaxWidth(),
                        viewItem = viewItem,
                        onItemClick = onViewCardClicked,
                    )
                }
            }
        }
    }
}
