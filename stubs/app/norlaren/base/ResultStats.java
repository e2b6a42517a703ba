// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): counts what the scan saw (processing
// statuses, result states, detection statuses) for the scan's statistics.
package app.norlaren.base;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.view.recognition.DetectionStatus;

import java.util.ArrayList;
import java.util.List;

public final class ResultStats {
    private final List<Integer> processingStatuses = new ArrayList<>();
    private final List<Recognizer.Result.State> resultStates = new ArrayList<>();
    private final List<DetectionStatus> detectionStatuses = new ArrayList<>();

    public void addProcessingStatus(int processingStatus) {
        processingStatuses.add(processingStatus);
    }

    public void addResultState(Recognizer.Result.State resultState) {
        resultStates.add(resultState);
    }

    public void addDetectionStatus(DetectionStatus detectionStatus) {
        detectionStatuses.add(detectionStatus);
    }
}
