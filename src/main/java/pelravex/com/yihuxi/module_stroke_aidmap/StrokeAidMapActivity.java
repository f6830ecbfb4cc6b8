/*
 * Shows stroke-aid hospitals for a city on an AMap map and lets the user navigate to one of them.
 * A one-shot location fix supplies the city name and the user's coordinates, and both feed
 * initData. initData posts the city to the server, parses the hospital list into cityBean, adds
 * one marker per entry and fills a detail panel with the nearest entry. markerlst,
 * cityBean.getData() and goIndex share one index order, so marker clicks and EventBus
 * LocationCityEvent choices find their hospital by position and redraw through addMarker. A city
 * change from the event reloads the data and runs a district search that centres the camera and
 * draws the city outline, and the navigation button sends goMarker to the installed AMap app.
 */
package pelravex.com.yihuxi.module_stroke_aidmap;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_stroke_aidmap.bean.CityBean;
import pelravex.com.yihuxi.module_stroke_aidmap.bean.LocationCityEvent;
import pelravex.com.yihuxi.util.ThreadUtil;

/**
 * Handles three callbacks: position changes from the map's own location layer, marker taps, and
 * asynchronous district search results.
 */
public class StrokeAidMapActivity extends MyBaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, DistrictSearch.OnDistrictSearchListener {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_nav)
    LinearLayout llNav;
    @BindView(R.id.ll_pop_content)
    LinearLayout llPopContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rating_evaluate)
    RatingBar ratingEvaluate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Obtained once in init from the bound map view; every circle, marker and polyline is added
     * through it.
     */
    private AMap aMap;
    private MapView mapView;
    private MyLocationStyle myLocationStyle;
    /**
     * Current city name. It is set by a location fix or a chosen city, sent to the server and the
     * district search, and passed to the list and city screens.
     */
    String city = "";

    /**
     * 定位声明类
     **/
    public AMapLocationClientOption mLocationOption = null;

    public AMapLocationClient mLocationClient = null;
    /**
     * Ignores null fixes and fixes with any non-zero error code. On success it stores the city and
     * coordinates before calling initData, so the response handler has an origin for its distance
     * calculations.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                return;
            }
            city = aMapLocation.getCity();
            tvCity.setText(city);
            locationlatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            initData(city);
        }
    };
    private Circle circle;
    /**
     * Origin for every distance shown in the panel. It stays null until the first fix, and both
     * the client listener and the map's own location callback overwrite it.
     */
    private LatLng locationlatLng;
    Marker marker;
    CityBean cityBean;
    MarkerOptions markerOption = new MarkerOptions();
    /**
     * Markers now on the map, kept in the same order as cityBean.getData(), so index i of one is
     * entry i of the other.
     */
    List<Marker> markerlst = new ArrayList<>();
    /**
     * Navigation target. It is set to the nearest hospital after a load and to the selected marker
     * after a click or an event choice.
     */
    Marker goMarker;
    /**
     * Holds -1 until a load picks a nearest hospital; it is reset at the start of each successful
     * response.
     */
    int goIndex = -1;
    /**
     * Options for the current batch of markers; rebuilt on each load and each redraw.
     */
    ArrayList<MarkerOptions> markerOptionlst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_aidmap);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The map view must receive the saved state in onCreate before init calls getMap on it.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        init();

        // Opens the hospital list for the current city. Coordinates are added only once a fix
        // exists, so the receiving screen may get the city alone.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HospitalListActivity.class);
                intent.putExtra("city", city);
                if (locationlatLng != null) {
                    intent.putExtra("latitude", locationlatLng.latitude);
                    intent.putExtra("longitude", locationlatLng.longitude);
                }
                startActivity(intent);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        try {
            // The null check makes setUpMap run only once, even if init is called again.
            if (aMap == null) {
                aMap = mapView.getMap();
                setUpMap();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        myLocationStyle = new MyLocationStyle();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setRotateGesturesEnabled(false);//旋转
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // Alpha 0 in both colours hides the accuracy circle around the location dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置定位蓝点精度圆圈的填充颜色的方法。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        // This first option sets only the transport purpose and the client is started with it. The
        // second option below then replaces it before the final start.
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);//设置定位场景
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mOption);
            //stopLocation()方法用于停止定位，调用该方法后，之前设定的定位类型将会失效。
            mLocationClient.stopLocation();
            mLocationClient.startLocation();//startLocation()方法用于开始定位。
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(false);
        //这里设为true，即设定为单次定位。直接就能拿取定位点
        mLocationOption.setOnceLocation(true);
        // With setOnceLocation(true) the client delivers a single fix to mLocationListener, which
        // triggers exactly one initData for the located city.
        mLocationOption.setNeedAddress(true);//设置返回逆地址信息
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

        // Initial zoom. A later district result moves the camera to zoom 8 on the city centre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    /**
     * Redraws the 30 km ring around the user and one marker per hospital, giving entry index the
     * pop icon and every other entry the plain icon. Callers clear the map first. markerlst is
     * replaced, so its order still matches cityBean.getData(). Example: with three entries and
     * index 1, markers 0 and 2 are plain and marker 1 is highlighted.
     */
    private void addMarker(int index) {
        markerOptionlst = new ArrayList<>();
        markerlst.clear();
        circle = aMap.addCircle(new CircleOptions().center(locationlatLng)
                .radius(30000)
                .strokeColor(Color.rgb(253, 100, 35))
                .setStrokeDottedLineType(0)
                .strokeWidth(15));


        for (int i = 0; i < cityBean.getData().size(); i++) {
            markerOption = new MarkerOptions();
            // Server coordinates are strings. Double.valueOf throws on a non-numeric value, and
            // that exception propagates to the caller before any marker is added.
            LatLng latLng = new LatLng(Double.valueOf(cityBean.getData().get(i).getLatitude()), Double.valueOf(cityBean.getData().get(i).getLongitude()));
            markerOption.position(latLng);
            if (i == index) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_maps_marke_pop)));//设置图片
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_maps_marke)));//设置图片
            }
            markerOption.setFlat(true);
            markerOptionlst.add(markerOption);
        }
        // Passing false leaves the camera where it is. The returned list follows the order of
        // markerOptionlst.
        markerlst = aMap.addMarkers(markerOptionlst, false);
    }


    /**
     * Each lifecycle step is forwarded to the map view, which needs these calls to resume, pause
     * and save its rendering state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Tears down in order: the map cache and view first, then the location client, then the
     * EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        aMap.removecache();
        mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Callback from the map's own location layer, separate from the one-shot client fix. Each
     * non-null fix replaces locationlatLng and adds another 30 km ring with a thinner stroke than
     * the one addMarker draws.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            //定位成功回调信息，设置相关消息
            locationlatLng = new LatLng(location.getLatitude(), location.getLongitude());
            circle = aMap.addCircle(new CircleOptions().center(locationlatLng)
                    .radius(30000)
                    .strokeColor(Color.rgb(253, 100, 35))
                    .setStrokeDottedLineType(0)
                    .strokeWidth(5));
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt(MyLocationStyle.ERROR_CODE);
                String errorInfo = bundle.getString(MyLocationStyle.ERROR_INFO);
                // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                int locationType = bundle.getInt(MyLocationStyle.LOCATION_TYPE);
            }
        } else {
            Log.e("amap", "定位失败");
        }
    }


    /**
     * Requests the hospitals for the named city and rebuilds the markers from the response. The
     * progress dialog is dismissed in both callbacks, and distances are measured from
     * locationlatLng.
     */
    private void initData(String city) {
        showProgressDialog("请稍后...");
        markerlst.clear();
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/hospitals/area-name")
                .addParams("name", city)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("加载失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        cityBean = new Gson().fromJson(response, CityBean.class);
                        // A success value of "0" builds the markers. Any other value shows the
                        // server message and adds no markers.
                        if (cityBean.getSuccess().equals("0")) {

                            markerOptionlst = new ArrayList<>();
                            goIndex = -1;
                            // Distances are computed in a first pass, so the minimum is known
                            // before any icon is chosen.
                            List<Float> distanceList = new ArrayList<Float>();
                            for (int i = 0; i < cityBean.getData().size(); i++) {
                                LatLng latLng = new LatLng(Double.valueOf(cityBean.getData().get(i).getLatitude()), Double.valueOf(cityBean.getData().get(i).getLongitude()));
                                // Straight-line distance in metres between the hospital and the
                                // user.
                                float distance = AMapUtils.calculateLineDistance(latLng, locationlatLng);
                                distanceList.add(distance);
                            }
                            // A parse failure stops the loop, so markerOptionlst can hold fewer
                            // options than there are entries; the options built so far are still
                            // added.
                            try {
                                for (int i = 0; i < cityBean.getData().size(); i++) {
                                    markerOption = new MarkerOptions();
                                    LatLng latLng = new LatLng(Double.valueOf(cityBean.getData().get(i).getLatitude()), Double.valueOf(cityBean.getData().get(i).getLongitude()));
                                    markerOption.position(latLng);

                                    // Every entry equal to the minimum gets the pop icon and
                                    // overwrites the panel, so with ties the last tied entry
                                    // becomes goIndex. Example: distances 5200, 3100 and 8000 m
                                    // select entry 1, which is shown as 3.1km.
                                    if (distanceList.get(i).equals(Collections.min(distanceList))) {
                                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_maps_marke_pop)));//设置图片
                                        llPopContent.setVisibility(View.VISIBLE);
                                        tvName.setText(cityBean.getData().get(i).getName());
                                        DecimalFormat df = new DecimalFormat("0.0");
                                        // Metres are converted to kilometres and given one decimal
                                        // place, so 12345 m becomes 12.345 and is shown as
                                        // "12.3km".
                                        tvDistance.setText(df.format((distanceList.get(i) / 1000)) + "km");
                                        tvAddress.setText(cityBean.getData().get(i).getAddress());
                                        // A non-numeric star level is skipped here, so the
                                        // entry still gets its marker options.
                                        try {
                                            ratingEvaluate.setRating(Float.parseFloat(cityBean.getData().get(i).getStarLevel()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        markerOption.setFlat(true);
                                        markerOptionlst.add(markerOption);
                                        goIndex = i;
                                    } else {
                                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_maps_marke)));//设置图片
                                        markerOption.setFlat(true);
                                        markerOptionlst.add(markerOption);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            markerlst = aMap.addMarkers(markerOptionlst, false);
                            // When no entry was picked, goIndex stays -1 and goMarker keeps its
                            // previous value.
                            if (goIndex >= 0 && goIndex < markerlst.size()) goMarker = markerlst.get(goIndex);

                        } else {
                            showTip(cityBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Finds the tapped marker's position in markerlst to read the matching hospital and fills the
     * panel with its distance from locationlatLng. It then clears the map and redraws it through
     * addMarker with that index highlighted. Returning false leaves the map's default marker
     * handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        llPopContent.setVisibility(View.VISIBLE);
        try {
            for (int i = 0; i < markerlst.size(); i++) {
                if (marker.equals(markerlst.get(i))) {
                    tvName.setText(cityBean.getData().get(i).getName());
                    LatLng latLng = new LatLng(Double.valueOf(cityBean.getData().get(i).getLatitude()), Double.valueOf(cityBean.getData().get(i).getLongitude()));
                    float distance = AMapUtils.calculateLineDistance(latLng, locationlatLng);
                    DecimalFormat df = new DecimalFormat("0.0");
                    tvDistance.setText(df.format((distance / 1000)) + "km");
                    tvAddress.setText(cityBean.getData().get(i).getAddress());
                    try {
                        ratingEvaluate.setRating(Float.parseFloat(cityBean.getData().get(i).getStarLevel()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // clear(true) keeps the my-location layer and removes the ring and markers,
                    // which addMarker then recreates.
                    aMap.clear(true);
                    goMarker = marker;
                    addMarker(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @OnClick({R.id.ll_city, R.id.ll_nav, R.id.ll_pop_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                startActivity(new Intent(mContext, ChooseCityActivity.class)
                        .putExtra("location", city));
                break;
            case R.id.ll_nav:
                // If the AMap app is missing, the user is sent to download it instead of starting
                // navigation.
                boolean flag = getAppIn();
                if (flag) {
                    if (goMarker != null) {
                        startAMapNavi(goMarker);
                    } else {
                        // goMarker stays null until a load picks a nearest hospital or the user
                        // selects a marker.
                        Toast("未找到定位点");
                    }
                } else {
                    AMapUtils.getLatestAMapApp(getApplicationContext());
                }
                break;
        }
    }

    /**
     * 启动高德地图导航。
     *
     * @param mOriginLatlng 终点
     */
    public void startAMapNavi(Marker mOriginLatlng) {
        // Sends the marker's position to the installed AMap app as the destination. An
        // AMapException from openAMapNavi falls back to the download page.
        if (mOriginLatlng != null) {
            NaviPara naviPara = new NaviPara();
            naviPara.setTargetPoint(mOriginLatlng.getPosition());
            naviPara.setNaviStyle(4);
            try {
                AMapUtils.openAMapNavi(naviPara, getApplicationContext());
            } catch (AMapException e) {
                //如果没安装会进入异常，调起下载页面
                AMapUtils.getLatestAMapApp(getApplicationContext());
            }

        }
    }

    /**
     * 判断高德地图app是否已经安装
     *
     * @return true 表示已经安装
     */
    public boolean getAppIn() {
        // The app counts as installed when the package manager returns info for its package.
        // NameNotFoundException leaves packageInfo null, which yields false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    //获取APP名称
    public String getApplicationName() {
        // Reads this app's own label through the package manager, using its own package name.
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * Receives LocationCityEvent through EventBus, which works because onCreate registered the
     * activity. A non-null name switches the city and reloads the data. A choose value other than
     * -1 selects that hospital index among the current markers, and one event can carry both. The
     * district search at the end runs for every event and uses the city field whether or not it
     * changed.
     */
    public void onEvent(LocationCityEvent cityEvent) {
        if (cityEvent.name != null) {
            aMap.clear();
            city = cityEvent.name;
            tvCity.setText(city);
            myLocationStyle.myLocationType(0);
            aMap.setMyLocationStyle(myLocationStyle);
            initData(cityEvent.name);
        }
        if (cityEvent.choose != -1) {
            llPopContent.setVisibility(View.VISIBLE);
            try {
                for (int i = 0; i < markerlst.size(); i++) {
                    // choose is matched against positions in markerlst, so an index beyond the
                    // current markers leaves the panel contents unchanged.
                    if (i == cityEvent.choose) {
                        tvName.setText(cityBean.getData().get(i).getName());
                        LatLng latLng = new LatLng(Double.valueOf(cityBean.getData().get(i).getLatitude()), Double.valueOf(cityBean.getData().get(i).getLongitude()));
                        float distance = AMapUtils.calculateLineDistance(latLng, locationlatLng);
                        DecimalFormat df = new DecimalFormat("0.0");
                        tvDistance.setText(df.format((distance / 1000)) + "km");
                        tvAddress.setText(cityBean.getData().get(i).getAddress());
                        try {
                            ratingEvaluate.setRating(Float.parseFloat(cityBean.getData().get(i).getStarLevel()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        aMap.clear(true);
                        goMarker = markerlst.get(i);
                        addMarker(cityEvent.choose);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //按城市名查询行政区域，用于定位中心点和绘制边界
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(city);//传入关键字
        districtSearchQuery.setShowBoundary(true);//是否返回边界值
        search.setQuery(districtSearchQuery);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAsyn();//开始搜索行政区域
    }

    /**
     * Moves the camera to the first district's centre at zoom 8 and draws its outline. A null or
     * empty result, or an error code other than 1000, ends the method early.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        //检查行政区域查询结果
        if (districtResult == null) {
            return;
        }
        //没有找到结果
        if (districtResult.getDistrict() == null || districtResult.getDistrict().isEmpty()) {
            return;
        }
        if (districtResult.getAMapException() == null) {
            return;
        }
        //搜索由于发生错误CODE问题出错
        if (districtResult.getAMapException().getErrorCode() != 1000) {
            // A non-matching error code is only logged; the camera and outline stay as they were.
            Log.e(TAG, "onDistrictSearched: " + districtResult.getAMapException().getErrorCode());
            return;
        }
        // When the keyword matches several districts, only the first match is used.
        DistrictItem item = districtResult.getDistrict().get(0);
        if (item == null) {
            return;
        }

        //获取城市的中心点，移动地图视角
        LatLonPoint centerPoint = item.getCenter();
        if (centerPoint != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerPoint.getLatitude(),centerPoint.getLongitude()), 8));
        }

        //新建一个线程，获取到行政区域轮廓线
        ThreadUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a ThreadUtil worker thread. Each boundary string is one ring of points
                // separated by ";", and each point is written as "longitude,latitude". A district
                // can have several rings, and each ring becomes its own polyline.
                String[] polyStr = item.districtBoundary();
                if (polyStr == null || polyStr.length == 0) {
                    return;
                }
                for (String poly : polyStr) {
                    String[] lat = poly.split(";");
                    //获取一个可变长的折线对象
                    PolylineOptions mPolylineOptions = new PolylineOptions();
                    boolean isFirst = true;
                    LatLng firstLatLng = null;
                    for (String lats : lat) {
                        String[] lonlats = lats.split(",");
                        if (isFirst) {
                            isFirst = false;
                            // The order is swapped into LatLng(latitude, longitude), so
                            // "116.4,39.9" becomes LatLng(39.9, 116.4).
                            firstLatLng = new LatLng(Double.parseDouble(lonlats[1]), Double.parseDouble(lonlats[0]));
                        }
                        mPolylineOptions.add(new LatLng(Double.parseDouble(lonlats[1]), Double.parseDouble(lonlats[0])));
                    }
                    if (firstLatLng != null) {
                        // Appending the first point again closes the ring, because a polyline does
                        // not close itself.
                        mPolylineOptions.add(firstLatLng);
                    }
                    //设置折线的属性
                    mPolylineOptions.width(3).color(Color.RED);
                    aMap.addPolyline(mPolylineOptions);
                }
            }
        });
    }

}
