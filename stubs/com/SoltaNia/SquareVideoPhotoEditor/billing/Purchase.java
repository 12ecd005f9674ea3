// Stand-in for an in-app billing purchase; billing is not rebuilt.
package com.SoltaNia.SquareVideoPhotoEditor.billing;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
