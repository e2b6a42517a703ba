/*
 * Builds fixed, hard-coded instances of the superannuation screen models, one object per public
 * function, with every heading, paragraph, link and analytics tag written inline. Each public
 * builder constructs a new object graph on every call, so a caller that mutates a returned list or
 * map never affects a later call. Two builders delegate to private helpers: the disclaimer builder
 * takes its paragraphs and link items from two helpers, and the email-details section takes its
 * member rows from a third. Nothing here reads input, performs I/O or depends on the order of
 * calls.
 */
package com.fenletra.essentialsuper.ui.utils

import com.fenletra.netbank.business.essentialsuper.model.AlertActionDomain
import com.fenletra.netbank.business.essentialsuper.model.BalanceInfoDomain
import com.fenletra.netbank.business.essentialsuper.model.BalanceSummaryDomain
import com.fenletra.netbank.business.essentialsuper.model.ButtonActionDomain
import com.fenletra.netbank.business.essentialsuper.model.CardDomain
import com.fenletra.netbank.business.essentialsuper.model.DescriptionItemDomain
import com.fenletra.netbank.business.essentialsuper.model.DisclaimerDomain
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.ExternalLinkAlertDomain
import com.fenletra.netbank.business.essentialsuper.model.GSBItemDomain
import com.fenletra.netbank.business.essentialsuper.model.GrowYourSuperBalanceDomain
import com.fenletra.netbank.business.essentialsuper.model.ImageTypeDomain
import com.fenletra.netbank.business.essentialsuper.model.InsuranceDomain
import com.fenletra.netbank.business.essentialsuper.model.InsuranceItemDomain
import com.fenletra.netbank.business.essentialsuper.model.InvestmentDomain
import com.fenletra.netbank.business.essentialsuper.model.InvestmentItemDomain
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.LearnDomain
import com.fenletra.netbank.business.essentialsuper.model.LetsGoActionDomain
import com.fenletra.netbank.business.essentialsuper.model.LinkItemDomain
import com.fenletra.netbank.business.essentialsuper.model.PrimaryCTADomain
import com.fenletra.netbank.business.essentialsuper.model.SGEmailDetailsSection
import com.fenletra.netbank.business.essentialsuper.model.SGFormTextInputContent
import com.fenletra.netbank.business.essentialsuper.model.SendToMyselfSection
import com.fenletra.netbank.business.essentialsuper.model.StepOptionsDomain
import com.fenletra.netbank.business.essentialsuper.model.TncItemDomain
import com.fenletra.netbank.business.essentialsuper.model.ToolsAndCalculatorsDomain
import com.fenletra.netbank.business.essentialsuper.model.ViewTransactionsDomain
import com.fenletra.netbank.data.essentialsuper.dto.Detail
import com.fenletra.netbank.data.essentialsuper.dto.MemberDetails
import com.fenletra.netbank.data.essentialsuper.dto.SGFormAction
import com.fenletra.netbank.data.essentialsuper.dto.SGFormErrorAlert

/**
 * Holds no fields or state, so the builders can be called in any order and any number of times
 * with identical results.
 */
object PreviewUtil {

