/*
 * Debounces city autocomplete on an AutoCompleteTextView. Input longer than 2 characters without a
 * comma shows the progress bar and schedules postRunnable after 750 ms. A newer change replaces
 * the pending run. The public state field lets outside code mark a chosen result as RESULT, which
 * this class never sets itself. Editing such a result turns the state to DELETING, which trims the
 * text and resets the state to EMPTY. setListeners must be called for any of this to happen.
 */
package ru.galdara.android.app.util.view;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

public class CityTextViewWrapper {

    public enum State {
        EMPTY, DELETING, RESULT
    }

    public State state;
    private boolean autoTextEnable;
    private Runnable postRunnable;
    private AutoCompleteTextView autoCompleteTextView;
    private Handler autoTextHandler;
    private ProgressBar progressBar;
    private TextChangedListener textChangedListener;

    public CityTextViewWrapper(Runnable postRunnable, AutoCompleteTextView autoCompleteTextView, ProgressBar progressBar) {
        this.postRunnable = postRunnable;
        this.autoCompleteTextView = autoCompleteTextView;
        this.progressBar = progressBar;
        state = State.EMPTY;
        autoTextEnable = true;
        autoTextHandler = new Handler();
    }

    public void setListeners() {

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: "Mos" schedules a search, while "Mo" or text containing a comma goes to
                // the else branch.
                if (s.length() > 2 & !s.toString().contains(",")) {

                    progressBar.setVisibility(View.VISIBLE);
                    // While the flag is true, the run is posted without cancelling an earlier one
                    // and the flag is cleared. Later changes cancel the pending run first, so only
                    // the last change within 750 ms triggers the runnable.
                    if (autoTextEnable) {
                        autoTextEnable = false;
                    } else {
                        autoTextHandler.removeCallbacks(postRunnable);
                    }
                    autoTextHandler.postDelayed(postRunnable, 750);

                } else {
                    // A chosen result that was shortened or still has a comma is marked for
                    // trimming below.
                    if (state == State.RESULT) {
                        state = State.DELETING;
                    } else {
                        autoTextHandler.removeCallbacks(postRunnable);
                        progressBar.setVisibility(View.GONE);
                    }
                }

                if (state == State.DELETING) {
                    // The state is reset before replacing the text, because the replacement calls
                    // afterTextChanged again and must not trim a second time.
                    state = State.EMPTY;

                    int selectionEnd = autoCompleteTextView.getSelectionEnd();
                    // With the cursor before the comma, the text is cut from the cursor, so
                    // "Moscow, Russia" with the cursor at 3 becomes "Mos". Otherwise it is cut at
                    // the comma. With no comma, indexOf gives -1 and nothing is cut.
                    if (selectionEnd < s.toString().indexOf(",")) {
                        s.replace(autoCompleteTextView.getSelectionEnd(), s.length(), "");
                    } else {
                        int i = s.toString().indexOf(',');
                        if (i >= 0) {
                            s.replace(i, s.length(), "");
                        }
                    }
                }
                // The listener is optional and fires for every change that leaves the field empty.
                if (TextUtils.isEmpty(s.toString()) && textChangedListener != null) {
                    textChangedListener.onTextEmpty();
                }
            }
        });
    }

    public void setAutoTextEnable(boolean autoTextEnable) {
        this.autoTextEnable = autoTextEnable;
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface TextChangedListener {
        void onTextEmpty();
    }
}
