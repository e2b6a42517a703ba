/*
 * Qualifier, retained at runtime, that selects the AccountsCachePreferences binding among several
 * bindings of one type.
 */
package com.fenletra.netbank.dagger.annotations.storage;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME) public @interface AccountsCachePreferences {
}
