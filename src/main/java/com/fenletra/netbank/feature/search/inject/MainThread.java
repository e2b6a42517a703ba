package com.fenletra.netbank.feature.search.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to identify the main (UI) thread.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThread {

}
