/*
 * Event object carrying only an integer progress value, set once by the constructor.
 */
package pelravex.com.yihuxi.aliyun_oss.service;

public class OssProgressEvent {
    public int progress;

    public OssProgressEvent(int position){
        this.progress=position;
    }
}
