/*
 * Checks the two simple dialogs by starting each one directly with its message extra. The yes/no
 * dialog shows the text and finishes with C.yes or C.no as its result code. The information dialog
 * shows its message and finishes when closed.
 */
package com.eldatix.mos7afmoratal;

import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DialogTest extends AppTest {
    Dialog ask(String question) {
        // The question goes in under the "msg" extra, while the information dialog reads its text
        // from "message".
        return start(Dialog.class, new Intent(app, Dialog.class).putExtra("msg", question));
    }

    @Test
    public void theYesNoDialogAsksAndAnswersOneOrZero() {
        Dialog yes = ask("تنزيل؟");
        assertEquals("تنزيل؟", yes.b.lblMsg.getText().toString());
        yes.b.btnYes.performClick();
        assertTrue(yes.isFinishing());
        assertEquals(C.yes, shadowOf(yes).getResultCode());

        // A fresh dialog is started for the no answer because the first one has already finished.
        Dialog no = ask("تنزيل؟");
        no.b.btnNo.performClick();
        assertTrue(no.isFinishing());
        assertEquals(C.no, shadowOf(no).getResultCode());
    }

    @Test
    public void theInformationDialogShowsItsMessageAndCloses() {
        Dialog_information information = start(Dialog_information.class, new Intent(app, Dialog_information.class).putExtra("message", "تم"));
        assertEquals("تم", information.b.lblMessage.getText().toString());
        information.b.btnClose.performClick();
        assertTrue(information.isFinishing());
    }
}
