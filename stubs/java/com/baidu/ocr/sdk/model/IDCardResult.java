// Stand-in for Baidu's OCR SDK (not rebuilt): the fields read off an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name, gender, birthday, address, idNumber;

    public IDCardResult(Word name, Word gender, Word birthday, Word address, Word idNumber) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.address = address;
        this.idNumber = idNumber;
    }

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
