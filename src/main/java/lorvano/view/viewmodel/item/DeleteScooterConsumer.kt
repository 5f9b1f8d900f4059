/*
 * After a successful delete, removes the scooter from the stored user's list and asks the bottom
 * sheet to reload its data.
 */
package lorvano.view.viewmodel.item

import lorvano.config.component.GlobalComponent
import lorvano.helpers.PreferencesHelper

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

internal class DeleteScooterConsumer(val serialDevice: String, val listener: DeleteScooterClickListener, val component: GlobalComponent, val dataUser: PreferencesHelper) : Consumer<ResponseBody> {
    override fun accept(t: ResponseBody?) {
        val user = dataUser.dataUserRanking()
        user.scooterList.toMutableList()
                .apply {
                    // Every entry with the deleted serial is dropped, and the filtered copy is
                    // saved to preferences before refreshData runs, so the stored list already
                    // lacks the scooter when the reload happens.
                    this.removeAll { it.serialDevice == serialDevice }
                    user.scooterList = this.toList()
                    dataUser.setDataUserRanking(user)
                    listener.vm.bottomSheetListener.refreshData(listener.context)
                }
    }
}