    /**
     * Supplies the disclaimer's four paragraphs in the order written; only getDisclaimerDomain
     * calls it, and it builds a fresh list each time.
     */
    private fun getDisclaimerDescriptions(): List<DescriptionItemDomain> {
        return listOf(
            DescriptionItemDomain("Any information provided by NWB may include general financial product advice but does not consider your individual objectives, financial situation, needs or tax circumstances, and so you should consider the appropriateness of the advice having regard to your circumstances before acting on it."),
            DescriptionItemDomain("Contoso Trustees Pty Ltd ABN 20 096 259 979, AFSL 245531 (referred to as Fabrikam Super Services or FSS) is the Trustee of Essential Super ABN 56 601 925 435 and the issuer of interests in Essential Super. Essential Super is distributed by the Northwind Banking Corporation ABN 48 123 123 124, AFSL 234945 (the Bank, NWB, Northwind, ‘we’, ‘us’ or ‘our’). The FSS Group consists of Tailspin Holdings Pty Ltd ABN 64 644 660 882 (Tailspin) and its subsidiaries, which includes FSS. The Bank holds an interest in the FSS Group through its significant minority interest in Tailspin."),
            DescriptionItemDomain("This information is issued by FSS and may include general financial product advice but does not consider your individual objectives, financial situation, needs or tax circumstances, and so you should consider the appropriateness of the advice having regard to your circumstances before acting on it. The Target Market Determination (TMD) for Essential Super can be found below or at fabrikamsuper.example/tmd and includes a description of who the financial product is appropriate for and any conditions on how the product can be distributed to customers. You should read the Product Disclosure Statement (PDS) and the Reference Guides for Essential Super carefully and consider whether the information is appropriate for you before making any decision regarding this product. Download the PDS and Reference Guides below or call FSS on 13 0000 for a copy."),
            DescriptionItemDomain("None of the Bank, Tailspin, FSS, nor any of their respective subsidiaries guarantee the performance of Essential Super or the repayment of capital by Essential Super. An investment in this product is subject to risk, loss of income and capital invested. An investment in Essential Super is via a superannuation trust and is therefore not an investment in, deposit with or other liability of the Bank or its subsidiaries. The insurance provider is AIA Australia\u202FLimited ABN 79 004 837 861, AFSL 230043 (AIA Australia). AIA Australia is not part of the Northwind Banking Group or FSS. Insurance cover is provided to eligible members of Essential Super under policies issued to FSS."),
        )
    }

    /**
     * Supplies six link items, each pairing visible text with a URL and a distinct analyticsTag,
     * so any consumer keyed on the tag can tell every link apart; only getDisclaimerDomain calls
     * it.
     */
    private fun getDisclaimerLinks(): List<LinkItemDomain> {
        return listOf(
            LinkItemDomain(
                text = "Essential Super Target Market Determination (TMD)",
                link = "https://www.fabrikamsuper.example/content/dam/fabrikam-super/docs/tmds/super-pension-and-idps-products/Northwind-Essential-Super.pdf",
                analyticsTag = "view-tmd"
            ),
            LinkItemDomain(
                text = "Essential Super Product Disclosure Statement (PDS)",
                link = "https://www.fabrikamsuper.example/content/dam/prospects/fs/5/3/fs5341.pdf",
                analyticsTag = "view-pds"
            ),
            LinkItemDomain(
                text = "Essential Super Member Reference Guide",
                link = "https://www.fabrikamsuper.example/content/dam/prospects/fs/7/9/fs7914.pdf",
                analyticsTag = "view-member-ref-guide"
            ),
            LinkItemDomain(
                text = "Essential Super Fees and Investments Reference Guide",
                link = "https://www.fabrikamsuper.example/content/dam/prospects/fs/7/9/fs7915.pdf",
                analyticsTag = "view-fees-investments-guide"
            ),
            LinkItemDomain(
                text = "Essential Super Insurance Reference Guide",
                link = "https://www.fabrikamsuper.example/content/dam/prospects/fs/7/9/fs7916.pdf",
                analyticsTag = "view-insurance-guide"
            ),
            LinkItemDomain(
                text = "Essential Super important information and forms",
                link = "https://www.northwind.example/super-retiring/essential-super/important-documents-and-forms.html",
                analyticsTag = "view-impt-info-forms"
            )
        )
    }

    /**
     * Builds four Detail rows; in each, only the third and sixth constructor arguments are
     * non-empty. Only getSGFormDetailsSection calls it.
     */
    private fun getMemberDetails(): MemberDetails {
        // mutableListOf hands over a new MutableList on every call, so changes made through
        // detailsList stay local to that one returned MemberDetails.
        val memberDetails = mutableListOf(
            Detail("", "", "Fund name", "", "", "Essential Super", ""),
            Detail("", "", "Fund address", "", "", "ksksj ksjkajs ksjakjs", ""),
            Detail("", "", "USI", "", "", "ksksj ksjkajs ksjakjs", ""),
            Detail("", "", "Member name", "", "", "Jordan Avery", "")
        )
        return MemberDetails(
            text = "Member Details",
            detailsList = memberDetails,
            analyticsPage = ""
        )
    }

