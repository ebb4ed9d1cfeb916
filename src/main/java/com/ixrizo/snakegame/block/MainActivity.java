/*
 * Shows the terms dialog as soon as the screen is created, opens the user agreement screen from a
 * label, and turns the back action into a confirm dialog whose yes ends the activity and whose no
 * only closes the dialog. The terms dialog's check box listener keeps isChecked current, and its
 * yes listener reads it.
 */
package com.ixrizo.snakegame.block;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrizo.snakegame.block.utils.ConfirmDialog;
import com.ixrizo.snakegame.block.utils.TermsDialog;
import com.ixrizo.snakegame.block.utils.UserAgreement;

public class MainActivity extends AppCompatActivity {
    private TermsDialog termsDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Tracks the terms dialog's check box. It starts false, so yes does nothing until the box is
     * ticked.
     */
    private boolean isChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {
            startActivity(new Intent(this, UserAgreement.class));
        });
        // The terms dialog closes only once its box is ticked
        termsDialog = new TermsDialog(this, v -> {
            if (isChecked) {
                termsDialog.dismiss();
            }
        });
        termsDialog.setOnCheckBoxClickListener(checked -> isChecked = checked);
        // With the dialog not cancelable, back or an outside tap can't close it before the box is
        // ticked.
        termsDialog.setCancelable(false);
        termsDialog.show();
    }

    @Override
    public void onBackPressed() {
        // A fresh dialog is built on each back press, and the field lets the no listener dismiss
        // that newest one.
        confirmDialog = new ConfirmDialog(this, v -> finish(), v -> confirmDialog.dismiss());
        confirmDialog.show();
    }
}
