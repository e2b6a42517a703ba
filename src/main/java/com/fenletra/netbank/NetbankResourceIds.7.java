package com.fenletra.netbank;

/*
 * Layout resource identifiers of the netbank resource table.
 */
public final class NetbankResourceIds {

	/**
	 * Holds one int identifier per layout, keyed by layout name. Each value is meant to be passed
	 * to whatever inflates or sets a layout by identifier.
	 */
	public static final class layout {
		/**
		 * The private constructor means the nested class is only a holder for static fields, so
		 * nothing outside can create an instance of it.
		 */
		private layout() {
			// Empty constructor to make this class non-instantiable.
		}

		/**
		 * These fields are public static but not final. A build therefore reads them at run time
		 * instead of copying them into callers as compile-time constants. They also cannot serve
		 * as case labels in a switch, so code that branches on a layout identifier has to use
		 * if/else comparisons.
		 */
		public static int account_details_arrear_view=2131558429;

		/**
		 * In this listing the values rise as the names go alphabetically, but they are not
		 * consecutive. This one is two above the previous entry, not one. Never derive an
		 * identifier by adding an offset to a neighbour; always reference the named field.
		 */
		public static int account_header_progress_error=2131558431;

		public static int account_settings_card_link_message=2131558437;

		/**
		 * Any code may assign to these fields because they are not final. A write would redirect
		 * every later lookup of that name for the rest of the process, so treat them as read-only.
		 */
		public static int activity_accept_tnc_view=2131558450;

		public static int activity_account_selection=2131558452;

		public static int activity_app_settings=2131558455;

		public static int activity_awards_hub=2131558457;

		public static int activity_bill_summary=2131558460;

		public static int activity_biller_registration_success=2131558462;

		public static int activity_camera_scanner=2131558473;

		public static int activity_cardless_cash_onboarding=2131558477;

		public static int activity_cardlesscash_findus=2131558478;

		public static int activity_change_password=2131558479;

		public static int activity_credit_spend_limit=2131558507;

		public static int activity_document_upload=2131558513;

		public static int activity_document_upload_preview=2131558514;

		public static int activity_document_upload_required_documents=2131558515;

		public static int activity_ecv_dashboard_warning=2131558517;

		public static int activity_ecv_reminder_success=2131558518;

		public static int activity_fingerprint_change_notification=2131558524;

		public static int activity_geo_location_value=2131558525;

		public static int activity_geo_location_whats_new=2131558526;

		public static int activity_hero_banner_container=2131558530;

		public static int activity_home_loan_breakdown=2131558532;

		public static int activity_homeloan_settings=2131558533;

		public static int activity_insurance_claims_tracker=2131558535;

		public static int activity_insurance_hub_details=2131558536;

		public static int activity_layout_welcome_onboard=2131558538;

		public static int activity_login_biometric_stepup=2131558541;

		public static int activity_manage_term_deposit=2131558542;

		public static int activity_merchant_optimisation_suggest_merchant_name=2131558555;

		public static int activity_merchant_optimisation_what_is_this=2131558556;

		/**
		 * Each identifier must stay unique within this table. Two names sharing one value would
		 * make a reverse lookup from value to name ambiguous.
		 */
		public static int activity_new_dashboard=2131558573;

		public static int activity_notification_expanded_view=2131558575;

		public static int activity_notification_settings=2131558576;

		public static int activity_notification_settings_feature_list=2131558577;

		public static int activity_notification_settings_feature_settings=2131558578;

		public static int activity_notification_settings_feature_setup=2131558579;

		public static int activity_notifications_settings_onboarding=2131558580;

		public static int activity_notifications_settings_onboarding_confirmation=2131558581;

		public static int activity_origination=2131558589;

		public static int activity_origination_view=2131558590;

		public static int activity_orphan_campaign=2131558591;

		public static int activity_overdraw_notification_toggle=2131558592;

		public static int activity_pdf_renderer=2131558600;

		public static int activity_recurring_payments=2131558607;

		public static int activity_recurring_payments_inflow=2131558608;

		public static int activity_scan_driver_licence=2131558610;

