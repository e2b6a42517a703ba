/*
 * Builds the UI's SurePayScreensContent from a nullable onboarding content response, either by
 * mapping the response's pages or, when the response or its page list is null, by building three
 * fixed pages from string resources. getSurePayScreensContent is the only public entry and picks
 * the path. Mapped pages go through getOnboardingPages, which hands each page's content list to
 * getDynamicScreen, which in turn sends each non-null field of a content item to its own mapToX
 * helper. Many nullable response fields are filled by extractContentOr from the same string
 * resources the fixed pages use. Apart from the Application it reads resources from, the mapper
 * holds no state, so each call depends only on its input and the current resources.
 */
package com.fenletra.surepay.ui.onboarding.mapper

import android.app.Application

import com.fenletra.surepay.data.service.onboardingcontent.BannerUpdated
import com.fenletra.surepay.data.service.onboardingcontent.BoxUpdated
import com.fenletra.surepay.data.service.onboardingcontent.Button
import com.fenletra.surepay.data.service.onboardingcontent.Divider
import com.fenletra.surepay.data.service.onboardingcontent.GraphUpdated
import com.fenletra.surepay.data.service.onboardingcontent.HeadingUpdated
import com.fenletra.surepay.data.service.onboardingcontent.SpacingUpdated
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse
import com.fenletra.surepay.data.service.onboardingcontent.SurePayEligibilityType
import com.fenletra.surepay.data.service.onboardingcontent.SurePayUpdatedContent
import com.fenletra.surepay.data.service.onboardingcontent.TooltipUpdated
import com.fenletra.surepay.ui.R
import com.fenletra.surepay.ui.onboarding.content.ActionType
import com.fenletra.surepay.ui.onboarding.content.ActionableText
import com.fenletra.surepay.ui.onboarding.content.AnalyticsTypes
import com.fenletra.surepay.ui.onboarding.content.Banner
import com.fenletra.surepay.ui.onboarding.content.Box
import com.fenletra.surepay.ui.onboarding.content.Content
import com.fenletra.surepay.ui.onboarding.content.Graph
import com.fenletra.surepay.ui.onboarding.content.Heading
import com.fenletra.surepay.ui.onboarding.content.ScreenAnalytics
import com.fenletra.surepay.ui.onboarding.content.Spacer
import com.fenletra.surepay.ui.onboarding.content.SurePayScreenContent
import com.fenletra.surepay.ui.onboarding.content.SurePayScreensContent
import com.fenletra.surepay.ui.onboarding.content.Tooltip

/**
 * Class to map SurePayScreensContent from AEM data to the one required by the UI.
 */
class SurePayContentMapper(private val application: Application) {

    /**
     * The branch depends only on whether onboardingpages is null. A non-null but empty list still
     * goes to getOnboardingPages and yields a SurePayScreensContent with zero pages, not the fixed
     * pages. For example, a response whose onboardingpages is emptyList() maps to
     * SurePayScreensContent(emptyList()). Only a null response or a null onboardingpages selects
     * the built-in fallback.
     */
    fun getSurePayScreensContent(
        surepayScreensContents: SurePayContentResponse?,
    ): SurePayScreensContent = if (surepayScreensContents?.onboardingpages != null) {
        // The output has one page per entry of onboardingpages, in the same order. None of the
        // fallback pages are mixed in here.
        SurePayScreensContent(getOnboardingPages(surepayScreensContents.onboardingpages))
    } else {
        // The fallback pages are rebuilt on every call, so their texts come from whatever string
        // resources the Application resolves at that moment.
        SurePayScreensContent(getFallbackOnboardingPages())
    }

    /**
     * Each eligibility entry becomes exactly one SurePayScreenContent, and a null list gives an
     * empty result. A null pageTitle is replaced with R.string.page_title, the same title every
     * fallback page uses. screenAnalytics is passed on without a null check, because
     * mapToScreenAnalytics takes a non-null value. contents may be null, and getDynamicScreen
     * turns that into an empty list.
     */
    private fun getOnboardingPages(surepayContents: List<SurePayEligibilityType>?): List<SurePayScreenContent> =
        mutableListOf<SurePayScreenContent>().apply {
            // The list is built as a MutableList and returned typed as List. The ?. only guards
            // the nullable parameter; the single caller has already checked it for null.
            surepayContents?.forEach { surepayContent ->
                add(
                    SurePayScreenContent(
                        pageTitle = extractContentOr(surepayContent.pageTitle, R.string.page_title),
                        screenAnalytics = mapToScreenAnalytics(surepayContent.screenAnalytics),
                        contents = getDynamicScreen(surepayContent.contents)
                    )
                )
            }
        }

