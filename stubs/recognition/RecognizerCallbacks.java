// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a recognizer that takes the classifier and
// barcode callbacks and gives its result provider.
package recognition;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BarcodeScanningStartedRegistrar;
import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;

public interface RecognizerCallbacks extends BarcodeScanningStartedRegistrar {
    void setClassifierCallback(ClassifierCallback callback);

    RecognizerResultProvider getRecognizerResult();
}
