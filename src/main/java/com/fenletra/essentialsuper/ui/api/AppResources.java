/*
 * Holds int resource identifiers for the super account screens, grouped into nested holder classes
 * for dimensions, a drawable, view ids, layouts and strings. The binding classes read layout to
 * choose what to inflate and ViewIds to find each child view. The fields are static but not final,
 * so they are not compile-time constants: every use reads the field's current value at run time
 * instead of a number copied into the calling class.
 */
package com.fenletra.essentialsuper.ui.api;

public final class AppResources {
   /**
    * The outer class and every nested class have private constructors, so they only serve as
    * namespaces and are never instantiated.
    */
   private AppResources() {}

   /**
    * The value is a resource id, not a size; resolve it through Resources to get a dimension.
    */
   public static final class dimen {
      public static int super_hero_placeholder_height = 2131166734;
      private dimen() {}
   }

   /**
    * Resolve through Resources or a view's background setter to get the actual drawable.
    */
   public static final class drawable {
      public static int account_detail_tile_background = 2131231750;
      private drawable() {}
   }

   /**
    * ViewItemSuperAccountHeroBinding.bind() looks up eleven of these ids and
    * ViewItemSuperFailBinding.bind() looks up two. If an inflated layout has no view carrying one
    * of those ids, bind() throws, so an entry here must stay in step with the view ids the layouts
    * declare.
    */
   public static final class ViewIds {
      public static int accountNumberAndBsbShareView = 2131361983;
      public static int balanceLabel = 2131362842;
      public static int balanceLayout = 2131362844;
      public static int balancePlaceHolder = 2131362845;
      public static int balanceTitle = 2131362849;
      public static int buttonPlaceHolderPrimary = 2131363194;
      public static int buttonPlaceHolderSecondary = 2131363195;
      public static int buttonsLayout = 2131363242;
      public static int consolidateSuperButton = 2131363801;
      public static int contactNumberContainer = 2131363807;
      public static int contactNumberLabel = 2131363808;
      public static int contactNumberText = 2131363809;
      public static int divider = 2131364267;
      public static int fifthLowerSection = 2131364773;
      public static int fifthUpperSection = 2131364774;
      public static int firstLowerSection = 2131364836;
      public static int firstUpperSection = 2131364837;
      public static int fourthLowerSection = 2131364886;
      public static int fourthUpperSection = 2131364887;
      public static int fundAbnContainer = 2131364956;
      public static int fundAbnLabel = 2131364957;
      public static int fundAbnText = 2131364958;
      public static int fundAddressContainer = 2131364959;
      public static int fundAddressLabel = 2131364960;
      public static int fundAddressText = 2131364961;
      public static int fundNameContainer = 2131364962;
      public static int fundNameLabel = 2131364963;
      public static int fundNameText = 2131364964;
      public static int icon = 2131365263;
      public static int manageButton = 2131365919;
      public static int memberNameContainer = 2131366082;
      public static int memberNameLabel = 2131366083;
      public static int memberNameText = 2131366084;
      public static int memberNumberContainer = 2131366085;
      public static int memberNumberLabel = 2131366086;
      public static int memberNumberText = 2131366087;
      public static int secondLowerSection = 2131367952;
      public static int secondUpperSection = 2131367954;
      public static int shimmerLayout = 2131368134;
      public static int sixthLowerSection = 2131368169;
      public static int sixthUpperSection = 2131368170;
      public static int superDetailLabel = 2131368482;
      public static int superFailLabel = 2131368483;
      public static int superFormAction = 2131368484;
      public static int superFormDescription = 2131368485;
      public static int superFormTitle = 2131368486;
      public static int thirdLowerSection = 2131368810;
      public static int thirdUpperSection = 2131368812;
      public static int usiContainer = 2131369353;
      public static int usiLabel = 2131369354;
      public static int usiText = 2131369355;
      private ViewIds() {}
   }

   /**
    * view_item_super_account_hero and view_item_super_fail are the layouts inflated by the two
    * binding classes.
    */
   public static final class layout {
      public static int view_item_super_account_hero = 2131560395;
      public static int view_item_super_fail = 2131560396;
      public static int view_item_super_info = 2131560397;
      public static int view_item_super_placeholder = 2131560398;
      private layout() {}
   }

   /**
    * Ids only; pass them to Resources.getString or a view's setText(int) to get the displayed
    * text.
    */
   public static final class string {
      public static int super_consolidate = 2132025942;
      public static int super_consolidate_jump_page_description = 2132025943;
      public static int super_contact_number_label = 2132025944;
      public static int super_contact_number_text = 2132025945;
      public static int super_contact_number_text_content_description = 2132025946;
      public static int super_detail_fail = 2132025947;
      public static int super_detail_title = 2132025948;
      public static int super_form_action = 2132025953;
      public static int super_form_desc = 2132025954;
      public static int super_form_title = 2132025955;
      public static int super_fund_abn_label = 2132025956;
      public static int super_fund_abn_label_content_description = 2132025957;
      public static int super_fund_abn_text = 2132025958;
      public static int super_fund_abn_text_content_description = 2132025959;
      public static int super_fund_address_label = 2132025960;
      public static int super_fund_address_text = 2132025961;
      public static int super_fund_name_label = 2132025962;
      public static int super_manage = 2132025970;
      public static int super_member_info_text = 2132025971;
      public static int super_member_name_label = 2132025972;
      public static int super_member_number_label = 2132025973;
      public static int super_pdf_file_name = 2132025974;
      public static int super_usi_label = 2132025976;
      public static int super_usi_label_content_description = 2132025977;
      public static int super_usi_text = 2132025978;
      public static int super_usi_text_content_description = 2132025979;
      private string() {}
   }
}
