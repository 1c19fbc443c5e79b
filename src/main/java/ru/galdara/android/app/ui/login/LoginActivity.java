/*
 * Login screen that collects an email and password, checks them locally and hands them to an
 * injected presenter; it also offers social logins, registration and password recovery. The
 * presenter is attached in onCreate after injection and detached in onDestroy. Through
 * LoginMvpView it calls back to show or hide the progress dialog, re-enable the enter button or
 * finish. Results from other activities come back through onActivityResult, which forwards each
 * one to all three social handlers. An optional product id read from the starting intent is passed
 * on to registration or saved on a successful login.
 */
package ru.galdara.android.app.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import ru.ok.android.sdk.Odnoklassniki;
import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.RecoverUser;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.registration.RegistrationActivity;
import ru.galdara.android.app.util.MailValidator;
import ru.galdara.android.app.util.ViewUtils;

public class LoginActivity extends BaseActivity implements LoginMvpView {
	@Inject
	LoginPresenter presenter;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.email)
	EditText email;
	@BindView(R.id.password)
	EditText password;
	@BindView(R.id.forgot_pass)
	TextView forgotPass;
	@BindView(R.id.password_wrapper)
	TextInputLayout passwordWrapper;
	@BindView(R.id.mail_wrapper)
	TextInputLayout mailWrapper;
	@BindView(R.id.enter)
	View enter;
	private PasswordRecoveryDialog passwordRecoveryDialog;
	private ProgressDialog loaderDialog;
	/**
	 * Boxed Long. Long.MIN_VALUE, set in onCreate when the extra is absent, means "no product",
	 * and both uses below test against it.
	 */
	Long redirectedProductId;
	/**
	 * Checked in onActivityResult, where a RESULT_OK carrying this code finishes the screen.
	 */
	public static final int REQUEST_CODE_SSO = 99;
	private View.OnClickListener onPasswordRecoveryClick;
	public static final String EXTRA_REDIRECTED_PRODUCT_ID = "EXTRA_REDIRECTED_PRODUCT_ID";
	public static final String SSO_NAME = "sso_name";

	/**
	 * The id is read back in onCreate with getLongExtra under EXTRA_REDIRECTED_PRODUCT_ID.
	 */
	public static Intent getIntent(@NonNull Context context, Long redirectedProductId) {
		return new Intent(context, LoginActivity.class).putExtra(EXTRA_REDIRECTED_PRODUCT_ID, redirectedProductId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection fills presenter, so it has to run before attachView below.
		activityComponent().inject(this);
		setContentView(R.layout.login_layout);

		// Long.MIN_VALUE marks that no product redirect was requested
		redirectedProductId = getIntent().getLongExtra(EXTRA_REDIRECTED_PRODUCT_ID, Long.MIN_VALUE);
		initToolbar();

		presenter.attachView(this);
		// Creates the Odnoklassniki SDK instance from the app id and key string resources.
		Odnoklassniki.createInstance(this, getResources().getString(R.string.odnoklassniki_app_id), getResources().getString(R.string.odnoklassniki_app_key));
		// Created once here and handed to each new recovery dialog in showForgotPassDialog.
		onPasswordRecoveryClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				processRecover();
			}
		};
	}

	private void initToolbar() {
		toolbar.setTitle(R.string.login_title);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Dismissed before super.onDestroy so the dialog's window is not left attached to a
		// destroyed activity.
		if (loaderDialog != null && loaderDialog.isShowing()) {
			loaderDialog.dismiss();
		}
		super.onDestroy();
		if (presenter != null) {
			presenter.detachView();
		}
	}

	@OnClick(R.id.enter)
	void enter(View button) {
		// Invalid input only shows field errors. No request is sent and the button stays enabled.
		if (validProperties()) {
			showLoadingDialog();
			// Disabled to block repeat submissions. The presenter can re-enable it through
			// changeEnterEnableState.
			button.setEnabled(false);
			if (presenter != null) {
				String emailStr = ViewUtils.getText(email);
				String passwordStr = ViewUtils.getText(password);
				presenter.getUserAuthToken(emailStr, passwordStr, true);
			}
		}
	}

	@OnClick(R.id.dstLogin)
	void onDstLoginSelected() {
		if (presenter != null) {
			presenter.loginMlm(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// All three handlers receive every result, whatever its requestCode.
		if (presenter != null) {
			presenter.handleFacebookRes(requestCode, resultCode, data);
			presenter.handleVkRes(requestCode, resultCode, data);
			presenter.handleOdnoklassnikiRes(requestCode, resultCode, data);
		}
		// This check sits outside the presenter null check, so an SSO success closes the screen
		// even without a presenter.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SSO) {
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick({R.id.facebook, R.id.odnoklassniki, R.id.vkontakte})
	void onSocialButtonClicked(View v) {
		if (presenter != null) {
			// Branches on the tapped view's id. Any other id does nothing.
			switch (v.getId()) {
				case R.id.facebook:
					presenter.onLoginViaFacebook(this);
					break;
				case R.id.odnoklassniki:
					presenter.onLoginViaOdnoklassniki(this);
					break;
				case R.id.vkontakte:
					presenter.onLoginViaVK(this);
					break;
			}
		}
	}

	@OnClick(R.id.register)
	void onRegisterClicked() {
		// Passes the product id on only when one was supplied. Launched with 42, registration gets
		// 42; launched without the extra, the id is MIN_VALUE and the plain intent is used.
		if (redirectedProductId != null && redirectedProductId!= Long.MIN_VALUE) {
			startActivity(RegistrationActivity.getIntent(LoginActivity.this, redirectedProductId));
		} else {
			startActivity(RegistrationActivity.getIntent(LoginActivity.this));
		}
	}

	@OnClick(R.id.forgot_pass)
	void onForgotClicked() {
		showForgotPassDialog();
	}


	public void showForgotPassDialog() {
		// A new dialog is made on each tap. The field keeps the latest one so processRecover can
		// read its user name and dismissPasswordRecoveryDialog can close it.
		passwordRecoveryDialog = new PasswordRecoveryDialog();
		passwordRecoveryDialog.setCallback(onPasswordRecoveryClick);
		passwordRecoveryDialog.show(getSupportFragmentManager(), "recovery");
	}

	private void processRecover() {
		RecoverUser recoverUser = new RecoverUser();
		// passwordRecoveryDialog is set here because this runs only from the callback that
		// showForgotPassDialog installs on that dialog.
		recoverUser.username = passwordRecoveryDialog.getUserName();
		if (presenter != null) {
			presenter.resetPassword(recoverUser);
		}
	}

	private boolean validProperties() {
		boolean isValid = true;
		// Both fields are checked even when the first fails, so each shows its own error at once.
		if (!MailValidator.isValidEmail(email.getText().toString())) {
			mailWrapper.setErrorEnabled(true);
			mailWrapper.setError(getString(R.string.mail_error));
			isValid = false;
		} else {
			mailWrapper.setError("");
			mailWrapper.setErrorEnabled(false);
		}
		// Minimum length is 5: "abcd" (4 characters) is rejected and "abcde" is accepted.
		if (password.getText().toString().length() <5) {
			passwordWrapper.setErrorEnabled(true);
			passwordWrapper.setError(getString(R.string.short_password));
			isValid = false;
		} else {
			passwordWrapper.setError("");
			passwordWrapper.setErrorEnabled(false);
		}

		return isValid;
	}

	@Override
	public void showLoadingDialog() {
		// Created lazily once and reused. Back cancels it, but touching outside does not.
		if (loaderDialog == null) {
			loaderDialog = new ProgressDialog(this);
			loaderDialog.setIndeterminate(true);
			loaderDialog.setCancelable(true);
			loaderDialog.setCanceledOnTouchOutside(false);
		}
		loaderDialog.show();
	}

	@Override
	public void dismissPasswordRecoveryDialog() {
		if(passwordRecoveryDialog != null) {
			passwordRecoveryDialog.dismiss();
		}
	}

	@Override
	public void changeEnterEnableState(boolean enabled) {
		if(enter != null) {
			enter.setEnabled(enabled);
		}
	}

	@Override
	public void hideLoadingDialog() {
		if (loaderDialog != null) {
			loaderDialog.dismiss();
		}
	}

	@Override
	public void setResultOkAndFinish() {
		// The product id is saved only if one was supplied, using the same sentinel test as
		// onRegisterClicked.
		if(redirectedProductId != null && redirectedProductId != Long.MIN_VALUE) {
			presenter.saveRedirectedProductId(redirectedProductId);
		}
		setResult(RESULT_OK);
		finish();
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TASK together with NEW_TASK starts MainActivity as the root of a fresh task,
		// removing this screen and everything below it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void showAuthorizationDialog() {
		Toast.makeText(this, R.string.authorization_set_email, Toast.LENGTH_SHORT).show();
	}
}