    /**
     * Returns exactly three pages in a fixed order: eligible, ineligible, then no eligible
     * purchases. Each page is tagged by its own screen analytics page string. The eligible page
     * opens with a heading, while the other two open with a banner followed by a 4x spacer. Only
     * the eligible page has the set-up button. The eligible and no-eligible-purchases pages both
     * carry the "not for you" heading and the explore button, which the ineligible page skips by
     * going straight from the graph to a 4x spacer and the divider. All three pages end with
     * divider, box, 3x spacer and the hub button. Button and Divider are written fully qualified
     * because the imports bind those simple names to the data-layer types.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    private fun getFallbackOnboardingPages() = listOf(
        // Eligible
        SurePayScreenContent(
            pageTitle = application.getString(R.string.page_title),
            screenAnalytics = ScreenAnalytics(
                application.getString(R.string.screen_analytics_page_eligible)
            ),
            contents = listOf(
                Content(
                    header = Heading(
                        text = application.getString(R.string.header_text)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_2x)
                    )
                ),
                Content(
                    tooltip = Tooltip(
                        text = application.getString(R.string.surepay_tooltip_text),
                        title = application.getString(R.string.surepay_tooltip_title),
                        description = application.getString(R.string.surepay_tooltip_description),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.surepay_tooltip_analytics)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_1x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_learn_more),
                        style = application.getString(R.string.button_style_small_subtle),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_generic)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_learn_more)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_2x)
                    )
                ),
                Content(
                    graph = Graph(
                        title = application.getString(R.string.graph_title),
                        description = application.getString(R.string.graph_image_description),
                        imageLight = application.getString(R.string.graph_image_light),
                        imageDark = application.getString(R.string.graph_image_dark),
                        graphNodeCreditCardInterestRate = application.getString(
                            R.string.graph_node_credit_card_interest_rate
                        ),
                        graphNodeSurePayInterestRate = application.getString(
                            R.string.graph_node_surepay_interest_rate
                        ),
                        xAxisGraphLabel = application.getString(R.string.graph_x_axis_graph_label),
                        bulletPointCreditCardInterestRate = application.getString(
                            R.string.graph_bullet_point_credit_card_interest_rate
                        ),
                        bulletPointSurePayInterestRate = application.getString(
                            R.string.graph_bullet_point_surepay_interest_rate
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_3x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_set_up),
                        style = application.getString(R.string.button_style_small_emphasis),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_netbank)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_set_up)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_5x)
                    )
                ),
                Content(
                    header = Heading(
                        text = application.getString(R.string.header_text_purchase_plan_not_for_you),
                        subtext = application.getString(R.string.header_subtext_purchase_plan_not_for_you)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_3x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_explore),
                        style = application.getString(R.string.button_style_small_default),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_generic)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_other_surepay_plans)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    divider = com.fenletra.surepay.ui.onboarding.content.Divider(
                        type = application.getString(R.string.divider)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    box = Box(
                        title = application.getString(R.string.box_title),
                        description = application.getString(R.string.box_description)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_3x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_go_to_surepay_hub),
                        style = application.getString(R.string.button_style_small_default),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_netbank_surepay_hub)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_go_to_surepay_hub)
                        )
                    )
                )
            )
        ),
        // Ineligible
        SurePayScreenContent(
            pageTitle = application.getString(R.string.page_title),
            screenAnalytics = ScreenAnalytics(
                page = application.getString(R.string.screen_analytics_page_ineligible)
            ),
            contents = listOf(
                Content(
                    banner = Banner(
                        title = application.getString(R.string.banner_title),
                        actionableText = ActionableText(
                            title = application.getString(R.string.banner_actionable_text_title),
                            action = ActionType(
                                url = application.getString(R.string.banner_actionable_text_url)
                            )
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.banner_analytics)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    header = Heading(
                        text = application.getString(R.string.header_text)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_2x)
                    )
                ),
                Content(
                    tooltip = Tooltip(
                        text = application.getString(R.string.surepay_tooltip_text),
                        title = application.getString(R.string.surepay_tooltip_title),
                        description = application.getString(R.string.surepay_tooltip_description),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.surepay_tooltip_analytics)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_1x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_learn_more),
                        style = application.getString(R.string.button_style_small_subtle),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_generic)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_learn_more)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_2x)
                    )
                ),
                Content(
                    graph = Graph(
                        title = application.getString(R.string.graph_title),
                        description = application.getString(R.string.graph_image_description),
                        imageLight = application.getString(R.string.graph_image_light),
                        imageDark = application.getString(R.string.graph_image_dark),
                        graphNodeCreditCardInterestRate = application.getString(
                            R.string.graph_node_credit_card_interest_rate
                        ),
                        graphNodeSurePayInterestRate = application.getString(
                            R.string.graph_node_surepay_interest_rate
                        ),
                        xAxisGraphLabel = application.getString(R.string.graph_x_axis_graph_label),
                        bulletPointCreditCardInterestRate = application.getString(
                            R.string.graph_bullet_point_credit_card_interest_rate
                        ),
                        bulletPointSurePayInterestRate = application.getString(
                            R.string.graph_bullet_point_surepay_interest_rate
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    divider = com.fenletra.surepay.ui.onboarding.content.Divider(
                        type = application.getString(R.string.divider)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    box = Box(
                        title = application.getString(R.string.box_title),
                        description = application.getString(R.string.box_description)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_3x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_go_to_surepay_hub),
                        style = application.getString(R.string.button_style_small_default),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_netbank_surepay_hub)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_go_to_surepay_hub)
                        )
                    )
                )
            )
        ),
        // No eligible purchases
        SurePayScreenContent(
            pageTitle = application.getString(R.string.page_title),
            screenAnalytics = ScreenAnalytics(
                page = application.getString(R.string.screen_analytics_page_no_eligible_purchases)
            ),
            contents = listOf(
                Content(
                    banner = Banner(
                        title = application.getString(R.string.banner_title_no_eligible_purchases),
                        description = application.getString(R.string.banner_description),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.banner_analytics)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    header = Heading(
                        text = application.getString(R.string.header_text)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_2x)
                    )
                ),
                Content(
                    tooltip = Tooltip(
                        text = application.getString(R.string.surepay_tooltip_text),
                        title = application.getString(R.string.surepay_tooltip_title),
                        description = application.getString(R.string.surepay_tooltip_description),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.surepay_tooltip_analytics)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_1x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_learn_more),
                        style = application.getString(R.string.button_style_small_subtle),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_generic)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_learn_more)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_2x)
                    )
                ),
                Content(
                    graph = Graph(
                        title = application.getString(R.string.graph_title),
                        description = application.getString(R.string.graph_image_description),
                        imageLight = application.getString(R.string.graph_image_light),
                        imageDark = application.getString(R.string.graph_image_dark),
                        graphNodeCreditCardInterestRate = application.getString(
                            R.string.graph_node_credit_card_interest_rate
                        ),
                        graphNodeSurePayInterestRate = application.getString(
                            R.string.graph_node_surepay_interest_rate
                        ),
                        xAxisGraphLabel = application.getString(R.string.graph_x_axis_graph_label),
                        bulletPointCreditCardInterestRate = application.getString(
                            R.string.graph_bullet_point_credit_card_interest_rate
                        ),
                        bulletPointSurePayInterestRate = application.getString(
                            R.string.graph_bullet_point_surepay_interest_rate
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_5x)
                    )
                ),
                Content(
                    header = Heading(
                        text = application.getString(R.string.header_text_purchase_plan_not_for_you),
                        subtext = application.getString(R.string.header_subtext_purchase_plan_not_for_you)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_3x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_explore),
                        style = application.getString(R.string.button_style_small_default),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_generic)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_other_surepay_plans)
                        )
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    divider = com.fenletra.surepay.ui.onboarding.content.Divider(
                        type = application.getString(R.string.divider)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_4x)
                    )
                ),
                Content(
                    box = Box(
                        title = application.getString(R.string.box_title),
                        description = application.getString(R.string.box_description)
                    )
                ),
                Content(
                    spacer = Spacer(
                        sizing = application.getString(R.string.spacing_3x)
                    )
                ),
                Content(
                    button = com.fenletra.surepay.ui.onboarding.content.Button(
                        title = application.getString(R.string.button_title_go_to_surepay_hub),
                        style = application.getString(R.string.button_style_small_default),
                        actionType = ActionType(
                            url = application.getString(R.string.button_action_type_url_netbank_surepay_hub)
                        ),
                        analytics = AnalyticsTypes(
                            interaction = application.getString(R.string.button_analytics_go_to_surepay_hub)
                        )
                    )
                )
            )
        )
    )

    /**
     * A null page becomes an empty string here rather than a resource text. This differs from
     * pageTitle and most other text fields, which fall back to resources.
     */
    private fun mapToScreenAnalytics(screenAnalytics: com.fenletra.surepay.data.service.onboardingcontent.ScreenAnalytics) =
        ScreenAnalytics(screenAnalytics.page.orEmpty())

