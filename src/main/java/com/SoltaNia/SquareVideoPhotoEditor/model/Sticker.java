/*
 * Serializable sticker entry with its category, download state and image path. setImage shows a
 * resource when the path is all digits and otherwise decodes the path as a file. updateValues
 * refreshes the path and download state from another entry while keeping the id and category.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.Serializable;

public class Sticker implements Serializable {
    public Integer id;
    public Integer catId;
    public String catName;
    public boolean isDownloading;
    public int progress;
    public String path;

    public Sticker(Integer id, Integer catId, String catName, String path) {
        this.id = id;
        this.catId = catId;
        this.catName = catName;
        this.path = path;
    }

    public void setImage(ImageView sticker_item_image, Context applicationContext) {
        if (TextUtils.isDigitsOnly(path)) {
            sticker_item_image.setImageResource(Integer.parseInt(path));
        } else {
            sticker_item_image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    public void updateValues(Sticker sticker) {
        this.path = sticker.path;
        this.isDownloading = sticker.isDownloading;
        this.progress = sticker.progress;

    }
}
