package pelravex.com.yihuxi.response;

import org.json.JSONObject;

/**
 * The current weather out of a weather-service reply: temperature, PM2.5, air quality, weather
 * text and code, humidity. parseOk tells whether the reply held them.
 */
public class ResWeather {
    public boolean parseOk;
    public String tem, pm25, qlty, txt, hum, code;

    public void Parse(String json) {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject w = root.getJSONArray(root.keys().next()).getJSONObject(0);
            JSONObject now = w.getJSONObject("now");
            tem = now.getString("tmp");
            hum = now.getString("hum");
            txt = now.getJSONObject("cond").getString("txt");
            code = now.getJSONObject("cond").getString("code");
            JSONObject city = w.optJSONObject("aqi") == null ? null : w.getJSONObject("aqi").optJSONObject("city");
            pm25 = city == null ? "" : city.optString("pm25");
            qlty = city == null ? "" : city.optString("qlty");
            parseOk = "ok".equals(w.optString("status", "ok"));
        } catch (Exception e) {
            parseOk = false;
        }
    }
}
