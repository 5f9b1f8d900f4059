/*
 * Ranking actions: updating from a ConfigRanking, jumping to a username, refreshing, updating a
 * profile by position, sharing, and creating a group with a private flag.
 */
package lorvano.listener

import lorvano.view.model.ConfigRanking

import android.content.Context

interface RankingFragmentVMListener {
    fun updateList(configRanking: ConfigRanking)
    fun moveToPosition(username: String)
    fun refreshData(context: Context)
    fun updateProfile(position: Int, context: Context)
    fun sharedInfoProfile(context: Context)
    fun newGroup(value: String, listener: BottomSheetListener, privateGroup: Boolean, context: Context)
}
