package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "XindianReport")

public class XindianReport {
    /**
     * The database assigns this value when the row is created.
     */
    @DatabaseField(generatedId = true)
    public int id;//序号
    /**
     * The unique constraint makes a second insert with the same uuid fail.
     */
    @DatabaseField(unique = true)
    public String uuid;//实例化时间戳
    @DatabaseField
    public int result;  //xinlv计算结果 返回页面展示用
    @DatabaseField
    public String resulttip;  //xinlv解释结果页

    @DatabaseField
    public String date;  //xinlv完成日期
    @DatabaseField
    public String username;
    @DatabaseField
    public int avg;
    @DatabaseField
    public int high;
    @DatabaseField
    public int low;

    //0正常
    //1房性期前收缩
    //2心房扑动/颤动
    //3Bigemeny
    //4Trigemeny
    //5Missing beat
    @DatabaseField
    public String xdlx;
    @DatabaseField
    public  String isAnalysis;  //是否加载解析过
    @DatabaseField
    public  String holterData;  //分析结果
    /**
     * Defaults to "0" for new objects; as the comment says, "1" means compressed but not yet
     * recorded and "2" means finished.
     */
    @DatabaseField
    public String isUpload="0";  //是否上传过 0 没有 1 压缩完成未传数据库 2已完成
 
    @DatabaseField
    public String deviceType;        //设备类型 0，  1
 
    public transient List<String> data=  new ArrayList<>();  //xlv集合 上传用不存数据库
    @DatabaseField
    public String fileurl;//文件存储位置
    @DatabaseField
    public String localpath;//文件存储位置
    @DatabaseField
    public String ip;
    @DatabaseField
    public int upNet;
 
    @DatabaseField
    public int sec;

    /**
     * Sets uuid to the current time in milliseconds; two calls within the same millisecond give
     * equal values, and the second insert then breaks the unique constraint.
     */
    public void getuuId(){
        uuid=""+System.currentTimeMillis();
    }

}
