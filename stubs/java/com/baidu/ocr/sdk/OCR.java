// Stand-in for Baidu's OCR SDK (not rebuilt): this machine has no access to the recognition
// service, so every recognition ends in onError, delivered on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "身份证识别服务不可用"));
            }
        });
    }
}
