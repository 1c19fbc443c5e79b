/*
 * Static getter and setter that read or replace Product's package-private, lazily built
 * subproducts list.
 */
package ru.galdara.android.app.data.model.api.product;

import java.util.List;

public class Product$$PackageHelper {

    public static List accessProduct$FG$subproducts(Product obj) {
        return obj.subproducts;
    }

    public static void accessProduct$FS$subproducts(Product obj, List param) {
        obj.subproducts = param;
    }

}
