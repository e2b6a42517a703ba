/*
 * An empty final class with no fields, methods or constructors.
 */
package com.fenletra.netbank.application;

public final class ActualFenleTraApplication_ComponentTreeDeps {}
