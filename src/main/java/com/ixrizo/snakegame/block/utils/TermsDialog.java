/*
 * Shows a themed terms-and-conditions dialog whose button, title, body and checkbox texts are
 * picked from the language saved in shared preferences. The caller supplies the confirm-button
 * click listener at construction; onCreate inflates the layout, and initView wires that listener,
 * fills in the texts and hooks the checkbox. Checkbox changes are passed on to an optional
 * OnCheckBoxClickListener, which is looked up at each change, so it can be set before or after the
 * dialog is shown.
 */
package com.ixrizo.snakegame.block.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixrizo.snakegame.block.R;

public class TermsDialog extends Dialog {
    private Context context;
    private OnCheckBoxClickListener checkBoxClickListener;
    private String strLanguage;
    private View.OnClickListener confirmClickListener;
    private SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * The confirm listener is only stored here and attached later in initView, so it reaches the
     * button only once onCreate runs.
     */
    public TermsDialog(Context context, View.OnClickListener clickListener) {
        super(context, R.style.Dialog);
        this.context = context;
        this.confirmClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms);
        initView();
    }

    private void initView() {
        TextView tvYesBtn = findViewById(R.id.tv_yes);
        TextView tvTitle = findViewById(R.id.tv_1);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCheckText = findViewById(R.id.che_txt);
        tvYesBtn.setOnClickListener(confirmClickListener);
        // Texts follow the language stored in the preferences
        sharedPreferencesUtils = new SharedPreferencesUtils(context);
        // The stored language is read through SharedPreferencesUtils with a key and a fallback
        // that are both produced by GetDataUtil.getData.
        strLanguage = sharedPreferencesUtils.getString(GetDataUtil.getData(""),GetDataUtil.getData(""));
        // Branches are tested in order and the first matching language wins; only the body text is
        // a literal, while the other three labels come from GetDataUtil.
        if (strLanguage.equals(GetDataUtil.getData(""))){
            tvYesBtn.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            tvContent.setText("Please read the Terms and Conditions carefully To ensure that we better serve you");
            tvCheckText.setText(GetDataUtil.getData(""));
        }else if (strLanguage.equals(GetDataUtil.getData(""))){
            tvYesBtn.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            tvContent.setText("Por favor, leia os Termos e Condições cuidadosamente para garantir que o atendemos melhor");
            tvCheckText.setText(GetDataUtil.getData(""));
        }else if (strLanguage.equals(GetDataUtil.getData(""))){
            tvYesBtn.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            tvContent.setText("Veuillez lire attentivement les conditions générales pour nous assurer que nous pouvons mieux vous servir.");
            tvCheckText.setText(GetDataUtil.getData(""));
        }else if (strLanguage.equals(GetDataUtil.getData(""))){
            tvYesBtn.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            tvContent.setText("Lea atentamente los Términos y Condiciones para garantizar que podamos brindarle un mejor servicio.");
            tvCheckText.setText(GetDataUtil.getData(""));
        }else {
            tvYesBtn.setText(GetDataUtil.getData(""));
            tvTitle.setText(GetDataUtil.getData(""));
            tvContent.setText("Please read the Terms and Conditions carefully To ensure that we better serve you");
            tvCheckText.setText(GetDataUtil.getData(""));
        }
        CheckBox checkBox = findViewById(R.id.check_but);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is read on every change, so toggles made before one is set are not
                // reported.
                if (checkBoxClickListener != null) {
                    checkBoxClickListener.onCheckBoxClicked(isChecked);
                }
            }
        });
    }
    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnCheckBoxClickListener(OnCheckBoxClickListener listener) {
        this.checkBoxClickListener = listener;
    }
    public interface OnCheckBoxClickListener {
        void onCheckBoxClicked(boolean isChecked);
    }
}