    /**
     * One response item can set several fields at once. Each non-null field becomes its own
     * Content with only that one slot filled. Contents are appended in a fixed order: banner,
     * heading, tooltip, graph, button, box, spacer, divider. That order holds whatever order the
     * fields have in the response. For example, an item with heading, spacer and divider set
     * yields three Contents: header, then spacer, then divider. An item with every field null adds
     * nothing, so the output size can differ from the input size. A null list gives an empty
     * result.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    private fun getDynamicScreen(surepayContents: List<SurePayUpdatedContent>?): List<Content> =
        mutableListOf<Content>().apply {
            // Each item is handled on its own, and nothing carries over between items. The output
            // is the items' expansions concatenated in input order.
            surepayContents?.forEach { content ->
                content.banner?.let { banner ->
                    add(Content(banner = mapToBanner(banner)))
                }
                // The response's heading goes into the header slot. This is the only field whose
                // Content property name differs from the response field name.
                content.heading?.let { heading ->
                    add(Content(header = mapToHeader(heading)))
                }
                // Tooltip texts are filled field by field from resources when they are missing,
                // but tooltip analytics stays null when absent.
                content.tooltip?.let { tooltip ->
                    add(Content(tooltip = mapToTooltip(tooltip)))
                }
                // A graph is always emitted with all nine text fields set, because mapToGraph
                // gives every missing field a resource fallback.
                content.graph?.let { graph ->
                    add(Content(graph = mapToGraph(graph)))
                }
                // No resource fallback applies to a button's title or style. They reach the UI
                // exactly as the response holds them.
                content.button?.let { button ->
                    add(Content(button = mapToButton(button)))
                }
                // Box title and description each fall back to the same resources as the box on the
                // fixed pages.
                content.box?.let { box ->
                    add(Content(box = mapToBox(box)))
                }
                // A spacer is emitted after every other element of the same item except a
                // divider.
                content.spacer?.let { spacer ->
                    add(Content(spacer = mapToSpacer(spacer)))
                }
                // The divider is appended after the same item's spacer. To get a gap below a
                // divider, the next item has to carry its own spacer.
                content.divider?.let { divider ->
                    add(Content(divider = mapToDivider(divider)))
                }
            }
        }

    /**
     * Title and description are copied as they are, with no resource fallback. The banner is the
     * only element here whose texts may stay null. A missing actionable text or analytics also
     * stays null instead of being given a default.
     */
    private fun mapToBanner(banner: BannerUpdated) = Banner(
        title = banner.title,
        description = banner.description,
        actionableText = banner.actionableText?.let { mapToBannerActionableText(it) },
        analytics = banner.analytics?.let { mapToAnalytics(it) }
    )

