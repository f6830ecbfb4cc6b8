package pelravex.com.yihuxi.nim_chat.session.extension;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {

    /**
     * 阅后即焚消息
     */
    int SnapChat = 2;

    /**
     * 贴图消息
     */
    int Sticker = 3;


    /**
     * These values must stay unique. DIS_PATIENT also serves as a request code in
     * PatientDisAction.
     */
    int RTS = 4;


    /**
     * 发送红包
     */
    int RedPacket = 5;
    /**
     * 开启红包
     */
    int OpenedRedPacket = 6;

    int Guess = 1;

    /**
     * 患者资料
     */
    int DIS_PATIENT = 11;    //患者讨论

    int INTRO_PATIENT = 12; //患者介绍

    int KNO_PATIENT = 14; // 患教资料

    int QUE_PATIENT = 15; // 问卷调查

    int PREST_PATIENT = 16; // 处方调剂

    int PATIENT_MOVE = 17; //急救转诊

    int PATIENT_FOLLOWUP = 18; //交互卡片 随访

    int PATIENT_XUNZHEN = 19;

    int PATIENT_PCHUJIAO = 20;

    /**
     * PatientDefaultAttachment also carries this tag.
     */
    int PATIENT_XINDIAN = 21; //交互卡片 心电测量
}
