package com.fenletra.netbank.ui.zpoonboarding.productdetails.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.FooterLink
import com.fenletra.netbank.business.zpoonboarding.model.PictoItem
import com.fenletra.netbank.business.zpoonboarding.model.PictoList
import com.fenletra.netbank.business.zpoonboarding.model.ZpoProduct

@Preview
@Composable
fun SmartAccessScreenPreview() {
    // These four entries feed the "What you'll get" list through the pictoList below.
    val pictoItems = listOf(
        PictoItem(
            "pictogram_tap_pay40",
            "Tap & pay"),
        PictoItem(
            "pictogram_features_cardless_cash40",
            "Cardless Cash"),
        PictoItem(
            "pictogram_features_fenletra_yello40",
            "Example Bank Rewards"),
        PictoItem(
            "pictogram_features_utilities40",
            "Bill sense")
    )
    val pictoList = PictoList(
        "What you'll get",
        pictoItems
    )
    // Both links carry only a label, and their other fields are null.
    val footerLinks = listOf(
        FooterLink(
            "Banks fees",
            null,
            null,
            null,
            null
        ),
        FooterLink(
            "Terms and Conditions",
            null,
            null,
            null,
            null
        )
    )

    // This id matches the smart-access key that ProductDetailsScreen switches on.
    val product = ZpoProduct(
        "smart-access-account",
        "https://www.stg.bank.example/content/dam/bank-assets/content-api/product-catalogue/bank-accounts/DebitMasterCard.png",
        "Everyday Smart Access",
        "Your everyday bank account, with a Debit Mastercard that lets you transact in-store or online.\\n\\nNo monthly account fee if you're under 25, deposit \$200 each month",
        pictoList,
        "Bank fees and charges apply. Please refer to the Terms and Conditions for savings and transaction accounts for more information.",
        footerLinks,
        ActionButton(
            "Open Everyday Account",
            null,
            null,
            null
        ),
        null
    )

    // The screen is called directly with no-op callbacks, and the third takes both a URL and an
    // analytics tag.
    SmartAccessScreen(
        product,
        {},
        {},
        {_,_->},
        {}
    )
}
