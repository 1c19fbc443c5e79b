/*
 * Second registration page, which collects a first name, a last name and a birth date.
 * onCreateView inflates and binds the layout, then creates the validator, a calendar set to now,
 * and two formatters. Tapping the birth-date field opens a date picker seeded from that calendar,
 * and onDateSet writes the picked date back into the calendar and shows it as dd/MM/yyyy. valid
 * and fillRegistrationInfo depend on fields created in onCreateView. fillRegistrationInfo formats
 * the same calendar with the API pattern, so the calendar is the single source of the birth date.
 */
package ru.galdara.android.app.ui.registration.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.util.ViewUtils;
import ru.galdara.android.app.util.registration.RegistrationValidator;

public class RegistrationFragment2 extends Fragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.name_wrapper)
    TextInputLayout nameWrapper;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.last_name_wrapper)
    TextInputLayout lastNameWrapper;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.birth_date)
    EditText birthDate;
    @BindView(R.id.birth_date_wrapper)
    TextInputLayout birthDateWrapper;

    /**
     * Formats the date shown in the birth-date field.
     */
    DateFormat dateFormat;
    /**
     * Formats the birth date written into User, using the pattern taken from the iso_date_format
     * string resource.
     */
    DateFormat apiDateFormat;
    /**
     * Shared by the picker and fillRegistrationInfo, and changed only by onDateSet.
     */
    Calendar calendar;
    RegistrationValidator validator;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_registration_2, container, false);
        unbinder = ButterKnife.bind(this, v);
        validator = new RegistrationValidator();
        // Until a date is picked, the calendar holds the moment the view was created, and that is
        // also the date the picker first opens on.
        calendar = Calendar.getInstance(TimeZone.getDefault());
        Locale locale = new Locale("ru");
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        apiDateFormat = new SimpleDateFormat(getString(R.string.iso_date_format), locale);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so none of the view fields may be used after this.
        unbinder.unbind();
    }

    @OnClick(R.id.birth_date)
    void onDatePickClicked() {
        // Seeding from the calendar makes the picker reopen on the last picked date.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Years offered in the picker run from 1900 to the current year.
        dpd.setYearRange(1900, Calendar.getInstance().get(Calendar.YEAR));
        dpd.setAccentColor(ContextCompat.getColor(getContext(), R.color.color_primary));
        // The dialog goes through the activity's framework fragment manager, not through this
        // fragment's own manager.
        dpd.show(getActivity().getFragmentManager(), DatePickerDialog.class.getSimpleName());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // Only the date fields change, so the time of day stays as it was at creation. The month
        // comes from the picker in the same form the picker received it from
        // calendar.get(Calendar.MONTH).
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        birthDate.setText(dateFormat.format(calendar.getTime()));
    }

    public boolean valid() {
        // && stops at the first field that fails, so later validators do not run. For example, an
        // invalid name leaves the last name and birth date unchecked.
        return validator.validateName(nameWrapper, name)
                && validator.validateLastName(lastNameWrapper, lastName)
                && validator.validateBirthDate(birthDateWrapper, birthDate);
    }

    public void fillRegistrationInfo(@NonNull User registrationInfo) {
        registrationInfo.firstName = ViewUtils.getText(name);
        // The middle name is always sent as an empty string.
        registrationInfo.middleName = "";
        registrationInfo.lastName = ViewUtils.getText(lastName);
        // This reads the calendar, not the text field. If no date was ever picked, the date sent
        // is the creation date.
        registrationInfo.birthDate = apiDateFormat.format(calendar.getTime());
    }
}
