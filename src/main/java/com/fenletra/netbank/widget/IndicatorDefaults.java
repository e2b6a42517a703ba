/*
 * Empty final class that declares no members or behaviour.
 */
package com.fenletra.netbank.widget;

public final class IndicatorDefaults {
}
