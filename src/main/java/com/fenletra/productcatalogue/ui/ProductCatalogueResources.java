/*
 * Holds integer resource IDs for the product catalogue screens, grouped into nested holder classes
 * by resource kind: view and navigation IDs, layouts, strings, navigation graphs and dimensions.
 * Other code reads a field and passes its value to platform lookups; the bindings below, for
 * example, inflate layout.activity_products and then search the result for
 * Ids.products_fragment_host. Neither the outer class nor any nested class can be instantiated,
 * because each has only a private constructor, so the fields are reached statically. The fields
 * are static but not final, so they are not compile-time constants: readers fetch the current
 * value at run time and cannot use them as switch case labels.
 */
package com.fenletra.productcatalogue.ui;

/**
 * Resource IDs used by the product catalogue UI.
 */
@SuppressWarnings("unused")
public final class ProductCatalogueResources
{
    /**
     * The only constructor is private, so this outer holder cannot be created from outside; it
     * exists only to group the nested classes.
     */
    private ProductCatalogueResources()
    {
    }

    /**
     * View and navigation IDs.
     */
    public static final class Ids
    {
        /**
         * Please note, this class is not meant to be directly instantiated.
         */
        private Ids()
        {
        }

        /**
         * Each action_ name joins two names that this class also declares, such as landingFragment
         * and familyPageFragment, with _to_ between them; each action value is its own ID and is
         * not derived from the values of the names it joins.
         */
        public static int action_familyPageFragment_to_productDetailFragment = 2131362218;

        public static int action_familyPageFragment_to_productSnapshotFragment = 2131362219;

        public static int action_landingFragment_to_familyPageFragment = 2131362236;

        public static int action_landingFragment_to_productDetailFragment = 2131362237;

        public static int action_landingFragment_to_productSnapshotFragment = 2131362238;

        public static int action_productSnapshotFragment_to_productDetailFragment = 2131362280;

        public static int applicationReminder = 2131362621;

        public static int applicationReminderCardContainer = 2131362623;

        public static int applicationReminderContainer = 2131362624;

        /**
         * This ID and the seven other placeholder IDs that FamilyPagePlaceholderBinding.bind
         * checks must all match views in the inflated family_page_placeholder layout; if any
         * lookup returns null, that bind throws an exception naming the ID.
         */
        public static int application_reminder_heading_placeholder = 2131362653;

        public static int application_reminder_heading_placeholder_guideline = 2131362654;

        public static int application_reminder_placeholder = 2131362655;

        public static int apply_button = 2131362664;

        public static int buttons_container = 2131363243;

        public static int card_expansion_cardview = 2131363384;

        public static int card_imageview = 2131363396;

        public static int fenletra_partner_heading_placeholder = 2131363706;

        public static int fenletra_partner_placeholder_one = 2131363707;

        public static int fenletra_partner_placeholder_three = 2131363708;

        public static int fenletra_partner_placeholder_two = 2131363709;

        public static int detail_recyclerview = 2131364168;

        public static int divider = 2131364267;

        /**
         * errorView, familyPageRecyclerView, keylineLayer, placeholder_container and toolbar are
         * the five IDs that FragmentFamilyPageBinding.bind requires; a value here that matches no
         * view under the inflated root makes that bind throw with the missing name.
         */
        public static int errorView = 2131364544;

        public static int familyPageFragment = 2131364686;

        public static int familyPageRecyclerView = 2131364687;

        /**
         * FragmentFamilyPageBinding never looks this ID up: it casts the root view it is given and
         * exposes that object as familyPageRoot.
         */
        public static int familyPageRoot = 2131364688;

        public static int find_out_more_button = 2131364821;

        public static int fixedCtaModule = 2131364850;

        public static int heading = 2131365115;

        public static int heading_placeholder = 2131365125;

        public static int heading_placeholder_guideline = 2131365126;

        public static int keylineLayer = 2131365567;

        public static int landingFragment = 2131365604;

        public static int leftProductTile = 2131365649;

