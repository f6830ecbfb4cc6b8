/*
 * Read-only holder of a dictionary reply. FamilyAccountActivity decodes it with Gson, treats
 * success "0" as OK and turns each Data entry into an AddRelation built from its value and label.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /phms/sys/dict/info: the entries (label shown, value stored) of one dictionary type.
 */
public class ReasonBean implements Serializable {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * value is what gets saved for an entry and label is the text a picker shows; the class is
     * Serializable like its outer class.
     */
    public static class Data implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
