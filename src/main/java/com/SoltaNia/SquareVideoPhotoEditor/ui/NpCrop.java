package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.SoltaNia.SquareVideoPhotoEditor.InstaApplication;
import com.SoltaNia.SquareVideoPhotoEditor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the image at the "uri" argument in a square with stickers on top; save writes the square
 * as a JPEG.
 */
public class NpCrop extends Fragment {
    FrameLayout square;

    public static NpCrop newInstance(Uri uri) {
        Bundle args = new Bundle();
        args.putParcelable("uri", uri);
        NpCrop fragment = new NpCrop();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An 80dp ImageView, centred in a FrameLayout, showing the asset at path ("<page>/<file>").
     */
    static ImageView stickerView(Context context, String path) {
        ImageView sticker = new ImageView(context);
        try {
            InputStream asset = context.getAssets().open(path);
            sticker.setImageBitmap(BitmapFactory.decodeStream(asset));
            asset.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return sticker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_npcrop, container, false);
        square = view.findViewById(R.id.square);
        square.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        ImageView image = view.findViewById(R.id.image);
        try {
            Uri uri = getArguments().getParcelable("uri");
            image.setImageBitmap(BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(uri)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.stickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StickerFragment().show(getChildFragmentManager(), "stickers");
            }
        });
        return view;
    }

    public void addSticker(String path) {
        square.addView(stickerView(getContext(), path));
    }

    public String save() {
        Bitmap bitmap = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        square.draw(new Canvas(bitmap));
        File folder = new File(InstaApplication.VIDEO_PATH);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
