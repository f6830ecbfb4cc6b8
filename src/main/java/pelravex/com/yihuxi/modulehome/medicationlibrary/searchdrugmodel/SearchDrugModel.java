package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel;

import java.util.List;

/**
 * Reply of the drug search: status "success" and the drugs found (name, code, specification).
 */
public class SearchDrugModel {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String drugName;
        private String bwm;
        private String spec;

        public String getDrugName() {
            return drugName;
        }

        public String getBwm() {
            return bwm;
        }

        public String getSpec() {
            return spec;
        }
    }
}
