/*
 * Injects a PreferenceCentreActivity; the activity's inject() casts its component to this.
 */
package com.fenletra.netbank.ui.preferencecentre.view;

public interface PreferenceCentreActivity_GeneratedInjector {

    public void injectPreferenceCentreActivity(PreferenceCentreActivity preferenceCentreActivity);
}
