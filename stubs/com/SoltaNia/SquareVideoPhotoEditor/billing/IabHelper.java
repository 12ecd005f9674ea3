// Stand-in for the in-app billing helper; billing is not rebuilt. Nothing is paid:
// setup and inventory queries succeed with no purchases, purchase flows fail,
// unless a test calls setOwnedForTest or approveNextPurchaseForTest.
package com.SoltaNia.SquareVideoPhotoEditor.billing;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IabHelper {
    private final String publicKey;
    private final Set<String> owned = new HashSet<>();
    private boolean approveNextPurchase;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public IabHelper(Context context, String publicKey) {
        this.publicKey = publicKey;
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
    }

    /**
     * In this stub the listener is called at once on the caller's thread and querySkuDetails is
     * ignored, unlike the in-app billing helper, which queries the billing service on a background
     * thread and reports the result later.
     */
    public void queryInventoryAsync(boolean querySkuDetails, List<String> skus,
                                    QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        for (String sku : skus) {
            if (owned.contains(sku)) {
                inventory.addPurchase(new Purchase(sku));
            }
        }
        listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String payload) {
        if (approveNextPurchase) {
            approveNextPurchase = false;
            listener.onIabPurchaseFinished(new IabResult(true, "Purchase successful."), new Purchase(sku));
        } else {
            listener.onIabPurchaseFinished(new IabResult(false, "Billing unavailable."), null);
        }
    }

    public void setOwnedForTest(String sku) {
        owned.add(sku);
    }

    public void approveNextPurchaseForTest() {
        approveNextPurchase = true;
    }
}
