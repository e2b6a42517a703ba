/*
 * Holds only compile-time string constants that elements on these screens carry as test tags, so
 * that screens and tests share one name for each element. A test finds an element by the exact
 * string value, not by the constant's name, so the case and spelling of each value matter. The
 * constants are grouped by screen section and hold no state.
 */
package com.fenletra.netbank.ui.commsec.util

/**
 * Commsec test tag constants
 */
object TestTagConstant {

    // Industry coverage test tags
    const val TEST_TAG_INDUSTRY_COVERAGE_SECTION = "industryCoverageSection"
    /**
     * The header, bar chart and legend parts of the industry coverage section each get their own
     * tag, so a test can check each part separately.
     */
    const val TEST_TAG_INDUSTRY_COVERAGE_HEADER = "industryCoverageHeader"
    const val TEST_TAG_INDUSTRY_COVERAGE_BAR_CHART = "industryCoverageBarChart"
    const val TEST_TAG_INDUSTRY_COVERAGE_LEGENDS_SECTION = "industryCoverageLegendsSection"
    const val TEST_TAG_INDUSTRY_COVERAGE_BAR_CHART_LEGEND_ICON = "industryCoverageBarChartLegendIcon"
    const val TEST_TAG_INDUSTRY_COVERAGE_BAR_CHART_LEGEND_TITLE = "industryCoverageBarChartLegendTitle"
    const val TEST_TAG_INDUSTRY_COVERAGE_BAR_CHART_LEGEND_VALUE = "industryCoverageBarChartLegendValue"

    // Pocket asset card test tags
    const val TEST_TAG_DOMESTIC_ASSET_TITLE = "AssetTitle"
    /**
     * Short unprefixed values like this can also appear elsewhere on a screen, and a lookup by tag
     * matches any element that carries the same string.
     */
    const val TEST_TAG_DOMESTIC_ASSET_VALUE = "AssetValue"

    // Pocket ETF asset test tags
    const val TEST_TAG_POCKET_ETF_ASSET_SCREEN_RISK_CONSIDER = "RiskConsiderHeader"
    /**
     * Each Pocket ETF heading is tagged so a test can check that its section was drawn.
     */
    const val TEST_TAG_POCKET_ETF_ASSET_SCREEN_MORE_ABOUT = "MoreAboutHeader"
    const val TEST_TAG_POCKET_ETF_ASSET_SCREEN_CURRENCY_EXPOSURE_HEADER =
        "CurrencyExposureHeader"
    const val TEST_TAG_POCKET_ETF_ASSET_SCREEN_CURRENCY_EXPOSURE_DESCRIPTION =
        "CurrencyExposureDescription"

    // Domestic Asset test tags
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_HEADER_HEADING = "section_header_heading"
    /**
     * Values in this group mix snake_case, camelCase and leading capitals, so tests should use the
     * constant rather than retype the value.
     */
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_TIMESTAMP = "timestamp"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_PRICE = "Price"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_PRICE_CHANGE = "priceChangeWithPercentage"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_BUY_BUTTON = "headerButtonBuy"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_SELL_BUTTON = "headerButtonSell"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_DELAYED_INFO = "dataIsDelayedInfoButton"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_HEADER_EXCHANGE_CODE = "headerTitleExchangeCode"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_HEADER_SHARE_NAME = "headerTitleShareName"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_CHART_ERROR_SCREEN = "ChartErrorScreen"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_CHART_TIME = "chartTimeSelection"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_ABOUT_HEADER = "aboutHeader"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_ABOUT_DESCRIPTION = "aboutDescription"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_ABOUT_SECTOR = "aboutSector"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_ABOUT_SECTOR_VALUE = "aboutSectorValue"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_PERFORMANCE_HEADER = "PerformanceHeader"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_DIVIDEND_HEADER = "DividendHeader"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_DIVIDEND_SECTION = "Dividend"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_PERFORMANCE_SECTION = "Performance"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_TOPCOMPANIES_SECTION = "TopCompaniesHeader"
    /**
     * In the top companies group, the value and not the constant's name decides which element a
     * test reaches.
     */
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_TOPCOMPANIES_List = "TopCompaniesList"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_TOPCOMPANIES_HEADER_INFO = "TopCompaniesInfoIcon"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_CONTENT_ERROR_MESSAGE = "errorMessage"
    const val TEST_TAG_DOMESTIC_ASSET_HEADER = "Header"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_DISCLAIMER_IMAGE = "disclaimerIcon"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_DISCLAIMER_BODY = "disclaimerDescription"
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_DISCLAIMER_FOOTER = "disclaimerProvidedBy"
    /**
     * The disclaimer tags mark the icon, body, provider footer and timestamp as separate elements.
     */
    const val TEST_TAG_DOMESTIC_ASSET_SCREEN_DISCLAIMER_TIMESTAMP = "disclaimerTimeStamp"
}
