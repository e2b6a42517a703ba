// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a recognizer whose documents can be
// filtered by their class. The recognizers here call none of its members.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public interface ClassFilterListener {
}
