/*
 * Hilt_KeyCardFragment casts its component to this to inject a KeyCardFragment.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

public interface KeyCardFragment_GeneratedInjector {
    void injectKeyCardFragment(KeyCardFragment fragment);
}
