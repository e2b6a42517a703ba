package com.fenletra.netbank.ui.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a dependency that should be created and kept as a single instance for the lifecycle
 * of the given class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleInstanceIn {

    /**
     * Defines the lifecycle boundary for this single instance.
     *
     * @return The Class object that determines the scope where this dependency will be singular
     */
    Class<?> value();

}
