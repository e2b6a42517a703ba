// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how strictly a recognizer's blur or glare
// filter refuses a frame (the ordinal goes to the native engine).
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

public enum StrictnessLevel {
    Strict, Normal, Relaxed
}
