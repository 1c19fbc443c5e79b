/*
 * Fills the logged-in header row with the account's name and email, and reports taps on the
 * edit-profile icon as a row position.
 */
package ru.galdara.android.app.ui.navdrawer.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerHeader;
import ru.galdara.android.app.ui.navdrawer.adapter.NavDrawerAdapter;

public class NavDrawerLoggedInViewHolder extends NavDrawerViewHolder {

    @BindView(R.id.image)        ImageView image;
    @BindView(R.id.name)         TextView userName;
    @BindView(R.id.email)        TextView email;
    @BindView(R.id.edit_profile) ImageView editProfileImage;

    public NavDrawerLoggedInViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * image is left as the layout sets it. A null listener clears the icon's click handler.
     * Otherwise a tap sends the position held at tap time, not at bind time.
     */
    public void init(NavDrawerHeader item, @Nullable NavDrawerAdapter.OnPositionClickListener listener) {
        userName.setText(item.getName());
        email.setText   (item.getEmail());

        editProfileImage.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(getAdapterPosition());
            }
        });
    }

}
