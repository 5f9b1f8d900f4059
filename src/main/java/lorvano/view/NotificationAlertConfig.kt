/*
 * Adds a yes button to an alert builder; NotificationAlertConfirm handles its click.
 */
package lorvano.view

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

object NotificationAlertConfig: (AlertBuilder<DialogInterface>) -> Unit {
	override fun invoke(builder: AlertBuilder<DialogInterface>) {
		builder.positiveButton(android.R.string.yes, NotificationAlertConfirm)
	}
}
