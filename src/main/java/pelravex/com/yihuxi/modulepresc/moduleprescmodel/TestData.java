package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

/**
 * One choice in a single-choice list (a way of taking a drug, a frequency).
 */
public class TestData {
    private String data;

    public TestData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
