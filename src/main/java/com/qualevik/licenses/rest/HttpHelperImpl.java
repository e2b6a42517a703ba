/*
 * Runs HTTP GET requests off the calling thread using Android's AsyncTask. restCallGET builds a
 * new task for each call and starts it. doInBackground opens a connection that declares a JSON
 * content type, reads the body of a success or error response into one string, and returns it.
 * onPostExecute then gets that string on the main thread and calls onResponse for a non-empty
 * body, or onFailure for a null or empty one. The listener is the only channel back to the caller.
 */
package com.qualevik.licenses.rest;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelperImpl implements HttpHelper {

    private static final int CONNECTION_TIMEOUT = 20000;
    private static final int READ_TIMEOUT = 20000;
    private static final String GET_METHOD = "GET";
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    private static final String CONTENT_TYPE = "application/json";


    @Override
    public void restCallGET(String url, HttpResponseListener httpResponseListener) {
        // Each call builds a fresh task because an AsyncTask instance can be executed only once.
        new RestCallGetTask(url, httpResponseListener).execute();
    }

    public static class RestCallGetTask extends AsyncTask<Void, Void, String> {

        private final String url;
        private final HttpResponseListener listener;

        public RestCallGetTask(String url, HttpResponseListener listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public String doInBackground(Void... params) {
            // Stays null after a 503, an error response with no body, or an IOException, and
            // onPostExecute treats null as failure.
            String result = null;

            HttpURLConnection httpURLConnection = null;
            try {

                httpURLConnection = createConnection(url);

                // getResponseCode blocks until the status line arrives or the read timeout
                // expires, and connection problems surface here as IOException.
                int responseCode = httpURLConnection.getResponseCode();
                InputStream inputStream;
                // Only 200 and 201 count as success; other statuses such as 404 read the error
                // stream below, so a non-empty error body still reaches onResponse like any other
                // result.
                if ((responseCode == HttpURLConnection.HTTP_OK) || (responseCode == HttpURLConnection.HTTP_CREATED)) {
                    inputStream = httpURLConnection.getInputStream();
                    result = readStream(inputStream);
                } else if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                    listener.onFailure();
                } else {
                    inputStream = httpURLConnection.getErrorStream();
                    // The error stream is null when the server sent no error body
                    if (inputStream != null) {
                        result = readStream(inputStream);
                    }
                }
                System.out.println(result);
            } catch (IOException ex) {
                listener.onFailure();
            } finally {
                // Disconnecting in finally releases the connection whether reading succeeded or
                // threw.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            // An empty string, for example from a 2xx reply with no content, is handled like null.
            if (result == null || result.isEmpty()) {
                listener.onFailure();
            } else {
                listener.onResponse(result);
            }
        }

        /**
         * A malformed URL makes new URL throw MalformedURLException, which is an IOException and
         * so is caught in doInBackground. The 20000 ms constants apply separately to connecting
         * and to each read.
         */
        private HttpURLConnection createConnection(String url) throws IOException {

            URL resourceUrl = new URL(url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) resourceUrl.openConnection();

            /**
             * Set this to true if we are going to write data (POST)
             */
            httpURLConnection.setDoOutput(false);
            httpURLConnection.setRequestMethod(GET_METHOD);
            httpURLConnection.setUseCaches(false);

            /**
             * These timeouts should be non-zero, so the calling thread doesn't hang indefinitely.
             */
            httpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);
            httpURLConnection.setReadTimeout(READ_TIMEOUT);

            httpURLConnection.setRequestProperty(CONTENT_TYPE_HEADER, CONTENT_TYPE);
            httpURLConnection.connect();
            return httpURLConnection;
        }

        /**
         * readLine drops line terminators, so a multi-line body comes back joined: lines "a" and
         * "b" become "ab".
         */
        private String readStream(InputStream inputStream) throws IOException {
            StringBuilder result = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            return result.toString();
        }
    }
}
