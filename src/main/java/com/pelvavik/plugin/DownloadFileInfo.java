/*
 * Captures a download AdRequest's URL, file name, cache file and temp file at construction,
 * together with a type given by the caller, and serves them through the DownloadInfo getters.
 * Changes made to the request later are not seen.
 */
package com.pelvavik.plugin;

import java.io.File;

/**
 * 下载文件信息
 */
public class DownloadFileInfo extends DownloadInfo {
    public final String url;
    public final int type;
    public final String fileName;
    public final File cacheFile;
    public final File tempFile;

    /**
     * type is stored as given; nothing here checks its range.
     */
    public DownloadFileInfo(int type, AdRequest request) {
        this.type = type;
        fileName = AdRequest.fileNameOf(request);
        cacheFile = request.getCacheFile();
        tempFile = AdRequest.tempFileOf(request);
        url = request.getUrl();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public File getCacheFile() {
        return cacheFile;
    }

    @Override
    public File getTempFile() {
        return tempFile;
    }

    @Override
    public String getFileName() {
        return fileName;
    }
}
