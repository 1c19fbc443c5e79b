/*
 * Shared string keys, all under the "app.key." prefix; each text must stay unique, since two
 * constants with the same text would address the same stored or passed value.
 */
package ru.galdara.android.app.constants;

public interface AppKeys {
    String KEY_PRODUCT = "app.key.product";
    String KEY_POS = "app.key.pos";
    String KEY_PRODUCTS_UPDATE = "app.key.products_update";
    String KEY_CAMERA_POSITION = "app.key.camera_position";
    String KEY_ID = "app.key.serverId";
    String KEY_ORDERS = "app.key.orders";
    String KEY_ORDER_DATA = "app.key.orderData";
    String KEY_ORDER_ID = "app.key.orderId";
    String KEY_CALLBACK = "app.key.callback";
    String KEY_WM_ID = "app.key.wmid";
    String KEY_WM_EMAIL = "app.key.wmEmail";
    String KEY_WM_PHONE = "app.key.wmPhone";
}