		public static int activity_search=2131558611;

		public static int activity_set_ecv_reminder=2131558612;

		public static int activity_statement=2131558615;

		public static int activity_statements_list=2131558616;

		public static int activity_transaction_notification_settings=2131558640;

		public static int activity_travel_hub=2131558641;

		public static int activity_validate_mobile_number=2131558649;

		public static int address_book_view_holder=2131558652;

		public static int address_no_results=2131558653;

		public static int aia_insurance_account_info=2131558654;

		public static int amount_picker_layout=2131558655;

		public static int asset_details_default=2131558662;

		public static int asset_news_view=2131558664;

		public static int assets_list_footer=2131558670;

		public static int assets_list_header=2131558671;

		/**
		 * The values run from the first entry to the last in strictly increasing order. A new
		 * entry added by hand should keep that order, so that sorted comparisons and binary
		 * searches over these values still hold.
		 */
		public static int birthday_error_view=2131558686;

		public static int cardview_item_account_action=2131558795;

		public static int cli_lending_question_dialog=2131558827;

		public static int collection_code_view=2131558828;

		public static int credit_limit_success_view=2131558840;

		public static int currency_reorder_item=2131558843;

		public static int deregistration_view_holder=2131558852;

		public static int dialog_broadcast_message=2131558873;

		public static int dialog_cc_payment=2131558875;

		public static int dialog_confirm_create_goal=2131558876;

		public static int dialog_confirm_scheduled_payment=2131558877;

		public static int dialog_confirm_suspend_scheduled_payment=2131558879;

		public static int dialog_confirm_tmc_transfer=2131558881;

		public static int dialog_confirm_upload_document=2131558882;

		public static int dialog_expandable_list=2131558884;

		public static int dialog_forced_update=2131558885;

		public static int dialog_imt_confirm_payments=2131558890;

		public static int dialog_no_default_deposit_accounts=2131558898;

		public static int dialog_one_button_with_view=2131558902;

		public static int dialog_origination_login_retry_config=2131558903;

		public static int dialog_screen=2131558908;

		public static int dialog_select_number_of_payments=2131558910;

		public static int dialog_select_time=2131558913;

		public static int dialog_select_tmc_transaction=2131558914;

		public static int dialog_statement_preference_onboarding=2131558917;

		public static int dialog_suspend_scheduled_payment=2131558918;

		public static int dialog_travel_reminder_material=2131558920;

		public static int dialog_two_button=2131558921;

		public static int dialog_two_button_with_number_picker=2131558922;

		public static int dialog_validate_delete_bsb_account=2131558924;

		public static int ecv_redirecting_view=2131558933;

		public static int ecv_reminder_view=2131558934;

		public static int ecv_uplift_view=2131558935;

		public static int emptystate=2131558946;

		public static int fragment_app_version=2131558982;

		public static int fragment_apply_product_info=2131558983;

		public static int fragment_apply_product_listing=2131558984;

		public static int fragment_apply_product_loading=2131558985;

		public static int fragment_bsb_contacts=2131558997;

		public static int fragment_cardless_cash_onboarding_carousal_page=2131559019;

		public static int fragment_complex_registration=2131559049;

		public static int fragment_complex_registration_need_info=2131559050;

		public static int fragment_confirm_email=2131559051;

		public static int fragment_currency_reorder=2131559056;

		public static int fragment_device_security=2131559061;

		public static int fragment_dialog_credit_limit=2131559062;

		public static int fragment_document_upload_success=2131559065;

		public static int fragment_documents_account=2131559066;

		public static int fragment_fullscreen_image=2131559084;

		public static int fragment_geo_location_setting=2131559085;

		public static int fragment_html=2131559117;

		public static int fragment_html_centered_fixed_size=2131559118;

		public static int fragment_identification=2131559119;

		public static int fragment_investmentadviceconfirm=2131559134;

		public static int fragment_investmentadvicegetstarted=2131559135;

		public static int fragment_investmentadvicesubmit=2131559136;

		public static int fragment_logon=2131559142;

		public static int fragment_manage_auto_update=2131559143;

