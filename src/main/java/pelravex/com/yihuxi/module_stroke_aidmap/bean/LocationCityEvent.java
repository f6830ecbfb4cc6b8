/*
 * Holds a city name and a chosen index that starts at -1.
 */
package pelravex.com.yihuxi.module_stroke_aidmap.bean;

public class LocationCityEvent {
    public String name;
    public int choose = -1;


}
