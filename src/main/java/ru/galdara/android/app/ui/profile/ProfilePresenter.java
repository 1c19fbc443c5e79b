/*
 * Drives the profile screen: it loads the user's profile into the view, resolves the saved city's
 * display name, offers city suggestions while the user types, saves edits and logs out. Each
 * network call reports through an ApiCallback, and every callback checks isViewAttached before
 * touching the view because a response can arrive after the screen detaches. getProfile records
 * the loaded city id as both initial and current, reloadProfile refreshes the current one after a
 * save, and shouldUpdateProductFilter compares the two. A save runs updateProfile then
 * reloadProfile, which copies the fresh name, email and chosen city into the Account preferences.
 */
package ru.galdara.android.app.ui.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.data.local.db.search.SuggestionManager;
import ru.galdara.android.app.data.model.UserName;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.CityWithRegion;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.LogoutResult;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.ProfileService;
import ru.galdara.android.app.di.ActivityContext;
import ru.galdara.android.app.ui.base.BasePresenter;

class ProfilePresenter extends BasePresenter<ProfileMvpView> {
    private final LoginService loginService;
    private final ProfileService profileService;
    private final CityService cityService;
    /**
     * Account preferences store holding the access token, login and user city; read on logout and
     * written after a save.
     */
    private final Account account;

    /**
     * Formatted display text of the saved city, not an id; filled by fillAutoCompleteCity and
     * empty until that request succeeds.
     */
    private String initialCity = "";
    /**
     * City id from the first loaded profile; set only in getProfile and used as the baseline in
     * shouldUpdateProductFilter.
     */
    private String initialCityId = "";
    /**
     * City id of the latest profile response, set by getProfile and again by reloadProfile after
     * each successful save.
     */
    private String currentCityId = "";

    /**
     * City picked in the autocomplete or resolved by fillAutoCompleteCity; written to the account
     * after a save when non-null.
     */
    private City currentCity;
    private Profile userProfile;

    /**
     * Activity context used to format the city display string from a string resource.
     */
    private Context context;


    @Inject
    ProfilePresenter(@ActivityContext Context context, DataManager manager) {
        super();
        this.context = context;
        this.loginService = manager.getLoginService();
        this.profileService = manager.getProfileService();
        this.cityService = manager.getCityService();
        this.account = manager.getAccountPrefs();
    }

