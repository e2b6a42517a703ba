/*
 * Builds a fixed set of investing-hub model values in one singleton: a broadcast banner, two
 * entity portfolios and a content bundle of headers, highlights, explore tiles, disclaimers,
 * account-opening options, product mappings and error messages. Nothing is computed. Every amount,
 * percentage and direction is a string literal, so a summary is never derived from the accounts
 * beneath it. Product id strings tie the parts together: the portfolios' accounts, the explore
 * tiles, the open-account options and the mappings all refer to products by the same ids. The
 * values share no mutable state and need no call order beyond Kotlin's object initialisation.
 */
package com.fenletra.investinghub.business.model

import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubContent
import com.fenletra.investinghub.business.home.InvestingHubDisclaimer
import com.fenletra.investinghub.business.home.InvestingHubDisclaimerItems
import com.fenletra.investinghub.business.home.InvestingHubEligibleAccounts
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubEntityDetails
import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntitySelection
import com.fenletra.investinghub.business.home.InvestingHubExplore
import com.fenletra.investinghub.business.home.InvestingHubMapping
import com.fenletra.investinghub.business.home.InvestingHubMarketHighlight
import com.fenletra.investinghub.business.home.InvestingHubOpenAccount
import com.fenletra.investinghub.business.home.InvestingHubReadyToInvest
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSmallSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSummary
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.business.home.InvestingHubWelcome
import com.fenletra.investinghub.business.home.Link

import java.time.ZonedDateTime

/**
 * As a Kotlin object, this is initialised once, on first access, with its properties built in
 * declaration order. Both portfolio timestamps go through ZonedDateTime.parse, which throws
 * DateTimeParseException on a malformed string. Such a failure aborts initialisation of the whole
 * object, so even the plain text properties could not then be read. Every property is a val, and
 * the lists and map come from listOf and mapOf, which expose read-only collection interfaces.
 */
object InvestingHubPortfolioPreviewData {

    /**
     * Holds the same body text as the broadcastMessage built inside contentOfInvestingHub, but as
     * a separate instance. Editing the wording here leaves that copy unchanged, so a change has to
     * be made in both places for the two to match.
     */
    val broadcastMessage = InvestingHubBroadcastMessage(
        body = "Investing will be unavailable as of 26 Aug 2023 from 8:30am – 11:59pm (Syd/Melb time) for scheduled maintenance. We're sorry for the inconvenience."
    )

