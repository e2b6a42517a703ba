/*
 * Re-exposes Android resource ids from this module's R class under nested holders for view ids,
 * strings, drawables, layouts and dimensions, so other code can reach them through one class. Each
 * field copies its R value when its nested class is first initialised. Nothing here inflates views
 * or loads resource contents. The outer class and every nested class have private constructors, so
 * they are used only through their static fields.
 */
package com.fenletra.netbank.twowaypush.ui;

public final class TwoWayPushUiResources {
    private TwoWayPushUiResources() {}

    /**
     * Groups view ids (R.id values), the keys passed to findViewById. Each field is a public
     * static int that is not final, so callers read its value at run time instead of compiling a
     * constant copy in, and such a field cannot be used as a case label in a switch.
     */
    public static final class IdResources {
        /**
         * Each right-hand side must name an id that exists in the module's resources or those it
         * depends on; renaming or deleting that id in XML makes this assignment fail to compile.
         */
        public static int amountTextLegacy = R.id.amountTextLegacy;

        public static int transactionTimeTextLegacy = R.id.transactionTimeTextLegacy;

        public static int accountNumberTextLegacy = R.id.accountNumberTextLegacy;

        public static int yesButton = R.id.yesButton;

        public static int noButton = R.id.noButton;

        public static int pictogramConfirm = R.id.pictogramConfirm;

        public static int cardLockedMessageLegacy = R.id.cardLockedMessageLegacy;

        public static int pictogramCallLater = R.id.pictogramCallLater;

        public static int callLaterTitle = R.id.callLaterTitle;

        public static int callNowButton = R.id.callNowButton;

        public static int callLaterMessage = R.id.callLaterMessage;

        public static int changePasswordButton = R.id.changePasswordButton;

        public static int pictogramCallOverseas = R.id.pictogramCallOverseas;

        public static int callOverseasTitle = R.id.callOverseasTitle;

        public static int callOverseasMessage2Legacy = R.id.callOverseasMessage2Legacy;

        public static int callOverseasMessage = R.id.callOverseasMessage;

        public static int callOverseasMessage3Legacy = R.id.callOverseasMessage3Legacy;

        public static int overseasButton = R.id.overseasButton;

        public static int pictogramContactUs = R.id.pictogramContactUs;

        public static int contactUsButton = R.id.contactUsButton;

        public static int contactUsMessage = R.id.contactUsMessage;

        public static int okButton = R.id.okButton;

        public static int contactUsTitle = R.id.contactUsTitle;

        public static int fraudActionDoneMessage = R.id.fraudActionDoneMessage;

        public static int scrollView = R.id.scrollView;

        public static int cardTypeImage = R.id.cardTypeImage;

        public static int cardEndingText = R.id.cardEndingText;

        public static int fraudActionDoneTitle = R.id.fraudActionDoneTitle;

        public static int scamInfo = R.id.scamInfo;

        public static int chatButton = R.id.chatButton;

        public static int pictogramChatToUs = R.id.pictogramChatToUs;

        public static int chatToUsTitle = R.id.chatToUsTitle;

        public static int chatToUsMessage = R.id.chatToUsMessage;

        public static int pictogramNotification = R.id.pictogramNotification;

        public static int securityAlertTitle = R.id.securityAlertTitle;

        public static int securityAlertBody = R.id.securityAlertBody;

        public static int securityAlertSecondaryBody = R.id.securityAlertSecondaryBody;

        public static int securityAlertButtonQuestion = R.id.securityAlertButtonQuestion;

        public static int thanksTitle = R.id.thanksTitle;

        public static int thanksMessage = R.id.thanksMessage;

        /**
         * These field names keep the snake_case of their XML ids, unlike the camelCase ones above;
         * the field names copy the resource names as written, so a rename must change both.
         */
        public static int start_guideline = R.id.start_guideline;

        public static int end_guideline = R.id.end_guideline;

        public static int fraud_map_view = R.id.fraud_map_view;

        public static int fraud_detail_box = R.id.fraud_detail_box;

        public static int fraud_detail_title = R.id.fraud_detail_title;

        public static int fraud_detail_content = R.id.fraud_detail_content;

        private IdResources() {
        }
    }

    /**
     * Mirrors R.string under the same lowercase nested-class name, so code reads
     * TwoWayPushUiResources.string.x much as it would read R.string.x. The values are resource
     * ids, not text; turn them into text with Context.getString or Resources.getString, which also
     * fills format arguments into strings that hold placeholders.
     */
    public static final class string {
        /**
         * Resource id numbers can change from one build to the next, so keep and compare them only
         * within the running app and never persist them.
         */
        public static int confirm_fraud_transaction_title = R.string.confirm_fraud_transaction_title;

        public static int confirm_fraud_transaction = R.string.confirm_fraud_transaction;

        public static int card_ending_message = R.string.card_ending_message;

        public static int transaction_amount = R.string.transaction_amount;

