/*
 * Generic listener for an OSS request: onSuccess receives the request and its result, and
 * onFailure receives the request with a client-side and a service-side exception.
 */
package pelravex.com.yihuxi.aliyun_oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface Callback<Request, Result> {
    public void onSuccess(Request request, Result result);
    public void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}
