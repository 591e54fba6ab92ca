/*
 * Plain holder for one game entry, filled by GamesResponseListener.
 */
package com.cyrenia.guideelarabi.items;

/**
 * One entry of the "games" array. icon is read from "ico" and category from "cat".
 */
public final class GameItem {
    public String name, link, icon, category, orientation;
}
