/*
 * Stand-in for the Baidu OCR SDK, which no registry serves: one recognised field; only the members
 * this app calls.
 */
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
