/*
 * Serializable named group of layout definitions, labelled either by text or by a drawable
 * resource.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

public class LayoutDefinitionCategory implements Serializable {

    public String catName;
    public int catRes;
    public ArrayList<LayoutDefinition> layoutDefinitions;


    public LayoutDefinitionCategory(String catName, ArrayList<LayoutDefinition> layoutDefinitions) {
        this.catName = catName;
        this.layoutDefinitions = layoutDefinitions;
    }
    public LayoutDefinitionCategory(int catRes, ArrayList<LayoutDefinition> layoutDefinitions) {
        this.catRes = catRes;
        this.layoutDefinitions = layoutDefinitions;
    }

    /**
     * A non-null catName wins and is shown as text with drawables cleared; otherwise the text is
     * emptied and catRes is drawn at the left, so a category built from a resource shows only its
     * icon.
     */
    public void setCatName(TextView textView) {
        if (catName != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setText(catName);
        }
        else {
            textView.setText("");
            textView.setCompoundDrawablesWithIntrinsicBounds(catRes, 0, 0, 0);
        }
    }
}
