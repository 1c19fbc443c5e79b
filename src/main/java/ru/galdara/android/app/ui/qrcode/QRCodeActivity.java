/*
 * Screen showing the QR code and order number for one ordered product item. The item arrives as a
 * Parceler-wrapped extra built by getIntent; onCreate injects the presenter, attaches itself as
 * its view and lets it parse the intent, and the presenter calls back setQRCodeUrl and setOrderId.
 * The info button opens the product details screen for a result, and an OK result from it closes
 * this screen with OK as well.
 */
package ru.galdara.android.app.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.model.api.product.ProductItem;
import ru.galdara.android.app.ui.base.BaseActivity;

public class QRCodeActivity extends BaseActivity implements QRCodeMvpView {

    @Inject
    QRCodePresenter presenter;

    @BindView(R.id.img_qrCode)
    ImageView qrCodeImage;

    @BindView(R.id.txt_orderId)
    TextView orderIdText;


    public static Intent getIntent(Context context, ProductItem item) {
        return new Intent(context, QRCodeActivity.class)
                .putExtra(AppKeys.KEY_ORDER_DATA, Parcels.wrap(item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        // Injection must precede attachView and parseIntent, which both use the presenter;
        // attaching first lets parseIntent push the image and order number into the view.
        activityComponent().inject(this);

        initToolbar();
        presenter.attachView(this);
        presenter.parseIntent(getIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                result = true;
                break;
            }

            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick(R.id.btn_info)
    void onInfoClick() {
        if (presenter != null) {
            // Request code 2 marks the details screen so onActivityResult can recognize its
            // answer.
            startActivityForResult(presenter.onShowInfoClick(this), 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK from the details screen is passed on: this activity returns OK with an empty
        // intent and closes, while a cancel leaves it open.
        if (resultCode == RESULT_OK && requestCode == 2) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void setQRCodeUrl(GlideUrl imgUrl) {
        // The image loader fetches the URL with the headers packed into the GlideUrl, showing the
        // placeholder until the image arrives.
        Glide.with(this)
                .load(imgUrl)
                .placeholder(R.drawable.qr_placeholder)
                .fitCenter()
                .into(qrCodeImage);
    }

    @Override
    public void setOrderId(long orderId) {
        String text = getString(R.string.qrcode_orderNum, orderId);

        if (orderIdText != null) {
            orderIdText.setText(text);
        }
    }

    private void initToolbar() {
        getActionbarToolbar();
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.qrcode_title);
        }
    }
}
