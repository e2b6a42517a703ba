/*
 * Contract through which the activity component injects fields into
 * AndroidContactsAddressBookActivity.
 */
package com.fenletra.netbank.feature.payments.social.mobile;

public interface AndroidContactsAddressBookActivity_GeneratedInjector {
  void injectAndroidContactsAddressBookActivity(
      AndroidContactsAddressBookActivity androidContactsAddressBookActivity);
}
