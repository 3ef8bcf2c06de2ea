/*
 * Downloads an AdRequest's URL into a temp file, then renames the temp file onto the target. A
 * partial temp file is resumed with an HTTP Range request. enqueue records the target path and
 * hands the task to RequestContext.start. dispatch queues download on the single worker thread, so
 * downloads run one after another in the order they were dispatched. Inside download,
 * RequestContext hears started, then response, then end with COMPLETED or ERROR.
 */
package com.pelvavik.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs download tasks (running: their target paths) one at a time on a background thread; events go through RequestContext. */
public class DownloadDispatcher {
    public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
    public final Set running = Collections.synchronizedSet(new HashSet());
    public final RequestContext context = RequestContext.INSTANCE;
    /**
     * One daemon thread: a pending download never keeps the process alive, and a second dispatch
     * waits until the first download returns.
     */
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });

    /**
     * The path is added before start, so it is already in the set when RequestContext receives the
     * task. synchronizedSet serializes adds from several threads.
     */
    public void enqueue(AdRequest task) {
        running.add(task.file.getPath());
        context.start(task);
    }

    /**
     * Returns at once; download runs later on the "download" thread.
     */
    public void dispatch(AdRequest task) {
        executor.execute(() -> download(task));
    }

    public void download(AdRequest task) {
        context.started(task);
        File temp = AdRequest.tempFileOf(task);
        try {
            // File.length is 0 for a missing temp file, so a fresh download sends no Range header.
            // A leftover of 1000 bytes asks for bytes=1000-.
            long start = temp.length();
            HttpResponse response = HttpUtils.get(task.url, start);
            if (response.code >= 400) {
                if (response.code == 416) temp.delete(); // the range was refused: the next try starts from 0
                throw new AdIoException("HTTP " + response.code);
            }
            // Only a 206 answer to a Range request counts as a resume. A lower success code with
            // start > 0 means the server sent the whole file, so the temp file is overwritten, and
            // the response carries RESPONSE_RESET_RANGE_NOT_FROM_0.
            boolean resume = start > 0 && response.code == 206;
            HttpURLConnection connection = response.getConnection();
            // getContentLength is -1 when the server sends no length, and the reported total is
            // then -1. Example: start 1000 with a 206 of length 500 gives 1500. A 200 of length
            // 1500 also gives 1500, plus the reset cause.
            long length = connection.getContentLength();
            context.response(task, new AdResponse(response.code, length < 0 ? -1 : (resume ? start : 0) + length),
                    start > 0 && !resume ? ErrorCause.RESPONSE_RESET_RANGE_NOT_FROM_0 : null);
            task.file.getParentFile().mkdirs();
            // The append flag follows resume, so bytes from a 206 land after the existing ones.
            // try-with-resources closes both streams before the rename.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, resume)) {
                byte[] buffer = new byte[task.bufferSize];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // Only a fully read body reaches the rename. Any exception above leaves the temp file
            // in place for the next try to resume, except after a 416, which deleted it.
            if (!temp.renameTo(task.file)) {
                throw new AdIoException("rename " + temp);
            }
            context.end(task, AdError.COMPLETED, null);
        } catch (Exception e) {
            // Catches every failure, including HTTP codes from 400 up and the rename failure, and
            // passes the exception along.
            context.end(task, AdError.ERROR, e);
        }
    }
}
