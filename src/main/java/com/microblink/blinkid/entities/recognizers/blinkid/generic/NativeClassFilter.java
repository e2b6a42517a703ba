/*
 * Lets native code ask a Java ClassFilter whether a document class is accepted, by wrapping the
 * raw class type in a ClassInfo with no second value.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;

/**
 * ClassFilter handler for the native library.
 */
final class NativeClassFilter {
    ClassFilter filter;

    NativeClassFilter(ClassFilter filter) {
        this.filter = filter;
    }

    /* required by native code */
    @Keep
    boolean classFilter(long classType) {
        if(filter != null){
            return filter.accept(new ClassInfo(classType, null));
        }

        // With no filter set, every class type is accepted.
        return true;
    }
}
