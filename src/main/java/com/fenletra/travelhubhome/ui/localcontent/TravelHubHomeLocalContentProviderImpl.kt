/*
 * Builds three Screen models for the travel hub (a home list, a single-body screen and a support
 * contact list) entirely from this module's string resources, and maps icon names to drawable
 * resource ids. Each screen method reads every title, URL, analytics value and icon name through
 * the injected Context when it runs, then assembles Components holding a SectionList, a Divider or
 * a Body into immutable lists. Icon names read from strings pass through getIconByName. It turns
 * each name into a TravelHubHomeIcon and looks the drawable up in a fixed map. A null name gives
 * null, and an icon with no map entry gives the uncategorised drawable. The only state the class
 * keeps is that read-only map, so the screen methods can be called in any order and any number of
 * times.
 */
package com.fenletra.travelhubhome.ui.localcontent

import android.content.Context
import com.fenletra.lumen.R
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.travelhubhome.ui.R.string
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.BuyNowPayLater
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Card
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Cars
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Ceba
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.CreditCard
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Drawables
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Flights
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.ForeignCurrency
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Help
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Hotels
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Insurance
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Phone
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Settings
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Statement
import com.fenletra.travelhubhome.ui.icons.TravelHubHomeIcon.Uncategorised
import com.fenletra.travelhubhome.ui.model.Body
import com.fenletra.travelhubhome.ui.model.ButtonAction
import com.fenletra.travelhubhome.ui.model.Component
import com.fenletra.travelhubhome.ui.model.Divider
import com.fenletra.travelhubhome.ui.model.ListItem
import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.ScreenAnalytics
import com.fenletra.travelhubhome.ui.model.SectionList
import javax.inject.Inject
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Context is used only for getString, so strings resolve against the configuration, such as the
 * locale, of the injected Context at the moment each screen method runs, not when this object is
 * constructed.
 */
