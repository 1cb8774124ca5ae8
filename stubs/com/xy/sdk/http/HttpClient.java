// Stands in for a missing part of the xy ad SDK: its HTTP client, over HttpURLConnection. The
// callback forms run on the SDK's thread pool and get (response, null), (response,
// HttpStatusException) for a status of 400 or more, or (null, exception) when no answer came.
package com.xy.sdk.http;

import com.xy.sdk.utils.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClient {
    private static final int TIMEOUT_MS = 10_000;

    /** GET url. */
    public void request(String url, HttpCallback<HttpResponse> callback) {
        enqueue("GET", url, null, callback);
    }

    /** POST a JSON body and wait for the answer. */
    public HttpResponse post(String url, String body) throws IOException {
        return execute("POST", url, body);
    }

    public void post(String url, String body, HttpCallback<HttpResponse> callback) {
        enqueue("POST", url, body, callback);
    }

    private void enqueue(String method, String url, String body, HttpCallback<HttpResponse> callback) {
        ThreadUtils.runOnThreadPool(() -> {
            HttpResponse response;
            try {
                response = execute(method, url, body);
            } catch (Exception e) {
                callback.onComplete(null, e);
                return;
            }
            int code = response.getStatusCode();
            callback.onComplete(response, code >= HttpURLConnection.HTTP_BAD_REQUEST
                    ? new HttpStatusException(code, response.getStatusMessage()) : null);
        });
    }

    private HttpResponse execute(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= HttpURLConnection.HTTP_BAD_REQUEST
                    ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResponse(code, connection.getResponseMessage(), read(in));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
