// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a result that says how the recognizer's
// last run ended.
package result;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.ProcessingStatus;

public interface ResultInterface {
    ProcessingStatus getProcessingStatus();
}
