// Stand-in for Baidu's OCR SDK (not rebuilt): a failed recognition with its code.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The service found no ID card on the picture. */
    public static final int NO_ID_CARD = 216633;
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
