/*
 * Implemented by the component; Hilt_GenericConsentErrorFragment.inject() casts to it to inject
 * the fragment.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

public interface GenericConsentErrorFragment_GeneratedInjector {
  void injectGenericConsentErrorFragment(GenericConsentErrorFragment genericConsentErrorFragment);
}
