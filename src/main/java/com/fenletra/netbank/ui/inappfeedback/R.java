package com.fenletra.netbank.ui.inappfeedback;

public final class R {
   private R() {
   }

   public static final class anim {
      public static int survey_scene_out_rightleft = 2130772085;
      public static int survey_thanks_page_slide_up = 2130772086;

      private anim() {
      }
   }

   public static final class color {
      public static int warm_gray = 2131101122;

      private color() {
      }
   }

   public static final class dimen {
      public static int feedback_text_size_large = 2131165625;
      public static int feedback_text_size_normal = 2131165626;
      public static int thank_you_animation_width = 2131166750;

      private dimen() {
      }
   }

   public static final class drawable {
      public static int bg_empty_grey_border = 2131231893;
      public static int ic_dropdown_arrow = 2131232406;
      public static int ic_survey_close = 2131232627;
      public static int seekbar_tick = 2131234564;
      public static int shadow_feedback = 2131234568;
      public static int yellow_scrubber_callout = 2131234698;

      private drawable() {
      }
   }

   public static final class id {
      public static int actionButton = 2131362087;
      public static int choice_underline = 2131363604;
      public static int closeButton = 2131363645;
      public static int container = 2131363840;
      public static int feedbackBarLayout = 2131364751;
      public static int feedbackCardLayout = 2131364752;
      public static int feedbackContentLayout = 2131364753;
      public static int feedbackShadow = 2131364757;
      public static int feedback_current_choice = 2131364758;
      public static int feedback_description = 2131364759;
      public static int feedback_disclaimer = 2131364760;
      public static int feedback_edit_text = 2131364761;
      public static int feedback_input_layout = 2131364763;
      public static int feedback_max_rating = 2131364764;
      public static int feedback_max_text = 2131364765;
      public static int feedback_min_rating = 2131364766;
      public static int feedback_min_text = 2131364767;
      public static int feedback_rating_panel = 2131364768;
      public static int feedback_seek_bar = 2131364770;
      public static int isb_progress = 2131365517;
      public static int lottieFeedbackThanks = 2131365849;
      public static int negativeButton = 2131366456;
      public static int placeholder = 2131367212;
      public static int positiveButton = 2131367314;
      public static int questionText = 2131367534;
      public static int thanksSubtitle = 2131368801;
      public static int thanksTitle = 2131368802;

      private id() {
      }
   }

   public static final class layout {
      public static int feedback_bubble = 2131558964;
      public static int layer_feedback = 2131559526;
      public static int layer_feedback_choice = 2131559527;
      public static int layer_feedback_rating = 2131559528;
      public static int layer_feedback_text = 2131559529;
      public static int layer_feedback_thanks = 2131559530;
      public static int page_feedback = 2131559939;
      public static int rating_panel = 2131559993;
      public static int view_feedback_bar = 2131560228;

      private layout() {
      }
   }

