// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the class (country, region,
// type) of a recognised document, made from the native context the recognizer gives and the result that owns it.
// Nothing here recognises a document, so it holds only that handle and owner.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

public final class ClassInfo {
    private final long nativeContext;
    private final Object owner;

    public ClassInfo(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }

    /** Nothing classifies a document here: no country. */
    public Country getCountry() {
        return Country.NONE;
    }

    /** Nothing classifies a document here: no region. */
    public Region getRegion() {
        return Region.NONE;
    }

    /** Nothing classifies a document here: no type. */
    public Type getType() {
        return Type.NONE;
    }
}
