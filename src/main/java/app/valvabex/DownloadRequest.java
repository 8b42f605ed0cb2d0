package app.valvabex;

import java.io.File;

/**
 * A file to download: where it goes, where it comes from, both timeouts in milliseconds and how
 * many times a failed download is tried again.
 */
public final class DownloadRequest {
    public final File file;
    public final String url;
    public final int connectTimeout;
    public final int readTimeout;
    public final int retryCount;

    public DownloadRequest(File file, String url, int connectTimeout, int readTimeout, int retryCount) {
        this.file = file;
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.retryCount = retryCount;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
