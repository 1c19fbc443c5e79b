/*
 * Third registration page, which collects a city, a phone number and acceptance of the terms; the
 * register button asks the host RegistrationActivity to register. onViewCreated injects and
 * attaches the presenter, builds the clickable terms text, seeds the phone field, and sets up city
 * autocomplete. As the user types a city, CityTextViewWrapper runs a runnable that asks the
 * presenter for matching cities. The presenter answers through setAutoCompleteTv,
 * changeProgressBarVisibility and showCityError. Picking a suggestion stores its id and the
 * field's text, and valid accepts the city only while the text still equals that stored text. The
 * presenter is attached in onViewCreated and detached in onDestroyView.
 */
package ru.galdara.android.app.ui.registration.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.CityWithRegion;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.ui.base.BaseFragment;
import ru.galdara.android.app.ui.registration.RegistrationActivity;
import ru.galdara.android.app.ui.registration.mvp.RegistrationPage3Presenter;
import ru.galdara.android.app.ui.registration.mvp.RegistrationPage3View;
import ru.galdara.android.app.ui.terms.TermsActivity;
import ru.galdara.android.app.util.PhoneNumberUtil;
import ru.galdara.android.app.util.ViewUtils;
import ru.galdara.android.app.util.adapter.CityAdapter;
import ru.galdara.android.app.util.registration.RegistrationValidator;
import ru.galdara.android.app.util.view.CityTextViewWrapper;

public class RegistrationFragment3 extends BaseFragment implements RegistrationPage3View {

