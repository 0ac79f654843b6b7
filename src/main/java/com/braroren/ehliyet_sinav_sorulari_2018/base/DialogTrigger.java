package com.braroren.ehliyet_sinav_sorulari_2018.base;

import com.braroren.ehliyet_sinav_sorulari_2018.widget.dialog.InfoDialogFragment;

/**
 * Implemented by BaseFragment, which routes every call to ContextHelper.showInfo.
 */
public interface DialogTrigger {
    /**
     * Used to show a dialog to the user.
     *
     * @param title The title of the dialog
     * @param message The message of the dialog
     */
    InfoDialogFragment showInfo(Object title, Object message);

    /**
     * Used to show a dialog to the user.
     *
     * @param title The title of the dialog
     * @param message The message the dialog
     * @param sendButtonTitle The title of the send button in the dialog
     */
    InfoDialogFragment showInfo(Object title, Object message, Object sendButtonTitle);

    /**
     * Used to show a dialog to the user.
     *
     * @param title The title of the dialog
     * @param message The message of the dialog
     * @param positiveButtonTitle The title of the positive button in the dialog
     * @param negativeButtonTitle The title of the negative button in the dialog
     */
    InfoDialogFragment showInfo(Object title, Object message, Object positiveButtonTitle, Object negativeButtonTitle);


    /**
     * Variants of showInfo whose dialog cannot be cancelled by the user; the two-argument form
     * passes no button titles.
     */
    InfoDialogFragment showInfoNotCancelable(Object title, Object message);
    InfoDialogFragment showInfoNotCancelable(Object title, Object message,Object positiveButtonTitle, Object negativeButtonTitle);


}