    /**
     * The balance is a preformatted display string, not a number, so nothing here parses or rounds
     * it. All four nullable members are null, which gives a consumer the case where no action,
     * info action, message banner or balance-info page is present.
     */
    fun getBalanceSumarryDomain(): BalanceSummaryDomain {
        return BalanceSummaryDomain(
            accountBalance = "$12,345.67",
            text = "Your superannuation balance",
            description = "As at 3 Mar 2025 in Financial Year (FY) 2025",
            action = null,
            balanceInfo = BalanceInfoDomain("Balance info", "This is your current super balance."),
            infoAction = null,
            messageBanner = null,
            balanceInfoPage = null
        )
    }

    /**
     * Joins the two private helpers, so the disclaimer always carries four paragraphs and six
     * links. Both lists are rebuilt on each call.
     */
    fun getDisclaimerDomain(): DisclaimerDomain {
        return DisclaimerDomain(
            text = "Things you should know",
            description = getDisclaimerDescriptions(),
            linkItems = getDisclaimerLinks()
        )
    }

    /**
     * Returns a one-item list. The item's button uses the same app deep link, ending in
     * target=transactions, as getViewTransactionsDomain, and only the button text and analytics
     * tag tell the two apart.
     */
    fun getGrowYourSuperBalanceDomain(): GrowYourSuperBalanceDomain {
        return GrowYourSuperBalanceDomain(
            text = "Grow your super balance",
            gsbList = listOf(
                GSBItemDomain(
                    pictogram = "productsBankAccounts",
                    text = "Top up your super",
                    description = "You can make a one-off payment or regular contributions",
                    buttonAction = ButtonActionDomain(
                        text = "Add funds",
                        link = "netbank://netbank/dp2app/retail/netbank/retailsuperhub?targetpage=jumpscreen&target=transactions",
                        action = "",
                        analyticsTag = "add-funds"
                    ),
                )
            )
        )
    }

    /**
     * Holds one insurance item whose deep link differs from the investment item's only in its
     * target query value, insurance here versus investments there.
     */
    fun getInsuranceDomain(): InsuranceDomain{
        return InsuranceDomain(
            text = "Insurance",
            insuranceList = listOf(
                InsuranceItemDomain(
                    text = "Review your insurance cover",
                    description = "Go to FSS home page",
                    link = "netbank://netbank/dp2app/retail/netbank/retailsuperhub?targetpage=jumpscreen&target=insurance",
                    analyticsTag = "review-insurance"
                )
            )
        )
    }

    /**
     * Arguments are passed by position, not by name. All four item values are strings, so if
     * InvestmentItemDomain's parameter order changes, the text, description, link and tag would
     * swap silently with no compile error.
     */
    fun getInvestmentDomain(): InvestmentDomain {
        return InvestmentDomain(
            "Investment allocation",
            listOf(
                InvestmentItemDomain(
                    "Review your current allocation",
                    "Go to FSS home page",
                    "netbank://netbank/dp2app/retail/netbank/retailsuperhub?targetpage=jumpscreen&target=investments",
                    "review-investments"
                )
            )
        )
    }

    /**
     * Each of the two cards carries both a light and a dark image URL in ImageTypeDomain. Nothing
     * in this builder picks between them, so both variants always travel together.
     */
    fun getLearnDomain(): LearnDomain {
        return LearnDomain(
            text = "Learn about Superannuation",
            cardsList = listOf(
                CardDomain(
                    cardImage = ImageTypeDomain(
                        light = "https://example.com/super_basics_light.png",
                        dark = "https://example.com/super_basics_dark.png"
                    ),
                    text = "Super Basics",
                    description = "Learn the basics of superannuation.",
                    primaryCTA = PrimaryCTADomain(
                        text = "Learn more",
                        link = "https://example.com/super_basics",
                        analyticsTag = "super_basics"
                    )
                ),
                CardDomain(
                    cardImage = ImageTypeDomain(
                        light = "https://example.com/super_strategies_light.png",
                        dark = "https://example.com/super_strategies_dark.png"
                    ),
                    text = "Super Strategies",
                    description = "Explore strategies to grow your super.",
                    primaryCTA = PrimaryCTADomain(
                        text = "Learn more",
                        link = "https://example.com/super_strategies",
                        analyticsTag = "super_strategies"
                    )
                )
            )
        )
    }

