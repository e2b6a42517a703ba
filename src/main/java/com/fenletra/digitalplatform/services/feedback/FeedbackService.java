package com.fenletra.digitalplatform.services.feedback;

import http.Body;
import http.POST;

import ad.Completable;

public interface FeedbackService {
    /**
     * Completes without a payload, so callers learn only whether the submission succeeded or
     * failed.
     */
    @POST("innovate/CustomerFeedback/v0/ratings/submit")
    Completable submitFeedback(@Body FeedbackRequest feedbackRequest);
}
