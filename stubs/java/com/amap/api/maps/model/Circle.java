// Stand-in for AMap: a drawn circle.
package com.amap.api.maps.model;

public class Circle {
    public Circle(CircleOptions o) {
    }
}