    /**
     * internal limits this builder to its own module. The member rows come from getMemberDetails,
     * so editing that helper changes this section too.
     */
    internal fun getSGFormDetailsSection(): SGEmailDetailsSection {
        // nextAction builds CtaButton by position: a Label whose text and both accessibility
        // parameters are "Next", then "Next" again, then an empty string.
        return SGEmailDetailsSection(
            title = "Email your details",
            description = "The FSS team can email you a copy of your Essential Super member details. \n\nYou'll still need to give them to your employer.",
            memberDetails = getMemberDetails(),
            nextAction = EssentialSuperContent.CtaButton(Label("Next", Label.AccessibilityParams("Next", "Next")), "Next", ""),
            analyticsPage = ""
        )
    }

    /**
     * An expression-bodied builder for the send-to-myself email step: one text input with
     * validation rules, a send button, and an error alert for a failed send.
     */
    fun getSGFormSendToMyselfData() = SendToMyselfSection(
        title = "Email your details",
        description = "The FSS team can send you an email with your member details.",
        sendEmail = EssentialSuperContent.CtaButton(
            label = Label("Send email"),
            analyticsTag = "send-email",
            actionUrl = "",
        ),
        analyticsPage = "email-details-self",
        sgFormTextInput = SGFormTextInputContent(
            title = "Your email address",
            hint = "e.g. yourmail@email.com",
            regex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}\$",
            errorStateMap = mutableMapOf<String, String>().apply {
                // Entries are found by key, so the key strings "emptyField" and "invalidFormat"
                // must match whatever state names a consumer looks up. Any other key finds no
                // message.
                put("emptyField", "Enter your email address")
                put("invalidFormat", "Enter a valid email address to continue")
            }
        ),
        errorAlert = SGFormErrorAlert(
            title = "Unable to email your details right now",
            subTitle = "Try again later",
            action = SGFormAction("OK", "")
        ),
        accountNumber = ""
    )

    /**
     * Pairs a light/dark image set with a single "Let's go" action and the heading and description
     * shown beside it. All values are fixed, and the object is rebuilt on each call.
     */
    fun getStepOptions() = StepOptionsDomain(
        superImage = ImageTypeDomain(
            light = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/essential-super/non-es-customer/SuperLM.png",
            dark = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/essential-super/non-es-customer/SuperDM.png"
        ),
        letsGoAction = LetsGoActionDomain(
            text = "Let's go",
            link = "https://example.com/lets-go",
            analyticsTag = "lets-go"
        ),
        text = "Learn more about Superannuation",
        description = "View your superannuation details here when you open an Essential Super account."
    )

    /**
     * Builds two tool items plus an external-link alert whose actions appear in list order, OK
     * first and then Cancel. Each action has its own analytics tag.
     */
    fun getToolsAndCalculators() = ToolsAndCalculatorsDomain(
        text = "Tools and Calculators",
        tncList = listOf(
            TncItemDomain(
                pictogram = "https://example.com/super_calculator_icon.png",
                text = "Superannuation Calculator",
                description = "Estimate how much super you’ll have when you retire.",
                link = "https://example.com/super_calculator",
                analyticsTag = "super_calculator",
            ),
            TncItemDomain(
                pictogram = "https://example.com/retirement_planner_icon.png",
                text = "Retirement Planner",
                description = "Plan your retirement goals and savings.",
                link = "https://example.com/retirement_planner",
                analyticsTag = "retirement_planner",
            )
        ),
        externalLinkAlert = ExternalLinkAlertDomain(
            text = "External Link Alert",
            actions = listOf(
                AlertActionDomain(text = "OK", analyticsTag = "external_link_ok"),
                AlertActionDomain(text = "Cancel", analyticsTag = "external_link_cancel")
            ),
        )
    )

    /**
     * Points at the same transactions deep link as the "Add funds" button in
     * getGrowYourSuperBalanceDomain, so changing that target here does not change the other.
     */
    fun getViewTransactionsDomain() = ViewTransactionsDomain(
        text = "View transactions",
        description = "Check any contributions & deductions",
        link = "netbank://netbank/dp2app/retail/netbank/retailsuperhub?targetpage=jumpscreen&target=transactions",
        analyticsTag = "view-transactions"
    )
}
