package pelravex.com.yihuxi.aliyun_oss.service;

/**
 * Uploads of ECG report files to the file store; its progress and outcome are posted as
 * OssProgressEvent and OssEvent. (No upload is started from the screens of this version.)
 */
public class OssService {
}
