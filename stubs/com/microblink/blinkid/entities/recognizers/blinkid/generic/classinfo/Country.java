// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the country that issued a document.
// Only NONE is named: no engine runs here, so no document is ever classified.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

public enum Country {
    NONE
}
