// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): told of the engine's debug images. No
// engine runs here, so it is never called.
package com.microblink.blinkid.image;

public interface DebugImageListener {
}
