package pelravex.com.yihuxi.aliyun_oss;

/**
 * Adds progress reports to Callback, giving the current size against the total size.
 */
public interface ProgressCallback<Request, Result> extends Callback<Request, Result> {
    public void onProgress(Request request, long currentSize, long totalSize);
}
