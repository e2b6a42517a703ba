/*
 * Fixed three-page onboarding pager content, one page per OnboardingItemId.
 */
package com.fenletra.investinghub.ui.view.model

/**
 * Pages are listed in index order, CVP, PRODUCTS_EXPLORE, then TRADE, matching each id's index 0
 * to 2 and each "Step n of 3" label. Only the last page sets a secondaryButton.
 */
val pagerItems = listOf(
    InvestingHubItem.OnboardingPageItem(
        pageId = OnboardingItemId.CVP,
        step = "Step 1 of 3",
        title = "Learn the basics",
        description = "Access articles & tools in our Investing hub",
        primaryButton = "Let's go"
    ),
    InvestingHubItem.OnboardingPageItem(
        pageId = OnboardingItemId.PRODUCTS_EXPLORE,
        step = "Step 2 of 3",
        title = "Compare options",
        description = "Find investments that best suit your goals",
        primaryButton = "Compare now"
    ),
    InvestingHubItem.OnboardingPageItem(
        pageId = OnboardingItemId.TRADE,
        step = "Step 3 of 3",
        title = "Start trading",
        description = "Check your settlement account is topped up",
        primaryButton = "Trade now",
        secondaryButton = "Find out more"
    )
)
