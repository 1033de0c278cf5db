/*
 * Stand-in for the maker's consent SDK, which can't be had here: it shows a plain agreement
 * dialog and tells the delegate the answer, or that the agreement could not be shown.
 */
package games.my.mrgs.gdpr;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class MRGSGDPR {
    public interface MRGSGDPRDelegate {
        void userHasAcceptedGDPR(boolean accepted);

        void errorShowingAgreement();
    }

    private static final MRGSGDPR instance = new MRGSGDPR();
    private MRGSGDPRDelegate delegate;

    public static MRGSGDPR getInstance() {
        return instance;
    }

    public void setDelegate(MRGSGDPRDelegate delegate) {
        this.delegate = delegate;
    }

    public void showDefaultAgreementAtActivity(Activity activity, String appId) {
        final MRGSGDPRDelegate answerTo = delegate;
        if (activity.isFinishing() || activity.isDestroyed()) {
            answerTo.errorShowingAgreement();
            return;
        }
        try {
            new AlertDialog.Builder(activity)
                    .setTitle("Agreement")
                    .setMessage("Accept the terms of use and the privacy policy to play.")
                    .setCancelable(false)
                    .setPositiveButton("Accept", (dialog, which) -> answer(answerTo, true))
                    .setNegativeButton("Decline", (dialog, which) -> answer(answerTo, false))
                    .show();
        } catch (RuntimeException e) {
            Log.e("MRGSGDPR", "can't show the agreement for " + appId, e);
            answerTo.errorShowingAgreement();
        }
    }

    private static void answer(MRGSGDPRDelegate answerTo, boolean accepted) {
        Log.i("MRGSGDPR", "userHasAcceptedGDPR(" + accepted + ")");
        answerTo.userHasAcceptedGDPR(accepted);
    }
}