    /**
     * Only the title and the action are carried over. The action is passed on without a null
     * check, since mapToActionType takes a non-null value.
     */
    private fun mapToBannerActionableText(bannerActionableText: com.fenletra.surepay.data.service.onboardingcontent.ActionableText) =
        ActionableText(
            title = bannerActionableText.title,
            action = mapToActionType(bannerActionableText.action)
        )

    /**
     * Only the url is copied. Banner actionable texts and buttons both use this helper, so any new
     * action field has to be added here to reach either of them.
     */
    private fun mapToActionType(actionType: com.fenletra.surepay.data.service.onboardingcontent.ActionType) =
        ActionType(
            url = actionType.url
        )

    /**
     * Only the interaction value is copied. Banners, tooltips and buttons all share this helper
     * for their analytics.
     */
    private fun mapToAnalytics(analyticsTypes: com.fenletra.surepay.data.service.onboardingcontent.AnalyticsTypes) =
        AnalyticsTypes(
            interaction = analyticsTypes.interaction
        )

    /**
     * The text is copied as it is. A null subtext becomes an empty string, so a mapped heading
     * always has a non-null subtext.
     */
    private fun mapToHeader(header: HeadingUpdated) =
        Heading(text = header.text, subtext = header.subtext.orEmpty())

    /**
     * Text, title and description each fall back on their own, so a partial response is mixed with
     * defaults. For example, a tooltip with only title set keeps that title and takes text and
     * description from R.string.surepay_tooltip_text and R.string.surepay_tooltip_description.
     * Missing analytics stays null.
     */
    private fun mapToTooltip(tooltip: TooltipUpdated) = Tooltip(
        text = extractContentOr(tooltip.text, R.string.surepay_tooltip_text),
        title = extractContentOr(tooltip.title, R.string.surepay_tooltip_title),
        description = extractContentOr(tooltip.description, R.string.surepay_tooltip_description),
        analytics = tooltip.analytics?.let { mapToAnalytics(it) }
    )

