/*
 * Holds a connection whose status code has already been read. readBody turns any code from 400 up
 * into AdIoException before touching the stream. Otherwise it reads the whole body in 4 KB chunks
 * and decodes it as UTF-8. DownloadDispatcher instead streams from getConnection itself.
 */
package com.pelvavik.plugin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** An answered HTTP request: its code and its open connection. */
public class HttpResponse {
    public final HttpURLConnection connection;
    public final int code;

    public HttpResponse(HttpURLConnection connection, int code) {
        this.connection = connection;
        this.code = code;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public String readBody() throws IOException {
        if (code >= 400) {
            // Checked before reading, so an error body is never read.
            throw new AdIoException("HTTP " + code);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // The bytes are decoded only once the stream is fully read, so a multi-byte character
        // split across chunks still decodes whole.
        return out.toString("UTF-8");
    }
}
