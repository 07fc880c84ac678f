/*
 * Function object that dismisses the wrapped CustomDialog each time it is invoked.
 */
package com.module.bullet.ui.mainpage

import com.kongzue.dialogx.dialogs.CustomDialog

class MoreDanMuDismissAction(
	private val dialog: CustomDialog
): () -> Unit {
	override fun invoke() {
		dialog.dismiss()
	}
}
