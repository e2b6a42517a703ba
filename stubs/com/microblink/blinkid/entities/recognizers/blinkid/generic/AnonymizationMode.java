// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how a recognizer masks fields of a document (the ordinal goes to the native engine).
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public enum AnonymizationMode {
    None, ImageOnly, ResultFieldsOnly, FullResult
}
