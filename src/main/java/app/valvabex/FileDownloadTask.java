/*
 * Downloads a file for a request on the calling thread and reports the outcome as a Handler
 * message. The message's obj is the destination and its what is a result code.
 */
package app.valvabex;

import android.os.Handler;
import android.os.Message;

import com.ironsource.a4;
import com.ironsource.o7;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

/**
 * Downloads the request's file into its parent directory and reports the
 * result code to the handler.
 */
public final class FileDownloadTask implements Runnable {

    public final DownloadRequest request;
    public final Handler handler;

    public FileDownloadTask(DownloadRequest request, Handler handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        o7 destination = new o7(request.getFile().getParent(), request.getFile().getName());
        Message msg = new Message();
        msg.obj = destination;
        // A null result takes the 1020 branch; otherwise the returned path is handed to the
        // downloader along with a copy of the request that targets the destination.
        String dir = IronSourceStorageUtils.makeDir(destination.getParent());

        if (dir == null) {
            // The target directory could not be created.
            msg.what = 1020;
        } else {
            DownloadRequest copy = new DownloadRequest(destination, request.getUrl(), request.getConnectTimeout(), request.getReadTimeout(), request.getRetryCount());
            a4 downloadRes = new FileDownloader(copy, dir).call();

            // A status of 200 becomes 1016; any other status, for example 404, is sent unchanged.
            msg.what = downloadRes.b() == 200 ? 1016 : downloadRes.b();
        }

        handler.sendMessage(msg);
    }
}
