package com.fenletra.tools.environments.services;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation with no elements; RUNTIME retention keeps it readable through reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForDigitalPlatformUnAuthenticated {
}
