/*
 * Injects a PreferenceCentreFragment; the fragment's inject() casts its component to this.
 */
package com.fenletra.netbank.ui.preferencecentre.view;

public interface PreferenceCentreFragment_GeneratedInjector {

    public void injectPreferenceCentreFragment(PreferenceCentreFragment preferenceCentreFragment);
}
