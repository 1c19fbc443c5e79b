/*
 * Extends the maps-utils ClusterManager so that each camera change, after the base handling, is
 * broadcast as an intent. The intent carries the new camera position and a position key fixed at
 * 0. The manager registers itself as its own cluster-click listener, so tapping any cluster zooms
 * the map in one level.
 */
package ru.galdara.android.app.ui.main.map;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import ru.galdara.android.app.constants.AppActions;
import ru.galdara.android.app.constants.AppKeys;

class CustomClusterManager<MyItem extends ClusterItem> extends ClusterManager<MyItem> implements ClusterManager.OnClusterClickListener<MyItem> {

    /**
     * Bound to the main looper, so the zoom animation is posted to the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleMap map;
    private Context context;

    CustomClusterManager(Context context, GoogleMap map) {
        super(context, map);
        this.context = context;
        this.map = map;

        setOnClusterClickListener(this);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        super.onCameraChange(cameraPosition);

        // Nothing is broadcast for a null context or null camera position.
        if (context != null && cameraPosition != null) {
            Intent i = new Intent(AppActions.ACTION_CAMERA_CHANGE);
            i.putExtra(AppKeys.KEY_CAMERA_POSITION, cameraPosition);
            i.putExtra(AppKeys.KEY_POS, 0);
            context.sendBroadcast(i);
        }
    }

    @Override
    public boolean onClusterClick(Cluster cluster) {
        zoomIn();
        // Returning true marks the click as consumed, so the library's default cluster-click
        // handling does not also run.
        return true;
    }

    private void zoomIn() {
        // The camera update is posted to run later rather than applied inside the click callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                CameraUpdate update = CameraUpdateFactory.zoomIn();
                map.animateCamera(update);
            }
        });
    }
}
