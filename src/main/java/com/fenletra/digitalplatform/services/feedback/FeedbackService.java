/*
 * Retrofit interface that posts a feedback body to the ratings endpoint; the returned Completable
 * reports only completion or an error, never a response body.
 */
package com.fenletra.digitalplatform.services.feedback;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Completable;

public interface FeedbackService {
    @POST("innovate/CustomerFeedback/v0/ratings/submit")
    Completable submitFeedback(@Body FeedbackRequest feedbackRequest);
}
