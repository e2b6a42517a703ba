// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): which fields the native engine found
// missing or invalid on a document. No engine runs here, so none is ever given; it holds nothing.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class AdditionalProcessingInfo {
}