   public static final class string {
      public static int feedback_accessibility_load = 2132021204;
      public static int feedback_accessibility_rating_no_selection = 2132021205;
      public static int feedback_accessibility_rating_selected = 2132021206;
      public static int feedback_account_details_q1 = 2132021207;
      public static int feedback_account_details_q2 = 2132021208;
      public static int feedback_bill_hub_q1 = 2132021209;
      public static int feedback_bill_hub_q2 = 2132021210;
      public static int feedback_business_cash_flow_view_q1 = 2132021212;
      public static int feedback_business_cash_flow_view_q2 = 2132021213;
      public static int feedback_business_insights_customer_q1 = 2132021214;
      public static int feedback_business_insights_customer_q2 = 2132021215;
      public static int feedback_business_insights_q1 = 2132021216;
      public static int feedback_business_insights_q2 = 2132021217;
      public static int feedback_business_profile_dashboard_q1 = 2132021218;
      public static int feedback_business_profile_dashboard_q2 = 2132021219;
      public static int feedback_card_activation_q1 = 2132021221;
      public static int feedback_card_activation_q2 = 2132021222;
      public static int feedback_cardless_cash_q1 = 2132021223;
      public static int feedback_cardless_cash_q2 = 2132021224;
      public static int feedback_cash_flow_view_q1 = 2132021225;
      public static int feedback_cash_flow_view_q2 = 2132021226;
      public static int feedback_category_spend_limit_q1 = 2132021227;
      public static int feedback_category_spend_limit_q2 = 2132021228;
      public static int feedback_category_summary_q1 = 2132021229;
      public static int feedback_category_summary_q2 = 2132021230;
      public static int feedback_covid_response_q1 = 2132021231;
      public static int feedback_covid_response_q2 = 2132021232;
      public static int feedback_dashboard_q1 = 2132021233;
      public static int feedback_dashboard_q2 = 2132021234;
      public static int feedback_deals_and_rewards_q1 = 2132021235;
      public static int feedback_deals_and_rewards_q2 = 2132021236;
      public static int feedback_dropoff_msg = 2132021238;
      public static int feedback_empty_content_toast = 2132021239;
      public static int feedback_fixed_rate_retention_q1 = 2132021240;
      public static int feedback_for_you_q1 = 2132021241;
      public static int feedback_for_you_q2 = 2132021242;
      public static int feedback_fraud_confirm_logon_fraud_flow_q1 = 2132021243;
      public static int feedback_fraud_confirm_logon_fraud_flow_q2 = 2132021244;
      public static int feedback_fraud_confirm_logon_genuine_flow_q1 = 2132021245;
      public static int feedback_fraud_confirm_logon_genuine_flow_q2 = 2132021246;
      public static int feedback_fraud_remote_access_fraud_flow_q1 = 2132021247;
      public static int feedback_fraud_remote_access_fraud_flow_q2 = 2132021248;
      public static int feedback_fraud_remote_access_genuine_flow_q1 = 2132021249;
      public static int feedback_fraud_remote_access_genuine_flow_q2 = 2132021250;
      public static int feedback_help_q1 = 2132021251;
      public static int feedback_help_q2 = 2132021252;
      public static int feedback_home_buying_companion_q1 = 2132021253;
      public static int feedback_home_buying_companion_q2 = 2132021254;
      public static int feedback_intelligent_saving_q1 = 2132021255;
      public static int feedback_intelligent_saving_q2 = 2132021256;
      public static int feedback_interest_rate_response_q1 = 2132021257;
      public static int feedback_interest_rate_response_q2 = 2132021258;
      public static int feedback_investing_hub_q1 = 2132021259;
      public static int feedback_investing_hub_q2 = 2132021260;
      public static int feedback_loyalty_hub_q1 = 2132021261;
      public static int feedback_loyalty_hub_q2 = 2132021262;
      public static int feedback_maximum_hint = 2132021263;
      public static int feedback_merchant_page_question = 2132021264;
      public static int feedback_money_plan_q1 = 2132021265;
      public static int feedback_money_plan_q2 = 2132021266;
      public static int feedback_payid_q1 = 2132021267;
      public static int feedback_payid_q2 = 2132021268;
      public static int feedback_payto_q1 = 2132021271;
      public static int feedback_payto_q2 = 2132021272;
      public static int feedback_profile_q1 = 2132021273;
      public static int feedback_profile_q2 = 2132021274;
      public static int feedback_rating_bubble = 2132021275;
      public static int feedback_savings_tracker_q1 = 2132021276;
      public static int feedback_savings_tracker_q2 = 2132021277;
      public static int feedback_security_checkup_q1 = 2132021278;
      public static int feedback_security_checkup_q2 = 2132021279;
      public static int feedback_survey_text_content_description = 2132021281;
      public static int feedback_thanks = 2132021282;
      public static int feedback_thanks_subtitle = 2132021283;
      public static int rating_hate = 2132025111;
      public static int rating_love = 2132025112;
      public static int survey_title = 2132026007;

      private string() {
      }
   }
}
