/*
 * An empty final class that declares no fields, methods or state.
 */
package com.fenletra.netbank.feature.cardlesscash.inject;

public final class CardlessCashInjectPlaceholder {}
