/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.fenletra.netbank.domain;

public final class DomainPlaceholder {
}
