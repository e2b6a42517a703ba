/*
 * Builds sample composable lambdas for the insurance account screen and its parts. Three take a
 * LazyItemScope receiver and draw a Divider, while the rest are plain composables. Two render
 * InsuranceContent for the same provider and account, once with a fully populated
 * InsuranceViewState.Loaded.FullDetails and once with Loading; each gets its InsuranceViewModel
 * from hiltViewModel and ignores both navigation callbacks. Two more render AdditionalHelp tiles,
 * one of phone contacts and one of quote links, each with top padding from the theme and a click
 * handler that discards its arguments. All are private properties, built once when the object is
 * first initialised.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.insurance.business.model.DisclaimerSection
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult
import com.fenletra.insurance.business.model.GeneralInsuranceContent
import com.fenletra.insurance.business.model.HeaderSection
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.PolicyInfoSection
import com.fenletra.insurance.business.model.PolicyNumberSection
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel

// Composable lambdas with sample data for the InsuranceScreen
private object ComposableSingletonsInsuranceScreen {
    /**
     * Each of the three LazyItemScope lambdas draws only a Divider; the receiver lets them be
     * passed as item content inside a lazy list, where the scope also offers item-level modifiers
     * such as fillParentMaxWidth.
     */
    private val insuranceScreenLambda1: @Composable LazyItemScope.() -> Unit = @Composable  {
        Divider()
    }
    private val insuranceScreenLambda2: @Composable LazyItemScope.() -> Unit = @Composable{
        Divider()
    }
    /**
     * Like the two before it, this lambda holds no state and takes no parameters, so the three are
     * interchangeable.
     */
    private val insuranceScreenLambda3: @Composable LazyItemScope.() -> Unit = @Composable{
        Divider()
    }

    /**
     * Shows the loaded state with every FullDetails section filled in except quick links and
     * additional help, which are both given as empty lists, so nothing is supplied for those
     * tiles.
     */
    private val insuranceScreenLambda4: @Composable () -> Unit = @Composable{
        // hiltViewModel resolves InsuranceViewModel through Hilt from the nearest
        // ViewModelStoreOwner, so this lambda works only inside a composition where Hilt can
        // supply that ViewModel. The header's two CtaButtons pass empty strings for their second
        // and third arguments, and the policy number matches accountId and the first info cell.
        // Four PolicyInfoSections follow, with 6, 3, 2 and 3 cells. Dollar signs in the premium
        // and payment labels are escaped as \$ so Kotlin reads them as text rather than as the
        // start of a string template. The disclaimer description is an HTML fragment with a
        // paragraph and a link, and the error content holds two ERROR banners and one INFO banner.
        InsuranceContent(
            provider = "MOT",
            accountId = "MOT000098765",
            model = hiltViewModel<InsuranceViewModel>(),
            viewState = InsuranceViewState.Loaded.FullDetails(
                generalInsuranceAccountDetails = GeneralInsuranceAccountDetailsResult.GeneralInsuranceAccountDetails(
                    headerSection = HeaderSection(
                        title = Label("Comprehensive Car Insurance"),
                        policyName = "2010 Honda CRV (4x4)",
                        makeClaim = GeneralInsuranceContent.CtaButton(Label("Make a claim"), "", ""),
                        managePolicy = GeneralInsuranceContent.CtaButton(Label("Manage policy"), "", "")
                    ),
                    policyNumberSection = PolicyNumberSection(Label("Policy number"), "MOT000098765"),
                    policyInfoSection = listOf(
                        PolicyInfoSection(
                            title = Label("Policy information"),
                            cells = listOf(
                                PolicyInfoSection.PolicyInfoCell(Label("Policy number"), Label("MOT000098765")),
                                PolicyInfoSection.PolicyInfoCell(Label("Policyholder(s)"), Label("Sam Examples")),
                                PolicyInfoSection.PolicyInfoCell(Label("Policy expiry date"), Label("10 Nov 2024")),
                                PolicyInfoSection.PolicyInfoCell(Label("Payment frequency"), Label("Monthly")),
                                PolicyInfoSection.PolicyInfoCell(Label("Sum insured"), Label("Market value")),
                                PolicyInfoSection.PolicyInfoCell(Label("Policy level"), Label("Content Cover Classic"))
                            )
                        ),
                        PolicyInfoSection(
                            title = Label("Vehicle information"),
                            cells = listOf(
                                PolicyInfoSection.PolicyInfoCell(Label("Registration number"), Label("YGW61J")),
                                PolicyInfoSection.PolicyInfoCell(Label("Vehicle use"), Label("Private")),
                                PolicyInfoSection.PolicyInfoCell(Label("Location of overnight address"), Label("12 Example Street, Sydney, NSW, 2000"))
                            )
                        ),
                        PolicyInfoSection(
                            title = Label("Premium information"),
                            cells = listOf(
                                PolicyInfoSection.PolicyInfoCell(Label("Total annual premium"), Label("\$1417.91 (incl. GST and government charges)")),
                                PolicyInfoSection.PolicyInfoCell(Label("Basic excess for content cover"), Label("\$1000")),
                            )
                        ),
                        PolicyInfoSection(
                            title = Label("Payment information"),
                            cells = listOf(
                                PolicyInfoSection.PolicyInfoCell(Label("Payment method"), Label("Credit card")),
                                PolicyInfoSection.PolicyInfoCell(Label("Payment due"), Label("10 Nov 2024")),
                                PolicyInfoSection.PolicyInfoCell(Label("Payment amount"), Label("\$120/ Monthly"))
                            )
                        ),
                    ),
                    quickLinksSection = emptyList(),
                    additionalHelpTile = emptyList(),
                    disclaimerSection = DisclaimerSection(
                        logoContent = DisclaimerSection.LogoContent(
                            logoUrl = "https://www.stg.bank.example/content/dam/caas/app/insurance/provided-by-insurer-light.png",
                            darkLogoUrl = "https://www.stg.bank.example/content/dam/caas/app/insurance/provided-by-insurer-dark.png",
                            logoDescription = "Provided by Example Insurer"
                        ),
                        description = "<p size=\"medium\">Paragraph</p><a href=\"https://www.bank.example/insurance/brochures-forms.html#home\">Product Disclosure Statement (PDS)</a>"
                    ),
                    errorContent =  GeneralInsuranceContent.ErrorContent(
                        errorBanner = GeneralInsuranceContent.ErrorContent.ErrorBanner(
                            icon = GeneralInsuranceContent.ErrorContent.IconType.ERROR,
                            description = Label("We’re unable to load some of your cover details right now. Try again later."),
                        ),
                        errorMessageBanner = GeneralInsuranceContent.ErrorContent.ErrorBanner(
                            icon = GeneralInsuranceContent.ErrorContent.IconType.ERROR,
                            description = Label("We’re unable to load your cover details right now. Try again later."),
                        ),
                        policyWarningBanner = GeneralInsuranceContent.ErrorContent.ErrorBanner(
                            icon = GeneralInsuranceContent.ErrorContent.IconType.INFO,
                            description = Label("To make a change to this policy, call 13 0101")
                        ),

                        ),
                )
            ),
            onNavigateToExternalLink = { },
            onNavigateToClaimsJourney = { }
        )
    }
    /**
     * Uses the same provider and account as the full-details lambda but passes
     * InsuranceViewState.Loading, which carries no account data, so only what InsuranceContent
     * shows for Loading appears; it still requests the ViewModel through hiltViewModel.
     */
    private val insuranceScreenLambda5: @Composable () -> Unit = @Composable{
        InsuranceContent(
            provider = "MOT",
            accountId = "MOT000098765",
            model = hiltViewModel<InsuranceViewModel>(),
            viewState =InsuranceViewState.Loading,
            onNavigateToExternalLink = { },
            onNavigateToClaimsJourney = { }
        )
    }

    /**
     * An AdditionalHelp tile with two clusters, each giving a title, a description and a call
     * action with a tel URL, an analytics tag and an accessibility content description that
     * differs from the visible number. The first description uses \n to put the weekday and
     * Saturday hours on separate lines.
     */
    private val insuranceScreenLambda6: @Composable () -> Unit = @Composable {
        // The trailing lambda is AdditionalHelp's two-argument action handler; both arguments are
        // discarded, so tapping an action does nothing here. The top padding comes from the
        // theme's spacing3x dimension.
        AdditionalHelp(
            model = GeneralInsuranceContent.AdditionalHelpTile(
                title = Label("Contact us for help"),
                clusters = listOf(
                    GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster(
                        title = Label("Support and claims"),
                        description = Label("Mon - Fri 8am - 8pm (Syd/ Melb time)\nSat, 8am - 5pm (Syd/ Melb time)"),
                        action = GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster.HelpAction(
                            label = Label(
                                "13 0101",
                                a11y = Label.AccessibilityParams(contentDescription = "Call Support and claims")
                            ),
                            url = "tel://13010",
                            analyticsTagValue = "emergency-claim-number"
                        )
                    ),
                    GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster(
                        title = Label("Calling from overseas"),
                        description = Label("International charges may apply"),
                        action = GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster.HelpAction(
                            label = Label(
                                "+61 2 5550 0199",
                                a11y = Label.AccessibilityParams(contentDescription = "Call support and claims from overseas")
                            ),
                            url = "tel://+61 2 5550 0199",
                            analyticsTagValue = "emergency-claim-number-overseas"
                        )
                    )
                )
            ),
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x)
        ) { _, _ -> }
    }

    /**
     * A second tile whose clusters set title and description to null and supply only an action, so
     * each cluster is just a labelled link. The URLs use the netbank scheme rather than tel, so an
     * action URL is not limited to phone links.
     */
    private val insuranceScreenLambda7: @Composable () -> Unit = @Composable {
        // Uses the same theme padding and no-op handler as the contact tile above.
        AdditionalHelp(
            model = GeneralInsuranceContent.AdditionalHelpTile(
                title = Label("Need a new insurance?"),
                clusters = listOf(
                    GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster(
                        title = null,
                        description = null,
                        action = GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster.HelpAction(
                            label = Label("Get Home insurance quote"),
                            url = "netbank://netbank/dp2app/digital/HomeInsuranceQuoteAndApply/AuthLaunch",
                            analyticsTagValue = "home-insurance-quote"
                        )
                    ),
                    GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster(
                        title = null,
                        description = null,
                        action = GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster.HelpAction(
                            label = Label("Get Car insurance quote"),
                            url = "netbank://netbank/ESD/CarInsurance.QuoteAndApply/ContainerLaunch1",
                            analyticsTagValue = "car-insurance-quote"
                        )
                    )
                )
            ),
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x)
        ) { _, _ -> }
    }

}
