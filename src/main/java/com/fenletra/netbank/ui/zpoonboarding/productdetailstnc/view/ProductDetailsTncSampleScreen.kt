/*
 * Provides one fixed instance of the product terms screen, built with a hard-coded FooterLink and
 * an empty back action. This lets the screen render without a view model, loaded data or
 * navigation. The FooterLink text is a single HTML string of paragraphs, anchors and
 * caret-numbered footnotes, assembled from literals with both + and .plus calls. The first, third
 * and fifth arguments are empty or null, so the sample shows the screen with text only in the
 * second and fourth arguments.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.FooterLink

internal val ProductDetailsTncSampleScreen: @Composable() () -> Unit = {
        ProductDetailsTncScreen(
            content = FooterLink("", "<p>^1 Cardless Cash is available from any Acme ATM. Withdrawals " +
            "limited to a total of $500 per day. Acme app, NetBank, NetCode and account access required - " +
            "conditions apply</p><p>^2 The Acme Yello Cashback Offers program (‘Acme Yello Cashback Offers’) " +
            "rewards you with cashback after you activate (where required) an offer presented to you via the " +
            "Acme app and you make a purchase in accordance with the Terms and Conditions of that offer. " +
            "Cashback is typically received within 14 business days of a qualifying purchase, but in some cases " +
            "may take longer. If you are not already enrolled, you can enrol if you are at least 18 years old, " +
            "hold an eligible Acme credit Mastercard or debit Mastercard, Business credit Mastercard or " +
            "StepPay digital card, and meet the ‘Base eligibility criteria’ in the ‘Acme Yello Terms and " +
            "Conditions’ (latest version available on our website at acme.example) (‘Acme Yello’). Your " +
            "participation in Acme Yello Cashback Offers is governed by the full Terms and Conditions " +
            "available in the Acme app</p>" +
                "<p>^3 Bill Sense: we predict most of your bills based on patterns in your transactions, how much you " +
                "pay and when. Our prediction date and amounts may be different from your actual bill. Check your " +
                "bills and due dates to avoid late fees or paying an incorrect amount</p><p>The target market for " +
                "this product will be found within the product’s Target Market Determination, <a href=\""
                    .plus(
                        "https://www.acme.example/important-info/target-market-determinations.html"
                    ).plus("\">available here</a>")
                    .plus(
                        "</p>" +
                            "<p>The advice on this website has been prepared without considering your objectives, financial " +
                            "situation or " +
                            "needs. You should consider its appropriateness to your circumstances before acting on its " +
                            "advice. Read our <a href=\""
                    ).plus("https://www.acme.example/content/dam/acme/personal/apply-online/d" +
                            "ownload-printed-forms/" +
                            "FSRA0074_BR173_PrintVersion_1811.pdf\">Financial Services Guide (PDF)</a>. Full <a href=\"" +
                            "https://www.acme.example/content/dam/acme/personal/apply-online/download-printed-" +
                            "forms/" +
                            "SavingsInvestment_ADB2852.pdf\">terms and conditions for the transaction and savings " +
                            "accounts (PDF)</a> mentioned and <a href=\""
                    ).plus("https://www.acme.example/content/dam/acme/personal/apply-online/download-printed-" +
                            "forms/" +
                            "ElectronicBanking_ADB2426.pdf\">Electronic Banking (PDF)</a> are also available in branch" +
                            "</p>" +
                            "<p>Mastercard is a registered trademark and the circles design is a trademark of " +
                            "Mastercard International Incorporated</p>" +
                            "<p>Apple, the Apple logo, Apple Pay, iPhone, Apple Watch, iPad, Face ID and Touch ID are " +
                            "trademarks of Apple Inc., registered in the U.S. and other countries</p>" +
                            "<p>Google Play and Android are trademarks of Google Inc.</p>"),
                null, "Things you should know", null),
            onBackClicked = { }
        )
    }
