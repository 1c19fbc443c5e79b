/*
 * Dagger subcomponent built from ActivityModule that exposes the activity Context qualified with
 * @ActivityContext and the AppCompatActivity, and fills @Inject members of six activity classes.
 * It has no builder of its own: ConfigPersistentComponent.activityComponent creates it from an
 * ActivityModule instance, so it also sees that parent's bindings.
 */
package ru.galdara.android.app.di.component;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.Subcomponent;

import ru.galdara.android.app.di.ActivityContext;
import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.module.ActivityModule;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.profile.ProfileEditActivity;
import ru.galdara.android.app.ui.qrcode.QRCodeActivity;
import ru.galdara.android.app.ui.registration.RegistrationActivity;
import ru.galdara.android.app.ui.start.StartActivity;

@PerActivity @Subcomponent(modules = ActivityModule.class) public interface ActivityComponent {

    @ActivityContext Context provideContext();

    AppCompatActivity activity();

    /**
     * Each inject overload needs the exact activity type, so a new activity that wants injection
     * must get its own overload here.
     */
    void inject(CartPayActivity cartPayActivity);

    void inject(StartActivity startActivity);

    void inject(RegistrationActivity registrationActivity);

    void inject(LoginActivity loginActivity);

    void inject(ProfileEditActivity profileEditActivity);

    void inject(QRCodeActivity qrCodeActivity);
}