class TravelHubHomeLocalContentProviderImpl @Inject constructor(
    private val context: Context
) : TravelHubHomeLocalContentProvider {

    /**
     * Exposed through the provider interface and also used by the screens below. It returns null
     * only when iconName is null. Otherwise getIconSafely returns either the mapped drawable id or
     * the uncategorised entry, which the map contains.
     */
    override fun getIconByName(iconName: String?): Int? = getIconSafely(iconName)

    /**
     * Fixed lookup from icon values to drawable ids, built once per instance and never changed.
     * Flights and Hotels point at drawables in this module's own R, written fully qualified
     * because the imported R is com.fenletra.lumen.R; every other entry comes from that imported
     * R. Uncategorised must stay in the map, because getIconSafely uses it as the fallback, and
     * without it getIconFromType would return -1 for it too, passing -1 on as an icon. Any
     * TravelHubHomeIcon left out of the map resolves to the uncategorised drawable rather than
     * failing.
     */
    private val travelHubHomeIconsMap = persistentMapOf(
        Uncategorised to Drawables(drawable = R.drawable.icon_uncategorised24),
        Flights to Drawables(drawable = com.fenletra.travelhubhome.ui.R.drawable.flight),
        Hotels to Drawables(drawable = com.fenletra.travelhubhome.ui.R.drawable.hotel),
        Cars to Drawables(drawable = R.drawable.pictogram_products_personal_loans40),
        Statement to Drawables(drawable = R.drawable.icon_statement24),
        Insurance to Drawables(drawable = R.drawable.icon_insurance24),
        Settings to Drawables(drawable = R.drawable.icon_settings24),
        Help to Drawables(drawable = R.drawable.icon_help_support24),
        CreditCard to Drawables(drawable = R.drawable.pictogram_products_credit_card40),
        BuyNowPayLater to Drawables(drawable = R.drawable.pictogram_products_buy_now_pay_later40),
        Card to Drawables(drawable = R.drawable.pictogram_products_cards40),
        ForeignCurrency to Drawables(drawable = R.drawable.pictogram_features_foreign_currency40),
        Phone to Drawables(drawable = R.drawable.icon_phone24),
        Ceba to Drawables(drawable = R.drawable.icon_ceba24)
    )

    /**
     * Assembles the home screen as five SectionList components with a LARGE_PRIMARY divider
     * component between each pair, nine components in order. Within each section every item except
     * the last carries a SMALL_PRIMARY divider. To keep that pattern, a tile appended to a section
     * should move the divider onto the previous last item and leave it off itself. The analytics
     * section and productId use the things-you-should-know keys, the same ones the other two
     * screens read, so changing those strings changes the analytics of all three screens. Every
     * call builds a fresh Screen.
     */
    override fun getTravelHomeFallbackScreenContent(): Screen = Screen(
        title = context.getString(string.travelhub_home_screen_title),
        screenAnalytics = ScreenAnalytics(
            page = context.getString(string.travelhub_home_screen_analytics_page),
            section = context.getString(string.travelhub_things_you_should_know_analytics_section),
            productId = context.getString(string.travelhub_things_you_should_know_analytics_productId)
        ),
        components = ArrayList<Component>().apply {
            // First section: tiles 1 and 2 and the cars tile, each opening a URL and reporting its
            // own interaction string.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_home_screen_heading),
                        subHeading = context.getString(string.travelhub_home_screen_subheading),
                        items = ArrayList<ListItem>().apply {
                            // The icon name is itself a string resource, so the drawable is chosen
                            // by passing that text through getIconByName. A name whose icon has no
                            // map entry shows the uncategorised drawable rather than no icon.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_1_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_1_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_1_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_1_interaction)
                                )
                            )
                            // Tile 2 has the same shape as tile 1. Its icon comes from a name
                            // string and its action is a URL. It carries a SMALL_PRIMARY divider
                            // because another tile follows it.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_2_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_2_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_2_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_2_interaction)
                                )
                            )
                            // The cars tile uses its own tile_3_cars resource keys, distinct from
                            // the plain tile_3 keys used by the register-trip item below. It ends
                            // the section, so it has no divider.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_3_cars_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_3_cars_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_3_cars_url)
                                    ),
                                    interaction = context.getString(string.travelhub_home_screen_tile_3_cars_interaction)
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            // Dividers between sections are standalone Components that hold only a divider, not
            // attributes of the neighbouring SectionList.
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            // Register-trip section holds a single item with no iconRes, so the icon is left to
            // ListItem's default. Being the only and therefore last item, it also has no divider.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_home_screen_register_trip_heading),
                        subHeading = context.getString(string.travelhub_home_screen_register_trip_subheading),
                        items = ArrayList<ListItem>().apply {
                            // The title, URL and interaction here use the plain tile_3 keys, not
                            // the tile_3_cars keys of the first section.
                            add(
                                ListItem(
                                    title = context.getString(string.travelhub_home_screen_tile_3_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_3_url)
                                    ),
                                    interaction = context.getString(string.travelhub_home_screen_tile_3_interaction)
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            // Travel insurance section: tiles 4 to 7, all with icons and URL actions, and no
            // subheading.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_home_screen_travel_insurance_heading),
                        items = ArrayList<ListItem>().apply {
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_4_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_4_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_4_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_4_interaction)
                                )
                            )
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_5_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_5_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_5_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_5_interaction)
                                )
                            )
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_6_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_6_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_6_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_6_interaction)
                                )
                            )
                            // Tile 7 has an icon like the rest of this section but no divider,
                            // marking the section's end before the LARGE_PRIMARY divider
                            // component.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_7_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_7_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_7_url)
                                    ),
                                    interaction = context.getString(string.travelhub_home_screen_tile_7_interaction)
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            // Paying-for-travel section uses the insurance layout: tiles 8 to 11, with dividers
            // after the first three only and no subheading.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_home_screen_paying_for_travel_heading),
                        items = ArrayList<ListItem>().apply {
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_8_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_8_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_8_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_8_interaction)
                                )
                            )
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_9_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_9_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_9_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_9_interaction)
                                )
                            )
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_10_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_10_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_10_url)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_10_interaction)
                                )
                            )
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_home_screen_tile_11_icon_name)),
                                    title = context.getString(string.travelhub_home_screen_tile_11_title),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_home_screen_tile_11_url)
                                    ),
                                    interaction = context.getString(string.travelhub_home_screen_tile_11_interaction)
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            // Support section differs from the others. Its items have no icon and put an
            // actionIdentifier instead of a url into ButtonAction, so their action is given only
            // by an identifier string read from resources.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_home_screen_support_heading),
                        items = ArrayList<ListItem>().apply {
                            // Tile 12 takes the SMALL_PRIMARY divider because tile 13 follows it.
                            add(
                                ListItem(
                                    title = context.getString(string.travelhub_home_screen_tile_12_title),
                                    action = ButtonAction(
                                        actionIdentifier = context
                                            .getString(string.travelhub_home_screen_tile_12_action_identifier)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    interaction = context.getString(string.travelhub_home_screen_tile_12_interaction)
                                )
                            )
                            // Tile 13 closes the last home section, so no divider is set on it and
                            // no divider component follows it. The outer component list ends here.
                            add(
                                ListItem(
                                    title = context.getString(string.travelhub_home_screen_tile_13_title),
                                    action = ButtonAction(
                                        actionIdentifier = context
                                            .getString(string.travelhub_home_screen_tile_13_action_identifier)
                                    ),
                                    interaction = context.getString(string.travelhub_home_screen_tile_13_interaction)
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
        }.toImmutableList()
    )

    /**
     * A single Body component holding one body text resource. listOf followed by toImmutableList
     * gives a one-element immutable list. Its analytics page, section and productId all come from
     * the things-you-should-know keys.
     */
    override fun getTravelConsentFallbackScreenContent(): Screen = Screen(
        title = context.getString(string.travelhub_things_you_should_know_screen_title),
        screenAnalytics = ScreenAnalytics(
            page = context.getString(string.travelhub_things_you_should_know_analytics_page),
            section = context.getString(string.travelhub_things_you_should_know_analytics_section),
            productId = context.getString(string.travelhub_things_you_should_know_analytics_productId)
        ),
        components = listOf(
            Component(
                body = Body(text = context.getString(string.travelhub_things_you_should_know_screen_body_text))
            )
        ).toImmutableList()
    )

    /**
     * Follows the home screen's structure: five SectionList components separated by four
     * LARGE_PRIMARY divider components, nine in all, with SMALL_PRIMARY dividers on every item but
     * the last in each section. Each item adds a description and a contentDescription read from an
     * accessibility_custom resource. The phone tiles put a phone_action string into
     * ButtonAction.url. Only tiles 5 and 8 report an interaction string.
     */
    override fun getTravelSupportFallbackScreenContent(): Screen = Screen(
        title = context.getString(string.travelhub_support_screen_title),
        screenAnalytics = ScreenAnalytics(
            page = context.getString(string.travelhub_support_screen_analytics_page),
            section = context.getString(string.travelhub_things_you_should_know_analytics_section),
            productId = context.getString(string.travelhub_things_you_should_know_analytics_productId)
        ),
        components = ArrayList<Component>().apply {
            // First support section has a single tile and so no divider. Its contentDescription
            // comes from a separate accessibility resource rather than being composed from the
            // title and description.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_support_screen_heading),
                        subHeading = context.getString(string.travelhub_support_screen_subheading),
                        items = ArrayList<ListItem>().apply {
                            // The phone_action string is placed in ButtonAction.url, so this
                            // tile's action travels in the same url field as the link tiles.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_support_screen_tile_1_icon_name)),
                                    title = context.getString(string.travelhub_support_screen_tile_1_title),
                                    description = context.getString(string.travelhub_support_screen_tile_1_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_1_phone_action)
                                    ),
                                    contentDescription = context
                                        .getString(string.travelhub_support_screen_tile_1_accessibility_custom)
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            // This section reuses travelhub_support_screen_heading from the first section, and its
            // subheading comes from a home-screen resource key. Editing either string also changes
            // the other place it appears.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_support_screen_heading),
                        subHeading = context.getString(string.travelhub_home_screen_covermore_support),
                        items = ArrayList<ListItem>().apply {
                            // Tiles 2, 3, 4, 6 and 7 all read tile_1_icon_name for their icon, so
                            // that one string sets the icon on six support tiles. Only tile 5 has
                            // its own icon name, and tile 8 has no icon.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_support_screen_tile_1_icon_name)),
                                    title = context.getString(string.travelhub_support_screen_tile_2_title),
                                    description = context
                                        .getString(string.travelhub_support_screen_tile_2_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_2_phone_action)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    contentDescription = context
                                        .getString(
                                            string.travelhub_support_screen_tile_2_accessibility_custom
                                        )
                                )
                            )
                            // Tile 3 is last in this section, so it has no divider even though its
                            // other fields match tile 2.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_support_screen_tile_1_icon_name)),
                                    title = context.getString(string.travelhub_support_screen_tile_3_title),
                                    description = context
                                        .getString(string.travelhub_support_screen_tile_3_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_3_phone_action)
                                    ),
                                    contentDescription = context
                                        .getString(
                                            string.travelhub_support_screen_tile_3_accessibility_custom
                                        )
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_support_screen_hopper_heading),
                        subHeading = context.getString(string.travelhub_support_screen_hopper_subheading),
                        items = ArrayList<ListItem>().apply {
                            // Hopper section: tile 4 takes its icon from tile 1's name string and
                            // carries a divider because tile 5 follows.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_support_screen_tile_1_icon_name)),
                                    title = context.getString(string.travelhub_support_screen_tile_4_title),
                                    description = context
                                        .getString(string.travelhub_support_screen_tile_4_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_4_phone_action)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    contentDescription = context
                                        .getString(
                                            string.travelhub_support_screen_tile_4_accessibility_custom
                                        )
                                )
                            )
                            // Apart from tile 8, tile 5 is the only support tile whose action uses
                            // a url key rather than a phone_action key, and it also reports an
                            // interaction string. Being last in its section, it has no divider.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_support_screen_tile_5_icon_name)),
                                    title = context.getString(string.travelhub_support_screen_tile_5_title),
                                    description = context
                                        .getString(string.travelhub_support_screen_tile_5_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_5_url)
                                    ),
                                    interaction = context.getString(string.travelhub_support_screen_tile_5_interaction),
                                    contentDescription = context
                                        .getString(
                                            string.travelhub_support_screen_tile_5_accessibility_custom
                                        )
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_support_screen_report_heading),
                        subHeading = context.getString(string.travelhub_support_screen_report_subheading),
                        items = ArrayList<ListItem>().apply {
                            // Report section: two phone tiles, tile 6 with a divider and tile 7,
                            // the last, without one.
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_support_screen_tile_1_icon_name)),
                                    title = context.getString(string.travelhub_support_screen_tile_6_title),
                                    description = context
                                        .getString(string.travelhub_support_screen_tile_6_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_6_phone_action)
                                    ),
                                    divider = Divider(type = DividerType.SMALL_PRIMARY),
                                    contentDescription = context
                                        .getString(
                                            string.travelhub_support_screen_tile_6_accessibility_custom
                                        )
                                )
                            )
                            add(
                                ListItem(
                                    iconRes = getIconByName(context.getString(string.travelhub_support_screen_tile_1_icon_name)),
                                    title = context.getString(string.travelhub_support_screen_tile_7_title),
                                    description = context
                                        .getString(string.travelhub_support_screen_tile_7_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_7_phone_action)
                                    ),
                                    contentDescription = context
                                        .getString(
                                            string.travelhub_support_screen_tile_7_accessibility_custom
                                        )
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
            add(Component(divider = Divider(type = DividerType.LARGE_PRIMARY)))
            // Final section: a single tile with no icon and no divider, since nothing follows it
            // in the component list.
            add(
                Component(
                    sectionList = SectionList(
                        heading = context.getString(string.travelhub_support_screen_message_fenletra_heading),
                        items = ArrayList<ListItem>().apply {
                            // Besides url, this tile sets both interaction and contentDescription.
                            // It is the only support tile that combines all three without an icon.
                            add(
                                ListItem(
                                    title = context.getString(string.travelhub_support_screen_tile_8_title),
                                    description = context
                                        .getString(string.travelhub_support_screen_tile_8_description),
                                    action = ButtonAction(
                                        url = context.getString(string.travelhub_support_screen_tile_8_url)
                                    ),
                                    interaction = context
                                        .getString(string.travelhub_support_screen_tile_8_interaction),
                                    contentDescription = context
                                        .getString(
                                            string.travelhub_support_screen_tile_8_accessibility_custom
                                        )
                                )
                            )
                        }.toImmutableList()
                    )
                )
            )
        }.toImmutableList()
    )

    // Names without a mapped drawable fall back to the uncategorised icon.
    private fun getIconSafely(type: String?): Int? = type?.let {
        // Worked example: a name that TravelHubHomeIcon.getIconByName turns into Flights finds the
        // flight drawable in the map, and that value is above -1, so it is returned. A name whose
        // icon has no map entry yields -1 here. A null name never reaches this line, because let
        // is skipped and getIconSafely returns null.
        val mappedIcon = getIconFromType(icon = TravelHubHomeIcon.getIconByName(type))

        // -1 is getIconFromType's marker for a missing entry. When it appears, the second lookup
        // fetches the Uncategorised drawable, which is present in the map, so this branch does not
        // itself return -1.
        return@let if (mappedIcon > -1) mappedIcon else getIconFromType(icon = Uncategorised)
    }

    /**
     * Returns the drawable id for an icon, or -1 when the map has no entry, so callers must
     * compare against -1 rather than null. Each call is a single map lookup with no side effects.
     */
    private fun getIconFromType(icon: TravelHubHomeIcon): Int = travelHubHomeIconsMap[icon]?.drawable ?: -1

}
