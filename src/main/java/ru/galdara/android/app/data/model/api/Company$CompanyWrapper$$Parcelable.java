/*
 * Copies a Company.CompanyWrapper into an Android Parcel and back, adding one layer over the
 * Company layout. writeToParcel writes a flag for the wrapper, writeCompanyWrapper writes a flag
 * for the company it holds, and writeCompany then writes the same fields, user and contacts in the
 * same order as Company$$Parcelable. The read helpers called from the Parcel constructor consume
 * those values in exactly that order. Every nullable object is preceded by an int flag, and the
 * contact list is preceded by its size. The helpers are private copies of those in
 * Company$$Parcelable, so any change to the Company, User, Profile or Contact layout must be made
 * in both files.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one CompanyWrapper and hands it out through getParcel, whether it was given directly or
 * rebuilt from a Parcel.
 */
public class Company$CompanyWrapper$$Parcelable implements Parcelable, ParcelWrapper<Company.CompanyWrapper> {

    /**
     * May be null; that case is written as a single -1 and read back as null.
     */
    private Company.CompanyWrapper companyWrapper;

    public Company$CompanyWrapper$$Parcelable(Company.CompanyWrapper companyWrapper) {
        this.companyWrapper = companyWrapper;
    }

    // A leading -1 marks a null value, 1 a present one.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (companyWrapper == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCompanyWrapper(companyWrapper, parcel, flags);
        }
    }

    /**
     * Always returns a wrapper; only the company inside can be null. A wrapper holding no company
     * is written as 1 then -1 and comes back as an empty wrapper, while a null wrapper is only -1.
     */
    private Company.CompanyWrapper readCompanyWrapper(Parcel parcel) {
        Company.CompanyWrapper companyWrapper = new Company.CompanyWrapper();
        companyWrapper.company = parcel.readInt() == (-1) ? null : readCompany(parcel);
        return companyWrapper;
    }

    /**
     * This second flag means the company's fields follow two ints in the stream: the wrapper flag,
     * then this one.
     */
    private void writeCompanyWrapper(Company.CompanyWrapper companyWrapper, Parcel parcel, int flags) {
        if (companyWrapper.company == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCompany(companyWrapper.company, parcel, flags);
        }
    }

    /**
     * Returns a wrapper even when the flag says the user is null; only a -1 read by readCompany
     * before this call yields no wrapper.
     */
    private User.UserWrapper readUserWrapper(Parcel parcel) {
        User.UserWrapper userWrapper = new User.UserWrapper();
        userWrapper.user = parcel.readInt() == (-1) ? null : readUser(parcel);
        return userWrapper;
    }

    private void writeUserWrapper(User.UserWrapper userWrapper, Parcel parcel, int flags) {
        if (userWrapper.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUser(userWrapper.user, parcel, flags);
        }
    }

    /**
     * The profile flag sits after lastName and before cityId, and readUser must read it at exactly
     * that point.
     */
    private void writeUser(User user, Parcel parcel, int flags) {
        parcel.writeString(user.username);
        parcel.writeString(user.password);
        parcel.writeString(user.lastName);
        if (user.profile == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeProfileWrapper(user.profile, parcel, flags);
        }
        parcel.writeString(user.cityId);
        parcel.writeString(user.birthDate);
        parcel.writeString(user.firstName);
        parcel.writeString(user.phoneNumber);
        parcel.writeString(user.socialService);
        parcel.writeString(user.passwordConfirm);
        parcel.writeString(user.scope);
        parcel.writeString(user.socialId);
        parcel.writeString(user.middleName);
        parcel.writeLong(user.id);
    }

    /**
     * The possibly null profile is passed to the ProfileWrapper constructor, so a wrapper comes
     * back even when no profile was written.
     */
    private Profile.ProfileWrapper readProfileWrapper(Parcel parcel) {
        Profile profile = parcel.readInt() == (-1) ? null : readProfile(parcel);
        return new Profile.ProfileWrapper(profile);
    }

    private void writeProfileWrapper(Profile.ProfileWrapper profileWrapper, Parcel parcel, int flags) {
        if (profileWrapper.profile == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeProfile(profileWrapper.profile, parcel, flags);
        }
    }

    /**
     * Reads values in writeCompany's order: four longs and strings mixed as written, then the user
     * flag, then the contact count.
     */
    private Company readCompany(Parcel parcel) {
        Company company = new Company();
        company.updaterId = parcel.readLong();
        company.creatorId = parcel.readLong();
        company.description = parcel.readString();
        company.minDiscount = parcel.readString();
        company.id = parcel.readLong();
        company.cityId = parcel.readString();
        company.title = parcel.readString();
        company.version = parcel.readLong();
        company.user = parcel.readInt() == (-1) ? null : readUserWrapper(parcel);
        // Negative means the list was null. Zero gives an empty list, and each of the count
        // entries starts with its own flag, where -1 adds null.
        int count = parcel.readInt();
        ArrayList<Contact.Wrapper> contacts;
        if (count < 0) {
            contacts = null;
        } else {
            contacts = new ArrayList<Contact.Wrapper>();
            for (int i = 0; i < count; i++) {
                Contact.Wrapper contactWrapper;
                contactWrapper = parcel.readInt() == (-1) ? null : readContactWrapper(parcel);
                contacts.add(contactWrapper);
            }
        }
        company.contacts = contacts;
        return company;
    }

    /**
     * Java evaluates the two constructor arguments left to right, so they receive the username and
     * then the password, the first two strings writeUser wrote.
     */
    private User readUser(Parcel parcel) {
        User user = new User(
            parcel.readString(),
            parcel.readString());
        user.lastName = parcel.readString();
        user.profile = parcel.readInt() == (-1) ? null : readProfileWrapper(parcel);
        user.cityId = parcel.readString();
        user.birthDate = parcel.readString();
        user.firstName = parcel.readString();
        user.phoneNumber = parcel.readString();
        user.socialService = parcel.readString();
        user.passwordConfirm = parcel.readString();
        user.scope = parcel.readString();
        user.socialId = parcel.readString();
        user.middleName = parcel.readString();
        user.id = parcel.readLong();
        return user;
    }

    /**
     * Eleven strings read in the same order writeProfile writes them.
     */
    private Profile readProfile(Parcel parcel) {
        Profile profile = new Profile();
        profile.firstName = parcel.readString();
        profile.lastName = parcel.readString();
        profile.createdAt = parcel.readString();
        profile.phoneNumber = parcel.readString();
        profile.ownerLink = parcel.readString();
        profile.agentLink = parcel.readString();
        profile.middleName = parcel.readString();
        profile.cityId = parcel.readString();
        profile.birthDate = parcel.readString();
        profile.username = parcel.readString();
        profile.updatedAt = parcel.readString();
        return profile;
    }

    private Contact.Wrapper readContactWrapper(Parcel parcel) {
        Contact.Wrapper contactWrapper = new Contact.Wrapper();
        contactWrapper.contact = parcel.readInt() == (-1) ? null : readContact(parcel);
        return contactWrapper;
    }

    /**
     * Must stay field-for-field in step with readCompany and with the matching method in
     * Company$$Parcelable.
     */
    private void writeCompany(Company company, Parcel parcel, int flags) {
        parcel.writeLong(company.updaterId);
        parcel.writeLong(company.creatorId);
        parcel.writeString(company.description);
        parcel.writeString(company.minDiscount);
        parcel.writeLong(company.id);
        parcel.writeString(company.cityId);
        parcel.writeString(company.title);
        parcel.writeLong(company.version);
        if (company.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUserWrapper(company.user, parcel, flags);
        }
        // The size doubles as the null flag. Example: a list of three with the middle one null
        // writes 3, then 1 and a contact, -1, then 1 and a contact.
        if (company.contacts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(company.contacts.size());
            for (Contact.Wrapper contactWrapper : company.contacts) {
                // Null entries are kept as -1 so positions survive the round trip.
                if (contactWrapper == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeContactWrapper(contactWrapper, parcel, flags);
                }
            }
        }
    }

    /**
     * Reads id, type and value, the order writeContact uses.
     */
    private Contact readContact(Parcel parcel) {
        Contact contact = new Contact();
        contact.id = parcel.readLong();
        contact.type = parcel.readString();
        contact.value = parcel.readString();
        return contact;
    }

    private void writeContactWrapper(Contact.Wrapper contactWrapper, Parcel parcel, int flags) {
        if (contactWrapper.contact == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeContact(contactWrapper.contact, parcel, flags);
        }
    }

    private void writeProfile(Profile profile, Parcel parcel, int flags) {
        parcel.writeString(profile.firstName);
        parcel.writeString(profile.lastName);
        parcel.writeString(profile.createdAt);
        parcel.writeString(profile.phoneNumber);
        parcel.writeString(profile.ownerLink);
        parcel.writeString(profile.agentLink);
        parcel.writeString(profile.middleName);
        parcel.writeString(profile.cityId);
        parcel.writeString(profile.birthDate);
        parcel.writeString(profile.username);
        parcel.writeString(profile.updatedAt);
    }

    private void writeContact(Contact contact, Parcel parcel, int flags) {
        parcel.writeLong(contact.id);
        parcel.writeString(contact.type);
        parcel.writeString(contact.value);
    }

    /**
     * Called by CREATOR; it reads the outer flag that writeToParcel wrote before anything else.
     */
    public Company$CompanyWrapper$$Parcelable(Parcel parcel) {
        companyWrapper = parcel.readInt() == (-1) ? null : readCompanyWrapper(parcel);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public Company.CompanyWrapper getParcel() {
        return companyWrapper;
    }

    /**
     * Android finds this public static field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<Company$CompanyWrapper$$Parcelable> CREATOR = new Parcelable.Creator<Company$CompanyWrapper$$Parcelable>() {
        @Override
        public Company$CompanyWrapper$$Parcelable createFromParcel(Parcel parcel) {
            return new Company$CompanyWrapper$$Parcelable(parcel);
        }

        @Override
        public Company$CompanyWrapper$$Parcelable[] newArray(int size) {
            return new Company$CompanyWrapper$$Parcelable[size];
        }
    };
}
