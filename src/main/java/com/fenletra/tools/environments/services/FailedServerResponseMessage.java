/*
 * Declares a documented javax.inject qualifier annotation, kept at runtime, so that injected
 * bindings of the same type can be told apart.
 */
package com.fenletra.tools.environments.services;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface FailedServerResponseMessage {
}
