/*
 * Holds the lab step of a stroke record as Gson reads it: the reply's type and an info object.
 * info carries fasting and after-meal blood sugar, glycosylated hemoglobin, four blood fat values
 * and homocysteine, each group with its check time. Gson reads and writes the private fields by
 * reflection without the accessors. Renaming a field therefore changes its JSON key, while
 * renaming an accessor does not.
 */
package pelravex.com.yihuxi.module_stroke.res;

/**
 * Reply of /phms/stroke/lab/get; its info is also the body of /phms/stroke/lab/save.
 */
public class Stroke8Res {
    private String type;
    private Info info;

    public String getType() { return type; }

    public Info getInfo() { return info; }

    /**
     * Every field is a String, so values and times keep whatever text the server sent, and a key
     * missing from the reply stays null.
     */
    public static class Info {
        private String strokeBaseInfoId;
        private String fastingSugarCheckTime;
        private String fastingSugar;
        private String mealsSugarCheckTime;
        private String mealsSugar;
        private String glycosylatedHemoglobinCheckTime;
        private String glycosylatedHemoglobin;
        private String bloodFatCheckTime;
        private String triglyceride;
        private String cholesterol;
        private String lowCholesterol;
        private String heightCholesterol;
        private String homocysteineCheckTime;
        private String homocysteineCheckResult;

        /**
         * strokeBaseInfoId can be set but has no getter. Gson still writes it into the JSON as a
         * field when the object is serialized.
         */
        public void setStrokeBaseInfoId(String v) { strokeBaseInfoId = v; }

        public String getFastingSugarCheckTime() { return fastingSugarCheckTime; }

        public void setFastingSugarCheckTime(String v) { fastingSugarCheckTime = v; }

        public String getFastingSugar() { return fastingSugar; }

        public void setFastingSugar(String v) { fastingSugar = v; }

        public String getMealsSugarCheckTime() { return mealsSugarCheckTime; }

        public void setMealsSugarCheckTime(String v) { mealsSugarCheckTime = v; }

        public String getMealsSugar() { return mealsSugar; }

        public void setMealsSugar(String v) { mealsSugar = v; }

        public String getGlycosylatedHemoglobinCheckTime() { return glycosylatedHemoglobinCheckTime; }

        public void setGlycosylatedHemoglobinCheckTime(String v) { glycosylatedHemoglobinCheckTime = v; }

        public String getGlycosylatedHemoglobin() { return glycosylatedHemoglobin; }

        public void setGlycosylatedHemoglobin(String v) { glycosylatedHemoglobin = v; }

        public String getBloodFatCheckTime() { return bloodFatCheckTime; }

        public void setBloodFatCheckTime(String v) { bloodFatCheckTime = v; }

        public String getTriglyceride() { return triglyceride; }

        public void setTriglyceride(String v) { triglyceride = v; }

        public String getCholesterol() { return cholesterol; }

        public void setCholesterol(String v) { cholesterol = v; }

        public String getLowCholesterol() { return lowCholesterol; }

        public void setLowCholesterol(String v) { lowCholesterol = v; }

        public String getHeightCholesterol() { return heightCholesterol; }

        public void setHeightCholesterol(String v) { heightCholesterol = v; }

        public String getHomocysteineCheckTime() { return homocysteineCheckTime; }

        public void setHomocysteineCheckTime(String v) { homocysteineCheckTime = v; }

        public String getHomocysteineCheckResult() { return homocysteineCheckResult; }

        public void setHomocysteineCheckResult(String v) { homocysteineCheckResult = v; }
    }
}
