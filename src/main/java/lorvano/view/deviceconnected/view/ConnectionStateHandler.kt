/*
 * Handles one connection state by comparing it in turn with ConnectionConstants.Holder's primary,
 * secondary, don't-show-more and error values, and treats any other value as an action state. The
 * primary, secondary and action states each dismiss the dialog stored in their activity slot,
 * store builder.x()'s result there and call startCountdownFromReceiver.
 */
package lorvano.view.deviceconnected.view

import android.content.DialogInterface
import lorvano.m365dashboard.R
import connection.ConnectionConstants
import l9.b_2

internal class ConnectionStateHandler(
    private val state: Int,
    private val activity: lorvano.view.deviceconnected.view.DeviceConnectActivity
) : (b_2) -> Unit {

    override fun invoke(builder: b_2) {
        val constants = ConnectionConstants.Holder
        // Dismissing before storing means the replaced dialog is closed instead of being left
        // behind once its stored reference is overwritten.
        if (this.state == constants.primaryState()) {
            val primaryDialog = DeviceConnectActivity.getPrimaryDialog(activity)
            primaryDialog?.dismiss()
            DeviceConnectActivity.setPrimaryDialog(activity, builder.x())
            DeviceConnectActivity.startCountdownFromReceiver(activity)
        } else {
            if (this.state == constants.secondaryState()) {
                val secondaryDialog = DeviceConnectActivity.getSecondaryDialog(activity)
                secondaryDialog?.dismiss()
                DeviceConnectActivity.setSecondaryDialog(activity, builder.x())
                DeviceConnectActivity.startCountdownFromReceiver(activity)
            } else {
                // This branch stores nothing, so nothing is dismissed later and no countdown
                // starts; the listener reaches dontShowMore through the activity's viewModel().
                if (this.state == constants.dontShowMoreState()) {
                    val string = this.activity.getString(R.string.message_dont_show_more)
                    val currentActivity = this.activity
                    val dontShowMoreListener =
                        DialogInterface.OnClickListener { _, _ ->
                            currentActivity.viewModel().dontShowMore()
                        }
                    builder.M(string, dontShowMoreListener)
                    builder.x()
                } else {
                    // The error dialog is stored, but no earlier one is dismissed and no countdown
                    // starts, unlike the primary, secondary and action branches.
                    if (this.state == constants.errorConnectionState()) {
                        val currentActivity = this.activity
                        builder.i(null)
                        builder.u(null)
                        builder.U(R.layout.error_connection)
                        val disconnectListener =
                            DialogInterface.OnClickListener { _, _ ->
                                val viewBinding = DeviceConnectActivity.getViewBinding(currentActivity)
                                val context = viewBinding.getRoot().getContext()
                                val deviceViewModel = DeviceConnectActivity.getDeviceViewModel(currentActivity)
                                deviceViewModel.disconnect(context)
                            }
                        builder.k(R.string.disconnect, disconnectListener)
                        val reconnectListener =
                            DialogInterface.OnClickListener { _, _ ->
                                val context = builder.b()
                                DeviceConnectActivity.reconnectDevice(currentActivity, context)
                            }
                        builder.L(R.string.reconnect, reconnectListener)
                        val dialog = builder.x()
                        DeviceConnectActivity.setErrorConnectionDialog(currentActivity, dialog)
                    } else {
                        // Any state matching none of the four constants, including unknown values,
                        // falls through to the action dialog slot.
                        val actionDialog = DeviceConnectActivity.getActionDialog(activity)
                        actionDialog?.dismiss()
                        DeviceConnectActivity.setActionDialog(activity, builder.x())
                        DeviceConnectActivity.startCountdownFromReceiver(activity)
                    }
                }
            }
        }
    }
}
