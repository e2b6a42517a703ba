package com.fenletra.helix;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A subclass implementing OkHttp Interceptor.
 */
public class HelixInterceptor implements Interceptor {
  private final Helix helix;

  public HelixInterceptor(Helix helix) {
    this.helix = helix;
  }

  /**
   * Intercepts all HTTP responses, checks the response header for security faults such as
   * EXPIRED_TOKENS. When security faults are found in the headers, responds with relevant
   * response codes i.e. 401.
   *
   * @param response - the intercepted HTTP response.
   *
   * @return inspected HTTP response.
   */
  private Response interceptSecurityFaultResponse(Response response) {
    final Headers headers = response.headers();

    // Any recognised fault header, whatever its type, resets authentication and rewrites the
    // status.
    if (Helix.getSecurityFault(headers) != null) {
      helix.resetAuthentication();
      final int unauthorizedResponseCode = 401;
      // Only the status code changes; headers and body pass through from the original response.
      response = response.newBuilder().code(unauthorizedResponseCode).build();
    }

    return response;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // Helix decorates the request before it is sent, so the decorated form is the one that reaches
    // the network.
    Request request = chain.request();

    // Decorate okhttp network request through Helix.
    request = helix.createHelixRequest(request);

    // Intercept and inspect response for security faults.
    return interceptSecurityFaultResponse(chain.proceed(request));
  }
}