        public static int linearlayout_container = 2131365717;

        public static int name_textview = 2131366386;

        public static int offer_module_heading_placeholder = 2131366647;

        public static int offer_module_heading_placeholder_guideline = 2131366648;

        public static int offer_module_placeholder = 2131366649;

        public static int placeholder_container = 2131367234;

        public static int placeholder_hero_image = 2131367239;

        public static int placeholder_image_four = 2131367241;

        public static int placeholder_image_guideline = 2131367242;

        public static int placeholder_image_one = 2131367243;

        public static int placeholder_image_three = 2131367244;

        public static int placeholder_image_two = 2131367245;

        public static int placeholder_line_five = 2131367250;

        public static int placeholder_line_four = 2131367251;

        public static int placeholder_line_one = 2131367252;

        public static int placeholder_line_six = 2131367253;

        public static int placeholder_line_six_guideline = 2131367254;

        public static int placeholder_line_three = 2131367255;

        public static int placeholder_line_two = 2131367256;

        public static int placeholder_tile_eight = 2131367257;

        public static int placeholder_tile_five = 2131367258;

        public static int placeholder_tile_four = 2131367259;

        public static int placeholder_tile_one = 2131367260;

        public static int placeholder_tile_seven = 2131367261;

        public static int placeholder_tile_six = 2131367262;

        public static int placeholder_tile_three = 2131367263;

        public static int placeholder_tile_two = 2131367264;

        public static int placeholder_title_four = 2131367265;

        public static int placeholder_title_one = 2131367266;

        public static int placeholder_title_one_guideline = 2131367267;

        public static int placeholder_title_three = 2131367268;

        public static int placeholder_title_two = 2131367269;

        public static int primary_button = 2131367371;

        public static int productCard = 2131367387;

        public static int productDetailFragment = 2131367400;

        public static int productIcon = 2131367402;

        /**
         * Required by FragmentProductBinding.bind, the only child lookup that binding makes.
         */
        public static int productList = 2131367403;

        public static int productName = 2131367406;

        public static int productSnapshotFragment = 2131367409;

        public static int productSnapshotRecyclerView = 2131367410;

        public static int product_detail_container = 2131367428;

        public static int product_detail_description = 2131367429;

        public static int product_detail_divider = 2131367430;

        public static int product_detail_subpoints = 2131367431;

        public static int product_header = 2131367432;

        public static int product_tile_container = 2131367440;

        public static int productsCancelDeeplink = 2131367441;

        public static int productsDeeplink = 2131367442;

        /**
         * The only view that ActivityProductsBinding.bind requires inside activity_products.
         */
        public static int products_fragment_host = 2131367443;

        /**
         * The same name is declared in navigation with a different value; the two are separate
         * entries, so a caller must use the one that matches the kind of lookup it performs.
         */
        public static int products_nav_graph = 2131367444;

        /**
         * FragmentProductBinding uses the root view it binds as productsRoot instead of looking
         * this ID up.
         */
        public static int products_root = 2131367445;

        public static int rightProductTile = 2131367763;

        public static int root_container = 2131367780;

        public static int root_layout = 2131367781;

        public static int row_root = 2131367796;

        public static int secondary_button = 2131367970;

        public static int snapshot_placeholder_one = 2131368195;

        public static int snapshot_placeholder_three = 2131368196;

        public static int snapshot_placeholder_two = 2131368197;

        public static int snapshot_root = 2131368198;

        public static int subcategoryListedCardView = 2131368390;

        public static int subcategory_placeholder = 2131368391;

        public static int tabLayout = 2131368551;

        public static int tile_container = 2131368839;

        public static int title = 2131368866;

        public static int toolbar = 2131368953;

        public static int toolsAndCalculatorslistedCardView = 2131368961;

        public static int viewPager = 2131369391;
    }

    /**
     * Layouts.
     */
    public static final class layout
    {
        /**
         * Please note, this class is not meant to be directly instantiated.
         */
        private layout()
        {
        }

