package com.fenletra.netbank.feature.login.forcepasswordchange.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of {@link ForcePasswordChangeComponent}: a component that depends on the singleton app
 * component has to carry a scope of its own.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForcePasswordChangeScope {
}
