/*
 * Each factory on the companion object configures a SweetAlertDialog of one type and returns it
 * without showing it.
 */
package com.welvitia.sinema.utils

import android.content.Context
import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Builds the app's SweetAlert dialogs. Callers add their listeners and call show() themselves.
 */
class DialogUtils {

    companion object {
        /**
         * The message goes into the title slot of a progress dialog. setCancelable(false) means
         * back does not close it, so the caller has to dismiss it.
         */
        fun showProgress(context: Context, message: String): SweetAlertDialog {
            val dialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
            dialog.titleText = message
            dialog.setCancelable(false)
            return dialog
        }

        /**
         * Leaves cancelability as the dialog sets it, unlike the other two factories.
         */
        fun showInformation(context: Context, title: String, message: String): SweetAlertDialog =
            SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(message)

        /**
         * The title and button text are fixed English literals. setCancelable is a separate
         * statement because it returns nothing to chain.
         */
        fun showErrorWithButton(context: Context, message: String): SweetAlertDialog {
            val dialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(message)
                .setConfirmText("Ok")
            dialog.setCancelable(false)
            return dialog
        }
    }
}
