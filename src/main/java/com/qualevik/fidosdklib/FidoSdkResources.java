/*
 * Holds integer resource identifiers for the library as static fields in nested holder classes,
 * each named for a resource kind (string, dimen, drawable, id, layout, style), in the style of an
 * Android R class. Nothing here computes anything: callers read a field such as
 * FidoSdkResources.string.cancel and pass the int to whatever API wants a resource id. The fields
 * are public static but not final, so they are not compile-time constants: they cannot be used as
 * switch case labels, and if any code reassigns one, every later read sees the new value.
 */
package com.qualevik.fidosdklib;

/**
 * Defines resource identifiers for fidosdklib module.
 *
 */
public final class FidoSdkResources {
    /**
     * The private constructor blocks instantiation, since every member is static and there is no
     * instance state to hold.
     */
    private FidoSdkResources() {}
    /**
     * The lowercase nested class names follow the resource-kind naming of Android R classes, so
     * references read as FidoSdkResources.string.x. Each holder is final with a private
     * constructor, so it can neither be subclassed nor instantiated.
     */
    public static final class string {
        /**
         * The values are opaque identifiers and carry no arithmetic meaning. They are only useful
         * when passed back to the resource system that issued them.
         */
        public static int activity_result_error = 2132017655;
        public static int ados_server_error = 2132017750;
        public static int cancel = 2132018872;
        public static int app_name = 2132017867;
        public static int unhandled_transaction_content_type = 2132026972;
        public static int invalid_png_image_transaction_content = 2132022379;
        public static int null_transaction_content = 2132023849;
        public static int transaction_text = 2132026625;
        public static int choose_authenticator_title = 2132019485;
        public static int choose_user_account_title = 2132019514;
        public static int confirm_transaction_title = 2132019777;

        /**
         * This group holds one message string id for each uaf_error name, which lets code turn an
         * error condition into displayable text by picking the matching field. Nothing here builds
         * that mapping, so adding an error name means adding a field here and handling it wherever
         * the choice is made.
         */
        public static int uaf_error_none = 2132026900;
        public static int uaf_error_authenticator_access_denied = 2132026883;
        public static int uaf_error_authenticator_not_supported_on_server = 2132026884;
        public static int uaf_error_cancellation_requested = 2132026886;
        public static int uaf_error_unexpected = 2132026908;
        public static int uaf_error_verification_attempt_failed = 2132026917;
        public static int uaf_error_signature_failure = 2132026907;
        public static int uaf_error_client_not_found = 2132026887;
        public static int uaf_error_sdk_not_initialized = 2132026906;
        public static int uaf_error_sdk_initializing = 2132026905;
        public static int uaf_error_untrusted_facet_id = 2132026910;
        public static int uaf_error_protocol = 2132026903;
        public static int uaf_error_no_suitable_authenticator = 2132026899;
        public static int uaf_error_user_lockout = 2132026913;
        public static int uaf_error_user_not_enrolled = 2132026915;
        public static int uaf_error_user_cancelled = 2132026911;
        public static int uaf_error_insecure_transport = 2132026891;
        public static int uaf_error_license_not_verified = 2132026898;
        public static int uaf_error_license_expired = 2132026896;
        public static int uaf_error_license_no_authenticators = 2132026897;
        public static int uaf_error_wait_user_action = 2132026919;
        public static int uaf_error_verification_failed = 2132026918;
        public static int uaf_error_backup_authenticator_chosen = 2132026885;
        public static int uaf_error_insufficient_authenticator_resources = 2132026892;
        public static int uaf_error_device_rooted = 2132026889;
        public static int uaf_error_device_compromised = 2132026888;
        public static int uaf_error_user_not_authenticated = 2132026914;
        public static int uaf_error_key_disappeared_permanently = 2132026895;
        public static int uaf_error_invalid_user_account_chosen = 2132026894;
        public static int uaf_error_pending_keys_removed = 2132026901;
        public static int uaf_error_invalid_transaction_content = 2132026893;
        public static int uaf_error_process_already_started = 2132026902;
        public static int uaf_error_ados_compatibility = 2132026880;
        public static int uaf_error_user_locked_on_server = 2132026912;
        public static int uaf_error_app_running_in_an_emulator = 2132026882;
        public static int uaf_error_app_can_be_debugged = 2132026881;
        public static int uaf_error_sdk_already_initialized = 2132026904;
        public static int uaf_error_unsupported_version = 2132026909;
        public static int uaf_error_user_not_responsive = 2132026916;
        public static int uaf_error_enrol_failed = 2132026890;

