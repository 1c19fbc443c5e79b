/*
 * Moves a Token through an Android Parcel as a -1 or 1 null marker followed by the accessToken and
 * refreshToken strings. The Parcel constructor reads it back through the static helper,
 * writeToParcel writes it, and getParcel returns the held Token. CREATOR lets the platform rebuild
 * the wrapper.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Token$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Token> {

  private ru.galdara.android.app.data.model.api.Token token$$0;

  public Token$$Parcelable(android.os.Parcel parcel$$5) {
    ru.galdara.android.app.data.model.api.Token token$$3;
    // -1 means a null Token was written. Any other value means both strings follow.
    if (parcel$$5.readInt() == -1) {
      token$$3 = null;
    } else {
      token$$3 = parceru_smartcity_android_app_data_model_api_Token(parcel$$5);
    }
    token$$0 = token$$3;
  }

  public Token$$Parcelable(ru.galdara.android.app.data.model.api.Token token$$2) {
    token$$0 = token$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    if (token$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writeru_smartcity_android_app_data_model_api_Token(token$$0, parcel$$0, flags);
    }
  }

  /**
   * Access token first, then refresh token, which must match the read helper. Both fields are
   * strings, so swapping the order would silently exchange the two tokens instead of failing.
   */
  private void writeru_smartcity_android_app_data_model_api_Token(ru.galdara.android.app.data.model.api.Token Token$$2, android.os.Parcel parcel$$1, int flags) {
    parcel$$1.writeString(Token$$2.accessToken);
    parcel$$1.writeString(Token$$2.refreshToken);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.Token getParcel() {
    return token$$0;
  }

  public static final Parcelable.Creator<Token$$Parcelable> CREATOR = new Creator<Token$$Parcelable>() {


    @Override
    public Token$$Parcelable[] newArray(int size) {
      return new Token$$Parcelable[size];
    }

    @Override
    public Token$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Token$$Parcelable(parcel$$3);
    }
  };

  /**
   * Fresh Token from its no-arg constructor, with public fields filled in write order.
   */
  private static ru.galdara.android.app.data.model.api.Token parceru_smartcity_android_app_data_model_api_Token(android.os.Parcel parcel$$4) {
    ru.galdara.android.app.data.model.api.Token Token$$1 = new ru.galdara.android.app.data.model.api.Token();
    Token$$1.accessToken = parcel$$4.readString();
    Token$$1.refreshToken = parcel$$4.readString();
    return Token$$1;
  }
}