    /**
     * All nine graph fields fall back one by one to the same resources the fixed pages use. A
     * graph object whose fields are all null therefore maps to the same Graph as the fallback
     * pages. Image light and image dark fall back independently, so a response can override one
     * theme's image and keep the default for the other.
     */
    private fun mapToGraph(graph: GraphUpdated) = Graph(
        title = extractContentOr(graph.title, R.string.graph_title),
        description = extractContentOr(graph.description, R.string.graph_image_description),
        imageLight = extractContentOr(graph.imageLight, R.string.graph_image_light),
        imageDark = extractContentOr(graph.imageDark, R.string.graph_image_dark),
        graphNodeCreditCardInterestRate = extractContentOr(
            graph.graphNodeCreditCardInterestRate,
            R.string.graph_node_credit_card_interest_rate
        ),
        graphNodeSurePayInterestRate = extractContentOr(
            graph.graphNodeSurePayInterestRate,
            R.string.graph_node_surepay_interest_rate
        ),
        xAxisGraphLabel = extractContentOr(graph.xAxisGraphLabel, R.string.graph_x_axis_graph_label),
        bulletPointCreditCardInterestRate = extractContentOr(
            graph.bulletPointCreditCardInterestRate,
            R.string.graph_bullet_point_credit_card_interest_rate
        ),
        bulletPointSurePayInterestRate = extractContentOr(
            graph.bulletPointSurePayInterestRate,
            R.string.graph_bullet_point_surepay_interest_rate
        )
    )

    /**
     * Title and style are copied without a fallback. The action and analytics are passed on
     * without null checks, because both helpers take non-null values. The result type is written
     * fully qualified because the simple name Button refers to the data-layer parameter type.
     */
    private fun mapToButton(button: Button) = com.fenletra.surepay.ui.onboarding.content.Button(
        title = button.title,
        style = button.style,
        actionType = mapToActionType(button.action),
        analytics = mapToAnalytics(button.analytics)
    )

    /**
     * Title and description fall back independently to R.string.box_title and
     * R.string.box_description.
     */
    private fun mapToBox(box: BoxUpdated) = Box(
        title = extractContentOr(box.title, R.string.box_title),
        description = extractContentOr(box.description, R.string.box_description)
    )

    /**
     * A missing sizing falls back to R.string.spacing_0x. No fixed page uses this resource; they
     * use spacing_1x through spacing_5x.
     */
    private fun mapToSpacer(spacer: SpacingUpdated) = Spacer(
        sizing = extractContentOr(spacer.sizing, R.string.spacing_0x)
    )

    /**
     * A missing type falls back to R.string.divider, the same value the fixed pages use. The
     * result type is fully qualified because Divider here names the data-layer type.
     */
    private fun mapToDivider(divider: Divider) = com.fenletra.surepay.ui.onboarding.content.Divider(
        type = extractContentOr(divider.type, R.string.divider)
    )

    /**
     * Only null triggers the fallback, so a string from the response is kept even when it is
     * empty. For example, (null, R.string.box_title) returns the resource text, while ("",
     * R.string.box_title) returns "". It reads through application.resources, the same Resources
     * that application.getString uses in the fixed pages.
     */
    private fun extractContentOr(aemContent: String?, fallbackResourceId: Int) =
        aemContent ?: application.resources.getString(fallbackResourceId)
}
