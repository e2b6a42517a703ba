// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): whether the fields read from a document's
// sides agree.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

public enum DataMatchState {
    NotPerformed, Failed, Success
}
