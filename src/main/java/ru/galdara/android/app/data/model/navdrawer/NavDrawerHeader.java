package ru.galdara.android.app.data.model.navdrawer;

/**
 * Drawer header: the signed-in user's name and e-mail, or nulls for the signed-out header.
 */
public class NavDrawerHeader extends NavDrawerItem {

    private String name;
    private String email;

    public NavDrawerHeader(String name, String email, @Type int type, @Flags int flags) {
        super(type, flags);
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
