/*
 * Runtime-retained qualifier that keys a binding by HelixDigitalPlatformTokenHandler, keeping it
 * apart from same-typed bindings.
 */
package com.fenletra.netbank.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME) public @interface HelixDigitalPlatformTokenHandler {
}
