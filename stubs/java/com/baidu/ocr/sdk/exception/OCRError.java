// Stand-in for Baidu's OCR SDK (not rebuilt): a failed recognition with its code.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The recognition service can't be reached from this machine. */
    public static final int SERVICE_UNAVAILABLE = -1;
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
