/*
 * A full-screen, portrait-only screen showing agreement text, a title, the app version and a
 * stored update date, closed by tapping a back image. onCreate sets the window features before
 * inflating the layout, then hides the system bars and calls initView. initView reads a language
 * string and a timestamp from SharedPreferences, formats the timestamp if one exists, and picks
 * one of five branches to fill the texts. Every key, pattern and label is a Base64 literal decoded
 * through GetDataUtil.
 */
package com.ixrizo.snakegame.block.utils;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrizo.snakegame.block.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserAgreement extends AppCompatActivity {
    private TextView user_title, tv_data_home,tvVersion,tvDate;
    private ImageView userBackBg;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * With true, immersive-sticky combined with fullscreen and hide-navigation keeps both bars
     * hidden and lets a swipe reveal them only briefly. The LAYOUT_ flags let content extend under
     * the bars and keep the layout from shifting when they appear. With false, all flags are
     * cleared back to the visible state.
     */
    private void toggleSystemUI(boolean isHide) {
        View decorView = getWindow().getDecorView();
        if (isHide) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_user_agreement);
        // Runs after setContentView so the decor view it changes already holds the content.
        toggleSystemUI(true);
        initView();
    }

    private void initView() {
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        String strLanguage = sharedPreferencesUtils.getString(GetDataUtil.getData(""), GetDataUtil.getData(""));
        user_title = findViewById(R.id.user_title);
        userBackBg = findViewById(R.id.user_back_bg);
        tv_data_home = findViewById(R.id.tv_data_home);
        // finish closes only this activity, so the user returns to whatever screen launched it.
        userBackBg.setOnClickListener(v -> {
            finish();
        });
        tvVersion = findViewById(R.id.tv_version);
        tvDate = findViewById(R.id.tv_date);

        // A stored value of 0, including the default when the key is absent, is read as no update
        // time and leaves the date label empty.
        long updateTimeInMillis = sharedPreferencesUtils.getLong(GetDataUtil.getData(""), 0);

        if (updateTimeInMillis != 0) {
            Date updateDate = new Date(updateTimeInMillis);
            // The pattern is decoded at each call, and Locale.getDefault controls localized parts
            // such as month names.
            SimpleDateFormat format = new SimpleDateFormat(GetDataUtil.getData(""), Locale.getDefault());
            String formattedDate = format.format(updateDate);
            tvDate.setText(formattedDate);
        } else {
            tvDate.setText("");
        }
        // The branches are tried in order and the first match returns. Each branch sets the title
        // and body, then shows the decoded prefix joined directly to versionName with no separator
        // added.
        if (strLanguage.equals(GetDataUtil.getData(""))) {
            user_title.setText(GetDataUtil.getData(""));
            tv_data_home.setText(GetDataUtil.getData(""));
            try {
                PackageManager pm = this.getPackageManager();
                // Flags of 0 ask only for basic package fields. Looking up the app's own package
                // should always succeed, but the checked exception still has to be caught, and on
                // failure the version label keeps its layout text.
                PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                tvVersion.setText(GetDataUtil.getData("") + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return;
        } else if (strLanguage.equals(GetDataUtil.getData(""))) {
            user_title.setText(GetDataUtil.getData(""));
            tv_data_home.setText(GetDataUtil.getData(""));
            try {
                PackageManager pm = this.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                tvVersion.setText(GetDataUtil.getData("") + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return;
        } else if (strLanguage.equals(GetDataUtil.getData(""))) {
            user_title.setText(GetDataUtil.getData(""));
            tv_data_home.setText(GetDataUtil.getData(""));
            try {
                PackageManager pm = this.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                tvVersion.setText(GetDataUtil.getData("") + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return;
        } else if (strLanguage.equals(GetDataUtil.getData(""))) {
            user_title.setText(GetDataUtil.getData(""));
            tv_data_home.setText(GetDataUtil.getData(""));
            try {
                PackageManager pm = this.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                tvVersion.setText(GetDataUtil.getData("") + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return;
        } else {
            // Any language value matching none of the four comparisons, for example one written by
            // another version of the app, lands here.
            user_title.setText(GetDataUtil.getData(""));
            tv_data_home.setText(GetDataUtil.getData(""));
            try {
                PackageManager pm = this.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                tvVersion.setText(GetDataUtil.getData("") + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
