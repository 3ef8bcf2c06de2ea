/*
 * When run, this Runnable hands its AdRequest to that request's own dispatcher. The RequestContext
 * argument is not kept.
 */
package com.pelvavik.plugin;

/**
 * 把下载请求交给其分发器处理
 */
public class DownloadStarter implements Runnable {
    public final AdRequest downloadTask;

    public DownloadStarter(RequestContext requestContext, AdRequest task) {
        downloadTask = task;
    }

    @Override
    public void run() {
        downloadTask.dispatcher.dispatch(downloadTask);
    }
}
