/*
 * Models one page of the article list reply: success and message as text, and a Data holding the
 * list of Records. Each Record also maps through ORMLite annotations to the ArtRecord table. The
 * same object can therefore be parsed from the network and stored locally without copying fields
 * across. All fields are private and exposed only through getters.
 */
package pelravex.com.yihuxi.tabs.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /phms/template/art/content/list: one page of articles. A Record is also the row of the
 * local table of favourite articles.
 */
public class ArtListBean {
    private String success;
    private String message;
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        /**
         * The table name is fixed to ArtRecord, so renaming the class does not move the stored
         * rows. Serializable lets a whole record go into a Bundle or Intent as one value.
         */
        @DatabaseTable(tableName = "ArtRecord")
        public static class Record implements Serializable {
            /**
             * id is the table's primary key, so two records with the same id refer to one row.
             */
            @DatabaseField(id = true)
            private String id;
            @DatabaseField
            private String title;
            @DatabaseField
            private String thumbnail;
            @DatabaseField
            private String summary;
            @DatabaseField
            private String type;
            /**
             * createTime is kept as the server's text; nothing here parses it into a date.
             */
            @DatabaseField
            private String createTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getSummary() {
                return summary;
            }

            public String getType() {
                return type;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
