/*
 * Defines the calls that ProfileEditActivity implements and attaches to ProfilePresenter. The
 * visibility methods take View visibility constants, the getters expose the email and the chosen
 * city id, and the rest push profile data, city suggestions, dialogs and logout results to the
 * screen.
 */
package ru.galdara.android.app.ui.profile;

import android.support.annotation.StringRes;

import java.util.List;

import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.CityWithRegion;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.ui.base.MvpView;

interface ProfileMvpView extends MvpView {

    void changeProgressBarVisibility(int visibility);

    void changeProgressVisibility(int visibility);

    void changeContentVisibility(int visibility);

    String getEmail();

    /**
     * ProfileEditActivity reads the two lists as parallel by index.
     */
    void setAutoCompleteTv(List<CityWithRegion> cityWithRegions, List<City> cities);

    void setAutoCompleteText(String text);

    String getCityId();

    /**
     * updateCitySelector controls whether the screen also asks the presenter to refill the city
     * field.
     */
    void fillUserInfo(Profile profile, boolean updateCitySelector);

    void showSaveButton();

    void showToast(String message);

    void showToast(@StringRes int resId);

    void hideLoadingDialog();

    void onLogoutSuccess();

    void onLogoutFailed();

    void setRetryView();
}
