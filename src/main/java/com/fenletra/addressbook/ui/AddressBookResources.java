/*
 * Holds integer resource IDs for the address book screens, grouped into nested raw and string
 * classes in the shape of an Android R class. No code here reads or sets them. The outer class and
 * each group have private constructors, so they serve only as static holders.
 */
package com.fenletra.addressbook.ui;

public final class AddressBookResources {

  /**
   * Private constructor, so the outer class is never instantiated and only scopes the nested
   * groups.
   */
  private AddressBookResources() {
  }

  public static final class raw {
    /**
     * These fields are public static but not final, so they are not compile-time constants: they
     * can't be used as switch case labels, and any code can reassign them at runtime.
     */
    public static int address_book_onboard1=0x7f130002;

    public static int address_book_onboard2=0x7f130003;

    private raw() {
    }
  }

  /**
   * String resource IDs for the list, filter buttons, empty states, search, onboarding pages and
   * the delete, first-time payment and PayID dialogs, listed alphabetically by name.
   */
  public static final class string {
    public static int address_book_add_new_action_sheet_bank_account_label=0x7f140234;

    public static int address_book_add_new_action_sheet_bpay_label=0x7f140235;

    public static int address_book_add_new_action_sheet_description=0x7f140236;

    public static int address_book_add_new_action_sheet_pay_id_label=0x7f140237;

    public static int address_book_all_button_title=0x7f140238;

    public static int address_book_all_empty_state=0x7f140239;

    public static int address_book_all_empty_state_title=0x7f14023a;

    public static int address_book_bank_button_title=0x7f14023b;

    public static int address_book_bank_empty_state=0x7f14023c;

    public static int address_book_bpay_button_title=0x7f14023d;

    public static int address_book_bpay_empty_state=0x7f14023e;

    public static int address_book_choice_chip_content_description=0x7f14023f;

    public static int address_book_delete_label=0x7f140240;

    public static int address_book_full_error_description=0x7f140242;

    public static int address_book_full_error_title=0x7f140243;

    public static int address_book_navbar_add_new_content_description=0x7f140244;

    public static int address_book_onboarding_page1_button=0x7f140245;

    public static int address_book_onboarding_page1_description=0x7f140246;

    public static int address_book_onboarding_page1_title=0x7f140247;

    public static int address_book_onboarding_page2_button=0x7f140248;

    public static int address_book_onboarding_page2_description=0x7f140249;

    public static int address_book_onboarding_page2_title=0x7f14024a;

    public static int address_book_payid_button_title=0x7f14024b;

    public static int address_book_payid_empty_state=0x7f14024c;

    public static int address_book_search_content_description=0x7f14024d;

    public static int address_book_search_keyword_not_found_subtitle=0x7f14024e;

    public static int address_book_search_keyword_not_found_title_format=0x7f14024f;

    public static int address_book_search_placeholder=0x7f140250;

    public static int address_book_title=0x7f140251;

    public static int delete_contact_dialog_cancel=0x7f140d0f;

    public static int delete_contact_dialog_confirm=0x7f140d10;

    public static int delete_contact_dialog_description=0x7f140d11;

    public static int first_time_payment_dialog_body=0x7f1410d1;

    public static int first_time_payment_dialog_cancel=0x7f1410d2;

    public static int first_time_payment_dialog_confirm=0x7f1410d3;

    public static int first_time_payment_dialog_title=0x7f1410d4;

    public static int pay_id_alias_mismatch_dialog_cancel=0x7f141ba2;

    public static int pay_id_alias_mismatch_dialog_continue=0x7f141ba3;

    public static int pay_id_alias_mismatch_dialog_message=0x7f141ba4;

    public static int pay_id_alias_mismatch_dialog_title_format=0x7f141ba5;

    public static int pay_id_not_found_dialog_message=0x7f141ba8;

    public static int pay_id_not_found_dialog_ok=0x7f141ba9;

    public static int pay_id_not_found_dialog_title=0x7f141baa;

    /**
     * Same private-constructor pattern as raw, so access is only through the static fields, for
     * example AddressBookResources.string.address_book_title.
     */
    private string() {
    }
  }
}