		public static int fragment_net_code=2131559166;

		public static int fragment_new_password=2131559167;

		public static int fragment_ocr_confirmation=2131559178;

		public static int fragment_ocr_landing=2131559179;

		public static int fragment_onboarding_wealth=2131559189;

		public static int fragment_onlinedocs_not_eligible=2131559190;

		public static int fragment_origination_accept_tnc=2131559195;

		public static int fragment_origination_concession=2131559196;

		public static int fragment_origination_concession_info=2131559197;

		public static int fragment_origination_personal_detail=2131559198;

		public static int fragment_origination_personal_detail_card_settings=2131559199;

		public static int fragment_origination_pin_view=2131559200;

		public static int fragment_origination_runtime_permissions=2131559201;

		public static int fragment_origination_scrolling_tnc=2131559202;

		public static int fragment_other_detail=2131559204;

		public static int fragment_pay_and_transfer_bottom_sheet=2131559210;

		public static int fragment_pay_international_account=2131559211;

		public static int fragment_pay_international_confirmation=2131559212;

		public static int fragment_pay_international_message=2131559213;

		public static int fragment_pdf_renderer_basic=2131559227;

		public static int fragment_portfolio_listview=2131559230;

		public static int fragment_postal_address_view=2131559231;

		public static int fragment_postal_address_view_card_settings=2131559232;

		public static int fragment_privacy_notice=2131559234;

		public static int fragment_product_category=2131559236;

		public static int fragment_product_comparator=2131559237;

		public static int fragment_product_sub_category=2131559240;

		public static int fragment_read_tnc_view=2131559248;

		public static int fragment_receipt_imt=2131559249;

		/**
		 * The numbered names are kept exactly as they stand. The sequence skips 2, yet the values
		 * of 1 and 3 are adjacent, so the suffix number cannot be used to compute an identifier.
		 */
		public static int fragment_register_1=2131559251;

		public static int fragment_register_3=2131559252;

		public static int fragment_register_4=2131559253;

		public static int fragment_register_5=2131559254;

		public static int fragment_register_6=2131559255;

		public static int fragment_register_failed=2131559256;

		public static int fragment_scheduled_transactions_list=2131559261;

		public static int fragment_security_checkup_entry=2131559264;

		public static int fragment_share_details=2131559274;

		public static int fragment_spend_limit_on_boarding=2131559280;

		public static int fragment_statements_list_empty=2131559283;

		public static int fragment_support_hub=2131559284;

		public static int fragment_support_hub_faq=2131559285;

		public static int fragment_support_hub_sub_topic=2131559286;

		public static int fragment_support_hub_topic_content=2131559287;

		public static int fragment_swipe_address_book=2131559290;

		public static int fragment_transaction_history_filters=2131559311;

		public static int fragment_transaction_history_filters_with_spinner=2131559312;

		public static int fragment_transaction_notification_eligible_account_list=2131559314;

		public static int fragment_transaction_notification_incoming_account_rule=2131559315;

		public static int fragment_transaction_notification_onboarding_error_page=2131559316;

		public static int fragment_transaction_notification_onboarding_page=2131559317;

		public static int fragment_transaction_notification_onboarding_settings_page=2131559318;

		public static int fragment_transaction_notification_outgoing_account_rule=2131559319;

		public static int fragment_transaction_notification_tab_layout=2131559320;

		public static int fragment_travel_confirm=2131559325;

		public static int fragment_travel_country_list=2131559326;

		public static int fragment_travel_notify=2131559327;

		public static int fragment_travel_summary=2131559328;

		public static int fragment_wallet_tabs=2131559337;

		public static int fragment_wealth=2131559339;

		public static int fragment_welcome_onboard_page=2131559340;

		public static int gap_item=2131559351;

		public static int home_loan_redraw_breakdown_balance_footer=2131559380;

		public static int home_loan_redraw_breakdown_error=2131559381;

		public static int home_loan_redraw_breakdown_info_footer=2131559382;

		public static int home_loan_redraw_breakdown_item=2131559383;

		public static int home_loan_redraw_breakdown_reserved_balance=2131559384;

