/*
 * Copies a Company, along with its nested user, profile and contact records, into an Android
 * Parcel and rebuilds it from one. writeToParcel goes down through writeCompany, writeUserWrapper,
 * writeUser, writeProfileWrapper and writeContactWrapper. The Parcel constructor, reached through
 * CREATOR, makes the same descent with the read helpers. A Parcel stores no field names, so each
 * read helper must consume values in exactly the order and types its write helper produced, and
 * changing one side alone shifts every later value. Every nullable object is preceded by an int
 * flag, and the contact list is preceded by its size.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one Company and hands it out through getParcel. It is either given directly before writing
 * or rebuilt from a Parcel.
 */
public class Company$$Parcelable implements Parcelable, ParcelWrapper<Company> {

    /**
     * May be null; writeToParcel then writes only -1, and the Parcel constructor reads that back
     * as null.
     */
    private Company company;

    public Company$$Parcelable(Company company) {
        this.company = company;
    }

    // A leading -1 marks a null value, 1 a present one.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (company == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCompany(company, parcel, flags);
        }
    }

    /**
     * Scalar fields go first in a fixed order, then the user, then the contacts. readCompany reads
     * them in the same order, so the two methods must change together.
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
        // The user has two flag levels: this one for the wrapper, and one inside writeUserWrapper
        // for the user it holds. A null wrapper therefore writes -1, while a wrapper holding null
        // writes 1 then -1, and each reads back as it was.
        if (company.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUserWrapper(company.user, parcel, flags);
        }
        // The size doubles as the null flag: -1 means no list and 0 an empty one. Example: two
        // contacts with the second null writes 2, then 1 and the first contact, then -1.
        if (company.contacts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(company.contacts.size());
            for (Contact.Wrapper contactWrapper : company.contacts) {
                // A null element is written as -1 rather than skipped, so the list reads back with
                // the same length and positions.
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
     * Always returns a wrapper, and only the user inside it can be null; a null wrapper is decided
     * by the flag readCompany checks first.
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
     * The profile flag sits between lastName and cityId, and readUser must read it at that same
     * point.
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
     * Like readUserWrapper, it always returns a wrapper, but here the possibly null profile goes
     * through the ProfileWrapper constructor.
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

    private Contact.Wrapper readContactWrapper(Parcel parcel) {
        Contact.Wrapper contactWrapper = new Contact.Wrapper();
        contactWrapper.contact = parcel.readInt() == (-1) ? null : readContact(parcel);
        return contactWrapper;
    }

    /**
     * Reads values in writeCompany's order. A flag of -1 before the user yields null, and any
     * other flag leads to readUserWrapper.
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
        // A negative count means the list was null. Any other count is followed by that many
        // flag-prefixed contacts, and a -1 flag adds a null entry.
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
     * Java evaluates constructor arguments left to right, so the first string read is the username
     * and the second the password, the two values writeUser put first.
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
     * Reads id, type and value in the order writeContact wrote them.
     */
    private Contact readContact(Parcel parcel) {
        Contact contact = new Contact();
        contact.id = parcel.readLong();
        contact.type = parcel.readString();
        contact.value = parcel.readString();
        return contact;
    }

    /**
     * Eleven strings in the same order writeProfile uses.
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

    private void writeContactWrapper(Contact.Wrapper contactWrapper, Parcel parcel, int flags) {
        if (contactWrapper.contact == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeContact(contactWrapper.contact, parcel, flags);
        }
    }

    private void writeContact(Contact contact, Parcel parcel, int flags) {
        parcel.writeLong(contact.id);
        parcel.writeString(contact.type);
        parcel.writeString(contact.value);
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

    /**
     * Called by CREATOR; it reads the leading flag that writeToParcel wrote before building
     * anything.
     */
    public Company$$Parcelable(Parcel parcel) {
        company = parcel.readInt() == (-1) ? null : readCompany(parcel);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public Company getParcel() {
        return company;
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Company$$Parcelable> CREATOR = new Parcelable.Creator<Company$$Parcelable>() {
        @Override
        public Company$$Parcelable createFromParcel(Parcel parcel) {
            return new Company$$Parcelable(parcel);
        }

        @Override
        public Company$$Parcelable[] newArray(int size) {
            return new Company$$Parcelable[size];
        }
    };
}
