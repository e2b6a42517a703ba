/*
 * Turns text detections from the vision detector into scan results. receiveDetections pushes each
 * non-empty batch into a PublishProcessor, up to maximumMatchAttempts batches. observeResult maps
 * each batch to a Result by running it through every supported card on the computation scheduler.
 * Progress is the number of accepted batches divided by that cap. Cards keep their counts between
 * batches, so results accumulate over the scan.
 */
package com.fenletra.smartscan.ocr;

import com.google.android.gms.vision.Detector;

import com.google.android.gms.vision.text.TextBlock;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import org.reactivestreams.Publisher;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstraction for the ocr logic for matching detected text to fields of cards.
 */
public class Processor implements Detector.Processor<TextBlock> {

    private int detectionsCount = 0;

    /**
     * A PublishProcessor does not buffer, so batches emitted before anything subscribes to
     * observeResult reach no card, although they still count toward detectionsCount.
     */
    private final PublishProcessor<Detector.Detections<TextBlock>> detectionsSubject = PublishProcessor.create();

    private List<Card> supportedCards;

    private OcrConfig config;

    public Processor(OcrConfig config) {
        this.config = config;
        // Copies the list but shares the Card objects themselves.
        supportedCards = new ArrayList<>(config.supportedCards);
    }

    public Flowable<Result> observeResult() {
        return detectionsSubject.flatMap(new Function<Detector.Detections<TextBlock>, Publisher<Result>>() {
            @Override
            public Publisher<Result> apply(final Detector.Detections<TextBlock> detections) throws Exception {
                // flatMap merges the inner streams, so Results from successive batches can arrive
                // out of order.
                return Observable.fromIterable(supportedCards)
                        .subscribeOn(Schedulers.computation())
                        .doOnNext(new Consumer<Card>() {
                            @Override
                            public void accept(Card card) throws Exception {
                                card.process(detections);
                            }
                        })
                        .toList()
                        .map(new Function<List<Card>, Result>() {
                            @Override
                            public Result apply(List<Card> cards) throws Exception {
                                // detectionsCount is read when this batch finishes and may already
                                // include later batches. For example, 5 accepted out of 20 gives
                                // 0.25, shown as 25%.
                                return new Result((float) detectionsCount / config.maximumMatchAttempts, cards);
                            }
                        })
                    .toFlowable();
            }
        });
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        // Empty batches do not count toward the cap. Once the cap is reached, every further batch
        // is dropped, so progress stops at 1.0.
        if (detections.getDetectedItems().size() > 0 && detectionsCount < config.maximumMatchAttempts) {
            detectionsCount++;
            detectionsSubject.onNext(detections);
        }
    }

    @Override
    public void release() {
    }

    /**
     *  Resets the list of supported cards from the config.
     */
    public void reset() {
        // The new list holds the same Card instances, so their field counts are not cleared, and
        // detectionsCount is unchanged.
        supportedCards = new ArrayList<>(config.supportedCards);
    }

}
