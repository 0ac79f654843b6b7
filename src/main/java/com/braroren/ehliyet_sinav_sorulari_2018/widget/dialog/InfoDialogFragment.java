package com.braroren.ehliyet_sinav_sorulari_2018.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Shows a title and a message. The positive button is always there (the platform's OK text when
 * none is named), so a dialog that cannot be cancelled can still be closed; the negative one only
 * when named. Both close the dialog.
 */
public class InfoDialogFragment extends DialogFragment {
    private static final String EXT_TITLE = "EXT_TITLE";
    private static final String EXT_MESSAGE = "EXT_MESSAGE";
    private static final String EXT_POSITIVE = "EXT_POSITIVE";
    private static final String EXT_NEGATIVE = "EXT_NEGATIVE";

    public static InfoDialogFragment getInstance(String title, String message, String positiveButton, String negativeButton, boolean isCancelable) {
        Bundle args = new Bundle();
        args.putString(EXT_TITLE, title);
        args.putString(EXT_MESSAGE, message);
        args.putString(EXT_POSITIVE, positiveButton);
        args.putString(EXT_NEGATIVE, negativeButton);
        InfoDialogFragment dialogFragment = new InfoDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.setCancelable(isCancelable);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String positiveButton = args.getString(EXT_POSITIVE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(EXT_TITLE))
                .setMessage(args.getString(EXT_MESSAGE))
                .setPositiveButton(positiveButton != null ? positiveButton : getString(android.R.string.ok), null);
        if (args.getString(EXT_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(EXT_NEGATIVE), null);
        }
        return builder.create();
    }
}
