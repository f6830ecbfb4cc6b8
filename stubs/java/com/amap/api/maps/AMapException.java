// Stand-in for AMap: an SDK error with its code.
package com.amap.api.maps;

public class AMapException extends Exception {
    private final int code;

    public AMapException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
