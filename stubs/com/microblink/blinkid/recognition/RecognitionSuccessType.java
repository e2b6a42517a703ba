// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how a scan ended.
package com.microblink.blinkid.recognition;

public enum RecognitionSuccessType {
    SUCCESSFUL, PARTIAL, UNSUCCESSFUL
}
