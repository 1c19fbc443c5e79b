/*
 * Callbacks RegistrationPage3Presenter uses to show city suggestions, report a lookup failure and
 * toggle the progress bar.
 */
package ru.galdara.android.app.ui.registration.mvp;

import java.util.List;

import ru.galdara.android.app.data.model.api.CityWithRegion;
import ru.galdara.android.app.ui.base.MvpView;

public interface RegistrationPage3View extends MvpView {

    void changeProgressBarVisibility(int visibility);

    void setAutoCompleteTv(List<CityWithRegion> cityList);

    void showCityError(int resId);
}
