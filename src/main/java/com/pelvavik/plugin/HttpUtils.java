/*
 * Opening the connection and reading the status both happen in get, so the returned HttpResponse
 * already carries the code. A failed connect throws IOException.
 */
package com.pelvavik.plugin;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plain HTTP GET through HttpURLConnection. */
public final class HttpUtils {
    /** Opens a GET of url from byte offset start (a Range request when start > 0). */
    public static HttpResponse get(String url, long start) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 15 s for connecting and for each read wait; a longer stall throws SocketTimeoutException
        // from get or from the caller's later read.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (start > 0) {
            // An open-ended range: bytes=1000- asks for everything from offset 1000. The server
            // may answer 206, 200 or 416.
            connection.setRequestProperty("Range", "bytes=" + start + "-");
        }
        return new HttpResponse(connection, connection.getResponseCode());
    }
}