    @BindView(R.id.city_wrapper)
    TextInputLayout cityWrapper;
    @BindView(R.id.city)
    AutoCompleteTextView city;
    @BindView(R.id.load_city)
    ProgressBar progressBar;
    @BindView(R.id.phone_wrapper)
    TextInputLayout phoneWrapper;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.terms_checkbox)
    AppCompatCheckBox checkBox;
    @BindView(R.id.terms_text)
    TextView termsText;
    /**
     * termsColor, termsStart and termsSpan are filled at bind time, before onViewCreated builds
     * the terms text from them.
     */
    @BindColor(R.color.color_primary)
    int termsColor;
    @BindString(R.string.registration_terms_start)
    String termsStart;
    @BindString(R.string.registration_terms_span)
    String termsSpan;
    /**
     * Null until fragmentComponent().inject runs in onViewCreated.
     */
    @Inject
    RegistrationPage3Presenter presenter;
    CityAdapter cityAdapter;
    CityTextViewWrapper cityTextViewWrapper;
    RegistrationValidator validator;
    /**
     * Set only when a suggestion is clicked, and null until then.
     */
    String cityId;
    /**
     * The city field's text at the moment a suggestion was clicked; it is always set together with
     * cityId.
     */
    String cityName;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        validator = new RegistrationValidator();
        // Injection must come before attachView, because presenter is null until then.
        fragmentComponent().inject(this);
        presenter.attachView(this);
        initTerms();
        initPhone();
        setDynamicAutoCompleteTv();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_registration_3;
    }

    @OnClick(R.id.register)
    void registerClicked() {
        // The terms checkbox is checked only after every field passes validation. Without a
        // RegistrationActivity host the click does nothing.
        if (valid()) {
            Activity activity = getActivity();
            if (activity != null && activity instanceof RegistrationActivity) {
                RegistrationActivity registrationActivity = (RegistrationActivity) activity;
                if (!checkBox.isChecked()) registrationActivity.showErrorSnackbar(R.string.registration_check_terms);
                else registrationActivity.register();
            }
        }
    }

    private void initPhone() {
        // The field starts as "+" with the cursor after it.
        phone.setText("+");
        phone.setSelection(1);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field, or leaving only whitespace, restores "+". The setText call
                // triggers this watcher again, but "+" is not empty, so it stops after one extra
                // pass.
                String s = editable.toString().trim();
                if (s.isEmpty()) {
                    RegistrationFragment3.this.phone.setText("+");
                    RegistrationFragment3.this.phone.setSelection(1);
                }
            }
        });
    }

    /**
     * && binds tighter than ||, so the middle term passes only when a suggestion was picked and
     * the text is unchanged since; otherwise setInputError shows enter_city and its return value
     * decides. For example, picking a suggestion and then typing one more letter makes cityName
     * differ from the text, so the check falls to setInputError. cityName cannot be null here,
     * because cityId is checked first and both are set together. The phone is checked only if the
     * city passes.
     */
    public boolean valid() {
        // The city text must still be the picked suggestion. cityId is set only by picking one.
        return validator.validateCity(cityWrapper, city)
                && (cityId != null && cityName.equals(ViewUtils.getText(city))
                        || validator.setInputError(cityWrapper, R.string.enter_city))
                && validator.validatePhone(phoneWrapper, phone);
    }

    public void fillRegistrationInfo(@NonNull User registrationInfo) {
        registrationInfo.cityId = cityId;
        // The number passes through PhoneNumberUtil.clearNumber before it is stored, rather than
        // being sent exactly as typed.
        registrationInfo.phoneNumber = PhoneNumberUtil.clearNumber(ViewUtils.getText(phone));
    }

    /**
     * Builds "termsStart termsSpan" and makes only the part after the space clickable. For
     * example, a 10-character termsStart puts the span from index 11 to the end. The span draws in
     * termsColor without an underline, and a click opens TermsActivity.
     */
    private void initTerms() {
        SpannableStringBuilder termsBuilder = new SpannableStringBuilder();
        String terms = termsStart + " " + termsSpan;
        int termsSpanStart = termsStart.length() + 1;
        SpannableString colouredTextSpan =  new SpannableString(terms);
        colouredTextSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(termsColor);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent (getContext(),TermsActivity.class);
                startActivity(intent);
                Log.i("__CLICK", "click");
            }
        }, termsSpanStart, terms.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        termsBuilder.append(colouredTextSpan);
        termsText.setText(termsBuilder, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setDynamicAutoCompleteTv(){
        // The dropdown filters only after 3 typed characters.
        city.setThreshold(3);
        Runnable postRunnable = new Runnable() {
            @Override
            public void run() {
                cityTextViewWrapper.setAutoTextEnable(true);
                // This reads cityTextViewWrapper when it runs, so the wrapper must already be
                // assigned by then. It requests cities for the field's current text.
                if (presenter != null) presenter.getCityData(ViewUtils.getText(city));
            }
        };
        // Starts empty and is filled only by setAutoCompleteTv.
        cityAdapter = new CityAdapter(getContext(), new ArrayList<>());
        city.setAdapter(cityAdapter);
        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Records the picked city's id and the field's text at that moment, which valid
                // later compares against, and marks the wrapper state as RESULT.
                CityWithRegion cityWithRegion = cityAdapter.getItem(position);
                if (cityWithRegion != null){
                    cityId = cityWithRegion.getId();
                    cityName = ViewUtils.getText(city);
                    cityTextViewWrapper.state = CityTextViewWrapper.State.RESULT;
                }
            }
        });

        // The wrapper is given the runnable, the city field and the progress bar.
        cityTextViewWrapper = new CityTextViewWrapper(postRunnable, city, progressBar);
        cityTextViewWrapper.setListeners();
    }

    @Override
    public void setAutoCompleteTv(List<CityWithRegion> cityWithRegions) {
        // Replaces the suggestions with the presenter's result, hides the progress bar and
        // re-enables the city field.
        progressBar.setVisibility(View.GONE);
        cityAdapter.clear();
        cityAdapter.addAll(cityWithRegions);
        city.setEnabled(true);
    }

    @Override
    public void changeProgressBarVisibility(int visibility) {
        // Does nothing while progressBar is null.
        if (progressBar != null) progressBar.setVisibility(visibility);
    }

    @Override
    public void showCityError(int id) {
        // id is a string resource. The toast is shown only while the fragment is added to an
        // activity.
        if (isAdded()) Toast.makeText(getActivity(), id, Toast.LENGTH_SHORT).show();
    }
}