        /**
         * These cancellation texts are kept separate from the uaf_error group: they are ordinary
         * string ids with no tie to any error enumeration in this code.
         */
        public static int os_operation_cancelled = 2132024057;
        public static int ui_activity_unexpected_cancel = 2132026920;

        /**
         * This is a generic failure message id that sits outside the uaf_error family.
         */
        public static int authenticator_operation_failed = 2132018040;

        /**
         * These string ids share the error_fragment prefix with layout.error_fragment and
         * id.error_message below, but nothing in this code ties them together.
         */
        public static int error_fragment_ados_authenticator_init_failure = 2132021001;
        public static int error_fragment_authenticator_locked_perm = 2132021002;
        public static int error_fragment_authenticator_locked_temp = 2132021003;
        public static int error_fragment_authenticator_no_keys = 2132021004;

        /**
         * This private constructor keeps the string holder a pure namespace.
         */
        private string() {}
    }

    /**
     * The dimension ids name margin values, which are looked up through the resource system rather
     * than stored here as numbers.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131165273;
        public static int activity_vertical_margin = 2131165274;

        private dimen() {}
    }

    /**
     * This holds a single drawable id, and its private constructor below blocks instantiation as
     * in the other holders.
     */
    public static final class drawable {
        public static int sdklistitem_background = 2131234559;

        private drawable() {}
    }

    /**
     * These are view ids within layouts. A name here may repeat a name in another holder without
     * clashing, because each is qualified by its holder class.
     */
    public static final class id {
        public static int auth_icon = 2131362773;
        public static int auth_name = 2131362774;
        public static int imageView_transaction = 2131365321;
        public static int textView_transaction = 2131368776;
        public static int list_view_user_accounts = 2131365778;
        public static int list_view_authenticatorsets = 2131365777;
        /**
         * For example, id.choose_user_account_title (a view) and string.choose_user_account_title
         * (its text) are separate fields with different values, so passing one where the other is
         * expected yields the wrong resource rather than a type error.
         */
        public static int choose_user_account_title = 2131363611;
        public static int choose_authenticator_title = 2131363609;
        public static int choose_user_account_cancel = 2131363610;
        public static int choose_authenticator_cancel = 2131363608;
        public static int confirm_transaction_title = 2131363764;
        public static int transaction_ok = 2131369100;
        public static int transaction_cancel = 2131369081;
        public static int user_account_id = 2131369352;
        public static int error_message = 2131364552;

        private id() {}
    }

    /**
     * These are layout ids for screens, list items and fragments. Layouts such as
     * item_user_account_info and item_authenticator_set pair with the list_view ids in the id
     * holder.
     */
    public static final class layout {
        public static int activity_uaf_asm_get_registrations = 2131558644;
        public static int activity_uaf_asm_register = 2131558645;
        public static int activity_uaf_asm_deregister = 2131558643;
        public static int activity_uaf_asm_authenticate = 2131558642;
        public static int activity_uaf_client_register = 2131558648;
        public static int activity_uaf_client_deregister = 2131558647;
        public static int activity_uaf_client_authenticate = 2131558646;
        public static int spinner_fragment = 2131560052;
        public static int error_fragment = 2131558948;
        public static int activity_choose_account = 2131558484;
        public static int activity_choose_authenticator = 2131558485;
        public static int activity_display_transaction = 2131558511;
        public static int item_user_account_info = 2131559521;
        public static int item_authenticator_set = 2131559442;
        public static int activity_initialise_sdk = 2131558534;

        private layout() {}
    }

    /**
     * These are style and theme ids. The underscore names such as FidoSdk_Dialog follow the usual
     * flattening of a dotted style name into a Java identifier.
     */
    public static final class style {
        public static int FidoSdk = 2132083194;
        public static int FidoSdk_Dialog = 2132083195;
        public static int FidoSdk_NoActionBar = 2132083196;
        public static int FidoSdk_TransactionTextFont = 2132083197;
        public static int Transparent = 2132084140;

        private style() {}
    }
}