		public static int home_loan_redraw_breakdown_transfer_dialog=2131559385;

		public static int home_loan_redraw_breakdown_zero_balance=2131559386;

		public static int imt_layout_confirmation_view=2131559400;

		public static int include_apply_product_details_main_offer=2131559401;

		public static int include_apply_product_header_actions=2131559402;

		public static int include_article_details=2131559403;

		public static int include_pin_entry=2131559410;

		public static int include_pin_keyboard=2131559411;

		public static int insurance_details_list_item=2131559419;

		public static int insurance_hub_account_info=2131559420;

		public static int insurance_hub_mbox_holder=2131559422;

		public static int insurance_imposed_driver_list_item=2131559423;

		public static int international_mobile_payments_recipient_invalid=2131559424;

		public static int item_spinner_account_textview=2131559502;

		public static int item_transaction_payment_method=2131559514;

		public static int item_transaction_share_receipt=2131559515;

		public static int layer_account_details=2131559524;

		public static int layer_account_setting=2131559525;

		public static int layout_explore=2131559555;

		public static int layout_explore_item=2131559556;

		public static int layout_explore_subitem=2131559557;

		public static int layout_newsarticle_pageritem=2131559576;

		public static int layout_onboarding_fragment_item=2131559578;

		public static int layout_share_price_row=2131559589;

		public static int layout_share_row=2131559590;

		public static int list_header_generic=2131559599;

		public static int list_item_account_detail_template=2131559601;

		public static int list_item_account_settings_header=2131559608;

		public static int list_item_account_settings_header_dark=2131559609;

		public static int list_item_accounts_scheduled_payments_header=2131559610;

		public static int list_item_address=2131559611;

		public static int list_item_apply_product_info_extra_feature=2131559612;

		public static int list_item_apply_product_listing=2131559613;

		public static int list_item_assets=2131559614;

		public static int list_item_auto_logoff=2131559615;

		public static int list_item_centered_row=2131559644;

		public static int list_item_claims_tracker=2131559645;

		public static int list_item_contact_item=2131559650;

		public static int list_item_device=2131559655;

		public static int list_item_disclaimer=2131559656;

		public static int list_item_divider=2131559657;

		public static int list_item_explore=2131559663;

		public static int list_item_faq_links=2131559664;

		public static int list_item_head_news=2131559667;

		public static int list_item_held_elsewhere=2131559670;

		/**
		 * The suffix "layout02" is part of the name and has no sibling with another number in this
		 * table.
		 */
		public static int list_item_mywealth_account_details_layout02=2131559683;

		public static int list_item_netbank_address_book_new=2131559685;

		public static int list_item_page_action=2131559687;

		public static int list_item_product_category=2131559695;

		public static int list_item_product_subcategory_section_title=2131559696;

		public static int list_item_property_assets=2131559697;

		public static int list_item_property_detail=2131559698;

		public static int list_item_property_loan_details=2131559699;

		public static int list_item_recurring_payments_empty_state=2131559700;

		public static int list_item_recurring_payments_error_state=2131559701;

		public static int list_item_recurring_payments_footer=2131559702;

		public static int list_item_recurring_payments_header=2131559703;

		public static int list_item_recurring_payments_recurrence=2131559704;

		public static int list_item_recurring_payments_section_empty_message=2131559705;

		public static int list_item_recurring_payments_section_header=2131559706;

		public static int list_item_scheduled_payment_main=2131559709;

		public static int list_item_scheduled_payment_options=2131559710;

		public static int list_item_scheduled_payments=2131559711;

		public static int list_item_scheduled_payments_footer=2131559712;

		public static int list_item_search_header=2131559713;

		public static int list_item_search_in_app_result=2131559714;

		public static int list_item_search_link=2131559715;

		public static int list_item_search_other_result=2131559716;

		public static int list_item_search_quicklinks_header=2131559717;

		public static int list_item_search_quicklinks_link=2131559718;

		public static int list_item_share_header=2131559725;

		public static int list_item_shares=2131559726;

		public static int list_item_spinner_dropdown=2131559734;

		public static int list_item_statements=2131559735;

