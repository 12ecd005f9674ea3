/*
 * Bundles the layout definition categories and the sticker categories into one Serializable
 * object; both lists are kept as the references passed in.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hosts all layout definition categories and sticker categories
 */
public class LayoutDefMain  implements Serializable {
    public ArrayList<LayoutDefinitionCategory> categories;
    public ArrayList<StickerCategory> stickerCategory;
    public LayoutDefMain(ArrayList<LayoutDefinitionCategory> categories, ArrayList<StickerCategory> stickerCategory) {
        this.categories = categories;
        this.stickerCategory = stickerCategory;
    }
}
