// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a right the SDK's licence may grant.
package com.microblink.blinkid.recognition;

public enum Right {
    ALLOW_REMOVE_PRODUCTION_OVERLAY
}