    /**
     * Holds one entity selection with one account. The summary and the account both give
     * currentValue "450000", and every change field is "0" or "0.00" with direction "Flat", which
     * makes this the case with no movement. The timestamp's second argument repeats the account's
     * product id "FMS-B1", which is also the product id of the third explore tile in
     * contentOfInvestingHub. The parse string carries an explicit offset, so the resulting
     * ZonedDateTime has a fixed offset rather than a region zone.
     */
    val everydayInvestingPortfolio = InvestingHubEntityPortfolio(
        timestamp = InvestingHubTimestamp(ZonedDateTime.parse("2024-07-20T14:14:47+10:00"), "FMS-B1"),
        entitySelectionList = listOf(
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450000",
                    totalChange = "0",
                    totalChangeDirection = "Flat",
                    totalChangeInPercentage = "0.00",
                    dailyChange = "0",
                    dailyChangeDirection = "Flat",
                    dailyChangeInPercentage = "0.00"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "FMS-B1",
                        accountNumber = "91001030",
                        accountNumberHash = "kxf5ywo1059kk9bpkw7b1iuuzfek0e56b8n7bubo",
                        displayName = "Jordan's Everyday Investing Account",
                        portfolioAllocationPercentage = "33.00",
                        currencyCode = "AUD",
                        currentValue = "450000",
                        totalChange = "0",
                        totalChangeDirection = "Flat",
                        totalChangeInPercentage = "0.00",
                        entityClientRelationship = "IndividualOwner"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "EverydayInvesting",
                    entityName = "Jordan Avery",
                    entityType = "Individual",
                    entityClientRelationship = "IndividualOwner"
                )
            )
        )
    )

    /**
     * Holds seven entity selections across entity types Individual, Joint, Trust and Company and
     * relationships IndividualOwner, PowerOfAttorney and JointOwner. In each selection, the
     * entityDetails relationship matches that of every account it holds. The first two selections
     * share an entity name and the same two products but differ in relationship. The Trust entry's
     * account is the only one marked "Down", while its summary reads "Up". Summary figures are set
     * independently of the accounts: the first summary shows "450000", while its accounts hold
     * "150000" and "10000". Percentages appear both as "6.25" and as bare integers such as "50".
     * Hash strings repeat across accounts, and two accounts share an account number.
     */
    val commSecPortfolio = InvestingHubEntityPortfolio(
        timestamp = InvestingHubTimestamp(ZonedDateTime.parse("2023-09-20T14:14:47+10:00"), ""),
        entitySelectionList = listOf(
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450000",
                    totalChange = "450000",
                    totalChangeDirection = "Up",
                    totalChangeInPercentage = "6.25",
                    dailyChange = "500",
                    dailyChangeDirection = "Up",
                    dailyChangeInPercentage = "0.11"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "CSL-11",
                        accountNumber = "61001005",
                        accountNumberHash = "cd793677c1d40d0694dfbac190b80fb655740a90",
                        displayName = "CommSec Pocket ETFs",
                        portfolioAllocationPercentage = "33.00",
                        currencyCode = "AUD",
                        currentValue = "150000",
                        totalChange = "50000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "50",
                        entityClientRelationship = "IndividualOwner"
                    ),
                    InvestingHubEntityAccount(
                        productId = "CSL-01",
                        accountNumber = "4235643733",
                        accountNumberHash = "7cafff9324b6756b0bade542dc7be13e6f0c121f",
                        displayName = "CommSec Aussie Shares",
                        portfolioAllocationPercentage = "22.00",
                        currencyCode = "AUD",
                        currentValue = "10000",
                        totalChange = "2000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "15",
                        entityClientRelationship = "IndividualOwner"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "",
                    entityName = "Mr Sam Carter",
                    entityType = "Individual",
                    entityClientRelationship = "IndividualOwner"
                )
            ),
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450000",
                    totalChange = "450000",
                    totalChangeDirection = "Up",
                    totalChangeInPercentage = "6.25",
                    dailyChange = "500",
                    dailyChangeDirection = "Up",
                    dailyChangeInPercentage = "0.11"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "CSL-11",
                        accountNumber = "61001005",
                        accountNumberHash = "cd793677c1d40d0694dfbac190b80fb655740a90",
                        displayName = "CommSec Pocket ETFs",
                        portfolioAllocationPercentage = "33.00",
                        currencyCode = "AUD",
                        currentValue = "150000",
                        totalChange = "50000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "50",
                        entityClientRelationship = "PowerOfAttorney"
                    ), InvestingHubEntityAccount(
                        productId = "CSL-01",
                        accountNumber = "4235643",
                        accountNumberHash = "7cafff9324b6756b0bade542dc7be13e6f0c121f",
                        displayName = "CommSec Aussie Shares",
                        portfolioAllocationPercentage = "22.00",
                        currencyCode = "AUD",
                        currentValue = "100000",
                        totalChange = "20000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "25",
                        entityClientRelationship = "PowerOfAttorney"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "",
                    entityName = "Mr Sam Carter",
                    entityType = "Individual",
                    entityClientRelationship = "PowerOfAttorney"
                )
            ),
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450000",
                    totalChange = "450000",
                    totalChangeDirection = "Up",
                    totalChangeInPercentage = "6.25",
                    dailyChange = "50",
                    dailyChangeDirection = "Up",
                    dailyChangeInPercentage = "100"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "CSL-01",
                        accountNumber = "42356435",
                        accountNumberHash = "7cafff9324b6756b0bade542dc7be13e6f0c121f",
                        displayName = "CommSec Aussie Shares",
                        portfolioAllocationPercentage = "22.00",
                        currencyCode = "AUD",
                        currentValue = "100000",
                        totalChange = "20000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "25",
                        entityClientRelationship = "PowerOfAttorney"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "",
                    entityName = "Mr Power Of Attorney Client Individual Account",
                    entityType = "Individual",
                    entityClientRelationship = "PowerOfAttorney"
                )
            ),
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450000",
                    totalChange = "450000",
                    totalChangeDirection = "Up",
                    totalChangeInPercentage = "6.25",
                    dailyChange = "510",
                    dailyChangeDirection = "Up",
                    dailyChangeInPercentage = "100"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "CSL-01",
                        accountNumber = "42356431",
                        accountNumberHash = "7cafff9324b6756b0bade542dc7be13e6f0c121f",
                        displayName = "CommSec Aussie Shares",
                        portfolioAllocationPercentage = "22.00",
                        currencyCode = "AUD",
                        currentValue = "100000",
                        totalChange = "20000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "25",
                        entityClientRelationship = "JointOwner"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "",
                    entityName = "Mrs Yenefer Of Vengerberg + Mr Geralt Of Rivia",
                    entityType = "Joint",
                    entityClientRelationship = "JointOwner"
                )
            ),
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450000",
                    totalChange = "450000",
                    totalChangeDirection = "Up",
                    totalChangeInPercentage = "6.25",
                    dailyChange = "500",
                    dailyChangeDirection = "Up",
                    dailyChangeInPercentage = "100"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "CSL-01",
                        accountNumber = "42356432",
                        accountNumberHash = "7cafff9324b6756b0bade542dc7be13e6f0c121f",
                        displayName = "CommSec Aussie Shares",
                        portfolioAllocationPercentage = "22.00",
                        currencyCode = "AUD",
                        currentValue = "100000",
                        totalChange = "20000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "25",
                        entityClientRelationship = "JointOwner"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "",
                    entityName = "Mr Sam Carter + Mrs Yenefer Of Vengerberg + Mr Geralt Of Rivia",
                    entityType = "Joint",
                    entityClientRelationship = "JointOwner"
                )
            ),
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450100",
                    totalChange = "45000",
                    totalChangeDirection = "Up",
                    totalChangeInPercentage = "6.25",
                    dailyChange = "5003",
                    dailyChangeDirection = "Up",
                    dailyChangeInPercentage = "0.11"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "CSL-01",
                        accountNumber = "42356432",
                        accountNumberHash = "7cafff9324b6756b0bade542dc7be13e6f0c121f",
                        displayName = "CommSec Aussie Shares",
                        portfolioAllocationPercentage = "22.00",
                        currencyCode = "AUD",
                        currentValue = "10000",
                        totalChange = "2000",
                        totalChangeDirection = "Down",
                        totalChangeInPercentage = "25",
                        entityClientRelationship = "IndividualOwner"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "",
                    entityName = "Mr Sam Trust Company",
                    entityType = "Trust",
                    entityClientRelationship = "IndividualOwner"
                )
            ),
            InvestingHubEntitySelection(
                summary = InvestingHubSummary(
                    currencyCode = "AUD",
                    currentValue = "450000",
                    totalChange = "450000",
                    totalChangeDirection = "Up",
                    totalChangeInPercentage = "6.25",
                    dailyChange = "50",
                    dailyChangeDirection = "Up",
                    dailyChangeInPercentage = "100"
                ),
                accounts = listOf(
                    InvestingHubEntityAccount(
                        productId = "CSL-01",
                        accountNumber = "34235643",
                        accountNumberHash = "7cafff9324b6756b0bade542dc7be13e6f0c121f",
                        displayName = "CommSec Aussie Shares",
                        portfolioAllocationPercentage = "22.00",
                        currencyCode = "AUD",
                        currentValue = "100000",
                        totalChange = "20000",
                        totalChangeDirection = "Up",
                        totalChangeInPercentage = "25",
                        entityClientRelationship = "IndividualOwner"
                    )
                ),
                entityDetails = InvestingHubEntityDetails(
                    portfolioProductGroup = "",
                    entityName = "Mr Sam Side Hussle Company",
                    entityType = "Company",
                    entityClientRelationship = "IndividualOwner"
                )
            )
        )
    )


    val contentOfInvestingHub = InvestingHubContent(
        broadcastMessage = InvestingHubBroadcastMessage(
            body = "Investing will be unavailable as of 26 Aug 2023 from 8:30am – 11:59pm (Syd/Melb time) for scheduled maintenance. We're sorry for the inconvenience."
        ), marketHighlightSectionHeader = InvestingHubSectionHeader("Insights for you"),
        marketHighlightsItem = listOf(
            InvestingHubMarketHighlight(
                title = "Market highlights video",
                subtitle = "New since Mon 31 Aug",
                body = "Fresh weekly summary of stocks and market performance",
                imageUrl = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/market-highlights/Image%3d01%20lady%20headphones.png",
                actionURL = "https://players.brightcove.net/YOUR_ACCOUNT_ID/YOUR_PLAYER_ID_default/index.html?playlistId=1742651012457355676%22",
                isVideo = true,
                accessibilityContent = "Market highlights video New since Mon 31 Aug Fresh weekly summary of stocks and market performance play video button",
                analyticsName = "market-highlight",
                isNewItem = true,
                switch = ""
            ), InvestingHubMarketHighlight(
                title = "Market highlights video1",
                subtitle = "New since Mon 31 Aug",
                body = "Fresh weekly summary of stocks and market performance",
                imageUrl = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/market-highlights/Image%3d01%20lady%20headphones.png",
                actionURL = "https://players.brightcove.net/YOUR_ACCOUNT_ID/YOUR_PLAYER_ID_default/index.html?playlistId=1742651012457355676%22",
                isVideo = true,
                accessibilityContent = "Market highlights video New since Mon 31 Aug",
                analyticsName = "analytics",
                isNewItem = false,
                switch = ""
            )
        ),

        exploreSectionHeader = InvestingHubSectionHeader("Explore"),
        exploreItems = listOf(
            InvestingHubExplore(
                productId = "CSL-11",
                title = "CommSec Pocket",
                body = "Begin with as little as \$50 and choose from 7 themed ETFs",
                imageUrl = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/investing-hub/pocketPicto.png",
                imageUrlDark = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/investing-hub/pocketPicto.png",
                deepLinkUrl = "cba.fenletra.phone://commsec/pocket/etflist",
                switch = ""
            ), InvestingHubExplore(
                productId = "CSL-01",
                title = "Australian Shares",
                body = "Trade stocks, ETFs and more on the Australian Stock Exchange (ASX)",
                imageUrl = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/investing-hub/AustSharesPictoLM.png",
                imageUrlDark = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/investing-hub/AustSharesPictoDM.png",
                deepLinkUrl = "cba.fenletra.phone://commsec/proxy?screenName=domesticsearch",
                switch = ""
            ), InvestingHubExplore(
                productId = "FMS-B1",
                title = "Everyday Investing",
                body = "Open your Everyday Investing account today",
                imageUrl = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/investing-hub/InternationalPictoLM.png",
                imageUrlDark = "https://www.stg.bank.example/content/dam/bank-assets/content-api/investing/investing-hub/InternationalPictoDM.png",
                deepLinkUrl = "cba.fenletra.phone://everydayinvesting/assetdirectory",
                switch = ""
            )
        ),

        disclaimerSectionHeader = InvestingHubSmallSectionHeader("Things you should know"),
        disclaimer = InvestingHubDisclaimer(
            body = "Market data on this page has been provided by external vendors and has not been verified by us. CommSec does not guarantee the data or content contained herein to be accurate, complete or timely nor do we accept responsibility for errors or omissions in third-party material. All data, calculations, values and images have been provided for your information only.\n\nThe information on this page has been prepared without taking into account your objectives, financial situation or needs. You should consider the Share Trading Terms and Conditions, CommSec Pocket Terms and Conditions and Financial Services Guide for fees and charges, eligibility criteria and before making a decision about these products. Past performance is no guarantee of future performance.\n\nCommonwealth Securities Limited ABN 60 067 254 399, AFSL 238814 (CommSec) is a wholly owned but non-guaranteed subsidiary of the Commonwealth Bank of Australia ABN 48 123 123 124, AFSL 234945 and a market participant of the ASX Limited and Cboe Australia Pty Ltd, a clearing participant of ASX Clear Pty Limited and a settlement participant of ASX Settlement Pty Limited.",
            links = listOf(
                Link(
                    title = "Share Trading Terms and Conditions",
                    url = "https://www.broker.example/content/dam/EN/PDFs/Terms-and-Conditions/sharetradingtermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-domestic"
                ), Link(
                    title = "CommSec Pocket Terms and Conditions",
                    url = "https://www.broker.example/content/dam/EN/coretx/media/pocket/pockettermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-pocket"
                ), Link(
                    title = "Financial Services Guide",
                    url = "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf",
                    analyticsName = "financial-services-guide"
                )
            )
        ),

        disclaimerNoAccounts = InvestingHubDisclaimer(
            body = "The information on this page has been prepared without taking into account your objectives, financial situation or needs. You should consider the Share Trading Terms and Conditions, CommSec Pocket Terms and Conditions and Financial Services Guide for fees and charges, eligibility criteria and before making a decision about these products. Past performance is no guarantee of future performance.\n\nCommonwealth Securities Limited ABN 60 067 254 399, AFSL 238814 (CommSec) is a wholly owned but non-guaranteed subsidiary of the Commonwealth Bank of Australia ABN 48 123 123 124, AFSL 234945 and a market participant of the ASX Limited and Cboe Australia Pty Ltd, a clearing participant of ASX Clear Pty Limited and a settlement participant of ASX Settlement Pty Limited.",
            links = listOf(
                Link(
                    title = "Share Trading Terms and Conditions",
                    url = "https://www.broker.example/content/dam/EN/PDFs/Terms-and-Conditions/sharetradingtermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-domestic"
                ), Link(
                    title = "CommSec Pocket Terms and Conditions",
                    url = "https://www.broker.example/content/dam/EN/coretx/media/pocket/pockettermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-pocket"
                ), Link(
                    title = "Financial Services Guide",
                    url = "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf",
                    analyticsName = "financial-services-guide"
                )
            )
        ),

        welcome = InvestingHubWelcome(
            title = "Welcome to Investing hub",
            subtitle = "Provided by CommSec",
            body = "Read our investing articles and explore your options before you begin"
        ),

        readyToInvest = InvestingHubReadyToInvest(
            title = "Ready to invest?",
            body = "You'll need to open an account with CommSec to start investing",
            buttonName = "Open account"
        ),

        openAccount = InvestingHubOpenAccount(
            title = "Open account",
            body = "Choose which account you'd like to open",
            options = listOf(
                InvestingHubOpenAccount.Option(
                    name = "CommSec Pocket ETFs",
                    url = "cba.fenletra.phone://investmenttradingorigination?offeringcode=EQDDPKT",
                    productId = "CSL-11",
                    analyticsName = "open-pocket",
                    switch = ""
                ),
                InvestingHubOpenAccount.Option(
                    name = "CommSec Aussie Shares",
                    url = "cba.fenletra.phone://investmenttradingorigination?offeringcode=EQCDIA",
                    productId = "CSL-01",
                    analyticsName = "open-domestic",
                    switch = ""
                )
            )
        ),

        mappings = listOf(
            InvestingHubMapping(productId = "CSL-11", "FE083"),
            InvestingHubMapping(productId = "CSL-01", "FE117"),
            InvestingHubMapping(productId = "CSL-12", "FE123")
        ),

        eligibleAccountsMessage = InvestingHubEligibleAccounts(
            "Only individual trading accounts are shown. To view all account types, go to Accounts or login to CommSec."
        ), eligibleAccountsMessageNoAccounts = InvestingHubEligibleAccounts(
            "The FenleTra app only supports trading on individual accounts. Login to the CommSec app or website to trade with other account types."
        ),
        errorCodeToMessageMap = mapOf(
            "603" to "Account info is unavailable right now. Call CommSec at 10 20 30 and quote 603 for help.",
            "HOI0300" to "You may have more than one CommSec profile, which limits the features you can use in Investing. Call CommSec at 10 20 30 for help.",
            "601" to "Account info is unavailable right now. Call CommSec at 10 20 30 and quote 601 for help."
        ),
        everydayInvestingErrorMessageDefault = "Account info isn't available right now. Call Everyday Investing at 12 34 56 and quote EI600 for help.",
        errorMessageDefault = "Your info is unavailable right now. Try again later or call CommSec at 10 20 30 if the issue persists.",

        disclaimersSectionHeader = InvestingHubSectionHeader("Things you should know"),
        disclaimers = listOf(
            InvestingHubDisclaimerItems(
                title = InvestingHubSmallSectionHeader(text = "Everyday Investing"),
                disclaimer = InvestingHubDisclaimer(
                    body = "Colonial First State Investments Limited (CFS) is the responsible entity of the managed funds and issuer of the financial products offered under Everyday Investing.\u200B\n\nAn investment in any of the financial products is subject to risk, loss of income and capital invested. Neither CBA, CFS Group, nor any of their respective subsidiaries guarantee the performance of the financial products or the repayment of capital.",
                    links = listOf(
                        Link("Balanced Fund Target Market Determination (TMD)", "https://www.broker.example/content/dam/EN/PDFs/Terms-and-Conditions/sharetradingtermsandconditions.pdf", "terms-and-conditions-domestic"),
                        Link("Growth Fund Target Market Determination (TMD)", "https://www.broker.example/content/dam/EN/coretx/media/pocket/pockettermsandconditions.pdf", "terms-and-conditions-pocket"),
                        Link("High Growth Fund Target Market Determination (TMD)", "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf", "financial-services-guide"),
                        Link("Product Disclosure Statement (PDS)", "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf", "financial-services-guide"),
                        Link("FenleTra Everyday Investing Terms & Conditions (T&Cs)", "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf", "financial-services-guide"),
                        Link("CFS Financial Services Guide (FSG)", "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf", "financial-services-guide"),
                        Link("Retail Banking Services - Financial Services Guide (FSG)", "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf", "financial-services-guide"),
                        Link("Closed account statements", "cba.fenletra.phone://everydayinvesting/closedaccountstatements", "closed-account-statements", "FenleTra/App/Investing/InvestmentStatements"),
                    )
                ),
                switch = "FenleTra/App/InvestingHub/EverydayInvesting"
            ),
            InvestingHubDisclaimerItems(
                title = InvestingHubSmallSectionHeader(text = "Pocket ETFs & CommSec Australian Shares"),
                disclaimer = InvestingHubDisclaimer(
                    body = "Provided by CommSec\n\nMarket data on this page has been provided by external vendors and has not been verified by us. CommSec does not guarantee the data or content contained herein to be accurate, complete or timely nor do we accept responsibility for errors or omissions in third-party material. All data, calculations, values and images have been provided for your information only.\n\nThe information on this page has been prepared without taking into account your objectives, financial situation or needs. You should consider the Share Trading Terms and Conditions, CommSec Pocket Terms and Conditions and Financial Services Guide for fees and charges, eligibility criteria and before making a decision about these products. Past performance is no guarantee of future performance.\n\nCommonwealth Securities Limited ABN 60 067 254 399, AFSL 238814 (CommSec) is a wholly owned but non-guaranteed subsidiary of the Commonwealth Bank of Australia ABN 48 123 123 124, AFSL 234945 and a market participant of the ASX Limited and Cboe Australia Pty Ltd, a clearing participant of ASX Clear Pty Limited and a settlement participant of ASX Settlement Pty Limited.",
                    links = listOf(
                        Link("Share Trading Terms and Conditions", "https://www.broker.example/content/dam/EN/PDFs/Terms-and-Conditions/sharetradingtermsandconditions.pdf", "terms-and-conditions-domestic"),
                        Link("CommSec Pocket Terms and Conditions", "https://www.broker.example/content/dam/EN/coretx/media/pocket/pockettermsandconditions.pdf", "terms-and-conditions-pocket"),
                        Link("Financial Services Guide", "https://www.broker.example/content/dam/EN/PDFs/FSG/fsg.pdf", "financial-services-guide"),
                    )
                ),
                switch = ""
            )
        )
    )
}
