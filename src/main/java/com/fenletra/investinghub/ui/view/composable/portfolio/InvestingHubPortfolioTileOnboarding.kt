/*
 * Renders the portfolio's onboarding tile as a horizontal carousel of onboarding cards with a page
 * indicator beneath it. The public TileOnboarding turns the item's onboarding kind into a page id.
 * The private overload opens the pager on the page with that id. Every page is drawn by
 * PortfolioOnboardingCard from the shared pagerItems list, so the pager, the indicator and the
 * cards all index the same list.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.model.OnboardingItemId
import com.fenletra.investinghub.ui.view.model.pagerItems
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.pageindicator.CarouselControlBar
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Every card's illustration is drawn in this fixed 344 by 164 dp box, whatever drawable it shows.
 */
private val OnboardingImageWidth = 344.dp
private val OnboardingImageHeight = 164.dp

@Composable
fun TileOnboarding(
    modifier: Modifier = Modifier,
    item: InvestingHubPortfolioItem.OnboardingItem,
) {
    // maps the onboarding type to the id of its pager page
    val itemId =
        when (item.onboarding) {
            InvestingHubOnboarding.Cvp -> OnboardingItemId.CVP
            InvestingHubOnboarding.ProductsExplore -> OnboardingItemId.PRODUCTS_EXPLORE
            is InvestingHubOnboarding.Trade -> OnboardingItemId.TRADE
        }
    TileOnboarding(modifier = modifier, id = itemId)
}

@Composable
private fun TileOnboarding(
    modifier: Modifier = Modifier,
    id: OnboardingItemId,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // start on the page matching the id, or on the first page if none matches
        val pageIndex = pagerItems.indexOfFirst { it.pageId == id }.coerceAtLeast(0)
        // The remembered state uses initialPage only when it is first created, so a later change
        // of id does not move a pager that is already shown.
        val pagerState =
            rememberPagerState(
                initialPage = pageIndex,
                pageCount = { pagerItems.size },
            )
        HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top) { pagerIndex ->
            val pagerItem = pagerItems[pagerIndex]
            PortfolioOnboardingCard(pagerItem)
        }
        // The indicator shares pagerState with the pager, so it follows swipes and the current
        // page.
        CarouselControlBar(pagerState, Modifier, false)
    }
}

@Composable
fun PortfolioOnboardingCard(item: InvestingHubItem.OnboardingPageItem) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(LumenTheme.dimensions.spacingContainerLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val image =
            when (item.pageId) {
                OnboardingItemId.CVP -> R.drawable.illustration_add_favourite_large288
                OnboardingItemId.PRODUCTS_EXPLORE -> R.drawable.illustration_add_favourite_large288
                OnboardingItemId.TRADE -> R.drawable.illustration_add_favourite_large288
            }
        // With a null content description, accessibility services skip this decorative image. The
        // tertiary background fills the rounded box behind it.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier =
                Modifier
                    .width(OnboardingImageWidth)
                    .height(OnboardingImageHeight)
                    .background(
                        color = LumenTheme.colors.tertiaryDefault,
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
                    ),
        )
        // The step caption sits above the title and description, all taken as given from the page
        // item.
        TextCaption(text = item.step, color = LumenTheme.colors.onSurfaceVariant)
        TextBody(text = item.title)
        TextBody(text = item.description, color = LumenTheme.colors.onSurfaceVariant)
        Spacer(
            modifier = Modifier.height(LumenTheme.dimensions.spacingContainerLarge),
        )
        Row {
            ButtonPrimary(item.primaryButton) {}
            // The spacer and tertiary button appear only when the secondary text is neither null
            // nor blank, so a value such as "  " shows the primary button alone.
            item.secondaryButton?.takeIf { it.isNotBlank() }?.let {
                Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacingContainerLarge))
                ButtonTertiary(it) {}
            }
        }
    }
}

@Previews
@Composable
private fun TileOnboardingPreview() {
    FenletraTheme {
    }
}
