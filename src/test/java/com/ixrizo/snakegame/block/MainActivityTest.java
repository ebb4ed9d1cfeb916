/*
 * Robolectric tests that drive MainActivity through clicks. They cover the terms dialog staying
 * open until its box is ticked, the back confirm dialog's two buttons, and the agreement label
 * starting UserAgreement, which shows its version and finishes from its back view. Dialogs are
 * fetched with ShadowDialog.getLatestDialog, so each lookup must come after the action that opened
 * that dialog.
 */
package com.ixrizo.snakegame.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixrizo.snakegame.block.utils.ConfirmDialog;
import com.ixrizo.snakegame.block.utils.TermsDialog;
import com.ixrizo.snakegame.block.utils.UserAgreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void termsDialogClosesOnlyOnceTicked() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms instanceof TermsDialog);
        assertEquals("Please read the Terms and Conditions carefully To ensure that we better serve you",
                text(terms.findViewById(R.id.tv_content)));
        terms.findViewById(R.id.tv_yes).performClick();
        assertTrue(terms.isShowing());
        // Each click toggles the box: the first ticks it and the second unticks it, so the next
        // yes still leaves the dialog open. A third click ticks it again, and only then does yes
        // close it.
        terms.findViewById(R.id.check_but).performClick();
        terms.findViewById(R.id.check_but).performClick();
        terms.findViewById(R.id.tv_yes).performClick();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.check_but).performClick();
        terms.findViewById(R.id.tv_yes).performClick();
        assertFalse(terms.isShowing());
    }

    @Test
    public void backAsksBeforeEnding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        // No dismisses only the dialog, so the activity must still not be finishing.
        confirm.findViewById(R.id.tv_no).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());
        // Back builds a new dialog, so it is fetched again rather than reusing confirm.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userAgreementShowsVersionAndCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_user_agreement).performClick();
        // Robolectric only records the started intent, so the agreement screen is built from that
        // intent here by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreement.class.getName(), intent.getComponent().getClassName());
        UserAgreement agreement = Robolectric.buildActivity(UserAgreement.class, intent).setup().get();
        assertEquals("1.0", text(agreement.findViewById(R.id.tv_version)));
        assertEquals("", text(agreement.findViewById(R.id.tv_date)));
        agreement.findViewById(R.id.user_back_bg).performClick();
        assertTrue(agreement.isFinishing());
    }
}