        public static int btn_it_was_me = R.string.btn_it_was_me;

        public static int btn_it_wasnt_me = R.string.btn_it_wasnt_me;

        public static int btn_yes_it_was_me = R.string.btn_yes_it_was_me;

        public static int btn_no = R.string.btn_no;

        public static int btn_cancel = R.string.btn_cancel;

        public static int confirm_authorised_transaction = R.string.confirm_authorised_transaction;

        public static int confirm_authorised_transaction_title = R.string.confirm_authorised_transaction_title;

        public static int fraud_transaction_title = R.string.fraud_transaction_title;

        public static int fraud_card_locked_message = R.string.fraud_card_locked_message;

        public static int confirm_authorised_withdrawal = R.string.confirm_authorised_withdrawal;

        public static int confirm_fraud_withdrawal = R.string.confirm_fraud_withdrawal;

        public static int fraud_withdrawal_title = R.string.fraud_withdrawal_title;

        public static int fraud_account_locked_message = R.string.fraud_account_locked_message;

        public static int confirm_authorised_transfer = R.string.confirm_authorised_transfer;

        public static int confirm_fraud_transfer = R.string.confirm_fraud_transfer;

        public static int fraud_transfer_title = R.string.fraud_transfer_title;

        public static int fraud_contactus_message = R.string.fraud_contactus_message;

        public static int fraud_contactus_title = R.string.fraud_contactus_title;

        public static int btn_ok_got_it = R.string.btn_ok_got_it;

        public static int btn_call_later = R.string.btn_call_later;

        public static int btn_call_now = R.string.btn_call_now;

        public static int btn_overseas = R.string.btn_overseas;

        public static int btn_contact_us = R.string.btn_contact_us;

        public static int btn_message_us = R.string.btn_message_us;

        /**
         * Strings ending in content_description suit View.setContentDescription, which gives
         * accessibility services a text to read for an image.
         */
        public static int mastercard_content_description = R.string.mastercard_content_description;

        public static int visa_content_description = R.string.visa_content_description;

        public static int call_later_title = R.string.call_later_title;

        public static int call_later_message = R.string.call_later_message;

        public static int call_later_number = R.string.call_later_number;

        public static int call_overseas_title = R.string.call_overseas_title;

        public static int call_overseas_cover_cost = R.string.call_overseas_cover_cost;

        public static int call_overseas_reverse_charge = R.string.call_overseas_reverse_charge;

        public static int call_overseas_message_number = R.string.call_overseas_message_number;

        public static int chat_to_us_title = R.string.chat_to_us_title;

        public static int chat_to_us_message = R.string.chat_to_us_message;

        public static int authorised_confirm_thanks_title = R.string.authorised_confirm_thanks_title;

        public static int authorised_thanks_message_account = R.string.authorised_thanks_message_account;

        public static int authorised_thanks_message_card = R.string.authorised_thanks_message_card;

        public static int error_dialog_title = R.string.error_dialog_title;

        public static int error_dialog_message = R.string.error_dialog_message;

        public static int call_dialog_title = R.string.call_dialog_title;

        public static int report_fraud_contact_call_intent = R.string.report_fraud_contact_call_intent;

        private string() {
        }
    }

    /**
     * Holds a single drawable id; any further drawables follow the same pattern, each assigned
     * from the matching R.drawable field.
     */
    public static final class drawable {
        public static int ic_icon_control_location_16 = R.drawable.ic_icon_control_location_16;

        private drawable() {
        }
    }

    /**
     * Layout ids to pass to LayoutInflater.inflate or to a fragment's layout constructor; each
     * must match a layout XML file name in the module's resources.
     */
    public static final class layout {
        public static int fraud_chat_to_us_fragment = R.layout.fraud_chat_to_us_fragment;

        public static int fraud_contact_us_fragment = R.layout.fraud_contact_us_fragment;

        public static int no_action_required_fragment = R.layout.no_action_required_fragment;

        public static int fraud_action_done_fragment = R.layout.fraud_action_done_fragment;

        public static int call_later_fragment = R.layout.call_later_fragment;

        public static int call_from_overseas_fragment = R.layout.call_from_overseas_fragment;

        public static int fraud_transaction_detail_fragment = R.layout.fraud_transaction_detail_fragment;

        public static int layout_fraud_detail_box_item_title = R.layout.layout_fraud_detail_box_item_title;

        public static int layout_fraud_detail_box_item_titlebody = R.layout.layout_fraud_detail_box_item_titlebody;

        private layout() {
        }
    }

    /**
     * Dimension resource ids, not pixel sizes; resolve them with Resources.getDimensionPixelSize
     * or getDimension so the value follows the device density.
     */
    public static final class dimen {
        public static int card_type_image_height = R.dimen.card_type_image_height;

        public static int fraud_detail_map_view_height = R.dimen.fraud_detail_map_view_height;

        private dimen() {
        }
    }
}
