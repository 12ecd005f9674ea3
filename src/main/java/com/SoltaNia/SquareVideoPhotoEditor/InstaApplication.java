/*
 * Application object that sets up in-app billing, keeps purchased entitlements as flags in the
 * default shared preferences, and preloads asset file lists and drawables that other screens read
 * from its public fields. onCreate builds the billing helper from a key joined from five string
 * resources and starts setup. When setup succeeds, it queries inventory for the speed and ad-free
 * SKUs, and each SKU found owned sets its flag to true. dialogForInApp shows a progress dialog and
 * launches a purchase. The purchase listener dismisses the dialog, stores the flag and reports the
 * outcome to the stored ICallBack.
 */
package com.SoltaNia.SquareVideoPhotoEditor;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;

import com.SoltaNia.SquareVideoPhotoEditor.billing.IabHelper;
import com.SoltaNia.SquareVideoPhotoEditor.billing.IabResult;
import com.SoltaNia.SquareVideoPhotoEditor.billing.Inventory;
import com.SoltaNia.SquareVideoPhotoEditor.billing.Purchase;
import com.SoltaNia.SquareVideoPhotoEditor.utility.ICallBack;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class InstaApplication extends Application {

    /**
     * Request code handed to launchPurchaseFlow in dialogForInApp.
     */
    public static final int SKU_REQUEST = 5104;
    /**
     * Created by onCreate when the folder does not exist yet.
     */
    public static String VIDEO_PATH = "/sdcard/SquareVideoEditor";
    public static String SKU_SPEED = "com.soltania.squarevideophotoeditor.speed";
    public static String SKU_ADFREE = "com.soltania.squarevideophotoeditor.adfree";
    /**
     * Assigned in onCreate, so getContext returns null before the application has been created.
     */
    private static Context mContext;
    /**
     * Holds nine lists in folder order, so index n contains the file names of asset folder "n"
     * (index 0 is folder "0", index 8 is folder "8"); it stays empty if listing any folder throws.
     */
    public ArrayList<ArrayList<String>> listarray;
    public ArrayList<String> listImages1;
    public ArrayList<String> listImages2;
    public ArrayList<String> listImages3;
    public ArrayList<String> listImages4;
    public ArrayList<String> listImages5;
    public ArrayList<String> listImages6;
    public ArrayList<String> listImages7;
    public ArrayList<String> listImages8;
    public ArrayList<String> listImages9;
    /**
     * Joined in onCreate and passed to the IabHelper constructor.
     */
    String base64encodedkey;
    IabHelper mHelper;
    SharedPreferences prefs;
    /**
     * One editor shared by both setters; each put is followed by apply.
     */
    SharedPreferences.Editor edit;
    /**
     * Created by dialogForInApp and dismissed by the purchase listener.
     */
    ProgressDialog upgradeDialog;
    /**
     * Callback from the most recent dialogForInApp call; each call replaces the previous one.
     */
    ICallBack callback;
    /**
     * Scratch slots for the first eight images of asset folder "8"; onCreate decodes them and then
     * copies them into drawablearray.
     */
    Drawable drawable[] = new Drawable[8];
    public ArrayList<Drawable> drawablearray;
    /**
     * Started on its own thread at the end of onCreate, because Glide's disk cache clearing has to
     * run off the main thread.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            Glide.get(InstaApplication.this).clearDiskCache();
        }
    };
    /**
     * Set only after a successful purchase of either SKU; the inventory query sets the preference
     * flags but leaves this field alone.
     */
    boolean mIsPremium;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (mHelper == null)
                return;
            // On failure, the dialog is closed and the callback receives false.
            if (result.isFailure()) {
                Log.d("Error purchasing: ", "" + result);
                upgradeDialog.dismiss();
                if (callback != null) {
                    callback.onComplete(false);
                }
            }
            // On success, only an SKU equal to one of the two constants stores its flag, closes
            // the dialog and reports true.
            if (result.isSuccess()) {
                if (purchase.getSku().equals(SKU_SPEED)) {
                    Log.d("Thank you for upgrade", "");
                    mIsPremium = true;
                    setSpeedPurchaseValid(true);
                    upgradeDialog.dismiss();
                    if (callback != null) {
                        callback.onComplete(true);
                    }
                }
                if (purchase.getSku().equals(SKU_ADFREE)) {
                    Log.d("Thank you for upgrade", "");
                    mIsPremium = true;
                    setAdfreePurchaseValid(true);
                    upgradeDialog.dismiss();
                    if (callback != null) {
                        callback.onComplete(true);
                    }
                }
            }
        }
    };
    /**
     * Restores entitlements at startup by setting flags for owned SKUs; this listener only ever
     * writes true, so a flag that is already set is never cleared here.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            Log.d("PAY", "Query inventory finished.");
            if (mHelper == null)
                return;
            if (result.isFailure()) {
                Log.d("result", "" + result);
            } else if (result.isSuccess()) {
                Log.d("Purchase Value", "" + inv.hasPurchase(SKU_SPEED));
                Log.d("Purchase Value", "" + inv.hasPurchase(SKU_ADFREE));
                if (inv.hasPurchase(SKU_SPEED)) {
                    setSpeedPurchaseValid(true);
                }
                if (inv.hasPurchase(SKU_ADFREE)) {
                    setAdfreePurchaseValid(true);
                }
                Purchase premiumPurchase = inv.getPurchase(SKU_ADFREE);
                Purchase speedPurchase = inv.getPurchase(SKU_SPEED);
            }
        }
    };

    public IabHelper getHelper() {
        return mHelper;
    }

    /**
     * Starts a purchase of the SKU passed as key with an empty developer payload. The result
     * arrives asynchronously in mPurchaseFinishedListener, which needs upgradeDialog and callback
     * as set here.
     */
    public void dialogForInApp(Activity con, String key, ICallBack back) {
        this.callback = back;
        upgradeDialog = ProgressDialog.show(con, "Please wait",
                "Upgrade transaction in process", true);
        mHelper.launchPurchaseFlow(con, key, SKU_REQUEST,
                mPurchaseFinishedListener, "");
    }

    /**
     * Reads the "speed" flag and returns false when it has never been written.
     */
    public boolean isSpeedValid() {
        return prefs.getBoolean("speed", false);
    }

    /**
     * Reads the "adfree" flag and returns false when it has never been written.
     */
    public boolean isAdfreePurchaseValid() {
        return prefs.getBoolean("adfree", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Each resource part is trimmed before joining, so surrounding whitespace in the resources
        // does not end up in the key.
        base64encodedkey = getResources().getString(R.string.key1).trim()
                + getResources().getString(R.string.key2).trim()
                + getResources().getString(R.string.key3).trim()
                + getResources().getString(R.string.key4).trim()
                + getResources().getString(R.string.key5).trim();
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        edit = prefs.edit();
        mHelper = new IabHelper(this, base64encodedkey);
        mHelper.enableDebugLogging(false);
        // Setup completes asynchronously. On success, queryInventoryAsync with true requests item
        // details for both SKUs and reports to mGotInventoryListener.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d("billing", "" + result);
                } else if (result.isSuccess()) {
                    ArrayList<String> skus = new ArrayList<>();
                    skus.add(SKU_SPEED);
                    skus.add(SKU_ADFREE);
                    mHelper.queryInventoryAsync(true, skus,
                            mGotInventoryListener);
                }
            }
        });

        listarray = new ArrayList<>();
        drawablearray = new ArrayList<>();
        try {
            // The folder listings run in sequence; if one throws, the rest are skipped and nothing
            // is added to listarray.
            String filearray[] = this.getAssets().list("0");
            String filearray1[] = this.getAssets().list("1");
            String filearray2[] = this.getAssets().list("2");
            String filearray3[] = this.getAssets().list("3");
            String filearray4[] = this.getAssets().list("4");
            String filearray5[] = this.getAssets().list("5");
            String filearray6[] = this.getAssets().list("6");
            String filearray7[] = this.getAssets().list("7");
            String filearray8[] = this.getAssets().list("8");
            listImages1 = new ArrayList<>(Arrays.asList(filearray));
            listImages2 = new ArrayList<>(Arrays.asList(filearray1));
            listImages3 = new ArrayList<>(Arrays.asList(filearray2));
            listImages4 = new ArrayList<>(Arrays.asList(filearray3));
            listImages5 = new ArrayList<>(Arrays.asList(filearray4));
            listImages6 = new ArrayList<>(Arrays.asList(filearray5));
            listImages7 = new ArrayList<>(Arrays.asList(filearray6));
            listImages8 = new ArrayList<>(Arrays.asList(filearray7));
            listImages9 = new ArrayList<>(Arrays.asList(filearray8));

            listarray.add(listImages1);
            listarray.add(listImages2);
            listarray.add(listImages3);
            listarray.add(listImages4);
            listarray.add(listImages5);
            listarray.add(listImages6);
            listarray.add(listImages7);
            listarray.add(listImages8);
            listarray.add(listImages9);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Opens the first eight names of folder "8". If that folder lists fewer than eight files
        // or its listing failed, the exception is caught here and drawablearray stays empty,
        // because items are added only after all eight have been decoded.
        try {
            InputStream inputStream = this.getAssets().open(
                    "8/" + listImages9.get(0));
            InputStream inputStream1 = this.getAssets().open(
                    "8/" + listImages9.get(1));
            InputStream inputStream2 = this.getAssets().open(
                    "8/" + listImages9.get(2));
            InputStream inputStream3 = this.getAssets().open(
                    "8/" + listImages9.get(3));
            InputStream inputStream4 = this.getAssets().open(
                    "8/" + listImages9.get(4));
            InputStream inputStream5 = this.getAssets().open(
                    "8/" + listImages9.get(5));
            InputStream inputStream6 = this.getAssets().open(
                    "8/" + listImages9.get(6));
            InputStream inputStream7 = this.getAssets().open(
                    "8/" + listImages9.get(7));

            drawable[0] = Drawable.createFromStream(inputStream, null);
            drawable[1] = Drawable.createFromStream(inputStream1, null);
            drawable[2] = Drawable.createFromStream(inputStream2, null);
            drawable[3] = Drawable.createFromStream(inputStream3, null);
            drawable[4] = Drawable.createFromStream(inputStream4, null);
            drawable[5] = Drawable.createFromStream(inputStream5, null);
            drawable[6] = Drawable.createFromStream(inputStream6, null);
            drawable[7] = Drawable.createFromStream(inputStream7, null);
            inputStream.close();
            inputStream1.close();
            inputStream2.close();
            inputStream3.close();
            inputStream4.close();
            inputStream5.close();
            inputStream6.close();
            inputStream7.close();

            // Copies the eight decoded drawables in order, so drawablearray index i matches file i
            // of folder "8".
            for (int i = 0; i < 8; i++) {
                drawablearray.add(drawable[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Makes sure the output folder exists, including any missing parents.
        File rootFolder = new File(VIDEO_PATH);
        if (!rootFolder.exists()) {
            rootFolder.mkdirs();
        }
        new Thread(runnable).start();
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * apply updates the in-memory preferences immediately and writes them to disk asynchronously,
     * so isSpeedValid sees the new value right away.
     */
    public void setSpeedPurchaseValid(boolean status) {
        edit.putBoolean("speed", status);
        edit.apply();
    }

    public void setAdfreePurchaseValid(boolean status) {
        edit.putBoolean("adfree", status);
        edit.apply();
    }
}
