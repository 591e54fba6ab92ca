/*
 * Three public strings with no behaviour; code that uses them sets and reads them directly.
 */
package com.cyrenia.guideelarabi.items;

/**
 * One entry of the "more" array. imageUrl is read from "ico".
 */
public final class MoreItem {
    public String name, link, imageUrl;
}
