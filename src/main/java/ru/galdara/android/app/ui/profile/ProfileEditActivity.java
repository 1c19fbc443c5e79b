/*
 * Screen for editing the signed-in user's profile: it asks ProfilePresenter for the profile, fills
 * the form in fillUserInfo, and sends the form through presenter.updateProfile once
 * validProperties passes. The presenter drives the screen through the ProfileMvpView callbacks,
 * which switch between the progress, content and retry views, supply city suggestions and report
 * logout results. The birth date lives in mCalendar, which fillUserInfo, the date picker and
 * getProfileData all share. A city counts as chosen only while cityId is set and the text still
 * equals cityName, the text it was picked or loaded with.
 */
package ru.galdara.android.app.ui.profile;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.CityWithRegion;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.util.MailValidator;
import ru.galdara.android.app.util.PhoneNumberUtil;
import ru.galdara.android.app.util.ViewUtils;
import ru.galdara.android.app.util.adapter.CityAdapter;
import ru.galdara.android.app.util.view.CityTextViewWrapper;

public class ProfileEditActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
        ProfileMvpView {

    /**
     * Result extra set to true when the user leaves and presenter.shouldUpdateProductFilter()
     * holds, so the calling screen can react to a changed city.
     */
    public static final String EXTRA_CITY_UPDATED = "EXTRA_CITY_UPDATED";
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.middle_name)
    EditText middleName;
    @BindView(R.id.mail)
    EditText email;
    @BindView(R.id.phone_wrapper)
    TextInputLayout phoneWrapper;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phone_view)
    View phoneContainer;
    @BindView(R.id.birth_date_wrapper)
    TextInputLayout birthDateWrapper;
    @BindView(R.id.birth_date)
    EditText birthDateEt;
    @BindView(R.id.mail_wrapper)
    TextInputLayout mailWrapper;
    @BindView(R.id.name_wrapper)
    TextInputLayout nameWrapper;
    @BindView(R.id.last_name_wrapper)
    TextInputLayout lastnameWrapper;
    @BindView(R.id.middle_name_wrapper)
    TextInputLayout middlenameWrapper;
    @BindView(R.id.actionbar_toolbar)
    Toolbar toolbar;
    @BindView(R.id.load_city)
    ProgressBar progressBar;
    @BindView(R.id.city_wrapper)
    TextInputLayout cityWrapper;
    @BindView(R.id.city_actv)
    AutoCompleteTextView autoCompleteTextView;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.reloader_layout)
    LinearLayout reloader;
    /**
     * Display format for the birth date field, built from birth_date_format with a Russian locale.
     */
    private DateFormat mDateFormat;
    /**
     * Format used for the profile's birthDate string in both directions, with Locale.US so that
     * digits and names are not localized.
     */
    private DateFormat mApiDateFormat;
    /**
     * The selected birth date. It holds the current time until fillUserInfo or onDateSet changes
     * it, and getProfileData saves from it rather than from the text field.
     */
    private Calendar mCalendar;
    private ProgressDialog mLoadingDialog;
    private CityTextViewWrapper cityTextViewWrapper;
    /**
     * The profile last passed to fillUserInfo; getProfileData copies the phone number from it, so
     * it must be set before a save.
     */
    private Profile profile;
    private CityAdapter cityAdapter;
    @Inject
    ProfilePresenter presenter;
    /**
     * cityId and cityName are set together when a city is picked or loaded; validProperties
     * compares cityName with the current text to detect edits made afterwards.
     */
    private String cityId;
    private String cityName;
    /**
     * Read by onCreateOptionsMenu; false keeps the menu empty.
     */
    private boolean saveButtonShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of presenter, which is null until then.
        activityComponent().inject((this));
        setContentView(R.layout.activity_profile_edit);
        presenter.attachView(this);
        if (presenter != null) {
            presenter.getProfile();
            // The presenter decides whether the phone section is shown at all.
            phoneContainer.setVisibility(presenter.shouldHidePhone() ? View.GONE : View.VISIBLE);
        }
        initToolbar();
        mCalendar = Calendar.getInstance(TimeZone.getDefault());
        mDateFormat = new SimpleDateFormat(getString(R.string.birth_date_format), new Locale("ru"));
        mApiDateFormat = new SimpleDateFormat(getString(R.string.iso_date_format), Locale.US);
        // Sets up city autocomplete after the views exist, because it configures
        // autoCompleteTextView and progressBar.
        setDynamicAutoCompleteTv();

    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it. The toolbar's navigation button also routes through here.
        if (presenter.shouldUpdateProductFilter()) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CITY_UPDATED, true);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @OnClick(R.id.logout)
    void logoutClicked() {
        showLogoutDialog();
    }

    private void showLogoutDialog() {
        // Logout runs only after the user confirms; the outcome comes back through onLogoutSuccess
        // or onLogoutFailed.
        new AlertDialog.Builder(this)
                .setTitle(R.string.profile_edit_logout_title)
                .setMessage(R.string.profile_edit_logout_text)
                .setNegativeButton(R.string.profile_edit_logout_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.profile_edit_logout_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (presenter != null) {
                            presenter.logout();
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the activity goes away so its window is not left
        // attached.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void setDynamicAutoCompleteTv() {
        // Suggestions start only once at least two characters are typed.
        autoCompleteTextView.setThreshold(2);
        // Requests cities matching the current text; it is handed to CityTextViewWrapper together
        // with the text view and the progress bar.
        Runnable postRunnable = new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.getCities(ViewUtils.getText(autoCompleteTextView));
                }
            }
        };
        // The adapter starts empty, and setAutoCompleteTv replaces its contents with each result.
        cityAdapter = new CityAdapter(ProfileEditActivity.this, new ArrayList<>());
        autoCompleteTextView.setAdapter(cityAdapter);
        autoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field empty restores the presenter's initial city; otherwise,
                // whether focus is gained or lost with text present, the text is cleared while the
                // wrapper is in the EMPTY state.
                if (!hasFocus && autoCompleteTextView.getText().toString().equals("")) {
                    if (presenter != null) {
                        autoCompleteTextView.setText(presenter.getInitialCity());
                    }
                } else if (cityTextViewWrapper.state == CityTextViewWrapper.State.EMPTY) {
                    autoCompleteTextView.setText("");
                }
            }
        });
        // Created after the focus listener is attached, but that listener reads it only on later
        // focus changes.
        cityTextViewWrapper = new CityTextViewWrapper(postRunnable, autoCompleteTextView, progressBar);
        cityTextViewWrapper.setListeners();
    }

    @Override
    public void changeProgressBarVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    @Override
    public void changeProgressVisibility(int visibility) {
        if (progress != null) {
            progress.setVisibility(visibility);
        }
    }

    @Override
    public void changeContentVisibility(int visibility) {
        if (content != null) {
            content.setVisibility(visibility);
        }
    }

    @Override
    public String getEmail() {
        return email == null ? "" : ViewUtils.getText(email);
    }

    @Override
    public void setAutoCompleteTv(List<CityWithRegion> cityWithRegions, List<City> cities) {
        // Each result hides the spinner and replaces the whole suggestion list.
        progressBar.setVisibility(View.GONE);
        cityAdapter.clear();
        cityAdapter.addAll(cityWithRegions);
        autoCompleteTextView.setEnabled(true);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // cityWithRegions and cities are read as parallel lists: the clicked item is found
                // at index k in cityWithRegions, and cities.get(k) becomes the current city. For
                // example, if the clicked item sits at index 3, cities.get(3) is passed to the
                // presenter.
                cityId = cityAdapter.getItem(position).getId();
                // Records the text as it is right after the pick, so a later edit makes
                // validProperties reject the city.
                cityName = ViewUtils.getText(autoCompleteTextView);
                cityTextViewWrapper.state = CityTextViewWrapper.State.RESULT;
                presenter.setCurrentCity(cities.get(cityWithRegions.indexOf(cityAdapter.getItem(position))));
            }
        });
    }

    @Override
    public void setAutoCompleteText(String text) {
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setText(text);
            // cityName is read back from the view so that it matches exactly what validProperties
            // will compare.
            cityName = ViewUtils.getText(autoCompleteTextView);
        }
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void fillUserInfo(Profile profile, boolean updateCitySelector) {
        this.profile = profile;
        Date birthDate;
        try {
            // Catching Throwable covers both a null birthDate and text that does not match the API
            // format.
            birthDate = mApiDateFormat.parse(profile.birthDate);
            mCalendar.setTime(birthDate);
        } catch (Throwable e) {
            // no usable birth date: default to 16 years ago
            mCalendar.add(Calendar.YEAR, -16);
            birthDate = mCalendar.getTime();
        }
        name.setText(profile.firstName);
        lastName.setText(profile.lastName);
        middleName.setText(profile.middleName);
        if (presenter != null) {
            // The email field shows the presenter's login, not a field of the profile.
            email.setText(presenter.getLogin());
        }
        birthDateEt.setText(mDateFormat.format(birthDate));
        if (!TextUtils.isEmpty(profile.phoneNumber)) {
            // The phone is shown only when present, as a plus sign followed by PhoneNumberUtil's
            // formatting.
            phone.setText("+" + PhoneNumberUtil.formatNumber(profile.phoneNumber));
        }
        cityId = profile.cityId;
        // Phone and email are display-only here; getProfileData sends the phone from the loaded
        // profile and sends no email.
        phone.setEnabled(false);
        email.setEnabled(false);
        cityId = profile.cityId;
        // The city selector is refilled only when the caller asks for it.
        if (updateCitySelector) {
            if (presenter != null) {
                presenter.fillAutoCompleteCity();
            }
        }
    }

    private void initToolbar() {
        // Replaces the bound toolbar with the one BaseActivity provides before the navigation
        // listener is attached.
        toolbar = getActionbarToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.edit_profile));
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Validation runs only for the done item because of the short-circuit; a done press with
        // invalid input falls through to super and only shows the field errors.
        if ((item.getItemId() == R.id.done) && validProperties()) {
            // The dialog stays up until the presenter calls hideLoadingDialog.
            showLoadingDialog();
            if (presenter != null) {
                presenter.updateProfile(getProfileData());
            }
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private boolean validProperties() {
        // Every check runs even after a failure, so all field errors appear at once instead of
        // only the first.
        boolean isValid = true;
        if (TextUtils.isEmpty(ViewUtils.getText(name))) {
            nameWrapper.setError(getString(R.string.enter_name));
            isValid = false;
        } else {
            nameWrapper.setError(null);
        }

        if (TextUtils.isEmpty(ViewUtils.getText(lastName))) {
            lastnameWrapper.setError(getString(R.string.enter_last_name));
            isValid = false;
        } else {
            lastnameWrapper.setError(null);
        }

        if (TextUtils.isEmpty(ViewUtils.getText(middleName))) {
            middlenameWrapper.setError(getString(R.string.enter_middle_name));
            isValid = false;
        } else {
            middlenameWrapper.setError(null);
        }

        if (ViewUtils.getText(birthDateEt).isEmpty()) {
            birthDateWrapper.setError(getString(R.string.no_birth_date));
            isValid = false;
        } else {
            birthDateWrapper.setError("");
        }

        // The address is checked with MailValidator even though the field is disabled, since it
        // holds the presenter's login.
        if (!MailValidator.isValidEmail(ViewUtils.getText(email))) {
            mailWrapper.setError(getString(R.string.mail_error));
            isValid = false;
        } else {
            mailWrapper.setError("");
        }

        // Valid only while the text is still the city that was picked or loaded with cityId.
        // Typed text that was never picked fails.
        if (TextUtils.isEmpty(cityId) || !ViewUtils.getText(autoCompleteTextView).equals(cityName)) {
            cityWrapper.setError(getString(R.string.enter_city));
            isValid = false;
        } else {
            cityWrapper.setError(null);
        }

        return isValid;
    }

    private Profile.ProfileWrapper getProfileData() {
        Profile profile = new Profile();
        // The saved date comes from mCalendar, not from the displayed text; picking 5 March 1990
        // sets mCalendar, and that date is written out in the API format.
        profile.birthDate = mApiDateFormat.format(mCalendar.getTime());
        profile.firstName = ViewUtils.getText(name);
        profile.lastName = ViewUtils.getText(lastName);
        profile.middleName = ViewUtils.getText(middleName);
        // The phone cannot be edited here, so it is copied unchanged from the loaded profile.
        profile.phoneNumber = this.profile.phoneNumber;
        profile.cityId = cityId;
        return profile.toWrapper();
    }

    @OnClick(R.id.reload)
    public void reload() {
        if (presenter != null) {
            presenter.getProfile();
        }
        // Switches to the full-screen progress view while the profile loads again.
        setPreloader();
    }

    @OnClick(R.id.birth_date)
    void onDatePickClicked() {
        // The picker opens on mCalendar's date, so it shows either the loaded birth date or the
        // last choice.
        DatePickerDialog dpd = DatePickerDialog.newInstance(ProfileEditActivity.this, mCalendar.get
                (Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar
                .DAY_OF_MONTH));
        // Years offered in the picker run from 1900 to the current year.
        dpd.setYearRange(1900, Calendar.getInstance().get(Calendar.YEAR));
        dpd.setAccentColor(ContextCompat.getColor(this, R.color.color_primary));
        dpd.show(getFragmentManager(), DatePickerDialog.class.getSimpleName());
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The month arrives zero-based, which is the same scale Calendar.MONTH uses, so it is
        // stored unchanged.
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);

        birthDateEt.setText(mDateFormat.format(mCalendar.getTime()));
    }

    @Override
    public void showSaveButton() {
        // The action bar rebuilds the toolbar menu from onCreateOptionsMenu, so the button is
        // added there.
        saveButtonShown = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu stays empty until showSaveButton runs; returning true still lets the empty menu
        // show.
        if (saveButtonShown) {
            getMenuInflater().inflate(R.menu.registration_menu, menu);
        }
        return true;
    }

    private void showLoadingDialog() {
        // Created once and then reused; the back button can cancel it, but a touch outside it
        // cannot.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setIndeterminate(true);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // mLoadingDialog exists only after showLoadingDialog, so this call must follow a save
        // request.
        mLoadingDialog.dismiss();
    }

    @Override
    public void onLogoutSuccess() {
        showToast(R.string.logged_out);
        finish();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, leaving MainActivity as the
        // only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onLogoutFailed() {
        showToast(R.string.logout_error);
    }

    @Override
    public void setRetryView() {
        // setRetryView and setPreloader each leave exactly one of reloader, progress and content
        // visible.
        reloader.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
    }

    private void setPreloader() {
        progress.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
        reloader.setVisibility(View.GONE);
    }
}
