// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the machine readable zone read
// from a document, made from the native engine's handle and the result that owns it. No engine runs here.
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

public class MrzResult {
    private final long nativeContext;
    private final Object owner;

    public MrzResult(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }
}