		public static int list_item_support_hub_nav_links=2131559736;

		public static int list_item_support_hub_subtopic=2131559737;

		public static int list_item_text=2131559738;

		public static int list_item_tmc_currency=2131559740;

		public static int list_item_tmc_currency_selection_header=2131559741;

		public static int list_item_transaction_drill_down_description_view=2131559742;

		public static int list_item_transaction_drill_down_divider=2131559743;

		public static int list_item_transaction_drill_down_error_divider=2131559744;

		public static int list_item_transaction_drill_down_known_as_item=2131559745;

		public static int list_item_transaction_drill_down_merchant_optimisation=2131559746;

		public static int list_item_transaction_drill_down_table_view=2131559747;

		public static int list_item_transaction_drill_down_transfers_view=2131559748;

		public static int list_item_transaction_drill_down_url_link=2131559749;

		public static int list_item_transaction_filter_row=2131559750;

		public static int list_item_travel_hub=2131559752;

		public static int list_item_travel_hub_title=2131559753;

		public static int list_item_wealthportfolio=2131559754;

		public static int list_items_address_header=2131559755;

		public static int list_items_address_result=2131559756;

		public static int list_payment_intervals=2131559757;

		public static int news_article_list=2131559894;

		public static int news_entry_item=2131559895;

		public static int news_list_empty_state=2131559896;

		public static int news_list_error_state=2131559897;

		public static int news_list_fragment=2131559898;

		public static int news_list_loading_state=2131559899;

		public static int news_view=2131559900;

		public static int onboarding_message_widget=2131559926;

		public static int origination_account_row=2131559934;

		public static int origination_anim_view=2131559935;

		public static int origination_spinner_item=2131559936;

		public static int panel_item_apply_product_currency=2131559940;

		public static int panel_item_apply_product_image=2131559941;

		public static int panel_item_apply_product_rate_annum=2131559942;

		public static int pay_someone_newmobile=2131559944;

		public static int product_comparator_data_row=2131559979;

		public static int products_offers_product_info_switch_actions=2131559983;

		public static int receipt_details_view=2131559994;

		public static int receipt_item_view=2131559995;

		public static int recyclerview_country_select=2131559996;

		public static int row_related_product=2131559999;

		/**
		 * This value comes right after the previous entry's, with no gap. Whether two identifiers
		 * are adjacent says nothing about whether their layouts are related.
		 */
		public static int scene_details_info=2131560000;

		public static int scene_es_push_preference_settings=2131560001;

		public static int scene_es_super_guarantee_account_details=2131560002;

		public static int scene_fingerprint_onboarding_activate=2131560004;

		public static int scene_fingerprint_onboarding_later=2131560005;

		public static int scene_fingerprint_onboarding_success=2131560006;

		public static int scene_force_pw_change_current_password=2131560007;

		public static int scene_force_pw_change_info=2131560008;

		public static int scene_force_pw_change_new_password=2131560009;

		public static int scene_force_pw_change_new_password_info=2131560010;

		public static int scene_force_pw_change_success=2131560011;

		public static int scene_ir_onboarding_general=2131560012;

		public static int scene_validate_mobile_stepup=2131560014;

		public static int scene_validate_mobile_stepup_success=2131560015;

		public static int scene_validate_mobile_welcome=2131560016;

		public static int search_box=2131560017;

		public static int search_linkout_footer=2131560019;

		public static int search_no_results=2131560020;

		public static int search_spelling_suggestion_view=2131560021;

		public static int security_checkup_activity=2131560026;

		public static int security_checkup_list=2131560027;

		public static int security_checkup_list_item=2131560028;

		public static int settings_change_pin=2131560036;

		public static int settings_item_view=2131560037;

		public static int settings_manage_devices=2131560038;

		public static int settings_manage_payment_limits=2131560039;

		public static int settings_switch_view=2131560040;

		public static int sg_account_details_field=2131560042;

		public static int sharesportfolio_header=2131560043;

		public static int spend_limit_onboarding=2131560050;

		public static int statement_delivery_preference=2131560053;

		public static int swipeable_list_item=2131560081;

