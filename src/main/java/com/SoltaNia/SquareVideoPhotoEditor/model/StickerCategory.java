/*
 * Serializable group of stickers under one category id and name, stored inside LayoutDefMain
 * beside the layout categories.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StickerCategory implements Serializable {

    public Integer catId;
    public String catName;
    public ArrayList<Sticker> stickers;

    public StickerCategory(Integer catId, String catName, ArrayList<Sticker> stickers) {
        this.catId = catId;
        this.catName = catName;
        this.stickers = stickers;
    }
}
