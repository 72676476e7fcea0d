package com.braratra.hot

/**
 * What the dialogs in MyCustomDialog.kt report back to the activity that shows them (the
 * dialogs cast their context to it).
 */
interface OnDialogListener {
    /**
     * A dialog's confirm button: [dialogType] tells the dialogs apart ("paste", "appPraise",
     * "giveUp", ...); [value] carries data where a dialog has some (the pasted link).
     */
    fun onConfirmClick(dialogType: String, value: String = "")

    fun onCancelClick()
}