    /**
     * Searches cities whose name matches the typed text and hands the matches to the autocomplete
     * view.
     */
    void getCities(String autoText) {
        Map<String, String> query = new HashMap<>();
        query.put("CityFilter[name]", autoText);

        cityService.getCitiesOnTheRun("ru", query, new ApiCallback<City.CityListWrapper>() {
            @Override
            public void onSuccess(City.CityListWrapper data) {
                // Each City becomes a CityWithRegion holding only its id and name, so the two
                // lists passed to the view line up index by index.
                List<CityWithRegion> cityWithRegions = new ArrayList<>();
                List<City> cities = data.getCities();
                for (City c : cities) {
                    CityWithRegion cityWithRegion = new CityWithRegion();
                    cityWithRegion.setId(c.id);
                    cityWithRegion.setCity(c.name);
                    cityWithRegions.add(cityWithRegion);
                }
                if (isViewAttached()) {
                    getMvpView().setAutoCompleteTv(cityWithRegions, cities);
                }
            }

            @Override
            public void onError(String message) {
                // On any error the suggestion list is left as it was and only the progress bar is
                // hidden.
                if (isViewAttached()) {
                    getMvpView().changeProgressBarVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                if (isViewAttached()) {
                    getMvpView().changeProgressBarVisibility(View.GONE);
                }
            }
        });
    }

    public void setCurrentCity(City city) {
        this.currentCity = city;
    }

    /**
     * Logs out on the server with the stored access token, then wipes local user data.
     */
    public void logout() {
        loginService.logout("ru", account.getAccessToken(), new ApiCallback<LogoutResult>() {
            @Override
            public void onSuccess(LogoutResult data) {
                // Local cleanup runs whether or not the view is attached, so the account, search
                // suggestions and cached categories are cleared even if the screen closed
                // meanwhile; on error or failure nothing is cleared.
                account.clearAccount();
                new SuggestionManager().deleteAll();
                new CategoryManager().deleteAll();
                if (isViewAttached()) {
                    getMvpView().onLogoutSuccess();
                }
            }

            @Override
            public void onError(String message) {
                if (isViewAttached()) {
                    getMvpView().showToast(R.string.logout_error);
                }
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                if (isViewAttached()) {
                    getMvpView().showToast(R.string.logout_error);
                }
            }
        });
    }

    public String getCurrentCityId() {
        return currentCityId;
    }

    String getInitialCity() {
        return initialCity;
    }

    /**
     * Does nothing without an attached view; otherwise resolves the city id the view holds into a
     * display name, and each outcome shows the content and hides the progress indicator while the
     * view stays attached.
     */
    void fillAutoCompleteCity() {
        if (isViewAttached()) {
            final String cityId = getMvpView().getCityId();

            // With no city id there is nothing to look up, so the content is shown at once.
            if (TextUtils.isEmpty(cityId)) {
                if (isViewAttached()) {
                    ProfileMvpView mvpView = getMvpView();
                    mvpView.changeContentVisibility(View.VISIBLE);
                    mvpView.changeProgressVisibility(View.GONE);
                }

                return;
            }

            cityService.getCityOnTheRun("ru", cityId, new ApiCallback<City.Wrapper>() {
                @Override
                public void onSuccess(City.Wrapper data) {
                    // The name goes through a format resource, and both the display text and the
                    // City object are kept for the view and for later saves.
                    initialCity = context.getString(R.string.formatted_city_single_line,
                            data.city.name);
                    currentCity = data.city;

                    if (isViewAttached()) {
                        ProfileMvpView mvpView = getMvpView();
                        mvpView.setAutoCompleteText(initialCity);
                        mvpView.changeContentVisibility(View.VISIBLE);
                        mvpView.changeProgressVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String message) {
                    if (isViewAttached()) {
                        ProfileMvpView mvpView = getMvpView();
                        mvpView.changeContentVisibility(View.VISIBLE);
                        mvpView.changeProgressVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(ErrorJSend errorJSend) {
                    if (isViewAttached()) {
                        ProfileMvpView mvpView = getMvpView();
                        mvpView.changeContentVisibility(View.VISIBLE);
                        mvpView.changeProgressVisibility(View.GONE);
                    }
                }
            });
        }
    }

    String getLogin() {
        return account.getLogin();
    }

    public boolean shouldHidePhone() {
        return !account.isLoginFromServer();
    }

    /**
     * Loads the profile for display; on success the save button appears and the city ids are
     * recorded.
     */
    void getProfile() {
        profileService.getProfile("ru", new ApiCallback<Profile.ProfileWrapper>() {
            @Override
            public void onSuccess(Profile.ProfileWrapper data) {
                if (isViewAttached()) {
                    ProfileMvpView mvpView = getMvpView();
                    mvpView.showSaveButton();
                    mvpView.fillUserInfo(data.profile, true);
                    // These fields are assigned inside the attached check, so a response that
                    // lands after detachment leaves them unchanged.
                    userProfile = data.profile;
                    initialCityId = data.profile.cityId;
                    currentCityId = data.profile.cityId;
                }
            }

            @Override
            public void onError(String message) {
                // Errors show a message and switch the view to its retry state.
                if (isViewAttached()) {
                    ProfileMvpView mvpView = getMvpView();
                    mvpView.showToast(message);
                    mvpView.setRetryView();
                }
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                if (isViewAttached()) {
                    ProfileMvpView mvpView = getMvpView();
                    mvpView.showToast(R.string.profile_get_error);
                    mvpView.setRetryView();
                }
            }
        });

    }

    /**
     * True only when both ids are known and differ; for example initial "5" and current "7" gives
     * true, while "5" and "5", or an empty initial id, gives false.
     */
    public boolean shouldUpdateProductFilter() {
        return (!TextUtils.isEmpty(initialCityId) && !TextUtils.isEmpty(currentCityId) &&
                !initialCityId.equals(currentCityId));
    }

    /**
     * Fetches the profile again after a successful update so the view and the stored account
     * reflect what the server saved.
     */
    private void reloadProfile() {
        profileService.getProfile("ru", new ApiCallback<Profile.ProfileWrapper>() {
            @Override
            public void onSuccess(Profile.ProfileWrapper data) {
                if (isViewAttached()) {
                    ProfileMvpView view = getMvpView();
                    account.setUserName(new UserName(data.profile.firstName,
                            data.profile.lastName));
                    // The login is taken from the email field in the view, not from the response.
                    account.setLogin(view.getEmail());
                    currentCityId = data.profile.cityId;

                    if (currentCity != null) {
                        account.setUserCity(currentCity);
                    }

                    // The loading dialog, left open across the update and this reload, is closed
                    // here on success before the confirmation toast.
                    view.fillUserInfo(data.profile, false);
                    view.hideLoadingDialog();
                    view.showToast(R.string.profile_save_success);
                }
            }

            @Override
            public void onError(String message) {
                if (isViewAttached()) {
                    ProfileMvpView mvpView = getMvpView();
                    mvpView.hideLoadingDialog();
                    mvpView.showToast(R.string.profile_edit_error);
                }
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                if (isViewAttached()) {
                    ProfileMvpView mvpView = getMvpView();
                    mvpView.hideLoadingDialog();
                    mvpView.showToast(R.string.profile_edit_error);
                }
            }
        });
    }


    /**
     * Sends the edited profile; on success it chains into reloadProfile instead of using the
     * update response, and each end of the chain hides the loading dialog.
     */
    void updateProfile(Profile.ProfileWrapper profileWrapper) {
        profileService.updateProfile("ru", profileWrapper,
                new ApiCallback<Profile.ProfileWrapper>() {
                    @Override
                    public void onSuccess(Profile.ProfileWrapper data) {
                        reloadProfile();
                    }

                    @Override
                    public void onError(String message) {
                        if (isViewAttached()) {
                            ProfileMvpView mvpView = getMvpView();
                            mvpView.hideLoadingDialog();
                            mvpView.showToast(R.string.profile_edit_error);
                        }
                    }

                    @Override
                    public void onFailure(ErrorJSend errorJSend) {
                        if (isViewAttached()) {
                            ProfileMvpView mvpView = getMvpView();
                            mvpView.hideLoadingDialog();
                            mvpView.showToast(R.string.profile_edit_error);
                        }
                    }
                });
    }
}
