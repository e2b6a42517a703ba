// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the alphabet of a document
// field, as FieldAlphabetPair pairs it with a field type. No alphabet is named here, as no caller names one.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public enum AlphabetType {
}
