package com.fenletra.netbank.ui.legacycardsettings.fragments;

/**
 * Fragments implement this to handle the back button themselves.
 */
public interface FragmentBackHandler {
    /**
     * handle to take over back button pression
     *
     * @return true if handled, false otherwise
     */
    boolean onBackPressed();
}
