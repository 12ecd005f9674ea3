/*
 * Keeps the app's layout and sticker catalogue, a LayoutDefMain, in one private file through Java
 * object serialization, behind a lazily created singleton. getFrameList reads the file. When
 * nothing can be read it builds the built-in catalogue; otherwise it merges the stored layouts
 * into a freshly built one. Either way it writes the result back before returning it. The overload
 * with an image count then narrows that result to layouts with that many frames, and reads and
 * writes are synchronized on the single instance.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.content.Context;

import com.SoltaNia.SquareVideoPhotoEditor.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class SaveSerializableFile {

    public static final int maxSelectionPhotos = 9;

    private ArrayList<String> fonts;

    private final String FILE_NAME = "FramesList";


    private static SaveSerializableFile saveSerializableFile;

    private SaveSerializableFile() {

    }

    public static SaveSerializableFile getInstance() {
        if (saveSerializableFile == null) {
            saveSerializableFile = new SaveSerializableFile();
        }
        return saveSerializableFile;
    }

    private LayoutDefMain setupFrameList(Context context) {
        ArrayList<LayoutDefinitionCategory> layoutDefinitionCategories;
        ArrayList<LayoutDefinition> layoutDefinitions;


        layoutDefinitionCategories = new ArrayList<>();
        layoutDefinitions = new ArrayList<>();
        gridAndFreeCollageSimpleFrame(layoutDefinitions, layoutDefinitionCategories);

        ArrayList<StickerCategory> stickerCategory;
        ArrayList<Sticker> stickers;
        stickerCategory = new ArrayList<>();
        stickers = new ArrayList<>();
        stickerCategory.add(new StickerCategory(1, "smiley sticker", stickers));


        return new LayoutDefMain(layoutDefinitionCategories, stickerCategory);
    }

     /**
      * Builds the built-in catalogue: one portrait 450 by 600 layout with a single frame and no
      * foreground image. Its mipmap preview is stored as a digits string, so setImage treats it as
      * a resource id. The Grid category holds the same list object that was passed in.
      */
     private void gridAndFreeCollageSimpleFrame(ArrayList<LayoutDefinition> layoutDefinitions, ArrayList<LayoutDefinitionCategory> layoutDefinitionCategories) {
    ArrayList<Frame> gridFrames = new ArrayList<>();
    gridFrames.add(new Frame(0, 0, 450, 600, 0));
    layoutDefinitions.add(new LayoutDefinition(0, gridFrames, null, String.valueOf(R.mipmap.grid_preview), 450, 600, 1));
    layoutDefinitionCategories.add(new LayoutDefinitionCategory("Grid", layoutDefinitions));
}

    /**
     * Writes the whole object graph in one call and skips transient fields such as the cached
     * bitmaps. An IOException is printed and not rethrown, so callers cannot tell whether the save
     * happened.
     */
    public synchronized void saveFrameList(Context applicationContext, LayoutDefMain frameList) {
        FileOutputStream outputStream;
        try {
            outputStream = applicationContext.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
            ObjectOutputStream out = new ObjectOutputStream(outputStream);
            out.writeObject(frameList);

            out.close();
            outputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();

        }

    }

    /**
     * A missing file, an unreadable stream or an unknown class leaves layoutDef null and falls
     * back to the built-in catalogue. Whichever branch runs, the result is saved again, so the
     * file is rewritten on every call.
     */
    public synchronized LayoutDefMain getFrameList(Context applicationContext) {
        LayoutDefMain layoutDef = null;
        FileInputStream inputStream = null;
        try {
            inputStream = applicationContext.openFileInput(FILE_NAME);
            ObjectInputStream in = new ObjectInputStream(inputStream);
            layoutDef = (LayoutDefMain) in.readObject();
            in.close();
            inputStream.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
        }
        if (layoutDef == null) {
            layoutDef = setupFrameList(applicationContext);
        } else {
            layoutDef = updateFrame(applicationContext, layoutDef);
        }
        saveFrameList(applicationContext, layoutDef);
        return layoutDef;
    }

    /**
     * Starts from a freshly built catalogue. For each stored category, the collected stored
     * layouts are inserted at the front of the first fresh category with the same catName. Stored
     * categories whose name matches no fresh category are not carried over.
     */
    private LayoutDefMain updateFrame(Context context, LayoutDefMain oldLayoutDefMain) {
        LayoutDefMain layoutDefMainNew = setupFrameList(context);


        ArrayList<LayoutDefinition> arrayListNew = new ArrayList<>();
        ArrayList<LayoutDefinitionCategory> categories = oldLayoutDefMain.categories;
        for (int i = 0; i < categories.size(); i++) {
            ArrayList<LayoutDefinition> oldDefinition = categories.get(i).layoutDefinitions;
            arrayListNew.addAll(oldDefinition);
            for (int k = 0; k < oldDefinition.size(); k++) {
                LayoutDefinition layoutDefinition = oldDefinition.get(k);
                if (layoutDefinition.previewPath.startsWith("")) {
                    arrayListNew.remove(layoutDefinition);
                }
            }
            for (int j = 0; j < layoutDefMainNew.categories.size(); j++) {

                if (layoutDefMainNew.categories.get(j).catName.equals(categories.get(i).catName)) {
                    layoutDefMainNew.categories.get(j).layoutDefinitions.addAll(0, arrayListNew);
                    break;
                }
            }

        }
        return layoutDefMainNew;
    }

    /**
     * Counts from 1 to 9 filter the catalogue; zero, negatives and 10 or more return it whole. The
     * file was already saved inside getFrameList, so the filtering never reaches disk.
     */
    public LayoutDefMain getFrameList(Context applicationContext, int imageCount) {
        LayoutDefMain layoutDefMain = getFrameList(applicationContext);
        if (imageCount > 0 && imageCount < 10) {
            filterWithImageCount(layoutDefMain, imageCount);
        }
        return layoutDefMain;
    }


    /**
     * Replaces each category's list with the layouts whose framesCount equals imageCount, then
     * drops categories left empty. With only the built-in catalogue, a count of 1 keeps the Grid
     * layout, while a count of 2 leaves no categories at all.
     */
    private void filterWithImageCount(LayoutDefMain layoutDefMain, int imageCount) {
        ArrayList<LayoutDefinitionCategory> newLayoutDefinitions = new ArrayList<>();
        for (int i = 0; i < layoutDefMain.categories.size(); i++) {
            LayoutDefinitionCategory layoutDefinitionCategory = layoutDefMain.categories.get(i);
            ArrayList<LayoutDefinition> layoutDefinitions = layoutDefinitionCategory.layoutDefinitions;
            ArrayList<LayoutDefinition> layoutDefinitionsNew = new ArrayList<>();
            for (int j = 0; j < layoutDefinitions.size(); j++) {
                LayoutDefinition layoutDefinition = layoutDefinitions.get(j);
                if (layoutDefinition.framesCount == imageCount) {
                    layoutDefinitionsNew.add(layoutDefinition);
                }
            }
            layoutDefinitionCategory.layoutDefinitions = layoutDefinitionsNew;
            if (layoutDefinitionsNew.size() > 0) {
                newLayoutDefinitions.add(layoutDefinitionCategory);
            }
        }

        layoutDefMain.categories = newLayoutDefinitions;
    }


}
