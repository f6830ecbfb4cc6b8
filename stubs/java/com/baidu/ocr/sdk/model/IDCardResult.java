// Stand-in for Baidu's OCR SDK (not rebuilt): the fields read off an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name, gender, birthday, address, idNumber;

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
