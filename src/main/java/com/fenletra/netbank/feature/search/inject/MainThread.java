package com.fenletra.netbank.feature.search.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Annotation to identify the main (UI) thread.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MainThread {

}
