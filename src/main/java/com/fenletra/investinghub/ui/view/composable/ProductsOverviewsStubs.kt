/*
 * Holds fixed product overview content for the investing hub in one Kotlin object whose properties
 * are built once, top to bottom, when the object is first used. Two glossaries of term definitions
 * come first. Three product overviews follow and point at those glossaries, and two lists at the
 * end group the overviews. The pocket and domestic overviews share one glossary instance, while
 * the Everyday Investing overview has its own two-section glossary. Both lists hold the same
 * overview instances rather than copies, so a change to one overview shows in every list that
 * contains it.
 */
package com.fenletra.investinghub.ui.view.composable

import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.investinghub.ui.view.model.ProductOverviewData
import com.fenletra.lumen.R

/**
 * As a Kotlin object there is a single instance, and every member is a val, so callers can read
 * each value but cannot reassign it.
 */
object ProductsOverviewsStubs {
    /**
     * Glossary shared by the pocket and domestic overviews, holding one section of five term
     * definitions; inside the strings, a doubled newline marks a paragraph break. It must stay
     * declared above those overviews because the object's property initializers run in declaration
     * order, and an overview reading a glossary declared below it would find it not yet set.
     */
    val keyMetricsInfoData = ProductOverviewData.KeyMetricsInfo(
        summary = "",
        metricsInfo = listOf(
            ProductOverviewData.KeyMetricsInformation(
                heading = "",
                metrics = listOf(
                    ProductOverviewData.MetricNameValue(
                        "Investment experience",
                        "The knowledge or skills gained from practical investing experience.\n\n" +
                            "For example, someone who’s just started investing would be a beginner whereas someone who’s been " +
                            "investing for a while might be moderate to advanced.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Brokerage fee",
                        "The fee you’re charged when an order is executed.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Minimum trade",
                        "The minimum dollar or share amount you must spend when purchasing shares in an investment.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Investment options",
                        "What you can invest in to potentially generate returns.\n\n" +
                            "In the Harbourline Bank app you can invest in 10 different ETFs and over 2,000 companies listed on the " +
                            "Australian Stock Exchange (ASX).",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Settlement period",
                        "The time between the date your order trades on the market (trade date) and the date when money is " +
                            "exchanged for ownership of the investment (settlement date). \n\nSettlement always takes place two " +
                            "business days after a trade is executed and is known as T+2 settlement (trade plus two business days).",
                    ),
                ),
            ),
        ),
    )
    /**
     * Glossary used only by the Everyday Investing overview, split into two sections: eight terms
     * under the Everyday Investing heading and five under a heading that names the other two
     * products. The summary introduces three bullet lines, set apart by a blank line from the
     * doubled newline. The second section repeats the five terms of keyMetricsInfoData with nearly
     * the same wording, so a wording change in one may need to be copied to the other.
     */
    val everydayInvestingKeyMetricsInfoData = ProductOverviewData.KeyMetricsInfo(
        summary =
        "This glossary lists key investing terms for the following investments:\n" +
            "\n" +
            "• Everyday Investing\n" +
            "• Pocket ETFs\n" +
            "• Harbourline Trading Australian Shares",
        metricsInfo = listOf(
            ProductOverviewData.KeyMetricsInformation(
                heading = "Everyday Investing",
                metrics = listOf(
                    ProductOverviewData.MetricNameValue(
                        "Access Fee",
                        "A monthly fee charged by Harbourline Bank for providing and maintaining your Everyday Investing account " +
                            "and arranging access to Everyday Investing through the Harbourline Bank app.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Everyday Investing account",
                        "This gives you access to the managed funds. It is not a deposit product or any other kind of " +
                            "financial product.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Investment choices",
                        "The number of funds you can invest in.\n\nIn the Harbourline Bank app you can invest in three managed funds.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Investor experience",
                        "The knowledge or skills gained from practical investing experience.\n\n" +
                            "For example, someone who’s just started investing would be a beginner whereas someone who’s been " +
                            "investing for a while might be moderate to advanced.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Management fees and costs",
                        "The fees and costs associated with managing the investments in each managed fund.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Minimum investment",
                        "The minimum amount you must spend when investing in a managed fund.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Time to access money",
                        "How quickly you can withdraw money when you need to.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Transaction costs",
                        "The costs charged by the fund when buying or selling assets.",
                    ),
                ),
            ),
            ProductOverviewData.KeyMetricsInformation(
                heading = "Pocket ETFs & Harbourline Trading Australian Shares",
                metrics = listOf(
                    ProductOverviewData.MetricNameValue(
                        "Brokerage fee",
                        "The fee you’re charged when an order is executed.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Investment experience",
                        "The knowledge or skills gained from practical investing experience.\n\n" +
                            "For example, someone who’s just started investing would be a beginner whereas someone who’s been " +
                            "investing for a while might be moderate to advanced.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Investment options",
                        "What you can invest in to potentially generate returns. In the Harbourline Bank app you can invest in 10 " +
                            "different ETFs and over 2,000 companies listed on the Australian Stock Exchange (ASX).",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Minimum trade",
                        "The minimum dollar or share amount you must spend when purchasing shares in an investment.",
                    ),
                    ProductOverviewData.MetricNameValue(
                        "Settlement period",
                        "The time between the date your order trades on the market (trade date) and the date when money is " +
                            "exchanged for ownership of the investment (settlement date). \n\n" +
                            "Settlement always takes place two business days after a trade is executed and is known as T+2 " +
                            "settlement (trade plus two business days).",
                    ),
                ),
            ),
        ),
    )
    /**
     * Overview for Pocket ETFs. The unnamed null is passed by position as the constructor
     * parameter right after description, so it depends on the parameter order of
     * ProductOverviewData, and reordering that constructor would move it onto another parameter.
     * Amounts such as "$2" and "$50" stay literal text because a digit cannot start a Kotlin
     * template name, whereas text like "$fee" would be read as interpolation. In the deep link
     * held by fullDetailsUrl, spaces in the product query value are percent-encoded as %20.
     */
    val pocketOverviewData = ProductOverviewData(
        productId = "CSL-11",
        description = ProductOverviewData.Description(
            pictogramResId = InvestingHubResources.drawable.pictogram_commsec_pocket_app,
            displayName = "Pocket ETFs",
            positionText = "Option 1 of 2",
            text = "Invest in a bundle of shares focused on a particular theme with Exchange Traded Funds (ETFs)",
            fullDetailsText = "View full details",
            fullDetailsUrl = "harbourline.phone://products/detail?product=Pocket%20ETFs" +
                "&path=content/api/app/products/snapshotdetail/shareinvesting.jsoncnt.json",
        ),
        null,
        summary = ProductOverviewData.Summary(
            targetAudienceTitle = "Designed for",
            targetAudienceText = "People who have just started investing or want to invest in specific industries" +
                " like tech",
            metricsTitle = "Key information",
            metrics = listOf(
                ProductOverviewData.MetricNameValue(
                    name = "Investment experience",
                    value = "Beginner to moderate",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Brokerage fee",
                    value = "From $2 per trade",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Minimum trade",
                    value = "$50",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Investment options",
                    value = "10 ETFs",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Settlement period",
                    value = "Two days",
                ),
            ),
        ),
        keyMetricsInfo = keyMetricsInfoData,
    )
    /**
     * Overview for Australian shares, built the same way as the pocket overview and pointing at
     * the same glossary object. positionText is fixed text and is not worked out from where the
     * overview sits in a list, so moving it within productOverviews or productOverviewsEdi leaves
     * "Option 2 of 2" as it is.
     */
    val domesticOverviewData = ProductOverviewData(
        productId = "CSL-01",
        description = ProductOverviewData.Description(
            pictogramResId = InvestingHubResources.drawable.pictogram_commsec_domestic_app,
            displayName = "Harbourline Trading Australian Shares",
            positionText = "Option 2 of 2",
            text = "Invest in over 2,000 Australian shares that are listed on the Australian Stock Exchange (ASX)",
            fullDetailsText = "View full details",
            fullDetailsUrl = "harbourline.phone://products/detail?product=Harbourline%20Trading%20Australian%20Shares" +
                "&path=content/api/app/products/snapshotdetail/shareinvesting.jsoncnt.json",
        ),
        null,
        summary = ProductOverviewData.Summary(
            targetAudienceTitle = "Designed for",
            targetAudienceText = "People who enjoy the freedom and control that comes with choosing their own " +
                "investments",
            metricsTitle = "Key information",
            metrics = listOf(
                ProductOverviewData.MetricNameValue(
                    name = "Investment experience",
                    value = "Moderate to advanced",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Brokerage fee",
                    value = "From $5 per trade",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Minimum trade",
                    value = "$500 for your first trade in any investment, then from $100 in that same investment " +
                        "after that",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Investment options",
                    value = "2000+ Australian shares",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Settlement period",
                    value = "Two days",
                ),
            ),
        ),
        keyMetricsInfo = keyMetricsInfoData,
    )
    /**
     * Overview for Everyday Investing. Unlike the other two, it takes its pictogram from the
     * imported R of another resource module rather than from InvestingHubResources. Its glossary
     * is everydayInvestingKeyMetricsInfoData, which therefore has to be declared above it. Its
     * summary lists seven metrics, against five in the other overviews, and the access fee value
     * uses a paragraph break to separate the fee condition from a waiver note.
     */
    val everydayInvestingOverviewData = ProductOverviewData(
        productId = "FMS-B1",
        description = ProductOverviewData.Description(
            pictogramResId = R.drawable.pictogram_products_share_investing40,
            displayName = "Everyday Investing",
            positionText = "Option 1 of 3",
            text = "Invest in up to three professionally designed funds with as little as $2",
            fullDetailsText = "View full details",
            fullDetailsUrl = "harbourline.phone://products/detail?product=Everyday%20Investing" +
                "&path=content/api/app/products/snapshotdetail/shareinvesting.jsoncnt.json",
        ),
        null,
        summary = ProductOverviewData.Summary(
            targetAudienceTitle = "Designed for",
            targetAudienceText = "People who want to invest in diversified funds and have their investments " +
                "managed by professionals",
            metricsTitle = "Key information",
            metrics = listOf(
                ProductOverviewData.MetricNameValue(
                    name = "Investor experience",
                    value = "Beginner",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Minimum investment",
                    value = "$2 per investment",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Monthly Access Fee",
                    value = "$2 if the total balance across all three managed funds is $1,000 or more." +
                        "\n\nThis fee will be waived until 31 July 2025.",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Management fees and costs",
                    value = "0.35% p.a. of your fund balance(s)",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Transaction costs",
                    value = "0.05% p.a. (estimated) of your fund balance(s)",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Investment choices",
                    value = "Three managed funds",
                ),
                ProductOverviewData.MetricNameValue(
                    name = "Time to access money",
                    value = "Typically two business days",
                ),
            ),
        ),
        keyMetricsInfo = everydayInvestingKeyMetricsInfoData,
    )
    /**
     * Two-item list with pocket first and domestic second, an order that matches their "Option 1
     * of 2" and "Option 2 of 2" position texts.
     */
    val productOverviews = listOf(
        pocketOverviewData,
        domesticOverviewData,
    )
    /**
     * Three-item list with Everyday Investing placed first, ahead of the same pocket and domestic
     * instances that productOverviews holds, so neither list owns its own copies.
     */
    val productOverviewsEdi = listOf(
        everydayInvestingOverviewData,
        pocketOverviewData,
        domesticOverviewData,
    )
}
