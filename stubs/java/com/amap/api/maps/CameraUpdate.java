// Stand-in for AMap (map renderer): a camera move, which the stand-in doesn't draw.
package com.amap.api.maps;

public class CameraUpdate {
}
