// Stand-in for Baidu's OCR SDK (not rebuilt): the recognition service can't be reached from this
// machine, so it reads only the cards a run feeds with feedCard (the card's photo goes to the camera,
// device.CameraDevice, and its words are kept with it). A photo so fed is recognised as its card's
// words; any other picture ends in the service's error for a picture without an ID card. The answer
// is delivered on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import device.CameraDevice;

public class OCR {
    private static OCR instance;
    private static final Map<ByteBuffer, IDCardResult> CARDS = new HashMap<>();

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** An ID card held before the camera: its photo (JPEG) and the words on it (birth as yyyyMMdd). */
    public static synchronized void feedCard(byte[] jpeg, String name, String sex, String birth, String address, String idNumber) {
        CARDS.put(ByteBuffer.wrap(jpeg.clone()), new IDCardResult(new Word(name), new Word(sex), new Word(birth), new Word(address), new Word(idNumber)));
        CameraDevice.feed(jpeg);
    }

    private static synchronized IDCardResult read(IDCardParams params) {
        try {
            return CARDS.get(ByteBuffer.wrap(Files.readAllBytes(params.getImageFile().toPath())));
        } catch (IOException e) {
            return null;
        }
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        final IDCardResult result = read(params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    listener.onResult(result);
                } else {
                    listener.onError(new OCRError(OCRError.NO_ID_CARD, "recognize id card error"));
                }
            }
        });
    }
}
