/*
 * Defines an empty final class with no members or behaviour.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.inject;

public final class InjectMarker
{
}
