/*
 * An empty public final class that declares no fields or methods.
 */
package com.fenletra.netbank.feature.cli.inject;

public final class EmptyInjectHolder {

}
