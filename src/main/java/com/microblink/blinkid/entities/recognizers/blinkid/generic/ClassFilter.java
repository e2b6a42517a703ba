package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;

/**
 * Use custom class filter to allow only documents of certain types to be recognized.
 */
public interface ClassFilter extends Parcelable {

    /**
     * Accept or reject a document based on information in ClassInfo.
     *
     * @param classInfo - current class info.
     * @return true if document with received ClassInfo is accepted, otherwise false.
     */
    boolean accept(ClassInfo classInfo);

}
