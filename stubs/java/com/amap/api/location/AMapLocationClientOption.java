// Stand-in for AMap (device location): the options the app sets; the stand-in keeps none of them.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose p) { return this; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode m) { return this; }

    public AMapLocationClientOption setOnceLocation(boolean b) { return this; }

    public AMapLocationClientOption setOnceLocationLatest(boolean b) { return this; }

    public AMapLocationClientOption setNeedAddress(boolean b) { return this; }
}
