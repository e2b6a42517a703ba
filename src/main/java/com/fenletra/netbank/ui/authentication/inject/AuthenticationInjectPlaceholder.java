/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.fenletra.netbank.ui.authentication.inject;

public final class AuthenticationInjectPlaceholder {
}