		public static int tnc_items_view=2131560124;

		public static int transaction_notification_eligible_account_item_view=2131560130;

		public static int view_account_info=2131560152;

		public static int view_action_bar=2131560159;

		public static int view_action_bpay=2131560160;

		public static int view_action_call=2131560161;

		public static int view_action_divider=2131560163;

		public static int view_action_make_claim=2131560164;

		public static int view_action_manage_loan=2131560165;

		public static int view_action_manage_term_deposit=2131560166;

		public static int view_action_pay_someone=2131560167;

		public static int view_action_transfer=2131560168;

		public static int view_currency_item=2131560220;

		public static int view_expanded_notification_generic=2131560225;

		public static int view_expanded_notification_header_image=2131560226;

		public static int view_expanded_notification_rich_media=2131560227;

		public static int view_fingerprint_scanner=2131560229;

		public static int view_holder_account_details=2131560233;

		public static int view_holder_awards_hub_disclaimer=2131560234;

		public static int view_holder_awards_hub_e_shop=2131560235;

		public static int view_holder_awards_hub_link=2131560236;

		public static int view_holder_awards_hub_loyalty_redeem=2131560237;

		public static int view_holder_awards_hub_message=2131560238;

		public static int view_holder_awards_hub_points_activity_collinson=2131560239;

		public static int view_holder_awards_hub_points_display=2131560240;

		public static int view_holder_awards_hub_qff_zero_point=2131560241;

		public static int view_holder_awards_hub_redeem_points_header=2131560242;

		public static int view_holder_awards_hub_travel_insurance=2131560243;

		public static int view_holder_awards_text=2131560244;

		public static int view_holder_date_section=2131560246;

		public static int view_holder_insurance_address=2131560248;

		public static int view_holder_insurance_detail_list_item=2131560249;

		public static int view_holder_insurance_disclaimer=2131560250;

		public static int view_holder_insurance_error_item=2131560251;

		public static int view_holder_insurance_hub_account_header=2131560252;

		public static int view_holder_insurance_section_divider=2131560253;

		public static int view_holder_statement_summary_basic=2131560298;

		public static int view_holder_statement_summary_credit_card=2131560299;

		public static int view_holder_statement_summary_credit_card_all_paid=2131560300;

		public static int view_holder_statement_summary_credit_card_awards=2131560301;

		public static int view_holder_statement_summary_credit_card_error=2131560302;

		public static int view_holder_statement_summary_credit_card_overdue=2131560303;

		public static int view_holder_statement_summary_credit_card_owing=2131560304;

		public static int view_holder_statement_summary_empty=2131560305;

		public static int view_holder_statement_summary_essential_super=2131560306;

		public static int view_holder_statement_summary_home_loan=2131560307;

		public static int view_holder_statement_summary_home_loan_information=2131560308;

		public static int view_holder_statement_summary_personal_loan=2131560309;

		public static int view_holder_statement_summary_spend_tracker=2131560310;

		public static int view_holder_statement_summary_spending=2131560311;

		public static int view_holder_statement_summary_spending_error=2131560312;

		public static int view_holder_statement_summary_spinner=2131560313;

		public static int view_holder_super_hub_carousel_spinner=2131560314;

		public static int view_holder_transaction=2131560315;

		public static int view_holder_transaction_footer=2131560317;

		public static int view_menu_text_item=2131560413;

		public static int view_orphan_campaign_feature=2131560422;

		public static int view_orphan_campaign_product=2131560423;

		public static int view_orphan_campaign_step=2131560424;

		public static int view_progress=2131560438;

		public static int view_scheduled_payment=2131560439;

		public static int view_to_account_cardless_cash=2131560507;

		public static int view_transaction_notification_outgoing_bpay_directdebit=2131560524;

		public static int view_transaction_notification_outgoing_domestic_international=2131560525;

		public static int widget_account_item=2131560535;

		/**
		 * Last entry, and the largest value in the table. Any check that an identifier falls
		 * inside this table's range must use this value as its upper bound.
		 */
		public static int widget_settings_check=2131560538;
	}

}
