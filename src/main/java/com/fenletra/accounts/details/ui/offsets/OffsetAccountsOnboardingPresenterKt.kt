/*
 * Links opened from the offset onboarding screen, and the analytics names under which its page
 * view and two interactions are tracked. The link constants feed onLinkPressed.
 */
@file:JvmName("OffsetAccountsOnboardingPresenterKt")

package com.fenletra.accounts.details.ui.offsets

internal const val INFO_OFFSET_ACCOUNTS =
    "https://www.bank.example/articles/home-loans/what-is-an-offset-account.html"

internal const val LINK_OFFSET_ACCOUNTS =
    "netbank://netbank/dp2app/retail/netbank/everydayoffset?ei=myproperty-offset"

internal const val SECTION = "accounts-view"
internal const val PAGE = "setup-offset-accounts"
internal const val SUB_SECTION = "account-details"
internal const val LINK_OFFSET = "link-offset-accounts"
internal const val WHAT_IS_OFFSET = "what-is-an-offset-account"
