// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): told of each camera frame the engine
// works on. No engine runs here, so it is never called.
package com.microblink.blinkid.image;

public interface CurrentImageListener {
}
