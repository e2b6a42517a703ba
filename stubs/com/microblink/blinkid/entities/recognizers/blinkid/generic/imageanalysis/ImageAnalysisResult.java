// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): what the native engine found about a
// scanned image (blur, glare...). No engine runs here, so none is ever given; it holds nothing.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

public final class ImageAnalysisResult {
}
