/*
 * A two-button confirmation dialog whose yes and no actions are supplied by the caller. The caller
 * builds it with the two click listeners, and the first show runs onCreate, which inflates the
 * layout, attaches those listeners and fills the title and button texts. The texts depend on a
 * language string read from SharedPreferences, and every string involved is a Base64 literal
 * decoded through GetDataUtil.
 */
package com.ixrizo.snakegame.block.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.snakegame.block.R;

public class ConfirmDialog extends Dialog {

    private Context context;
    /**
     * These listeners are kept until onCreate attaches them, and nothing here dismisses the dialog
     * on click, so a listener that should close it has to call dismiss itself.
     */
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private String strLanguage;
    public ConfirmDialog(Context context, View.OnClickListener confirmClickListener,
                         View.OnClickListener cancelClickListener) {
        // The R.style.Dialog theme is passed at construction because a Dialog's theme cannot be
        // swapped after it is built.
        super(context, R.style.Dialog);
        this.context = context;
        this.confirmClickListener = confirmClickListener;
        this.cancelClickListener = cancelClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // This must follow setContentView, since findViewById only sees the inflated layout;
        // called earlier it would return null and the setOnClickListener calls would throw.
        initView();
    }

    private void initView() {
        TextView tvYes = findViewById(R.id.tv_yes);
        TextView tvNo = findViewById(R.id.tv_no);
        TextView tvTitle = findViewById(R.id.tv_titled);
        tvYes.setOnClickListener(confirmClickListener);
        tvNo.setOnClickListener(cancelClickListener);

        sharedPreferencesUtils = new SharedPreferencesUtils(context);
        // When no language is stored, getString returns the decoded default, so a first run falls
        // into whichever branch matches that default, or into the final else.
        strLanguage = sharedPreferencesUtils.getString(GetDataUtil.getData(""), GetDataUtil.getData(""));
        // The comparisons run in order and the first match sets all three texts and stops; any
        // unmatched value reaches the final else.
        if (strLanguage.equals(GetDataUtil.getData(""))) {
            tvNo.setText(GetDataUtil.getData(""));
            tvYes.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            return;
        } else if (strLanguage.equals(GetDataUtil.getData(""))) {
            tvNo.setText(GetDataUtil.getData(""));
            tvYes.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            return;
        } else if (strLanguage.equals(GetDataUtil.getData(""))) {
            tvNo.setText(GetDataUtil.getData(""));
            tvYes.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            return;
        } else if (strLanguage.equals(GetDataUtil.getData(""))) {
            tvNo.setText(GetDataUtil.getData(""));
            tvYes.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
        } else {
            tvNo.setText(GetDataUtil.getData(""));
            tvYes.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
        }
    }
}