        /**
         * Inflated by ActivityProductsBinding.inflate; likewise, family_page_placeholder,
         * fragment_family_page and fragment_product are each inflated by the binding class of
         * matching name.
         */
        public static int activity_products = 2131558604;

        public static int family_page_placeholder = 2131558962;

        public static int fragment_family_page = 2131559081;

        public static int fragment_product = 2131559235;

        public static int fragment_product_detail = 2131559238;

        public static int fragment_product_snapshot = 2131559239;

        public static int fragment_products = 2131559241;

        public static int listed_card_view = 2131559759;

        public static int product_detail_placeholder = 2131559980;

        public static int product_snapshot_row = 2131559981;

        public static int product_tile_row = 2131559982;

        public static int products_placeholders = 2131559984;

        public static int snapshot_page_placeholder = 2131560048;

        public static int subcategory_listed_card_view_row = 2131560059;

        public static int submodule_product_snapshot_buttons = 2131560071;

        public static int submodule_product_snapshot_card = 2131560072;

        public static int submodule_product_snapshot_cardless = 2131560073;

        public static int submodule_subcategory = 2131560077;

        public static int submodule_tools_and_calculators = 2131560078;

        public static int view_application_progress = 2131560169;

        public static int view_product = 2131560436;
    }

    /**
     * Strings.
     */
    public static final class string
    {
        /**
         * Please note, this class is not meant to be directly instantiated.
         */
        private string()
        {
        }

        /**
         * String IDs are resolved through the platform's Resources, for example with getString, to
         * get text for the current locale.
         */
        public static int action_dismiss = 2132017579;

        public static int apply = 2132017917;

        public static int apply_for = 2132017919;

        public static int awards_card = 2132018065;

        public static int business_tab_text = 2132018547;

        public static int comparison_rate = 2132019736;

        public static int error_description_message = 2132020991;

        public static int find_out_more = 2132021359;

        public static int find_out_more_about = 2132021360;

        public static int heading = 2132021827;

        public static int landing_fragment = 2132022514;

        public static int options_dialog_title = 2132023996;

        public static int personal_tab_text = 2132024758;

        public static int powered_by_fenletra = 2132024851;

        public static int principal_and_interest = 2132024916;

        public static int product_detail_fragment = 2132024933;

        public static int product_snapshot_fragment = 2132024935;

        public static int products_page_title = 2132024952;

        public static int products_services_alert_dialog_description = 2132024954;

        public static int products_services_alert_dialog_heading = 2132024955;

        public static int progress_reminder = 2132025040;

        public static int rate_pa = 2132025109;

        public static int remind_me_later = 2132025266;

        public static int tools = 2132026420;
    }

    /**
     * Navigation graphs.
     */
    public static final class navigation
    {
        /**
         * Please note, this class is not meant to be directly instantiated.
         */
        private navigation()
        {
        }

        /**
         * Separate from Ids.products_nav_graph, which carries a different value.
         */
        public static int products_nav_graph = 2131820606;
    }

    /**
     * Dimension IDs; Resources.getDimensionPixelSize or getDimension turns one into a size scaled
     * for the current screen density rather than a fixed pixel count.
     */
    public static final class dimen
    {
        /**
         * Please note, this class is not meant to be directly instantiated.
         */
        private dimen()
        {
        }

        public static int detail_placeholder_hero_image_height = 2131165555;

        public static int detail_placeholder_image_height = 2131165556;

        public static int detail_placeholder_title_one_height = 2131165557;

        public static int detail_placeholder_title_two_height = 2131165558;

        public static int family_page_placeholder_application_reminder_height = 2131165614;

        public static int family_page_placeholder_card_list_height = 2131165615;

        public static int family_page_placeholder_offer_module_height = 2131165616;

        public static int icon_snapshot_height = 2131165669;

        public static int icon_snapshot_width = 2131165670;

        public static int product_icon_height = 2131166645;

        public static int product_icon_width = 2131166646;

        public static int snapshot_placeholder_card_height = 2131166704;
    }
}
