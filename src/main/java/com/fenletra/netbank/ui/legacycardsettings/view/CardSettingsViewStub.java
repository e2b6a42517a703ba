/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.ui.legacycardsettings.view;

public final class CardSettingsViewStub {
}
