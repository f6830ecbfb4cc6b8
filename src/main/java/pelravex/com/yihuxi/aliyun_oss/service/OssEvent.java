/*
 * Event object for an OSS upload. It carries an integer progress value and a success string. The
 * longer constructor also records the bucket, the object key, the local file path and the
 * XindianReport the upload belongs to.
 */
package pelravex.com.yihuxi.aliyun_oss.service;

import pelravex.com.yihuxi.modeldb.XindianReport;

public class OssEvent {
    public int progress;
    public String success;

    public XindianReport  report;
    public String BucketName;
    public String ObjectKey;
    public String UploadFilePath;

    public OssEvent(int position,String success){
        this.progress=position;
        this.success=success;
    }

    /**
     * The arguments come in the order bucket, file path, object key, which differs from the field
     * order, so swapping the last two strings still compiles.
     */
    public OssEvent(int position,String success,String bucketname,String uploadfilepath,String objectKey,XindianReport report){
        this.progress=position;
        this.success=success;
        this.BucketName=bucketname;
        this.UploadFilePath=uploadfilepath;
        this.ObjectKey=objectKey;
        this.report=report;
    }
}
