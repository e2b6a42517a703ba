// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): whether the fields read from a document's
// sides agree. No engine runs here, so no match is ever performed.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

public final class DataMatchResult {
    public DataMatchState getStateForWholeDocument() {
        return DataMatchState.NotPerformed;
    }
}
