/*
 * Looks up cities whose names match typed text and hands them to the registration page's
 * autocomplete. getCityData sends a name filter through the city service, and the reply arrives
 * later through the callback. On success each returned City is copied into a CityWithRegion. On
 * either error path the view shows a city error and hides its progress bar. Every view call is
 * guarded by isViewAttached, because the reply can arrive after the view has gone.
 */
package ru.galdara.android.app.ui.registration.mvp;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.CityWithRegion;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.ui.base.BasePresenter;

public class RegistrationPage3Presenter extends BasePresenter<RegistrationPage3View> {

    private final CityService cityService;

    @Inject
    public RegistrationPage3Presenter(DataManager dataManager) {
        cityService = dataManager.getCityService();
    }

    /**
     * Returns before the view is updated, since the result comes back asynchronously. The "ru"
     * argument is passed unchanged on every call.
     */
    public void getCityData(String autoText) {
        cityService.getCitiesOnTheRun("ru", getCityMap(autoText), new ApiCallback<City.CityListWrapper>(){

            @Override
            public void onSuccess(City.CityListWrapper data) {
                List<CityWithRegion> cityWithRegions = new ArrayList<>();
                for(City c: data.getCities()){
                    // Only setCity and setId are called here, so nothing else on the new object is
                    // filled from the City.
                    CityWithRegion cityWithRegion = new CityWithRegion();
                    cityWithRegion.setCity(c.name);
                    cityWithRegion.setId(c.id);
                    cityWithRegions.add(cityWithRegion);
                }
                if (isViewAttached()) {
                    getMvpView().setAutoCompleteTv(cityWithRegions);
                }
            }

            @Override
            public void onError(String message) {
                if (isViewAttached()) {
                    getMvpView().showCityError(R.string.city_get_error);
                    // onSuccess leaves the progress bar alone; only the two error paths set it to
                    // GONE.
                    getMvpView().changeProgressBarVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                if (isViewAttached()) {
                    getMvpView().showCityError(R.string.city_get_error);
                    getMvpView().changeProgressBarVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a one-entry query map: "Mos" becomes {CityFilter[name]=Mos}. A null autoText is
     * stored as a null value, which HashMap allows.
     */
    private Map<String, String> getCityMap(String autoText) {
        Map<String, String> query = new HashMap<>();
        query.put("CityFilter[name]", autoText);
        return query;
    }
}
