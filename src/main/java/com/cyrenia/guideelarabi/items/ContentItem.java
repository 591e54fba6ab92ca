/*
 * Holds the strings of one "data" entry. The response listeners fill it field by field, and
 * nothing here checks the values.
 */
package com.cyrenia.guideelarabi.items;

/**
 * One entry of the "data" array: a chapter (Guide tab) or a tip (Tips tab). The fields hold the
 * entry's nine string keys; urlImg is "urlimg" and url2Img is "url2img".
 */
public final class ContentItem {
    public String url, urlImg, url2, url2Img;
    public String name, img1, img2, part1, part2;
}
