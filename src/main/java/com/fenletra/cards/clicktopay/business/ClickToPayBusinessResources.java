/*
 * Declares no members, and the private constructor blocks creating an instance of it.
 */
package com.fenletra.cards.clicktopay.business;

public final class ClickToPayBusinessResources {

    private ClickToPayBusinessResources() { }
}
