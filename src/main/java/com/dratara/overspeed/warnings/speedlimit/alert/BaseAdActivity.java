/*
 * Gives subclasses shared ad, purchase and linking behaviour built around one product id. onCreate
 * creates the BillingProcessor (wired to billingListener) and a progress dialog. Subclasses then
 * call loadBannerAd and loadInterstitialAd, and each asks the processor whether the product is
 * purchased before requesting an ad. purchaseProduct starts a purchase whose result comes back
 * through onActivityResult into the processor, which then calls billingListener. The pause, resume
 * and destroy callbacks forward to the banner when one was loaded and cancel the dialog. The
 * remaining helpers only build and start intents for sharing, store pages and feedback mail.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base screen for activities that show ads unless billingProcessor.isPurchased returns true for
 * R.string.product_id. Subclasses supply their layout through getLayoutResId.
 */
public abstract class BaseAdActivity extends AppCompatActivity {
    /**
     * Built in onCreate and cancelled in onPause, onResume and onDestroy, so a subclass that shows
     * it sees it dismissed at the next of those callbacks.
     */
    protected MaterialDialog progressDialog;
    /**
     * Assigned in onCreate. onActivityResult, purchaseProduct, both ad loaders and billingListener
     * all dereference it, so none may run before onCreate.
     */
    public BillingProcessor billingProcessor;
    private SharedPreferences preferences;
    private InterstitialAd interstitialAd;
    /**
     * Stays null until loadBannerAd runs, which is why the lifecycle methods null-check it for
     * subclasses that never show a banner.
     */
    private AdView bannerView;

    //region abstract methods
    protected abstract int getLayoutResId();
    //endregion

    //region overridden methods
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true for results that belong to the billing flow started by
        // purchaseProduct. Only other results reach super, so a purchase result is not handled
        // twice.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // billingListener is an instance field initialised at construction, so it is already
        // non-null here even though it is declared further down.
        billingProcessor = new BillingProcessor(getApplicationContext(), getString(R.string.in_app_purchase_key), billingListener);
        // Passing false keeps the user from dismissing the dialog with back or an outside tap;
        // only code can cancel it.
        buildProgressDialog(false);
    }

    @Override
    protected void onDestroy() {
        if (null != bannerView) {
            bannerView.destroy();
        }
        progressDialog.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button closes this screen rather than navigating to a declared parent
            // activity.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (null != bannerView) {
            bannerView.pause();
        }
        progressDialog.cancel();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != bannerView) {
            bannerView.resume();
        }
        progressDialog.cancel();
        super.onResume();
    }
    //region non-overridden methods

    //shareApp
    protected void shareApp() {
        final String appPackageName = getPackageName();
        final String shareSubText = "APP NAME (Open it in Google Play Store to Download the Application)";

        // For a package name of "x.y" this gives the store URL ending in "?id=x.y", which is sent
        // as the plain-text body of the share.
        String htmlLink = "https://play.google.com/store/apps/details?id="+appPackageName;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubText);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, htmlLink);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }



    protected void purchaseProduct() {
        // The outcome arrives via onActivityResult, then reaches onProductPurchased or
        // onBillingError.
        billingProcessor.purchase(this, this.getString(R.string.product_id));
    }

    protected InterstitialAd loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        // An ad is requested only when billingProcessor.isPurchased returns false for the product
        // id. Either way a non-null, configured InterstitialAd is returned and kept in interstitialAd.
        if (!billingProcessor.isPurchased(this.getString(R.string.product_id))) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            Log.d("Perchases_fullScreen", "with Ads");
        } else {
            Log.d("Perchases_fullScreen", "Ads Free");
        }
        return interstitialAd;
    }

    protected void loadBannerAd() {
        // The layout holding R.id.adView must already be set, or findViewById yields null.
        // bannerView is stored in both branches, so the lifecycle calls reach it even when ads are
        // off.
        bannerView = (AdView) findViewById(R.id.adView);
        if (!billingProcessor.isPurchased(BaseAdActivity.this.getString(R.string.product_id))) {
            bannerView.loadAd(new AdRequest.Builder().build());
            // The view is made visible only once an ad loads. When the product is purchased or
            // loading fails, it keeps whatever visibility its layout gives it.
            bannerView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    bannerView.setVisibility(View.VISIBLE);
                }
            });
            Log.d("Perchases_Banner", "with Ads");
        } else {
            Log.d("Perchases_Banner", "Ads Free");
        }
    }
    //openAppStorePage
    protected void openAppStorePage() {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName()));
        startActivity(viewIntent);
    }

    //openDeveloperPage
    protected void openDeveloperPage() {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(viewIntent);
    }

    //sendFeedback
    protected void sendFeedback() {
        // Any exception from building or starting the chooser is printed and swallowed instead of
        // propagating out of the caller.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","feedback@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            emailIntent.putExtra(Intent.EXTRA_TEXT, "write your feedback");
            startActivity(Intent.createChooser(emailIntent, "Send feeback..."));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void buildProgressDialog(boolean cancelable) {
        // progress(true, 0) makes the progress indicator indeterminate, so the max of 0 plays no
        // part.
        progressDialog = new MaterialDialog.Builder(this).title(R.string.app_name).content(R.string.content).progress(true, 0).cancelable(cancelable).build();
    }

    private void showToast(final String string) {
        Toast.makeText(getApplicationContext(), string, Toast.LENGTH_LONG).show();
    }

    //region listeners
    BillingProcessor.IBillingHandler billingListener = new BillingProcessor.IBillingHandler() {
        @Override
        public void onPurchaseHistoryRestored() {

        }

        @Override
        public void onProductPurchased(String product, TransactionDetails details) {
            // Only shows a toast. Ads already loaded stay until a loader is called again and
            // rechecks isPurchased.
            Toast.makeText(BaseAdActivity.this, "Premium Product Perchased", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onBillingInitialized() {
            // Both branches only log. Whether ads show is decided separately in
            // loadInterstitialAd and loadBannerAd.
            if (!billingProcessor.isPurchased(BaseAdActivity.this.getString(R.string.product_id))) {
                Log.d("BillingInitializing", "Please Perchase RemoveAds");
            } else {
                Log.d("Perchasd", "Thanks Perchase RemoveAds");
            }
        }

        @Override
        public void onBillingError(int errorCode, Throwable error) {

            // Only codes 0 and 1 produce a toast; every other code falls through the switch and is
            // ignored.
            switch (errorCode) {
                case 0:
                    showToast("Successful purchase this item!");
                    break;
                case 1:
                    showToast("Transaction cancel!");
                    break;
            }
        }
    };
}
