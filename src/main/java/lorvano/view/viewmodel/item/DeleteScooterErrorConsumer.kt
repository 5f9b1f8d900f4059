/*
 * Reports a failed scooter delete as a short toast that shows the generic error text followed by
 * the throwable's message.
 */
package lorvano.view.viewmodel.item

import lorvano.config.component.GlobalComponent
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R

import android.widget.Toast

import io.reactivex.functions.Consumer

internal class DeleteScooterErrorConsumer(val listener: DeleteScooterClickListener, val component: GlobalComponent, val dataUser: PreferencesHelper) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {

        // When e is null, the safe call yields null and string concatenation turns it into the
        // text "null".
        Toast.makeText(listener.context, listener.context.getText(R.string.error_unknow)
                .toString()
                + " \n "
                + e?.message, Toast.LENGTH_SHORT)
                .show()
    }
}
