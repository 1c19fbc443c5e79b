package ru.galdara.android.app.ui.main.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.GeofencingWorker;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.gcm.RegistrationIntentService;
import ru.galdara.android.app.ui.base.MVPPresenter;

/**
 * Presenter for the main screen. It reads account and geofencing helpers from the DataManager
 * once, at construction.
 */
public class MainPresenter extends MVPPresenter<MainMvpView>
{
    private final Account account;
    private final GeofencingWorker geofencingWorker;

    public MainPresenter(MainMvpView view, DataManager dataManager)
    {
        super(view);
        this.account = dataManager.getAccountPrefs();
        this.geofencingWorker = dataManager.getGeofencingWorker();
    }

    public City getDefaultCity() {
        return account.getDefaultCity();
    }

    public String getCityId()
    {
        return account.getDefaultCity().id;
    }

    /**
     * The registration service starts only when Play services are usable, the user is logged in
     * and the GCM token is not yet associated. Otherwise this does nothing.
     */
    public void startRegistrationServiceIfNeeded(Activity activity)
    {
        if (checkPlayServices(activity))
        {
            if (account.isLogged()  && !account.isGCMTokenAssociated() )
            {
                activity.startService(new Intent(activity, RegistrationIntentService.class));
            }
        }
    }

    /**
     * Returns false for any result other than SUCCESS. A dialog is shown only when the user can
     * resolve the error. 123 is the request code passed to the dialog.
     */
    private boolean checkPlayServices(Activity activity)
    {
        final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS)
        {
            if (apiAvailability.isUserResolvableError(resultCode))
            {
                apiAvailability.getErrorDialog(activity, resultCode, 123).show();
            }
            return false;
        }
        return true;
    }

    public void loadGeofences(Context ctx, Location location, GoogleApiClient googleApiClient)
    {
        geofencingWorker.loadGeofences(ctx, location,googleApiClient);
    }
}
