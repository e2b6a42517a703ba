/*
 * Lets the activity component inject a HomeInManualRegistrationActivity through one method.
 */
package com.fenletra.netbank.ui.homein.manual;

public interface HomeInManualRegistrationActivity_GeneratedInjector {
  void injectHomeInManualRegistrationActivity(HomeInManualRegistrationActivity homeInManualRegistrationActivity);
}
